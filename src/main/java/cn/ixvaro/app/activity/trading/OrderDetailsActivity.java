/*
 * Shows one task's details, loaded by id, with actions that depend on the user type. invoke()
 * starts it from the top activity with the extras "id" and "userType". initView prepares a list
 * with three holder types, initListener reads the extras and picks which bottom control is
 * visible, and initData fetches the details and fills the header texts and the list. A click on
 * the trust view opens BountyHostingActivity with the id and the fetched budget. The finish button
 * sends a finish request and reports the outcome in a toast.
 */
package cn.ixvaro.app.activity.trading;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.ERROR_CODE;
import cn.ixvaro.app.entity.BaseBean;
import cn.ixvaro.app.entity.TaskDetailsEntity;
import cn.ixvaro.app.holder.DPLXHolder;
import cn.ixvaro.app.holder.OrderDetailsJGHolder;
import cn.ixvaro.app.holder.OrderDetailsJiluHolder;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_order_details)
public class OrderDetailsActivity extends BaseActivity {

    /**
     * Budget from the last successful details response. It stays null until that response arrives,
     * so a trust click made earlier passes a null price.
     */
    private XRecyclerViewAdapter mAdapter;
    private String price;

    public static void invoke(String id,int userType) {
        // Starts from the top activity, so callers pass no Context; an activity must be running.
        Context context = ActivityManager.getInstance().getTopActivity();
        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("id", id).putExtra("userType", userType));
    }

    @BindView(R.id.tv_details)
    TextView mTvDetails;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_budget)
    TextView mTvBudget;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_finished)
    TextView btnfinished;
    @BindView(R.id.ghost_view)
    LinearLayout guzhubottom;

    private String id;
    private int userType;

    @Override
    protected void initView() {
        mAdapter = new XRecyclerViewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setShowDefault(false);
        mAdapter.bindHolder(new DPLXHolder());
        mAdapter.bindHolder(new OrderDetailsJGHolder());
        mAdapter.bindHolder(new OrderDetailsJiluHolder());
    }

    @Override
    protected void initListener() {
        id = getIntent().getStringExtra("id");
        userType = getIntent().getIntExtra("userType",0);
        // Type 1 shows the bottom bar and hides the finish button, and type 2 does the reverse.
        // Any other value, including the default 0 when the extra is missing, leaves the layout's
        // own visibility.
        if (userType == 1) {
            guzhubottom.setVisibility(View.VISIBLE);
            btnfinished.setVisibility(View.GONE);
        }else if (userType == 2) {
            guzhubottom.setVisibility(View.GONE);
            btnfinished.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // id is read in initListener, so that method must have run before this request; the fields
        // change only in the success callback.
        YHttp.create(this, StoreInterface.class).getTaskDetails(id)
                .subscribe(entity -> {
                    bindData(entity);
                    price = entity.getBudget();
                });

    }

    private void bindData(TaskDetailsEntity entity) {
        mTvDetails.setText(entity.getName());
        // Both amounts get a yuan suffix; for example, a budget of 200 shows as "200 元".
        mTvPrice.setText(String.format("%s 元", entity.getBudget()));
        mTvBudget.setText(String.format("%s 元", entity.getTrust_money()));
        mAdapter.setData(0, entity.getRecommend());
        mAdapter.setData(1, 1);
    }

    @OnClick({R.id.tv_close,R.id.tv_trust,R.id.btn_finished})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trust:
                startActivity(new Intent(mContext, BountyHostingActivity.class)
                        .putExtra("id", id).putExtra("price",price));
                break;
            case R.id.btn_finished:
                // Sends the order id as o_id together with the user token. A SUCCESSFUL code shows
                // the server message as a success toast, any other code shows it as an error
                // toast, and a request failure shows a fixed error text.
                RxHttp.get("http://m.shop.example/api/order/finish_order")
                        .add("o_id",id)
                        .add("token",X.user().getUserInfo().getToken())
                        .asObject(BaseBean.class)
                        .subscribe(baseBean->{
                            Log.e("完成订单返回的数据:",JSONArray.toJSONString(baseBean));
                            if (baseBean.getCode() == ERROR_CODE.SUCCESSFUL) {
                                XToastUtil.showSuccess(baseBean.getMsg());
                            } else {
                                XToastUtil.showError(baseBean.getMsg());
                            }
                        },throwable -> {
                            XToastUtil.showError("提交失败");
                        });
                break;
        }
    }

}
