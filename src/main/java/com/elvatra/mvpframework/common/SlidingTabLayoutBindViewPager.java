/*
 * Keeps a SlidingTabLayout and a ViewPager in step both ways. Tapping a tab moves the pager, and a
 * page change selects the matching tab. The constructor registers this object as a listener on
 * both and also hands the pager to the tab layout.
 */
package com.elvatra.mvpframework.common;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayoutBindViewPager implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;

    public SlidingTabLayoutBindViewPager(SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
        this.slidingTabLayout.setOnTabSelectListener(this);
        this.viewPager.addOnPageChangeListener(this);
        this.slidingTabLayout.setViewPager(viewPager);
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
        // Checking first skips a repeated setCurrentTab when the change came from a tab tap,
        // because the tab is already set.
        if (slidingTabLayout.getCurrentTab() != position) {
            slidingTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
