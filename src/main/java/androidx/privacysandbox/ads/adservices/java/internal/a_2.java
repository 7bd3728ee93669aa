package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred a;
    public final Object b;

    public a_2(Deferred deferred, Object result) {
        this.a = deferred;
        this.b = result;
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = this.a;
        // The listener holds both the completer and the deferred.
        Function1<Throwable, Unit> listener = new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred);
        deferred.invokeOnCompletion(listener);
        // The Resolver contract uses this return value only as a debug label for the future.
        return this.b;
    }
}
