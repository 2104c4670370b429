/*
 * Withdrawal screen where the user picks one of three methods, edits the amount and submits.
 * Tapping a method row, or its check box through initListener, checks only that box and sets
 * paytype to 1, 2 or 3. The submit button reads paytype, and only 2 sends the withdrawal request
 * with the user's token and the amount text. initView prefills the amount field from the
 * "realMoney" extra.
 */
package cn.ixvaro.app.activity.trading;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.BaseBean;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.zpj.widget.checkbox.SmoothCheckBox;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_tixian)
public class TixianActivitiy extends BaseActivity {
    @BindView(R.id.checkbox11)
    SmoothCheckBox checkBox11;
    @BindView(R.id.checkbox22)
    SmoothCheckBox checkBox22;
    @BindView(R.id.checkbox33)
    SmoothCheckBox checkBox33;

    @BindView(R.id.tv_money)
    EditText tv_money;

    /**
     * Stays 0 until a method row or box is tapped. With 0, the submit button matches no case and does
     * nothing.
     */
    private int paytype;
     /**
      * Amount passed in by the launching screen. It is copied into tv_money, and after that only
      * the edited text is submitted.
      */
     private String realMoney;




    @OnClick({R.id.llzhifubaopay, R.id.ll_weichatpay, R.id.ll_others,R.id.gotopay})
    public void onClick(View view) {

        // The three method rows only record the choice; only the gotopay case leads to a network
        // call.
        switch (view.getId()) {

            case R.id.llzhifubaopay:

                // Setting all three boxes keeps exactly one checked, matching the single paytype
                // value.
                checkBox11.setChecked(true);

                checkBox22.setChecked(false);

                checkBox33.setChecked(false);

                paytype = 1;
                break;
            case R.id.ll_weichatpay:

                checkBox11.setChecked(false);

                checkBox22.setChecked(true);

                checkBox33.setChecked(false);
                paytype = 2;
                break;

            case R.id.ll_others:

                checkBox11.setChecked(false);

                checkBox22.setChecked(false);

                checkBox33.setChecked(true);

                paytype = 3;
                break;

            case R.id.gotopay:



                // Methods 1 and 3 only show a notice that withdrawal goes through WeChat; no
                // request is made for them.
                switch (paytype) {
                    case 1:
                        XToastUtil.showToast("仅支持微信提现..");
                        break;



                    case 2:



                        // The amount is sent as the trimmed text of the field, so " 50 " goes out
                        // as "50". No local check is made on it, so empty or non-numeric text is
                        // sent as it is.
                        RxHttp.get("https://m.taskhall.example/api/task/withdrawal")
                                .add("token", X.user().getUserInfo().getToken())
                                .add("money", tv_money.getText().toString().trim())
                                .asObject(BaseBean.class)
                                .subscribe(bean -> {

                                    Log.e("提现返回的数据:", JSONArray.toJSONString(bean));


                                // Success is reported only for code 200. Other codes show the
                                // server's message, and request errors a failure notice.
                                if(bean.getCode() ==200){
                                    XToastUtil.showSuccess("申请成功！");
                                }else{
                                    XToastUtil.showError(bean.getMsg());
                                }
                        }, e -> {
                            // A request failure shows a generic failure notice rather than the
                            // error detail.
                            XToastUtil.showError("申请失败");
                        });


                        break;



                    case 3:
                        XToastUtil.showToast("仅支持微信提现..");
                        break;

                }



                break;


        }
    }

    @Override
    protected void initView() {

       realMoney = getIntent().getStringExtra("realMoney");
         tv_money.setText(realMoney);

         if( String.valueOf(realMoney)!= null){
             Log.e("实际上有多少钱呢",String.valueOf(realMoney));
         }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // A tapped box picks its method as its row does.
        checkBox11.setOnClickListener(v -> onClick(findViewById(R.id.llzhifubaopay)));
        checkBox22.setOnClickListener(v -> onClick(findViewById(R.id.ll_weichatpay)));
        checkBox33.setOnClickListener(v -> onClick(findViewById(R.id.ll_others)));
    }
}
