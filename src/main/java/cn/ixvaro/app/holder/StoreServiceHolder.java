/*
 * Displays one service from StoreEntity.CareBean as a banner image, a title, and a price, sales
 * count and score formatted through string resources. Views are found once in initView and
 * refilled in onBindData each time a row is bound. A tap hands the service id to
 * ServiceDetailsActivity.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.entity.StoreEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_store_service)
public class StoreServiceHolder extends IViewHolder<StoreEntity.CareBean, StoreServiceHolder.ViewHolder> {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<StoreEntity.CareBean> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvImage = findViewById(R.id.iv_image);
            mTvTitle = findViewById(R.id.tv_title);
            mTvPrice = findViewById(R.id.tv_price);
            mTvSales = findViewById(R.id.tv_sales);
            mTvScore = findViewById(R.id.tv_score);
        }

        @Override
        protected void onBindData(StoreEntity.CareBean data) {
            X.image().loadCenterImage(mIvImage, data.getBanner(), R.mipmap.default_image);
            mTvTitle.setText(data.getTitle());
            // Each value is inserted into a format string resource through getString(id, arg). The
            // placeholder type in each resource must fit what the getter returns, or String.format
            // throws at bind time.
            mTvPrice.setText(mContext.getString(R.string.selections, data.getMoney()));
            mTvSales.setText(mContext.getString(R.string.sales, data.getVolume()));
            mTvScore.setText(mContext.getString(R.string.score, data.getScore()));
        }

        @Override
        public void onClick(View v) {
            // Concatenating with an empty string turns the id into text, so an id of 42 is passed
            // as "42".
            ServiceDetailsActivity.invoke(itemData.getId()+"");
        }
    }
}
