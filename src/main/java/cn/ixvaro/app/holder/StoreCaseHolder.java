/*
 * Shows one case as an image with a caption and opens the big-picture viewer on tap. The inner
 * ViewHolder loads the picture and message in onBindData. onClick reuses the outer holder's list
 * to pass the picture address to BigpictureShowingActivity.
 */
package cn.ixvaro.app.holder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.BigpictureShowingActivity;
import cn.ixvaro.app.entity.CaseEntity;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

import java.util.ArrayList;

@YContentView(R.layout.holder_store_case)
public class StoreCaseHolder extends IViewHolder<CaseEntity, StoreCaseHolder.ViewHolder> {

    /**
     * This list belongs to the outer holder, not to each row. A tap fills it with the tapped case's
     * picture for the big-picture viewer.
     */
    private ArrayList<String> datalist =new ArrayList<String>();

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<CaseEntity> {

        private ImageView mIvImage;
        private TextView mTvTitle;

        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvImage = findViewById(R.id.iv_image);
            mTvTitle = findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(CaseEntity data) {
            X.image().loadCenterImage(mIvImage, data.getImg());
            mTvTitle.setText(data.getMsg());
            // Logs the shared list as JSON at error level on every bind; it holds whatever the
            // last tap left there, or nothing before any tap.
            Log.e("datalist数据是bingding:", JSONArray.toJSONString(datalist));

        }

        @Override
        public void onClick(View v) {
//            跳转到大图显示
            datalist.clear();
            datalist.add(itemData.getImg());
            // The list travels under the extra key "piclist", so the receiving activity has to
            // read that same key.
            mContext.startActivity(new Intent(mContext,BigpictureShowingActivity.class).putStringArrayListExtra("piclist",datalist));

        }
    }
}
