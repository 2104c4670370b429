/*
 * Shows the user's income and expenditure for today, yesterday, the week and the month. initData
 * posts a form request with the user token, parses the reply into PayHistoryBean, and passes it to
 * bindData. bindData fills eight text views, but only when the response code is SUCCESSFUL.
 */
package cn.ixvaro.app.activity.trading;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.ERROR_CODE;
import cn.ixvaro.app.entity.PayHistoryBean;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_payhistory)
public class PayHistoryActivity extends BaseActivity {
    @BindView(R.id.todayincome)
    TextView todayincome;
    @BindView(R.id.todayoutcome)
    TextView todayoutcome;
    @BindView(R.id.yesterincome)
    TextView yesterincome;
    @BindView(R.id.yesteroutcom)
    TextView yesteroutcom;
    @BindView(R.id.weeklyincome)
    TextView weeklyincome;
    @BindView(R.id.weeklyoutcom)
    TextView weeklyoutcom;
    @BindView(R.id.monthincome)
    TextView monthincome;
    @BindView(R.id.monthoutcom)
    TextView monthoutcom;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // A request or parse failure shows a fixed error toast and leaves the views unchanged.
        RxHttp.postForm("http://m.shop.example/api/user/expenditure")
                .add("token",X.user().getUserInfo().getToken())
                .asObject(PayHistoryBean.class)
                .subscribe(bean -> {
                    Log.e("我的账户余额返回的数据:", JSONArray.toJSONString(bean));
                    bindData(bean);

                },throwable -> {
                    XToastUtil.showError("加载失败");
                });
    }

    private void bindData(PayHistoryBean bean) {
        Log.e("我的账户余额返回的数据2:", JSONArray.toJSONString(bean));
        // Any other code is ignored without a message, so the views keep their layout text.
        if (bean.getCode() == ERROR_CODE.SUCCESSFUL){
            // Views must be changed on the main thread; if this already runs there, the block
            // executes at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each value is followed by a yuan sign; for example, an income of 30 shows as
                    // "30￥". Every getter in the chain must return non-null, or this block throws.
                    todayincome.setText(String.valueOf(bean.getData().getToday().getIncome())+"￥");
                    todayoutcome.setText(String.valueOf(bean.getData().getToday().getExpenditure()+"￥"));
                    yesterincome.setText(String.valueOf(bean.getData().getYesterday().getIncome())+"￥");
                    yesteroutcom.setText(String.valueOf(bean.getData().getYesterday().getExpenditure()+"￥"));
                    weeklyincome.setText(String.valueOf(bean.getData().getWeekday().getIncome())+"￥");
                    weeklyoutcom.setText(String.valueOf(bean.getData().getWeekday().getExpenditure()+"￥"));
                    monthincome.setText(String.valueOf(bean.getData().getMonth().getIncome())+"￥");
                    monthoutcom.setText(String.valueOf(bean.getData().getMonth().getExpenditure()+"￥"));

                }
            });
        }
    }
}
