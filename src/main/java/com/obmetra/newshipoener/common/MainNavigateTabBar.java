/*
 * Each addTab2 call appends a fragment, its TabParam and a newly built tab view at the same index
 * in three parallel lists. setCurrentSelectedTab runs one fragment transaction that adds or shows
 * the chosen fragment in frameLayoutId and hides the others, then recolors every tab. The selected
 * index is saved into a Bundle, and a restored index is selected as soon as that tab is added. So
 * onRestoreInstanceState and setFrameLayoutId must be called before the tabs are added, and the
 * view's context must be a FragmentActivity.
 */
package com.obmetra.newshipoener.common;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one tab (icon and title) per fragment; choosing a tab shows its fragment in the
 * frame layout set with setFrameLayoutId and hides the others.
 */
public class MainNavigateTabBar extends LinearLayout {

    private static final String KEY_SELECTED = "MainNavigateTabBar.selected";

    /**
     * fragments, params and tabs share one index per tab and only ever grow together in addTab2.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TabParam> params = new ArrayList<>();
    private final List<LinearLayout> tabs = new ArrayList<>();
    private int frameLayoutId;
    /**
     * Colors are ARGB ints: gray for idle titles, green for the selected one.
     */
    private int tabTextColor = 0xFF999999;
    private int selectedTabTextColor = 0xFF1FB54A;
    /**
     * -1 means nothing is selected yet, so the equal-index guard never skips the first selection.
     */
    private int selected = -1;
    /**
     * Defaults to 0, so when nothing is restored the first tab added is selected straight away.
     */
    private int restoredIndex = 0;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
    }

    public void setSelectedTabTextColor(int color) {
        selectedTabTextColor = color;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key gives 0. A saved -1, meaning nothing was selected, restores as -1, so
            // no tab matches and none is selected automatically.
            restoredIndex = savedInstanceState.getInt(KEY_SELECTED, 0);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED, selected);
    }

    public void addTab2(Fragment fragment, TabParam param) {
        // Taken before the add, so it equals the new tab's position in all three lists; the click
        // listener keeps this value.
        final int index = fragments.size();
        fragments.add(fragment);
        params.add(param);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(param.iconResId);
        TextView title = new TextView(getContext());
        title.setText(param.title);
        // Uses the color set at the time of adding; a later setTabTextColor only shows after the
        // next selection recolors the tabs.
        title.setTextColor(tabTextColor);
        title.setGravity(Gravity.CENTER);
        tab.addView(icon);
        tab.addView(title);
        tab.setOnClickListener(v -> setCurrentSelectedTab(index));
        tabs.add(tab);
        // A width of 0 with weight 1 gives every tab an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // For example, with restoredIndex 2, the first two tabs are added unselected and the third
        // is selected when it is added.
        if (index == restoredIndex) {
            setCurrentSelectedTab(index);
        }
    }

    public int getCurrentSelectedTab() {
        return selected;
    }

    public void setCurrentSelectedTab(int index) {
        // An index out of range, or the one already selected, is ignored, so tapping the current
        // tab does nothing.
        if (index == selected || index < 0 || index >= fragments.size()) {
            return;
        }
        // The cast throws ClassCastException if the view's context is not a FragmentActivity.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // A fragment is added on its first selection, tagged with its tab title, into
                    // frameLayoutId; if that id was never set, it is 0.
                    transaction.add(frameLayoutId, fragment, params.get(i).title);
                }
            } else if (fragment.isAdded()) {
                // Hidden rather than removed, so the fragment keeps its views and state for the
                // next switch.
                transaction.hide(fragment);
            }
        }
        // Unlike commit, this does not throw IllegalStateException when it runs after the activity
        // saved its state; the switch may then be lost on restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = tabs.get(i);
            TabParam param = params.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? param.selectedIconResId : param.iconResId);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? selectedTabTextColor : tabTextColor);
            // Sets the selected state so that state-list backgrounds on the tab follow the
            // selection.
            tab.setSelected(i == index);
        }
        // Updated last, so the guard at the top compared against the previous selection.
        selected = index;
    }

    /** One tab: its icon, its selected icon and its title. */
    public static class TabParam {
        public final int iconResId;
        public final int selectedIconResId;
        public final String title;

        public TabParam(int iconResId, int selectedIconResId, String title) {
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
            this.title = title;
        }
    }
}
