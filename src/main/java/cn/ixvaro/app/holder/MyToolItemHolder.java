/*
 * Shows a tool entry as an icon resource and a name, and decides on a tap what to open. An entry
 * that carries an Intent starts that activity from the row's context. An entry without one shows a
 * contact dialog for two specific names, and a coming-soon toast for any other name.
 */
package cn.ixvaro.app.holder;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

@YContentView(R.layout.holder_my_tool_item)
public class MyToolItemHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<ItemEntity> {

        private ImageView mIvImage;
        private TextView mTvName;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvName = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        protected void onBindData(ItemEntity entity) {
            mIvImage.setImageResource(entity.getIcon());
            mTvName.setText(entity.getName());
        }

        @Override
        public void onClick(View view) {
            // The Intent check comes first, so an entry with an Intent is launched whatever its
            // name is.
            if (itemData.getIntent() == null) {
                // Names are compared by exact string equality, so getName() must not return null
                // when the Intent is null.
                if (itemData.getName().equals("合作伙伴") || itemData.getName().equals("联系客服")) {
                    showDialog();
                } else {
                    XToastUtil.showToast("敬请期待...");
                }
            } else {
                mContext.startActivity(itemData.getIntent());
            }
        }


        /**
         * Builds a plain AlertDialog with a title, a fixed contact number as the message and two
         * buttons. Both buttons only dismiss the dialog, and neither one dials.
         */
        private void showDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("联系我们!");
            builder.setMessage("400-000-0000");
            builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }

}
