// Stand-in for XPopup 2 (not served): the builder the project uses to show attach lists, an image viewer and
// its own attach popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, selectListener);
            popupView.setPopupInfo(hasShadowBg, atView);
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            // This stub ignores srcView, while the library animates the viewer out of that image
            // and back into it on dismiss.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, imageLoader);
            popupView.setPopupInfo(hasShadowBg, null);
            return popupView;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(hasShadowBg, atView);
            return popupView;
        }
    }
}
