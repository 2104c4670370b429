/*
 * Builds a horizontally scrolling row of TextView tabs from a list of strings and tracks which one
 * is highlighted. setTitle rebuilds the row inside a single LinearLayout child and then selects
 * index 0. Each tab's click handler compares its captured index with currentTab: a different tab
 * is restyled through setCurrentTab and reported with onTabSelect, while the current tab only
 * triggers onTabReselect. The listener may be set before or after setTitle, because the handlers
 * read the field at click time.
 */
package cn.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Scrollable strip of text tabs set straight from a title list, without a ViewPager.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    /**
     * Only child of the scroll view; tabs are added in title order, so a child's index equals its
     * tab position.
     */
    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab; every setTitle resets it to 0.
     */
    private int currentTab;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the tabs with one per title; the first one is selected.
     */
    public void setTitle(ArrayList<String> titles) {
        tabsContainer.removeAllViews();
        // 12dp of horizontal padding converted to pixels, e.g. 36px at a density of 3.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            // Final copy of i, so each anonymous listener captures its own position.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Selects tab 0 without notifying the listener; with an empty list there are no children,
        // and only currentTab becomes 0.
        setCurrentTab(0);
    }

    private void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            // The selected tab takes the darker colour and bold type, and all others take the
            // lighter colour and normal type.
            tab.setTextColor(i == position ? 0xFF333333 : 0xFF999999);
            tab.setTypeface(Typeface.DEFAULT, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
