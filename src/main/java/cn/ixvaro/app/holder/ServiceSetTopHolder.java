/*
 * Shows one of the user's services: the banner, the title, a price in the form ¥…/起, and a cost
 * label, plus a button that pins or unpins the service. The pin button goes through the
 * ViewHolder's own onClick, which calls StoreInterface.setTop with the item id. When that call
 * emits, the item's order flag flips between 1 and 0 and the button is relabelled. Tapping the
 * cost label opens a text-input dialog, and the confirmed text replaces the label.
 */
package cn.ixvaro.app.holder;

import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.entity.ServiceDetailsEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

@YContentView(R.layout.holder_service_settop)
public class ServiceSetTopHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceDetailsEntity> {

        private ImageView mIvImage;
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvPrice1;
        private TextView mBtnTop;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvPrice = (TextView) findViewById(R.id.tv_price);
            mTvPrice1 = (TextView) findViewById(R.id.tv_price1);
            mBtnTop = (TextView) findViewById(R.id.btn_top);
            // The ViewHolder itself is the button's listener, so pin taps arrive in onClick below,
            // where the view id is checked.
            mBtnTop.setOnClickListener(this);
        }

        @Override
        protected void onBindData(ServiceDetailsEntity entity) {
            X.image().loadCenterImage(mIvImage, entity.getBanner(), R.mipmap.default_image);
            mTvTitle.setText(entity.getTitle());
            // Money is inserted as-is; for example, 99 is shown as ¥99/起.
            mTvPrice.setText(String.format("¥%s/起", entity.getMoney()));
            mTvPrice1.setText(entity.getCost());
            // An order value of 1 means pinned, so the button offers to unpin. Any other value,
            // including 0, is treated as unpinned.
            if (entity.getOrder() == 1) {
                mBtnTop.setText("取消置顶");
            } else {
                mBtnTop.setText("置顶");
            }
            // Set again on every bind. The dialog writes into this holder's mTvPrice1, so the
            // typed text lands on the row being shown.
            mTvPrice1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("点击了按钮", "");
                    final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
                    builder.setTitle("价格")
                            .setPlaceholder("请输入价格")
                            .setInputType(InputType.TYPE_CLASS_TEXT)
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The typed text only goes into the label, prefixed with ￥.
                                    // The bound entity is not changed here, so the next bind shows
                                    // getCost() again.
                                    Editable faceString = builder.getEditText().getText();
                                    mTvPrice1.setText("￥" + faceString);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Only the pin button is handled; any other view id does nothing.
            if (view.getId() == R.id.btn_top) {
                YHttp.create(mContext, StoreInterface.class)
                        .setTop(itemData.getId())
                        .subscribe(entity -> {
                            // The new state comes from the local flag, not from the response. An
                            // order of 1 becomes 0 with the label 置顶, and any other value becomes
                            // 1 with the label 取消置顶.
                            if (itemData.getOrder() == 1) {
                                itemData.setOrder(0);
                                mBtnTop.setText("置顶");
                            } else {
                                itemData.setOrder(1);
                                mBtnTop.setText("取消置顶");
                            }
                        });
            }
        }


    }


}
