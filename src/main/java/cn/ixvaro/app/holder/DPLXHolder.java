/*
 * Shows recommended entries from a task's details by name and lets the user call one of them.
 * initView finds the name view and two button views, and registers the holder as listener only on
 * btn_lianxita. onBindData sets the name from the RecommendBean. When that button is clicked,
 * onClick takes the phone number from the bound itemData and passes it to XPermissionUtil's
 * callPhone, built on the holder's context.
 */
package cn.ixvaro.app.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.TaskDetailsEntity;

import com.elvatra.mvpframework.utils.XPermissionUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_dplx)
public class DPLXHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<TaskDetailsEntity.RecommendBean> {
        private TextView mTvname;
        private TextView mBtnLianxita;
        private TextView mBtnSelect;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvname = (TextView) findViewById(R.id.tvname);
            mBtnLianxita = (TextView) findViewById(R.id.btn_lianxita);
            mBtnSelect = (TextView) findViewById(R.id.btn_select);
            mBtnLianxita.setOnClickListener(this);
        }


        @Override
        protected void onBindData(TaskDetailsEntity.RecommendBean entity) {
            mTvname.setText(entity.getName());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_lianxita) {
                // mContext is cast to Activity here, so this holder must be given an Activity
                // context; any other Context throws ClassCastException when the button is tapped.
                XPermissionUtil.build((Activity)mContext).callPhone(itemData.getPhone());

            }
        }
    }
}
