/*
 * Provides a fixed entry row that leads to the trading floor. It binds to plain Object data and
 * ignores it, so the three text views looked up in initView keep whatever text the layout gives
 * them; the tap handler is its only behaviour.
 */
package cn.ixvaro.app.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.TradingFloorActivity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_task_bar)
public class TaskBarHolder extends IViewHolder<Object, TaskBarHolder.ViewHolder> {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<Object> {

        private TextView mTvHint;
        private TextView mTvState;
        private TextView mTvAdvice;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvHint = findViewById(R.id.tv_hint);
            mTvState = findViewById(R.id.tv_state);
            mTvAdvice = findViewById(R.id.tv_advice);
        }

        /**
         * Nothing is read from data, so its value, even null, does not change the row.
         */
        @Override
        protected void onBindData(Object data) {

        }

        @Override
        public void onClick(View v) {
            // Starts TradingFloorActivity with an explicit intent and no extras.
            mContext.startActivity(new Intent(mContext, TradingFloorActivity.class));
        }
    }
}
