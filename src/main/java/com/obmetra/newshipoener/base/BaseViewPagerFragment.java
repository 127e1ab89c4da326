/*
 * Same tabbed layout as the activity variant, but for a fragment: initViews binds the view already
 * inflated from getLayoutId and at once builds a ViewPager of child fragments with a
 * magic-indicator tab strip. Tabs come from getTitles and pages from getFragments, matched by
 * index. Tapping a tab selects its page, ViewPagerHelper.bind keeps the indicator in step with
 * swipes, and each selected page is passed to onPageChanged. Subclasses adjust the strip through
 * isSlideEnabled and isAdjustMode.
 */
package com.obmetra.newshipoener.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.databinding.BaseViewpageActivityBinding;
import com.obmetra.newshipoener.pager.MainPagerAdapter;
import com.obmetra.newshipoener.pager.ViewPageAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public abstract class BaseViewPagerFragment extends BaseFragment {
    private BaseViewpageActivityBinding baseViewBinding;
    private MainPagerAdapter pagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpage_activity;
    }

    @Override
    protected void initViews() {
        // 绑定已由 onCreateView 填充的根视图
        baseViewBinding = BaseViewpageActivityBinding.bind(rootView);
        // Runs inside onCreateView, before onViewCreated, so getView still returns null while the
        // page and title lists are built.
        setupViewPager(getFragments(), getTitles());
    }

    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<>();
    }

    protected ArrayList<String> getTitles() {
        return new ArrayList<>();
    }

    protected abstract void onPageChanged(int pos);

    protected boolean isSlideEnabled() {
        return true;
    }

    protected void setupViewPager(final ArrayList<Fragment> fragmentList, final ArrayList<String> titles) {
        // Uses the child fragment manager because the pages are nested in this fragment and follow
        // its lifecycle.
        ViewPageAdapter adapter = new ViewPageAdapter(getChildFragmentManager());
        adapter.setFragmentArrayList(fragmentList);
        adapter.setTitlesArrayList(titles);
        baseViewBinding.viewPager.setSlide(isSlideEnabled());
        baseViewBinding.viewPager.setAdapter(adapter);
        // Here the white background goes on the pager itself, whereas the activity variant colours
        // the indicator strip.
        baseViewBinding.viewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Defaults to true, spreading tabs evenly; override isAdjustMode to return false so tabs
        // size to their content and the strip scrolls.
        commonNavigator.setAdjustMode(isAdjustMode());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to each title's text width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#57be6a"));
                return indicator;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#57be6a"));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setTextSize(15);
                // position runs from 0 to titles.size() - 1 because getCount returns the title
                // count.
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured position makes each tab select its own page.
                        baseViewBinding.viewPager.setCurrentItem(position);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgeTitleView;
            }
        });
        baseViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Keeps every page alive once created, since the limit applies on each side of the current
        // page; with no titles ViewPager uses its minimum of 1.
        baseViewBinding.viewPager.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(baseViewBinding.magicIndicator, baseViewBinding.viewPager);
        baseViewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires only when the selection changes, not while scrolling; the first page shown
                // at start gets no call.
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Default true; read once, when setupViewPager builds the navigator.
     */
    protected boolean isAdjustMode() {
        return true;
    }
}
