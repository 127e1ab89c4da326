// Stand-in for DroidParts 3.2 (not served): typed findViewById.
package org.droidparts.util.ui;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }
}
