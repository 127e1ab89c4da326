/*
 * Tabbed screen: subclasses supply page fragments and titles, and init wires them into a ViewPager
 * with a magic-indicator tab strip whose tab count comes from the titles. getContentResourseView
 * inflates the view binding that init then uses, so it must have run before init. Tapping a tab
 * moves the pager, swiping moves the indicator through ViewPagerHelper.bind, and each page
 * selection is passed to onPageChanged.
 */
package com.obmetra.newshipoener.base;

import android.content.Context;
import android.content.Intent;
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

/**
 * 带viewpage的activity
 */
public abstract class BaseViewPagerActivity extends BaseActivity {
    private BaseViewpageActivityBinding binding;
    private MainPagerAdapter pagerAdapter;
    /**
     * Empty by default; tabs and pages are matched by index, so tab i selects page i and the i-th
     * title labels the i-th fragment.
     */
    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<>();
    }

    protected ArrayList<String> getTitles() {
        return new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpage_activity;
    }

    @Override
    public View getContentResourseView(View layout) {
        // Sets binding as a side effect; init and the listeners below read it.
        binding = BaseViewpageActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        ArrayList<Fragment> FragmentList = getFragments();
        ArrayList<String> titles = getTitles();
        initMagicIndicator(FragmentList, titles);

    }

    protected abstract void onPageChanged(int pos);

    /**
     * Default true; the value is passed to the pager's setSlide.
     */
    protected boolean isSlideEnabled() {
        return true;
    }

    private void initMagicIndicator(final ArrayList<Fragment> fragmentList, final ArrayList<String> titles) {
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager());
        adapter.setFragmentArrayList(fragmentList);
        adapter.setTitlesArrayList(titles);
        binding.viewPager.setSlide(isSlideEnabled());
        binding.viewPager.setAdapter(adapter);
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, not fragments; an empty list shows no tabs.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width from setLineWidth instead of
                // matching the text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Values are in dp and are converted to pixels for the device density.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setColors(Color.parseColor("#f55048"));
                return indicator;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The title is wrapped in a badge container so that a badge view can be attached
                // to the tab.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The text colour blends between the normal and selected colours as the pager
                // scrolls between tabs.
                simplePagerTitleView.setNormalColor(Color.parseColor("#7c7c7c"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#f55048"));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured for each tab, so tapping tab 2 selects page 2.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgeTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The limit counts pages kept on each side of the current one, so with n titles every page
        // stays alive once created; ViewPager raises values below 1 to 1.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // This listener is held apart from the one ViewPagerHelper.bind adds, so both receive page
        // events.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean navigateUpTo(Intent upIntent) {
        return super.navigateUpTo(upIntent);
    }
}
