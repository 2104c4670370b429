/*
 * Renders a service card from a ServiceItemEntity. The card shows the title, formatted money,
 * sales volume and score strings, and a banner image loaded with Glide. getSpan reports a span of
 * 3 to the adapter. Tapping the card opens ServiceDetailsActivity with the entity's id as a
 * string.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.entity.ServiceItemEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_service_type_item)
public class ServiceItemHolder extends IViewHolder {

    @Override
    public int getSpan() {
        return 3;
    }

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceItemEntity> {

        private TextView mTvName;
        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvName = (TextView) findViewById(R.id.tv_name);
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvPrice = (TextView) findViewById(R.id.tv_price);
            mTvSales = (TextView) findViewById(R.id.tv_sales);
            mTvScore = (TextView) findViewById(R.id.tv_score);
        }

        @Override
        protected void onBindData(ServiceItemEntity entity) {
            // The title is written to both mTvTitle and mTvName.
            mTvTitle.setText(entity.getTitle());
            // Each label comes from a string resource with one format argument, so the resource's
            // text sets the wording and units around the number.
            mTvPrice.setText(mContext.getString(R.string.selections, entity.getMoney()));
            mTvSales.setText(mContext.getString(R.string.sales, entity.getVolume()));
            mTvScore.setText(mContext.getString(R.string.score, entity.getScore()));
            mTvName.setText(entity.getTitle());
            // The banner is centre-cropped first and then given 5 dp corners, converted to pixels
            // for the current screen. The default image is shown while loading and when loading
            // fails. DiskCacheStrategy.ALL keeps both the original and the transformed image on
            // disk.
            Glide.with(mContext).load(entity.getBanner()).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(XScreenUtil.dip2px(5)))
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mIvImage);
        }

        @Override
        public void onClick(View view) {
            // itemData is the entity last bound to this row, so the details screen opens for the
            // card that was tapped.
            ServiceDetailsActivity.invoke(String.valueOf(itemData.getId()));
        }

    }

}
