/*
 * Lists service types by name and reports a tapped row to the OnEventListener given to the
 * constructor. create builds the inner ViewHolder, initView finds the title view, and onBindData
 * writes the entity's name into it. onClick forwards the bound ServiceTypeEntity together with
 * getAdapterPosition(), so the listener gets both the data and the row index.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.ServiceTypeEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_choose_service)
public class ChooseServiceHolder extends IViewHolder {

    public ChooseServiceHolder(OnEventListener<ServiceTypeEntity> onEventListener) {
        super(onEventListener);
    }

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceTypeEntity> {

        private TextView mTvTitle;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = (TextView) findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(ServiceTypeEntity entity) {
            mTvTitle.setText(entity.getName());
        }

        @Override
        public void onClick(View v) {
            // The listener may be null, in which case a click is ignored instead of throwing.
            if (onEventListener != null) {
                onEventListener.onItemClickListener(itemData, getAdapterPosition());
            }
        }
    }
}
