/*
 * Shows one trading-hall task and lets the user pay to reveal the poster's contact details. invoke
 * puts the task into the launching intent. initListener reads it back, fills the name and price
 * views, and wires the fetch button to a confirmation dialog. The dialog's confirm action requests
 * the contact and writes the phone number into tvphone. Separately, initData loads the task
 * details by id and opens a contact dialog that shows the budget.
 */
package cn.ixvaro.app.activity.trading;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.dialog.GetContactAlertsDialog;
import cn.ixvaro.app.entity.RenwuBean;
import cn.ixvaro.app.entity.TaskDetailsEntity;
import cn.ixvaro.app.entity.TaskEntity;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_task_details)
public class TaskDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.tab_phone)
    TextView tvphone;
    @BindView(R.id.btn_eagerlyFetch)
    TextView btnEagerlyFetch;
    /**
     * Task id as a string. initListener reads it from the "id" extra, and initData uses it for the
     * details request.
     */
    private String id;

    /**
     * The whole task from the "data" extra. initListener dereferences it at once, so a launch
     * without that extra fails there.
     */
    TaskEntity itemData;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        YHttp.create(mContext, StoreInterface.class).getTaskDetails(id)
                .subscribe(entity -> bindData(entity));
    }

    /**
     * Only the budget of the loaded details is used; it becomes the amount the contact dialog
     * shows.
     */
    private void bindData(TaskDetailsEntity entity) {
        new GetContactAlertsDialog(mContext).setMoney(entity.getBudget()).show();
    }

    @Override
    protected void initListener() {

        id = getIntent().getStringExtra("id");
        itemData = (TaskEntity) getIntent().getSerializableExtra("data");

        Log.e("交易大厅拿到的数据:", JSONArray.toJSONString(itemData));


        tv_details.setText(itemData.getName());

        // A budget of exactly "0" shows the negotiable label. Any other value gets the yuan
        // suffix, so "150" becomes "150元".
        if (itemData.getBudget().equals("0")) {
            tv_price.setText("可议价");

        }else {
            tv_price.setText(itemData.getBudget() + "元");

        }




        //立即获取

        btnEagerlyFetch.setOnClickListener(v ->{


            // Before any request is sent, the dialog warns that fetching the contact costs 5 yuan
            // of promotion balance.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            builder.setTitle("温馨提示！");

            builder.setMessage("付费获取：本次获取雇主联系方式将消耗推广金额5元");
            builder.setPositiveButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            // This button carries the fetch label. It dismisses the dialog, then asks the server
            // for the contact, sending the task id and the current user's token.
            builder.setNegativeButton("立即获取", (dialog, which) -> {


                dialog.dismiss();

                RxHttp.get("https://m.taskhall.example/api/task/get_task_msg")
                        .add("t_id",itemData.getId())
                        .add("token", X.user().getUserInfo().getToken())
                        .asObject(RenwuBean.class)
                        .subscribe(bean -> {

                            // Only code 200 changes the screen. Other codes show the server's
                            // message, and request errors a failure notice.
                            if (bean.getCode() == 200) {

                                // The phone text is set through runOnUiThread, so the view is
                                // touched on the main thread whatever thread the subscriber runs
                                // on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        XToastUtil.showSuccess(bean.getMsg());

                                        tvphone.setText("联系方式：" + bean.getData().getPhone());
                                    }
                                });
                            } else {
                                XToastUtil.showError(bean.getMsg());
                            }
                        }, e -> {
                            XToastUtil.showError("获取失败");
                        });
            });

            AlertDialog dialog = builder.create();
            dialog.show();

        });
    }

    public static void invoke(TaskEntity dataBean) {
        // Uses the current top activity as the launch context. The task travels as a Serializable
        // extra under "data" and its id under "id", which initListener reads back.
        Context topActivity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(topActivity, TaskDetailsActivity.class);
        intent.putExtra("data", dataBean);
        intent.putExtra("id", String.valueOf(dataBean.getId()));
        topActivity.startActivity(intent);

    }
}
