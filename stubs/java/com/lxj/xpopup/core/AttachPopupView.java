// Stand-in for XPopup 2 (not served): a popup placed next to the view given to XPopup.Builder.atView();
// subclasses give their layout through getImplLayoutId() and wire it in onCreate().
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
