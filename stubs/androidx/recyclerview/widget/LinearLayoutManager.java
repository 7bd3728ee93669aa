package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's vertical list layout; the RecyclerView stand-in always lays out that way.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
