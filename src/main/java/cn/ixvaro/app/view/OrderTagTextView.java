/*
 * TextView subtype that adds no behaviour: each of its three constructors passes straight to the
 * matching TextView constructor, so it can be inflated from XML or built in code.
 */
package cn.ixvaro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Order-status shortcut label of the "my" page.
 */
public class OrderTagTextView extends TextView {

    public OrderTagTextView(Context context) {
        super(context);
    }

    public OrderTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderTagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
