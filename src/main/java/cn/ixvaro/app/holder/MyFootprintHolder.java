/*
 * Sets up a footprint row by looking up its image, title, price, sales, score and provider views.
 * onBindData writes nothing into those views for any Object it receives, and onClick takes no
 * action, so the row shows whatever the holder_my_footprint layout defines.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_my_footprint)
public class MyFootprintHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    /**
     * The holder is typed on Object, so the adapter can pass it any item type without a cast
     * failing here.
     */
    public class ViewHolder extends XViewHolder<Object> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;
        private TextView mTvServiceProviders;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvPrice = (TextView) findViewById(R.id.tv_price);
            mTvSales = (TextView) findViewById(R.id.tv_sales);
            mTvScore = (TextView) findViewById(R.id.tv_score);
            mTvServiceProviders = (TextView) findViewById(R.id.tv_serviceProviders);
        }

        @Override
        protected void onBindData(Object entity) {

        }

        @Override
        public void onClick(View v) {

        }
    }
}
