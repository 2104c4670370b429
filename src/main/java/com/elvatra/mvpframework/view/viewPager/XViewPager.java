/*
 * Touch handling is gated by one flag read on every event, so toggling takes effect on the next
 * touch.
 */
package com.elvatra.mvpframework.view.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be switched off; setCurrentItem still works.
 */
public class XViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the pager when paging is off, so it never takes touches from its
        // pages and drags do not move it.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
