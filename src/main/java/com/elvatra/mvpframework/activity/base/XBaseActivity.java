package com.elvatra.mvpframework.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.presenter.XBasePresenter;
import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.IBaseView;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class XBaseActivity<T extends XBasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Set to this at the start of onCreate; the swipe listener uses it to build the background
     * view and to find the activity below.
     */
    public Activity mContext;
    protected T mPresenter;

    /**
     * Non-null only while a drag is showing the activity below. It is created or reused in
     * onSwipeBackBegin and released when the swipe settles at 0 or in onDestroy.
     */
    private SwipeBackgroundView mSwipeBackgroundView;

    /**
     * Set in setContentView; onDestroy uses it to remove the swipe listener.
     */
    private SwipeBackLayout.ListenerRemover mListenerRemover;

    private Unbinder mUnbinder;
    /**
     * mIsInSwipeBack 表示当前是否处于侧滑状态，默认为 false ，当 SwipeListener
     * 的 onScrollStateChange 回调到非空闲状态时，表示当前正处于侧滑
     */
    private boolean mIsInSwipeBack = false;
    private SwipeBackLayout.SwipeListener mSwipeListener = new SwipeBackLayout.SwipeListener() {
        @Override
        public void onScrollStateChange(int state, float scrollPercent) {
            LogUtil.d("SwipeListener:onScrollStateChange: state = " + state + " ;scrollPercent = " + scrollPercent);
            // Any state other than 0 counts as an active swipe.
            mIsInSwipeBack = (state != 0);

            // state 为 0 (STATE_IDLE) : 表示已经滑动完毕，没有滑动
            if (state == 0 && mSwipeBackgroundView != null) {
                // Only the idle state is acted on, and the action depends on where the swipe
                // stopped: at 0 the background is released, at 1 the activity closes.
                if (scrollPercent <= 0) {
                    // scrollPercent = 0 表示完全没有滑动，处于最初的位置
                    mSwipeBackgroundView.unBind();
                    mSwipeBackgroundView = null;
                } else if (scrollPercent >= 1) {
                    // scrollPercent = 1 表示完全滑动了，与 swipeBackFinish 同步
                    finish();
                    // If the background view reports a child window, the still exit animation is
                    // used; otherwise swipe_back_exit is used.
                    int closeAniRes = mSwipeBackgroundView.hasChildWindow() ? R.anim.swipe_back_exit_still : R.anim.swipe_back_exit;

                    overridePendingTransition(R.anim.swipe_back_enter, closeAniRes);
                }
            }
        }

        @Override
        public void onScroll(int edgeFlag, int moveEdge, float scrollPercent) {
            if (mSwipeBackgroundView != null) {
                // Clamping keeps the background offset between the initial offset and 0. For
                // example, an initial offset of 100 at 25% gives (int)(100 * 0.75) = 75, and 120%
                // is clamped to 1, which gives 0.
                scrollPercent = Math.max(0F, Math.min(1F, scrollPercent));
                int offset = (int) (backViewInitOffset(mContext, edgeFlag, moveEdge) * (1 - scrollPercent));
                // The distance is made non-negative; the direction is passed separately as
                // moveEdge.
                offset = Math.abs(offset);
                SwipeBackLayout.offsetInSwipeBack(mSwipeBackgroundView, moveEdge, offset);
            }
        }

        /**
         * 该 {@link SwipeListener} 可以根据起始的边和手势移动方向来计算 backView 的初始 offset
         *
         * @param edgeFlag 拖拽的位置
         * @param moveEdge 拖拽的方向
         * @return backView 的初始 offset
         */
        protected int backViewInitOffset(Context context, int edgeFlag, int moveEdge) {
            // By default this falls through to the deprecated no-argument method, which returns 0,
            // so the background view is not shifted.
            return backViewInitOffset();
        }

        /**
         * 该方法不必再重写，请重写 {@link #backViewInitOffset(Context, int, int)}
         * 之所以废弃，主要是为了给 {@link #backViewInitOffset(Context, int, int)}
         * 提供拖拽的边和移动的方向
         *
         * @return backView 的初始 offset
         */
        @Deprecated
        protected int backViewInitOffset() {
            return 0;
        }

        @Override
        public void onSwipeBackBegin(int edgeFlag, int moveEdge) {
            LogUtil.d("SwipeListener:onSwipeBackBegin: moveEdge = " + moveEdge);
            // The onDragStart hook runs before the decor view is checked, so it fires even when no
            // background view is set up.
            onDragStart();

            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            if (decorView == null) {
                return;
            }

            Activity penultimateActivity = QMUISwipeBackActivityManager.getInstance().getPenultimateActivity(mContext);
            // An existing background view at index 0 is reused, so repeated drags do not stack
            // extra views under the content.
            if (decorView.getChildAt(0) instanceof SwipeBackgroundView) {
                mSwipeBackgroundView = (SwipeBackgroundView) decorView.getChildAt(0);
            } else {
                mSwipeBackgroundView = new SwipeBackgroundView(mContext);
                decorView.addView(mSwipeBackgroundView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            // The activity below, as reported by the swipe-back manager, is bound into the
            // background view together with this activity.
            mSwipeBackgroundView.bind(penultimateActivity, mContext, restoreSubWindowWhenDragBack());

            int offset = backViewInitOffset(decorView.getContext(), edgeFlag, moveEdge);
            offset = Math.abs(offset);
            SwipeBackLayout.offsetInSwipeBack(mSwipeBackgroundView, moveEdge, offset);
        }

        @Override
        public void onScrollOverThreshold() {
            LogUtil.d("SwipeListener:onEdgeTouch:onScrollOverThreshold");
        }
    };
    private SwipeBackLayout.Callback mSwipeCallback = new SwipeBackLayout.Callback() {

        @Override
        public boolean canSwipeBack(SwipeBackLayout swipeBackLayout, int direction, int absMaxScrollX) {
            // A drag is allowed only when both the global manager and this activity's canDragBack
            // agree.
            return QMUISwipeBackActivityManager.getInstance().canSwipeBack() && XBaseActivity.this.canDragBack(swipeBackLayout.getContext(), direction, absMaxScrollX);
        }

        @Override
        public boolean shouldBeginDrag(SwipeBackLayout swipeBackLayout, float downX, float downY, int moveEdge) {
            //拖拽的区域宽度
            // 20dp edge band. At density 3 that is 60px, so a left drag only starts when downX <
            // 60.
            int validateWidth = QMUIDisplayHelper.dp2px(swipeBackLayout.getContext(), 20);
            // moveEdge: 1 左, 2 右, 3 上, 4 下
            if (moveEdge == 1) {
                return downX < validateWidth;
            } else if (moveEdge == 2) {
                // For a right-edge drag the touch must start inside the band at the right side.
                // For example, width 1080 with a 60px band requires downX > 1020.
                return downX > swipeBackLayout.getWidth() - validateWidth;
            } else if (moveEdge == 3) {
                return downY < validateWidth;
            } else if (moveEdge == 4) {
                return downY > swipeBackLayout.getHeight() - validateWidth;
            }
            // Any other moveEdge value lets the drag start anywhere.
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mContext = this;

        super.onCreate(savedInstanceState);

        Class<? extends Activity> clazz = getClass();//获取当前类
        // The annotation takes precedence. Otherwise the layout comes from getLayout, which
        // returns 0 unless a subclass overrides it.
        if (clazz.isAnnotationPresent(YContentView.class)) {
            YContentView annotation = clazz.getAnnotation(YContentView.class);
            int layoutId = annotation.value();
            this.setContentView(layoutId);
        } else {
            int layoutId = getLayout();
            this.setContentView(layoutId);
        }

        // When createPresenter returns null, a placeholder presenter with a no-op init is used, so
        // later calls on mPresenter need no null checks.
        mPresenter = createPresenter();
        if (mPresenter == null) {
            // 防止不使用Presenter去做请求报错
            mPresenter = (T) new XBasePresenter() {
                @Override
                public void init(Intent intent) {
                }
            };
        }
        try {
            // EventBus throws when the class has no @Subscribe methods. Catching it lets
            // activities without subscribers still start.
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
        // The presenter is attached and given its context before initView runs. presenter.init
        // runs after the listeners are set, and initData runs last.
        mPresenter.attachView(this);
        mPresenter.setContext(this);
        initView();
        initListener();
        if (mPresenter != null && mPresenter instanceof XBasePresenter) {
            mPresenter.init(getIntent());
        }
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mPresenter != null && mPresenter instanceof XBasePresenter) {
            // A new intent only re-runs presenter.init; the view, listener and data setup are not
            // repeated.
            mPresenter.init(intent);
        }

    }

    protected int getLayout() {
        return 0;
    }

    protected void onDragStart() {

    }

    /**
     * 初始化控件监听
     */
    protected abstract void initListener();

    /**
     * 加载数据
     */
    protected abstract void initData();

    protected abstract void initView();

    protected abstract T createPresenter();

    @Override
    public void setContentView(int layoutResID) {
        // Drag direction and move action come from overridable hooks, and mSwipeCallback decides
        // whether each drag may begin.
        SwipeBackLayout layout = SwipeBackLayout.wrap(this, layoutResID, dragBackDirection(), dragViewMoveAction(), mSwipeCallback);
        mListenerRemover = layout.addSwipeListener(mSwipeListener);
        setContentView(layout);

        // Binding happens after the wrapped layout is set, so ButterKnife finds its views inside
        // the new content.
        mUnbinder = ButterKnife.bind(this);
    }

    protected boolean canDragBack(Context context, int direction, int absMaxScrollX) {
        // By default this defers to the deprecated canDragBack(), which returns true.
        return canDragBack();
    }

    /***
     * @deprecated please override {@link #canDragBack(Context, int, int)}, which will give more info
     */
    @Deprecated
    protected boolean canDragBack() {
        return true;
    }

    // 将 dragBackEdge 的边缘标志转换为拖拽方向
    protected int dragBackDirection() {
        // Maps the edge flag to the direction codes used in shouldBeginDrag: 2 becomes 2 (right),
        // 4 becomes 3 (up), 8 becomes 4 (down), and any other value, including the default 1,
        // becomes 1 (left).
        int dragBackEdge = dragBackEdge();

        if (dragBackEdge == 2) {
            return 2;
        } else if (dragBackEdge == 4) {
            return 3;
        } else if (dragBackEdge == 8) {
            return 4;
        }

        return 1;
    }

    @Deprecated
    protected int dragBackEdge() {
        return 1;
    }

    protected SwipeBackLayout.ViewMoveAction dragViewMoveAction() {
        return SwipeBackLayout.MOVE_VIEW_AUTO;
    }

    protected boolean restoreSubWindowWhenDragBack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is re-attached on every resume, not only at creation.
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 移除侧滑监听
        if (mListenerRemover != null) {
            // The listener is removed before the background view is released, so no callback
            // reaches a view that has been unbound.
            mListenerRemover.remove();
        }

        if (mSwipeBackgroundView != null) {
            mSwipeBackgroundView.unBind();
            mSwipeBackgroundView = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            // The presenter gets onDestroy before detachView and is then cleared.
            mPresenter.onDestroy();
            mPresenter.detachView();
            mPresenter = null;
        }
        // This checks registration first, because the register call in onCreate may have failed
        // silently.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void showLoading(long current, long total) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the shared RxUtils from X, so X.init must have run.
        X.rx().onActivityResult(requestCode, resultCode, data);
    }
}
