// Stand-in for XPopup 2 (not served): a popup shown as a layer over the activity's window (a FrameLayout added to
// its decor view; the popup itself is no View, so a subclass's own fields never meet View's). The layer holds the popup's content; a tap outside the content dismisses it. On the first show() the
// content is built (getImplLayoutId() inflated) and onCreate() is called, so subclasses can find their views.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView {

    private final Context context;
    private final FrameLayout layer;

    private boolean hasShadowBg = true;
    private View atView;
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        this.context = context;
        layer = new FrameLayout(context);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Applied by XPopup.Builder: dim the window behind, and the view the popup attaches to. */
    public void setPopupInfo(boolean hasShadowBg, View atView) {
        this.hasShadowBg = hasShadowBg;
        this.atView = atView;
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return layer.findViewById(id);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's content view; by default the inflated getImplLayoutId(). */
    protected View createPopupContent() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, layer, false);
    }

    /** Called once, after the content is built and before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (layer.getParent() != null) {
            return this;
        }
        if (!created) {
            content = createPopupContent();
            if (content != null) {
                content.setClickable(true); // taps on the content don't reach the dismissing layer
                layer.addView(content);
            }
            created = true;
            onCreate();
        }
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        layer.setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (content != null) {
            content.setLayoutParams(contentLayoutParams(decor));
        }
        decor.addView(layer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Below the attached view (above it when the view is in the lower half), else centred. */
    private FrameLayout.LayoutParams contentLayoutParams(ViewGroup decor) {
        ViewGroup.LayoutParams old = content.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(old != null ? old.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                old != null ? old.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (atView == null) {
            lp.gravity = Gravity.CENTER;
            return lp;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(anchor);
        decor.getLocationInWindow(origin);
        int left = anchor[0] - origin[0];
        int top = anchor[1] - origin[1];
        boolean onRight = left + atView.getWidth() / 2 > decor.getWidth() / 2;
        boolean below = top + atView.getHeight() / 2 <= decor.getHeight() / 2;
        if (onRight) {
            lp.gravity = Gravity.END;
            lp.rightMargin = Math.max(0, decor.getWidth() - left - atView.getWidth());
        } else {
            lp.gravity = Gravity.START;
            lp.leftMargin = Math.max(0, left);
        }
        if (below) {
            lp.gravity |= Gravity.TOP;
            lp.topMargin = top + atView.getHeight();
        } else {
            lp.gravity |= Gravity.BOTTOM;
            lp.bottomMargin = Math.max(0, decor.getHeight() - top);
        }
        return lp;
    }

    public void dismiss() {
        if (layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }
}
