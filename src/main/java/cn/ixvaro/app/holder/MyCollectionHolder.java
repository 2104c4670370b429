/*
 * Renders a collected service as a card with a rounded banner, title, price, sales, score and tag
 * chips, and opens the service's detail screen when clicked. initView finds the views. onBindData
 * fills them from a ServiceItemEntity and rebuilds the chips in the QMUIFloatLayout from the
 * comma-separated label. onClick logs the entity's m_id and id, then passes id to
 * ServiceDetailsActivity.invoke.
 */
package cn.ixvaro.app.holder;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.entity.ServiceItemEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.header_my_collection)
public class MyCollectionHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceItemEntity> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;
        private TextView mTvName;
        private QMUIFloatLayout qmfl_evaluation_tag;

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
            mTvName = (TextView) findViewById(R.id.tv_name);
            qmfl_evaluation_tag = (QMUIFloatLayout) findViewById(R.id.qmfl_evaluation_tag);
        }

        @Override
        protected void onBindData(ServiceItemEntity entity) {
            X.image().loadRoundImage(mIvImage,entity.getBanner(),R.mipmap.default_image,XScreenUtil.dip2px(5));
            mTvTitle.setText(entity.getTitle());
            // Money, volume and score are formatted into the selections, sales and score string
            // resources as format arguments.
            mTvPrice.setText(mContext.getString(R.string.selections,entity.getMoney()));
            mTvSales.setText(mContext.getString(R.string.sales,entity.getVolume()));
            mTvScore.setText(mContext.getString(R.string.score,entity.getScore()));
            // The title is written to both mTvTitle and mTvName.
            mTvName.setText(entity.getTitle());
            // Chips are added on every bind, so the float layout is emptied first; otherwise a
            // rebound card would also show the previous entity's tags.
            qmfl_evaluation_tag.removeAllViews();
            // getLabel() must be non-null. Only the ends of the whole string are trimmed and
            // trailing empty pieces are dropped, so "a,b," gives chips "a" and "b", while "a, b"
            // keeps the space before "b".
            String str_label[] = entity.getLabel().trim().split(",");
            List<String> list = new ArrayList<>();
            for (String s : str_label) {
                list.add(s);
            }
            for (int i = 0; i < list.size(); i++) {
                String text = list.get(i);
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.bg_frame_yellow);
                // Each chip gets 5dp horizontal and 2dp vertical padding, converted to pixels, and
                // 9sp text on the bg_frame_yellow background.
                textView.setPadding(XScreenUtil.dip2px(5), XScreenUtil.dip2px(2), XScreenUtil.dip2px(5), XScreenUtil.dip2px(2));
                textView.setText(text);
                textView.setTextColor(0xFFff7d23);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                qmfl_evaluation_tag.addView(textView);
            }
        }

        @Override
        public void onClick(View v) {
            // Both ids are logged, but only getId() is passed on to the detail screen.
            Log.e("搜索内容点击传的id:", String.valueOf(itemData.getM_id()));
            Log.e("搜索内容点击传的id2:", String.valueOf(itemData.getId()));
            ServiceDetailsActivity.invoke(String.valueOf(itemData.getId()));
        }
    }
}
