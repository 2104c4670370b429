/*
 * Binds one task to a trading floor row and opens its details on tap. initView caches the views
 * once. onBindData rewrites every field for each task, hides the type and region labels when they
 * are empty and maps the numeric state to one of two labels. onClick passes the whole bound entity
 * to TaskDetailsActivity.
 */
package cn.ixvaro.app.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.TaskDetailsActivity;
import cn.ixvaro.app.entity.TaskEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * 交易大厅条目
 */
@YContentView(R.layout.holder_trading_floor)
public class TradingFloorHolder extends IViewHolder<TaskEntity, TradingFloorHolder.ViewHolder> {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<TaskEntity> {

        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvDetails;
        private TextView mTvType;
        private TextView mTvRegion;
        private TextView mTvState;
        private QMUIFloatLayout mMQMUIFloatLayout;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = findViewById(R.id.tv_title);
            mTvPrice = findViewById(R.id.tv_price);
            mTvDetails = findViewById(R.id.tv_details);
            mTvType = findViewById(R.id.tv_type);
            mTvRegion = findViewById(R.id.tv_region);
            mTvState = findViewById(R.id.tv_state);
            mMQMUIFloatLayout = findViewById(R.id.mQMUIFloatLayout);
        }

        @Override
        protected void onBindData(TaskEntity data) {
            mTvTitle.setText(data.getName());
            mTvDetails.setText(data.getName());
            mTvPrice.setText(data.getBudget());

            // Both branches set visibility because a reused row may still carry the GONE or
            // VISIBLE state of the task it showed before. TextUtils.isEmpty treats null and ""
            // alike, so either one hides the label.
            if (TextUtils.isEmpty(data.getType())) {
                mTvType.setVisibility(View.GONE);
            } else {
                mTvType.setVisibility(View.VISIBLE);
                mTvType.setText(data.getType());
            }

            if (TextUtils.isEmpty(data.getRegion())) {
                mTvRegion.setVisibility(View.GONE);
            } else {
                mTvRegion.setVisibility(View.VISIBLE);
                mTvRegion.setText(data.getRegion());
            }
            // State 0 shows "匹配中"; every other value, such as 1 or -1, shows "已被指定".
            mTvState.setText(data.getState() == 0 ? "匹配中" : "已被指定");
        }

        @Override
        public void onClick(View v) {
            // Passes the whole entity, where StoreServiceHolder passes only an id string.
            TaskDetailsActivity.invoke(itemData);
        }
    }
}
