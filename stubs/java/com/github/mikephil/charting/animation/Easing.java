// Stand-in for MPAndroidChart 3.1.0 (not served): easing curves used by the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInSine = input -> 1f - (float) Math.cos(input * Math.PI / 2d);
}
