/*
 * Two-way link between a CommonTabLayout and a ViewPager. Selecting a tab sets the pager's current
 * item, and a page change selects the same tab. Unlike the sliding variant, the constructor does
 * not hand the pager to the tab layout.
 */
package com.elvatra.mvpframework.common;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabLayoutBindViewPager implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private CommonTabLayout commonTabLayout;

    public TabLayoutBindViewPager(CommonTabLayout commonTabLayout, ViewPager viewPager) {
        this.commonTabLayout = commonTabLayout;
        this.viewPager = viewPager;
        this.commonTabLayout.setOnTabSelectListener(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skips setCurrentTab when the tab already matches, as after onTabSelect moved the pager.
        if (commonTabLayout.getCurrentTab() != position) {
            commonTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
