/*
 * Static one-line wrappers over Android and JDK calls: each forwards its arguments to a Toolbar,
 * ICU TimeZone, MediaCodec.CryptoInfo.Pattern, Spliterators or StringJoiner call, and none keeps
 * state, so they can be called in any order.
 */
package androidx.work.impl.constraints.trackers;

import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.widget.Toolbar;

import com.google.android.gms.internal.ads.zzfzv;
import com.google.android.gms.internal.consent_sdk.zzda;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.StringJoiner;

public abstract class PlatformHelpers {
    public static void readTitleMarginStart(Toolbar toolbar) {
        toolbar.getTitleMarginStart();
    }

    public static void readTitleMarginEnd(Toolbar toolbar) {
        toolbar.getTitleMarginEnd();
    }

    public static void readTitleMarginTop(Toolbar toolbar) {
        toolbar.getTitleMarginTop();
    }

    public static void readTitleMarginBottom(Toolbar toolbar) {
        toolbar.getTitleMarginBottom();
    }

    public static TimeZone utcTimeZone() {
        // "UTC" is a fixed zone ID, so no device default is involved.
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern zeroPattern() {
        // Both the encrypt and the skip block counts are zero.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * The first argument is the count of encrypted blocks and the second the count of skipped
     * ones, so newPattern(1, 9) reads back 9 from getSkipBlocks.
     */
    public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    /**
     * Spliterators.spliterator adds SIZED and SUBSIZED to the given mask unless it holds
     * CONCURRENT, and estimateSize reports the collection's size(), so a list holding one element
     * gives 1.
     */
    public static Spliterator spliterator(zzfzv collection) {
        // The spliterator takes its size from the collection. The collection should not change
        // while it is traversed.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator spliterator(zzda collection) {
        // Same characteristics mask as above, for a different collection type.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void n() {
    }

    public static void clearTitleMarginStart(Toolbar toolbar) {
        // Start margin is set to 0 pixels.
        toolbar.setTitleMarginStart(0);
    }

    /**
     * StringJoiner puts its delimiter only between added strings: adding a, then b, to a joiner
     * built with "," gives "a,b".
     */
    public static void add(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }
}
