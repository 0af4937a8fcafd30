/*
 * Maps an integer index to a new animation interpolator on every call; the switch fixes the order
 * from 0 to 9, so stored indexes keep their meaning only while that order is unchanged.
 */
package com.mimefen.utils;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimUtils {

    /**
     * Interpolator by index. Every one returned is also an android.view.animation.Interpolator.
     * Indexes past the list give a linear one.
     */
    public static TimeInterpolator createInterpolator(int index) {
        // Indexes 0 to 2 give the androidx Material curves and 3 to 9 the platform ones; for
        // example, 8 gives an overshooting curve.
        switch (index) {
            case 0: return new FastOutSlowInInterpolator();
            case 1: return new FastOutLinearInInterpolator();
            case 2: return new LinearOutSlowInInterpolator();
            case 3: return new AccelerateDecelerateInterpolator();
            case 4: return new AccelerateInterpolator();
            case 5: return new DecelerateInterpolator();
            case 6: return new AnticipateInterpolator();
            case 7: return new AnticipateOvershootInterpolator();
            case 8: return new OvershootInterpolator();
            case 9: return new BounceInterpolator();
            // Negative indexes and 10 upward land here, so the result is never null.
            default: return new LinearInterpolator();
        }
    }
}
