/*
 * Pager adapter over a fragment list supplied by the caller; FragmentPagerAdapter keeps the
 * fragment instances it creates in the FragmentManager. Which constructor is used decides whether
 * titles come from an array, from a list, or from nowhere.
 */
package com.obmetra.newshipoener.pager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, not copied, so if the caller changes the list, getCount changes with
     * it; the pager only notices after notifyDataSetChanged.
     */
    private ArrayList<Fragment> mFragmentList;
    private String[] mTitleArr;
    private List<String> mTitleList;


    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragmentList, String[] mTitleArr) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTitleArr = mTitleArr;
    }

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragmentList, List<String> mTitleList) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The array is used before the list; any title source used needs an entry for every
        // fragment position, and with neither source the PagerAdapter default returns null.
        if (mTitleArr != null) {
            return mTitleArr[position];
        } else if (mTitleList != null) {
            return mTitleList.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }
}
