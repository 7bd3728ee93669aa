/*
 * Bridges a kotlinx Deferred to a future: CallbackToFutureAdapter.getFuture calls attachCompleter,
 * which hooks a listener onto the deferred, and the future then takes the deferred's value or its
 * failure, as PlatformHelpersTest checks.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class DeferredResolver implements CallbackToFutureAdapter.Resolver {
    public final Deferred deferred;
    public final Object tag;

    public DeferredResolver(Deferred deferred, Object tag) {
        this.deferred = deferred;
        this.tag = tag;
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The listener holds both the completer and the deferred.
        Function1<Throwable, Unit> listener = new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred);
        // invokeOnCompletion runs the handler at once if the deferred has already finished, so
        // attaching after completion still settles the future.
        deferred.invokeOnCompletion(listener);
        // The Resolver contract uses this return value only as a debug label for the future.
        return this.tag;
    }
}
