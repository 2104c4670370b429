/*
 * Shows one case as a row with an image and a title, and opens the case editor for that case when
 * its edit button is tapped. create wraps the row view in the inner ViewHolder. initView looks up
 * the three views and registers the holder as the edit button's listener, so it must run before
 * onBindData and onClick use those fields. onBindData fills the views from a CaseEntity, and
 * onClick hands that same bound entity, itemData, to CaseEditorActivity.invoke.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.CaseEditorActivity;
import cn.ixvaro.app.entity.CaseEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_case_manage)
public class CaseManageHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<CaseEntity> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mBtnEdit;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mBtnEdit = (TextView) findViewById(R.id.btn_edit);
            // Without this registration onClick would never receive a click whose id is btn_edit.
            mBtnEdit.setOnClickListener(this);
        }

        @Override
        protected void onBindData(CaseEntity entity) {
            X.image().loadCenterImage(mIvImage, entity.getImg());
            mTvTitle.setText(entity.getMsg());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_edit) {
                CaseEditorActivity.invoke(itemData);
            }
        }
    }
}
