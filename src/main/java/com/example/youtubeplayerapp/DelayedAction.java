/*
 * A deferred UI step run from a handler or view, chosen by actionId, with the target cast to the
 * type that step needs.
 */
package com.example.youtubeplayerapp;

import android.view.View;
import android.widget.ImageView;

public final class DelayedAction implements Runnable {
    public final int actionId;
    public final Object target;

    public DelayedAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 closes the player screen; any other id hides the logo view
        switch (actionId) {
            case 0:
                // With id 0 the target must be a SecondListener, whose chain leads back to the
                // player activity.
                YTPlayer yTPlayer = ((SecondListener) target).readyListener.activity;
                yTPlayer.finish();
                yTPlayer.overridePendingTransition(0, 0);
                return;
            default:
                ((ImageView) target).setVisibility(View.GONE);
                return;
        }
    }
}
