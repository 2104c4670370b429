/*
 * Balance screen that shows the amount from the "money" intent extra and offers two entries: one
 * opens TixianActivitiy with that amount as the "realMoney" extra, the other opens
 * PayHistoryActivity. The amount is read once in initView and kept in a field, so the withdrawal
 * click forwards exactly the string this screen received.
 */
package cn.ixvaro.app.activity.user;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.PayHistoryActivity;
import cn.ixvaro.app.activity.trading.TixianActivitiy;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.ItemOptionView;

@YContentView(R.layout.activity_my_tiger)
public class MyTigerActivity extends BaseActivity {

    @BindView(R.id.tixiango)
    ItemOptionView gotixian;
    @BindView(R.id.jiaoyihhistory)
    ItemOptionView jiaoyihhistory;

    @BindView(R.id.moneyfound)
    TextView moneyfound;


    private String money;

    @Override
    protected void initView() {

        money = getIntent().getStringExtra("money");
        // Without the extra, the text view keeps its layout value and a null is forwarded on
        // withdrawal.
        if (money != null){
            moneyfound.setText(money);
            Log.e("拿到的钱:", money);
        }
    }

    @Override
    protected void initListener() {
        gotixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TixianActivitiy.class).putExtra("realMoney", money));
            }
        });

        jiaoyihhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PayHistoryActivity.class));

            }
        });
    }

    @Override
    protected void initData() {

    }
}
