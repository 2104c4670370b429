package cn.ixvaro.app.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.elvatra.mvpframework.utils.XScreenUtil;

public class ViewUtil {

    /**
     * Lets taps up to 20dp around the view reach it, through a TouchDelegate on its parent.
     */
    public static void expandTouchArea(final View view) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                int extra = XScreenUtil.dip2px(20);
                rect.inset(-extra, -extra);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
