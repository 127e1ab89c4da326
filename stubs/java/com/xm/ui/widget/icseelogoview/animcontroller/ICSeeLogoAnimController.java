// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): turns the given view as a loading animation.
package com.xm.ui.widget.icseelogoview.animcontroller;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class ICSeeLogoAnimController {
    private View animView;
    private Animation animation;

    public void createAnim(View view) {
        animView = view;
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
    }

    public View getAnimView() {
        return animView;
    }

    public void startAnim() {
        if (animView != null) {
            animView.startAnimation(animation);
        }
    }

    public void stopAnim() {
        if (animView != null) {
            animView.clearAnimation();
        }
    }
}
