package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayList;

/**
 * Stand-in for an internal list type of Google's consent SDK (not served by any registry here).
 */
public class zzda<E> extends ArrayList<E> {
}
