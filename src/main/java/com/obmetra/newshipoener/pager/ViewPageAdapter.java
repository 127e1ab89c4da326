/*
 * Pager adapter filled through setters after it is built; FragmentStatePagerAdapter can destroy
 * fragments that are off screen and keep only their saved state.
 */
package com.obmetra.newshipoener.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Both lists start empty, so getCount is 0 until setFragmentArrayList is called, and titles
     * needs one entry for each fragment or getPageTitle throws.
     */
    private List<String> titles = new ArrayList<String>();
    public ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

    public ViewPageAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return mFragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentArrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setFragmentArrayList(ArrayList<Fragment> mFragmentArrayList) {
        // Swaps the list by reference; the pager only sees the change after notifyDataSetChanged.
        this.mFragmentArrayList = mFragmentArrayList;
    }

    public void setTitlesArrayList(ArrayList<String> titles) {
        this.titles = titles;
    }
}
