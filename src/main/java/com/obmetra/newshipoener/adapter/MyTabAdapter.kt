/*
 * Supplies a fixed set of fragments to a pager, with one title per page, copying both constructor
 * lists into its own lists. Titles can be renamed later, which refreshes the pager.
 */
package com.obmetra.newshipoener.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyTabAdapter : FragmentPagerAdapter {


    //fragment集合
    var listFragment: ArrayList<Fragment> = ArrayList()

    //title标题集合
    val listTitle: ArrayList<String> = ArrayList()
    //通过构造函数传入fragment集合以及title 集合

    constructor(fm: FragmentManager, list: List<Fragment>, titles: List<String>) : super(fm) {
        //初始化fragment的集合
        listFragment.addAll(list)
        //初始化frgamengt title的集合
        listTitle.addAll(titles)
    }


    //返回每个Fragment
    public override fun getItem(position: Int): Fragment {
        return listFragment.get(position)
    }

    //返回Fragment的个数
    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Uses the same index as getItem.
        return listTitle.get(position)
    }

    fun setPageTitle(position: Int, title: String) {
        // Out-of-range positions, negative or past the end, are ignored without any refresh.
        if (position < 0 || position >= listTitle.size) return
        listTitle[position] = title
        notifyDataSetChanged()
    }


}
