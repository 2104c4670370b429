/*
 * Supplies ViewPager pages from a list of fragments and lets one page be swapped while the app
 * runs. setUpdateFragment removes the old fragment through the FragmentManager, puts the new one
 * into the list and calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, the pager then rebuilds its pages.
 */
package com.elvatra.mvpframework.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class XFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = null;
    Fragment updateFragment;
    private final FragmentManager mFragmentManager;

    public XFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentManager = fm;
        mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {

        // A position at or past the list size gets the first fragment instead.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }

    public void setUpdateFragment(int index, Fragment fragment) {
        mFragmentManager.beginTransaction().remove(mFragmentList.get(index)).commit();
        // Runs the removal at once, so the old fragment is gone before the list changes and the
        // pager reloads.
        mFragmentManager.executePendingTransactions();
        mFragmentList.set(index, fragment);
        updateFragment = fragment;
        notifyDataSetChanged();
    }

    // 始终返回 POSITION_NONE，使 notifyDataSetChanged 时重新创建页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
