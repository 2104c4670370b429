/*
 * Reads display metrics and converts between dp, sp and pixels. getShowDisplayMetrics is the
 * shared source. It reads the default display's metrics, and when height, width, density or scaled
 * density is zero it falls back to the context's resource metrics and then to the system
 * resources. The density, size and Context-based conversion helpers all go through it. The
 * deprecated dpToPx and pxToDp scale by horizontal dpi instead, and the remaining methods query
 * the status bar, orientation, navigation bar and real screen size.
 */
package com.elvatra.mvpframework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * 像素转换工具
 *
 */
public class YScreenUtils {
    @Deprecated
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to the system Resources, which getShowDisplayMetrics uses as
        // its last resort.
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return res.getDisplayMetrics();
    }

    public static DisplayMetrics getShowDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // A missing window manager or display leaves dm all zero, which sends the method to the
        // fallbacks below.
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        if (display != null) {
            display.getMetrics(dm);
        }

        if (dm.heightPixels == 0 || dm.widthPixels == 0 || dm.density == 0 || dm.scaledDensity == 0) {
            dm = getDisplayMetrics(context);
            if (dm.heightPixels == 0 || dm.widthPixels == 0 || dm.density == 0 || dm.scaledDensity == 0) {
                dm = getDisplayMetrics(null);
            }
        }
        return dm;
    }

    public static double getDensity(Context context) {
        return getShowDisplayMetrics(context).density;
    }

    public static int getDensityDpi(Context context) {
        return getShowDisplayMetrics(context).densityDpi;
    }

    public static double getScaledDensity(Context context) {
        return getShowDisplayMetrics(context).scaledDensity;
    }

    public static double htmlPx2androidPx(Context context, double htmlPx) {
        return htmlPx * getDensity(context);
    }

    public static double dip2px(Context context, double dipValue) {
        // The Context overloads fetch the density through getShowDisplayMetrics on every call and
        // delegate to the double overloads below.
        return dip2px(getDensity(context), dipValue);
    }

    public static double px2dip(Context context, double pxValue) {
        return px2dip(getDensity(context), pxValue);
    }

    public static double sp2px(Context context, double spValue) {
        return sp2px(getScaledDensity(context), spValue);
    }

    public static double px2sp(Context context, double pxValue) {
        return px2sp(getScaledDensity(context), pxValue);
    }

    public static double dip2px(double density, double dipValue) {
        // Adds 0.5 away from zero so that truncating the result to int rounds to nearest, e.g.
        // density 2.0 and 10.25 dp give 21.0, and -10.25 dp give -21.0.
        return density * dipValue + (dipValue >= 0 ? 1 : -1) * 0.5d;
    }

    public static double px2dip(double density, double pxValue) {
        return pxValue / density + (pxValue >= 0 ? 1 : -1) * 0.5d;
    }

    public static double px2sp(double scaledDensity, double pxValue) {
        // Adds 0.5 regardless of sign, unlike dip2px and px2dip.
        return pxValue / scaledDensity + 0.5d;
    }

    public static double sp2px(double scaledDensity, double spValue) {
        return spValue * scaledDensity + 0.5d;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return getShowDisplayMetrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getShowDisplayMetrics(context).widthPixels;
    }

    /**
     * 获取真实的屏幕高度（4.2上包括虚拟按键的高度）
     */
    public static int getRealScreenHeight(Context context) {
        // getRealSize needs API 17; on older versions, or with no display, the usable height from
        // getScreenHeight is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
            if (display == null) {
                return getScreenHeight(context);
            }
            Point point = new Point();
            display.getRealSize(point);
            return point.y;
        } else {
            return getScreenHeight(context);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        if (isFullScreen(activity)) {
            return 0;
        } else {
            // Fullscreen windows get 0; otherwise the platform dimen status_bar_height is used, or
            // 25 pixels when it cannot be found.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 25;
        }
    }

    public static boolean isFullScreen(Activity activity) {
        // True only when FLAG_FULLSCREEN is set in the window's own attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 是否是竖屏
     */
    public static boolean isVerticalScreen(Context context) {
        int orientation = context.getResources().getConfiguration().orientation; //获取屏幕方向
        // Only ORIENTATION_PORTRAIT yields true; landscape and undefined both yield false.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断底部虚拟按键栏是否显示
     */
    public static boolean isNavigationBarShow(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
            if (display == null) {
                return false;
            }
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // Treats the bar as shown when the real height differs from the usable height, e.g.
            // 2340 real versus 2214 usable.
            return realSize.y != size.y;
        } else {
            // Before API 17 the bar is assumed present when the device has neither a permanent
            // menu key nor a back key.
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !menu && !back;
        }
    }

    @Deprecated
    public static long dpToPx(Context context, int dp) {
        // Scales by xdpi / 160 rather than by density, so a screen with xdpi 320 turns 10 dp into
        // 20; Math.round on a double returns a long.
        return Math.round(dp * getPixelScaleFactor(context));
    }

    @Deprecated
    public static long pxToDp(Context context, int px) {
        return Math.round(px / getPixelScaleFactor(context));
    }

    /**
     * 密度因子
     */
    private static double getPixelScaleFactor(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // xdpi is a float, so this is a floating-point division, not an integer one.
        return (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void showDip(Activity activity) {
        // Logs the display size, dpi and densities at error level under the tag MSDYUtils, first
        // from resources and then from the default display. The last pair multiplies pixel sizes
        // by density and adds 0.5 before the int cast.
        Log.e("MSDYUtils", "screenWidth=" + activity.getWindowManager().getDefaultDisplay().getWidth() + "; screenHeight=" + activity.getWindowManager().getDefaultDisplay().getHeight());
        DisplayMetrics dm = new DisplayMetrics();
        dm = activity.getResources().getDisplayMetrics();
        double density = dm.density;
        int densityDPI = dm.densityDpi;
        Log.e("MSDYUtils", "xdpi=" + (double) dm.xdpi + "; ydpi=" + (double) dm.ydpi);
        Log.e("MSDYUtils", "density=" + density + "; densityDPI=" + densityDPI + ";scaledDensity=" + dm.scaledDensity);
        Log.e("MSDYUtils", "screenWidth=" + dm.widthPixels + "; screenHeight=" + dm.heightPixels);
        DisplayMetrics dm1 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm1);
        double density1 = dm1.density;
        int densityDPI1 = dm1.densityDpi;
        Log.e("MSDYUtils", "xdpi=" + (double) dm1.xdpi + "; ydpi=" + (double) dm1.ydpi);
        Log.e("MSDYUtils", "density=" + density1 + "; densityDPI=" + densityDPI1);
        Log.e("MSDYUtils", "screenWidthDip=" + dm1.widthPixels + "; screenHeightDip=" + dm1.heightPixels);
        int screenWidth = (int) (dm1.widthPixels * density1 + 0.5f);
        int screenHeight = (int) (dm1.heightPixels * density1 + 0.5f);
        Log.e("MSDYUtils", "screenWidth=" + screenWidth + "; screenHeight=" + screenHeight);
    }
}
