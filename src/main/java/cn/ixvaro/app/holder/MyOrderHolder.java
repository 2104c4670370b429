/*
 * Binds OrderEntity rows in a list. Each row shows the name, the tender text, the phone and the
 * budget prefixed with ¥, and can show two action buttons. Both buttons send the order's o_id, the
 * current user's token and a state value to the same confirm endpoint. The outer holder is built
 * once with userType, isAble, type, a Context and a ClickListener, and every ViewHolder it creates
 * reads those values while binding and on taps. Tapping the row itself opens the order details
 * screen.
 */
package cn.ixvaro.app.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.OrderDetailsActivity;
import cn.ixvaro.app.constants.ERROR_CODE;
import cn.ixvaro.app.entity.BaseBean;
import cn.ixvaro.app.entity.OrderEntity;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.holder_my_order)
public class MyOrderHolder extends IViewHolder {
    /**
     * Passed unchanged to OrderDetailsActivity.invoke when a row is tapped.
     */
    private int userType;

    private Context sContext;
    private int type;             //外部控制哪种样式，6 时可显示确认和申诉按钮
    /**
     * Called after a confirm succeeds and as soon as an appeal is tapped. Neither call site checks
     * it, so it must be non-null before any button can be pressed.
     */
    private ClickListener listener;
    private boolean isAble = false;   //外部控制确认和申诉按钮

    public MyOrderHolder(int userType, boolean isAble, int type, Context context, ClickListener listener) {
        this.type = type;
        this.isAble = isAble;
        this.userType = userType;
        sContext = context;
        this.listener = listener;
    }

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<OrderEntity> {

        private TextView mTvName;
        private TextView mTvContent;
        private TextView mTvDateTime;
        private TextView mTvPrice;
        private TextView mBtnShow;
        private TextView makesure;
        private TextView shensu;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        /**
         * Looks up all seven views once per ViewHolder so that each bind only updates them.
         */
        @Override
        protected void initView(View view) {
            mTvName = (TextView) findViewById(R.id.tv_name);
            mTvContent = (TextView) findViewById(R.id.tv_content);
            mTvDateTime = (TextView) findViewById(R.id.tv_date_time);
            mTvPrice = (TextView) findViewById(R.id.tv_price);
            mBtnShow = (TextView) findViewById(R.id.btn_show);
            makesure = (TextView) findViewById(R.id.makesure);
            shensu = (TextView) findViewById(R.id.shensu);
        }

        /**
         * Runs on every bind, so visibility, text, colour and both click handlers are set again
         * each time. A row reused for another order therefore never keeps the previous order's
         * handlers.
         */
        @Override
        protected void onBindData(OrderEntity itemData) {
            mTvName.setText(itemData.getName());
            mTvContent.setText(itemData.getTender());
            mTvDateTime.setText(itemData.getPhone());
            mTvPrice.setText(String.format("¥%s", itemData.getBudget()));
            // Both buttons appear only when type is 6 and isAble is true. For example, type 6 with
            // isAble false, or type 5 with isAble true, hides both.
            if (type == 6 && isAble){
                makesure.setVisibility(View.VISIBLE);
                shensu.setVisibility(View.VISIBLE);
            }else {
                makesure.setVisibility(View.GONE);
                shensu.setVisibility(View.GONE);
            }
            // A recycled row may still show another order's confirmation.
            makesure.setText("确认完成");
            makesure.setBackgroundColor(0xFFFF7D23);
            // The handler captures this bind's itemData, so the request always carries the o_id of
            // the order the row currently shows.
            makesure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends state 1 for a confirmation. The reply is observed on the main thread
                    // because the success branch changes the button's text and background.
                    RxHttp.get("http://m.app.example/api/order/confirm_order")
                            .add("o_id", itemData.getO_id())
                            .add("token", X.user().getUserInfo().getToken())
                            .add("state",1)
                            .asObject(BaseBean.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                Log.e("订单确认返回数据:", JSONArray.toJSONString(baseBean));
                                // Any code other than ERROR_CODE.SUCCESSFUL shows the server's
                                // message and returns early. In that case the button keeps its
                                // orange "确认完成" look and the listener is not called.
                                if (baseBean.getCode() != ERROR_CODE.SUCCESSFUL) {
                                    XToastUtil.showError(baseBean.getMsg());
                                    return;
                                }
                                // Only a successful reply turns the button grey with "已确认", and
                                // only then is the listener told.
                                makesure.setText("已确认");
                                makesure.setBackgroundResource(R.drawable.bg_gray_btn);
                                listener.onMakeSureClick();
                            }, throwable -> XToastUtil.showError("确认失败"));

                }
            });
            shensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the request is built, so it fires even when the
                    // appeal request later fails.
                    listener.onShensuClick();
                    // Uses the same endpoint with state 2. The reply is only logged, and a failure
                    // shows a toast.
                    RxHttp.get("http://m.app.example/api/order/confirm_order")
                            .add("o_id", itemData.getO_id())
                            .add("token", X.user().getUserInfo().getToken())
                            .add("state",2)
                            .asObject(BaseBean.class)
                            .subscribe(baseBean -> {
                                Log.e("订单申诉返回数据:", JSONArray.toJSONString(baseBean));
                            }, throwable -> XToastUtil.showError("申诉失败"));

                }
            });
        }

        /**
         * A tap anywhere on the row opens the details screen. The o_id is turned into a string by
         * concatenating it with an empty string.
         */
        @Override
        public void onClick(View view) {
            OrderDetailsActivity.invoke(itemData.getO_id() + "",userType);
        }
    }

    /**
     * Implemented by the screen that hosts the list, so it can react after a confirm or an appeal.
     */
    public interface ClickListener {
        void onMakeSureClick();
        void onShensuClick();
    }

}
