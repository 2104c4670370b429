/*
 * Renders a section title row. The layout comes from the YContentView annotation and create builds
 * the inner ViewHolder. That ViewHolder looks up one text view once in initView and fills it with
 * the entity's name in onBindData.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.servicetype.ServiceTitleEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_service_type_title)
public class ServiceTypeTitleHolder extends IViewHolder<ServiceTitleEntity, ServiceTypeTitleHolder.ViewHolder> {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getSpan() {
        // Overrides getSpan to return 3; StoreCaseHolder, StoreServiceHolder, TaskBarHolder and
        // TradingFloorHolder do not override it and keep the base class value.
        return 3;
    }

    public class ViewHolder extends XViewHolder<ServiceTitleEntity> {

        private TextView mTvTitle;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(ServiceTitleEntity data) {
            mTvTitle.setText(data.getName());
        }

        /**
         * Taps on a title row do nothing.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
