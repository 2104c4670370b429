/*
 * Shows a message category row with a local icon, a name and a count badge; clicking any row only
 * shows a fixed toast. initView finds the three views, and onBindData sets the icon from the
 * entity's resource id and decides whether the badge shows.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.ItemEntity;

import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_message_item)
public class MessageItemHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<ItemEntity> {

        private ImageView mIvImage;
        private TextView mTvName;
        private TextView mTvDot;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvName = (TextView) findViewById(R.id.tv_name);
            mTvDot = (TextView) findViewById(R.id.tv_dot);
        }

        @Override
        protected void onBindData(ItemEntity entity) {
            // getIcon() goes to setImageResource, so it must be a drawable resource id.
            mIvImage.setImageResource(entity.getIcon());
            mTvName.setText(entity.getName());
            // A count of zero or below hides the badge with GONE, so it takes no space; a count of
            // 5 shows the badge with the text "5". Setting the visibility in both branches stops a
            // rebound row from keeping an old badge.
            if (entity.getNum() > 0) {
                mTvDot.setVisibility(View.VISIBLE);
                mTvDot.setText(String.valueOf(entity.getNum()));
            } else {
                mTvDot.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            XToastUtil.showToast("敬请期待...");
        }
    }
}
