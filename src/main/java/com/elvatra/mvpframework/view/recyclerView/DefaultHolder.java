/*
 * Shows a placeholder row for a list that is loading, is empty or failed to load: a spinner, a
 * no-data message, or an error message with a reload button. The outer DefaultHolder supplies the
 * layout and an optional hint, and creates the inner ViewHolder. The inner holder chooses what to
 * show from the Throwable it is bound with, and sends reload clicks to the adapter's onRefresh.
 */
package com.elvatra.mvpframework.view.recyclerView;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.http.HttpException;
import com.elvatra.mvpframework.utils.XNetworkUtil;

/**
 * 默认错误数据页面 ViewHolder
 */
public class DefaultHolder extends BaseDefaultHolder {
    /**
     * hint replaces the default no-data text only when the row is bound with null; a null or empty
     * hint falls back to the no_data string.
     */
    public DefaultHolder(String hint) {
        super();
        this.hint = hint;
    }

    public DefaultHolder() {
        super();
    }
    private String hint;

    @Override
    public int getLayout() {
        return R.layout.holder_default_info;
    }

    @Override
    protected BaseDefaultHolder.ViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new DefaultHolder.ViewHolder(view, adapter);
    }

    public class ViewHolder extends BaseDefaultHolder.ViewHolder {
        private ImageView mIvIcon;
        private TextView mTvContent;
        private Button mBtnReload;
        private LinearLayout mLinearLayout;
        private boolean isNetwork;
        private ProgressBar mProgressBar;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
            mTvContent = (TextView) view.findViewById(R.id.tv_content);
            mBtnReload = (Button) view.findViewById(R.id.btn_reload);
            mBtnReload.setOnClickListener(this);
            mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
            mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        }
        @Override
        public void onBindItemData(Throwable data) {
            // itemData is set before drawing, so it always matches what the row shows.
            itemData = data;
            onBindData(data);
        }

        @Override
        protected void onBindData(Throwable data) {
            isNetwork = XNetworkUtil.isNetworkConnected(DefaultHolder.this.mContext);
            // A Throwable whose message is exactly "isFirst" marks a load in progress, so only the
            // progress bar shows and every other branch is skipped.
            if (data != null && TextUtils.equals(data.getMessage(), "isFirst")) {
                mLinearLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mLinearLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                // null means the load produced no items, so no reload button is offered.
                if (data == null) {
                    mIvIcon.setImageResource(R.mipmap.pic_wushuju);
                    if (TextUtils.isEmpty(hint)) {
                        mTvContent.setText(DefaultHolder.this.mContext.getString(R.string.no_data));
                    } else {
                        mTvContent.setText(hint);
                    }
                    mBtnReload.setVisibility(View.GONE);
                } else {
                    // Connectivity is checked again here. When offline, the Throwable itself is
                    // ignored and the user is only asked to check the network.
                    if (!XNetworkUtil.isNetworkConnected(DefaultHolder.this.mContext)) {
                        mIvIcon.setImageResource(R.mipmap.pic_wuwangluo);
                        mTvContent.setText(DefaultHolder.this.mContext.getString(R.string.check_network));
                        mBtnReload.setVisibility(View.VISIBLE);
                    } else {
                        mIvIcon.setImageResource(R.mipmap.pic_wuwangluo);
                        // Only an HttpException with a non-empty message shows its own text, and
                        // code 401 is replaced by a fixed login prompt. For example, code 500 with
                        // message "timeout" shows "timeout". Any other Throwable, or an empty
                        // message, shows server_error.
                        if (!TextUtils.isEmpty(data.getMessage()) && data instanceof HttpException) {
                            int code = ((HttpException) data).getCode();
                            if (code == 401) {
                                mTvContent.setText("请登录账号后再使用");
                            }else {
                                mTvContent.setText(data.getMessage());
                            }
                        } else {
                            mTvContent.setText(DefaultHolder.this.mContext.getString(R.string.server_error));
                        }
                        mBtnReload.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_reload) {
                // The holder leaves its own views unchanged; what the row shows next depends on
                // what the adapter binds after onRefresh.
                adapter.onRefresh();
            }
        }
    }
}
