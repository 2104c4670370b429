package com.elvatra.mvpframework.activity.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Lies under the content of a swiping activity and draws the activity below it, so that one
 * shows through while the content is dragged away.
 */
public class SwipeBackgroundView extends View {
    private View previousView;

    public SwipeBackgroundView(Context context) {
        super(context);
    }

    public void bind(Activity penultimate, Activity current, boolean restoreSubWindow) {
        previousView = penultimate == null ? null : penultimate.getWindow().getDecorView();
        invalidate();
    }

    public void unBind() {
        previousView = null;
        invalidate();
    }

    /** Only the activity window below is drawn, never its dialogs or popups. */
    boolean hasChildWindow() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (previousView != null) {
            previousView.draw(canvas);
        }
    }
}
