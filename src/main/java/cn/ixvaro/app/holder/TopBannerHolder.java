/*
 * Registers a layout-only row for ServiceBannerEntity items that inflates holder_top_banner
 * through the annotation and reports a span of 3. Its ViewHolder looks up no views, binds nothing
 * and ignores taps, so the row always shows the layout as declared.
 */
package cn.ixvaro.app.holder;

import android.view.View;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.servicetype.ServiceBannerEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_top_banner)
public class TopBannerHolder extends IViewHolder<ServiceBannerEntity, TopBannerHolder.ViewHolder> {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getSpan() {
        // Returns 3, the same value ServiceTypeTitleHolder reports.
        return 3;
    }

    public class ViewHolder extends XViewHolder<ServiceBannerEntity> {

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
        }

        @Override
        protected void onBindData(ServiceBannerEntity data) {

        }

        @Override
        public void onClick(View v) {

        }
    }
}
