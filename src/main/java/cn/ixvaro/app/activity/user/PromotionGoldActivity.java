/*
 * Shows a money string passed in the launching intent under the key "money", and opens
 * TuiguangjinPayActivity when the payforthat image is tapped.
 */
package cn.ixvaro.app.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.trading.TuiguangjinPayActivity;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.YContentView;

/**
 * 推广金
 */
@YContentView(R.layout.activity_promotion_gold)
public class PromotionGoldActivity extends BaseActivity {

    @BindView(R.id.payforthat)
    ImageView payforthat;
    @BindView(R.id.nowmoney)
    TextView nowmoney;

    private String sMoney;

    @Override
    protected void initView() {
        sMoney = getIntent().getStringExtra("money");
        // When the extra is absent, the text view keeps whatever its layout gives it. trim only
        // strips surrounding whitespace; the string is not parsed as a number.
        if (sMoney != null) {
            nowmoney.setText(sMoney.trim());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        payforthat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, TuiguangjinPayActivity.class));
            }
        });
    }
}
