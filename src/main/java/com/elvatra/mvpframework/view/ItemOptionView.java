/*
 * Builds a horizontal row in code. A title TextView, filled from the app:title attribute, is
 * weighted to take the free width, and a wrap-content content TextView follows at the end, its
 * text set by callers through setContent.
 */
package com.elvatra.mvpframework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatra.mvpframework.R;

/**
 * Settings-style row: the title (app:title in XML) on the left, a content text on the right.
 */
public class ItemOptionView extends LinearLayout {
    private final TextView contentView;

    public ItemOptionView(Context context) {
        // Chains to the two-argument constructor with null attributes, so the title is left empty.
        this(context, null);
    }

    public ItemOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.title});
        CharSequence title = a.getText(0);
        // The array is recycled right after reading and must not be used afterwards.
        a.recycle();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        // A width of 0 with weight 1 lets the title fill whatever space the content view leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
