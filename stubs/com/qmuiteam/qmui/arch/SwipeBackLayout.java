// Stand-in for QMUI arch's com.qmuiteam.qmui.arch.SwipeBackLayout (not on Maven Central): wraps a
// screen's layout and lets it be dragged away from one edge to go back. Edges/directions: 1 left,
// 2 right, 3 top, 4 bottom. Scroll states: 0 idle, 1 dragging, 2 settling.
package com.qmuiteam.qmui.arch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {
    private static final float THRESHOLD = 0.3f;

    /** Moves the content along the drag: away from the edge the drag started at. */
    public static final ViewMoveAction MOVE_VIEW_AUTO = new ViewMoveAction() {
        @Override
        public void move(SwipeBackLayout layout, View contentView, int moveEdge, int distance) {
            offsetInSwipeBack(contentView, moveEdge, -distance);
        }
    };

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int direction;
    private ViewMoveAction viewMoveAction;
    private Callback callback;
    private float downX, downY;
    private boolean canStart, dragging, overThreshold;
    private int distance;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeBackLayout wrap(Context context, int childRes, int dragDirection, ViewMoveAction viewMoveAction, Callback callback) {
        SwipeBackLayout layout = new SwipeBackLayout(context);
        layout.addView(LayoutInflater.from(context).inflate(childRes, layout, false));
        layout.direction = dragDirection;
        layout.viewMoveAction = viewMoveAction;
        layout.callback = callback;
        return layout;
    }

    public ListenerRemover addSwipeListener(final SwipeListener listener) {
        listeners.add(listener);
        return new ListenerRemover() {
            @Override
            public void remove() {
                listeners.remove(listener);
            }
        };
    }

    /** Shifts a view by offset against the move from the given edge (back views start hidden). */
    public static void offsetInSwipeBack(View view, int moveEdge, int offset) {
        if (moveEdge == 1) view.setTranslationX(-offset);
        else if (moveEdge == 2) view.setTranslationX(offset);
        else if (moveEdge == 3) view.setTranslationY(-offset);
        else if (moveEdge == 4) view.setTranslationY(offset);
    }

    private int range() {
        return direction <= 2 ? getWidth() : getHeight();
    }

    private float along(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        return direction == 1 ? dx : direction == 2 ? -dx : direction == 3 ? dy : -dy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            canStart = getChildCount() > 0 && callback != null && callback.canSwipeBack(this, direction, range())
                    && callback.shouldBeginDrag(this, downX, downY, direction);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canStart && !dragging && along(ev) > touchSlop) {
            startDrag();
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        overThreshold = false;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeBackBegin(direction, direction);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollStateChange(1, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return canStart;
        }
        if (action == MotionEvent.ACTION_MOVE && canStart && !dragging && along(ev) > touchSlop) {
            startDrag();
        }
        if (!dragging) {
            return canStart;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            moveTo((int) Math.max(0, Math.min(range(), along(ev))));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            canStart = false;
            // This stub decides by distance alone: the drag finishes only past 30% of the width or
            // height, whatever the release speed. QMUI's SwipeBackLayout also finishes the swipe
            // on a fling toward the closing side.
            settle(range() > 0 && distance >= range() * THRESHOLD ? range() : 0);
        }
        return true;
    }

    private void moveTo(int newDistance) {
        distance = newDistance;
        viewMoveAction.move(this, getChildAt(0), direction, distance);
        float percent = range() > 0 ? (float) distance / range() : 0;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onScroll(direction, direction, percent);
        if (!overThreshold && percent >= THRESHOLD) {
            overThreshold = true;
            for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollOverThreshold();
        }
    }

    private void settle(final int target) {
        for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollStateChange(2, (float) distance / Math.max(1, range()));
        ValueAnimator animator = ValueAnimator.ofInt(distance, target).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                float percent = target > 0 ? 1f : 0f;
                for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollStateChange(0, percent);
            }
        });
        animator.start();
    }

    public interface ViewMoveAction {
        void move(SwipeBackLayout layout, View contentView, int moveEdge, int distance);
    }

    public interface Callback {
        boolean canSwipeBack(SwipeBackLayout swipeBackLayout, int direction, int absMaxScrollX);

        boolean shouldBeginDrag(SwipeBackLayout swipeBackLayout, float downX, float downY, int moveEdge);
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onScroll(int edgeFlag, int moveEdge, float scrollPercent);

        void onSwipeBackBegin(int edgeFlag, int moveEdge);

        void onScrollOverThreshold();
    }

    public interface ListenerRemover {
        void remove();
    }
}
