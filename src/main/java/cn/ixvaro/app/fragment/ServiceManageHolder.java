/*
 * Binds one ServiceDetailsEntity into a row of the service-management list and routes taps on that
 * row. IViewHolder.create wraps the inflated holder_service_manage view in the inner ViewHolder.
 * initView looks up the child views once and registers the holder as click listener for the edit
 * button. onBindData fills the views from the entity, and onClick opens either the edit screen or
 * the details screen for that same item.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.activity.service.ServiceEditActivity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_service_manage)
public class ServiceManageHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceDetailsEntity> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;
        private TextView mBtnEdit;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvPrice = (TextView) findViewById(R.id.tv_price);
            mTvSales = (TextView) findViewById(R.id.tv_sales);
            mTvScore = (TextView) findViewById(R.id.tv_score);
            mBtnEdit = (TextView) findViewById(R.id.btn_edit);

            // Only the edit button is wired here; any other view that reaches onClick falls to the
            // default branch and opens the details screen.
            mBtnEdit.setOnClickListener(this);
        }

        @Override
        protected void onBindData(ServiceDetailsEntity itemData) {
            X.image().loadCenterImage(mIvImage, itemData.getBanner(), R.mipmap.default_image);
            mTvTitle.setText(itemData.getTitle());
            // The amount is inserted as text, so a money value of 99 shows as ¥99/起.
            mTvPrice.setText(String.format("¥%s/起", itemData.getMoney()));
            // Sales volume and score are placed into format strings from resources rather than
            // concatenated here.
            mTvSales.setText(mContext.getString(R.string.sales, itemData.getVolume()));
            mTvScore.setText(mContext.getString(R.string.score, itemData.getScore()));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_edit:
                    // The edit screen gets the whole bound entity, not just its id.
                    ServiceEditActivity.invoke(itemData);
                    break;
                default:
                    // Appending "" turns the numeric id into the string that the details screen is
                    // invoked with.
                    ServiceDetailsActivity.invoke(itemData.getId() + "");
                    break;
            }
        }
    }
}
