package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen callback; every event does nothing by default.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
