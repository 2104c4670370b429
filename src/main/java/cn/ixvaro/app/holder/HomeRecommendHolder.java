/*
 * Renders a recommended service from an untyped Map as a card with a banner, title, price, score,
 * sales and a row of tag chips, and opens that service's detail screen on click. initView looks up
 * the views once. onBindData reads the map by fixed keys and rebuilds the chips in the
 * QMUIFloatLayout. onClick reads the "id" key from the same bound map, itemData.
 */
package cn.ixvaro.app.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@YContentView(R.layout.holder_home_recommend)
public class HomeRecommendHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<Map> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvSales;
        private TextView mTvScore;
        private LinearLayout mLlP;
        private TextView mTvEvaluate;
        private TextView mTvName;
        private TextView fuckertext;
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
            mLlP = (LinearLayout) findViewById(R.id.ll_p);
            mTvEvaluate = (TextView) findViewById(R.id.tv_evaluate);
            mTvName = (TextView) findViewById(R.id.tv_name);
            fuckertext = (TextView) findViewById(R.id.fuckertext);
            qmfl_evaluation_tag = (QMUIFloatLayout) findViewById(R.id.qmfl_evaluation_tag);
        }

        @Override
        protected void onBindData(Map map) {
            // banner, title, money and label are cast to String, so each of those values must be a
            // String or null; a value of any other type throws ClassCastException.
            X.image().loadCenterImage(mIvImage, (String) map.get("banner"), R.mipmap.default_image);
            mTvTitle.setText((String) map.get("title"));
            mTvPrice.setText(mContext.getString(R.string.price, (String) map.get("money")));
            // score and volume are joined by string concatenation, so any value type works, and a
            // missing key shows as "null" after the prefix.
            mTvScore.setText("评分：" + map.get("score"));
            mTvSales.setText("销量：" + map.get("volume"));
            // Chips are added with addView on every bind, so without this clear a rebound card
            // would keep the previous item's chips next to the new ones.
            qmfl_evaluation_tag.removeAllViews();
            fuckertext.setText((String) map.get("title"));
            // label must be non-null, because trim is called on it. trim strips only the ends of
            // the whole string and split drops trailing empty pieces, so " fast,cheap, " gives
            // ["fast","cheap"], while an empty label gives one empty chip.
            String str_label[] = ((String) map.get("label")).trim().split(",");
            List<String> list = new ArrayList<>();
            for (String s : str_label) {
                list.add(s);
            }
            for (int i = 0; i < list.size(); i++) {
                String text = list.get(i);
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.bg_frame_yellow);
                textView.setPadding(XScreenUtil.dip2px(5), XScreenUtil.dip2px(2), XScreenUtil.dip2px(5), XScreenUtil.dip2px(2));
                textView.setText(text);
                textView.setTextColor(0xFFff7d23);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                qmfl_evaluation_tag.addView(textView);
            }
        }

        @Override
        public void onClick(View v) {
            //这个是推荐中服务的详情
            ServiceDetailsActivity.invoke(String.valueOf(itemData.get("id")));
        }
    }
}
