/*
 * Tests DeferredResolver and the PlatformHelpers wrappers under Robolectric, which supplies a
 * working Toolbar. The first test checks that a completed deferred gives its value through the
 * future and a failed one gives the very exception as cause; the second calls each helper once and
 * reads the effect back.
 */
package com.example.youtubeplayerapp;

import static androidx.work.impl.constraints.trackers.PlatformHelpers.*;
import static org.junit.Assert.*;

import android.widget.Toolbar;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.DeferredResolver;

import com.google.android.gms.internal.ads.zzfzv;
import com.google.android.gms.internal.consent_sdk.zzda;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Spliterator;
import java.util.StringJoiner;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void deferredCompletesTheFutureWithItsValueOrItsFailure() throws Exception {
        // A null parent makes each deferred a root job, so failing one does not cancel the other.
        CompletableDeferred<String> done = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred<String> failed = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> value = CallbackToFutureAdapter.getFuture(new DeferredResolver(done, "tag"));
        ListenableFuture<Object> failure = CallbackToFutureAdapter.getFuture(new DeferredResolver(failed, "tag"));
        // Nothing completes the future until the deferred does.
        assertFalse(value.isDone());
        done.complete("value");
        assertEquals("value", value.get());
        IOException exception = new IOException("no network");
        failed.completeExceptionally(exception);
        try {
            failure.get();
            fail();
        } catch (ExecutionException e) {
            // get wraps the failure in an ExecutionException whose cause is the same IOException
            // object.
            assertSame(exception, e.getCause());
        }
    }

    @Test
    public void trackerHelpersCallThePlatform() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.setTitleMarginStart(12);
        clearTitleMarginStart(toolbar);
        assertEquals(0, toolbar.getTitleMarginStart());
        assertEquals("UTC", utcTimeZone().getID());
        assertEquals(9, newPattern(1, 9).getSkipBlocks());
        zzfzv<String> ads = new zzfzv<>();
        ads.add("one");
        assertEquals(1, spliterator(ads).estimateSize());
        // An empty collection still reports these flags, since they come from the mask and
        // Spliterators, not from the contents.
        assertTrue(spliterator(new zzda<String>()).hasCharacteristics(Spliterator.IMMUTABLE | Spliterator.SIZED));
        StringJoiner joiner = new StringJoiner(",");
        add(joiner, "a");
        add(joiner, "b");
        assertEquals("a,b", joiner.toString());
    }
}
