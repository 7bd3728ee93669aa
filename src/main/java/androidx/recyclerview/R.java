package androidx.recyclerview;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903639, 2130903917, 2130903971, 2130903977};
    }
}
