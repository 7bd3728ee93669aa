package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point, with no ad service to set up.
 */
public final class MobileAds {
    public static void initialize(Context context) {
    }
}
