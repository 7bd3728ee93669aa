package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * Stand-in for an internal list type of Google's ads SDK (not served by any registry here).
 */
public class zzfzv<E> extends ArrayList<E> {
}
