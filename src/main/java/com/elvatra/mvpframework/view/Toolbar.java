/*
 * Subclasses the AndroidX Toolbar without changing its behaviour, forwarding the three standard
 * view constructors so it can be inflated from XML or built in code.
 */
package com.elvatra.mvpframework.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework's title bar (R.id.toolbar in screen layouts).
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
