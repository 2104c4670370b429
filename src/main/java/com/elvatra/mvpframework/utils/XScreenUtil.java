/*
 * Converts dp to pixels with the display density and reports the screen width in pixels.
 */
package com.elvatra.mvpframework.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Pixel conversions and screen size.
 */
public class XScreenUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
