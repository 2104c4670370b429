/*
 * Settings screen that shows option rows, decides whether the shop-avatar row is visible, and
 * turns row taps into toasts, a contact dialog, navigation or logout. Views come from the
 * @BindView fields, and taps arrive at onClick(View) through the binding class. s_id is read from
 * the intent in initData() and is used only when the avatar row opens UpdateShopAvatarActivity.
 */
package cn.ixvaro.app.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.ItemOptionView;

@YContentView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_accountNumberSecurity)
    ItemOptionView mBtnAccountNumberSecurity;
    @BindView(R.id.btn_clearCache)
    ItemOptionView mBtnClearCache;
    @BindView(R.id.btn_contactUs)
    ItemOptionView mBtnContactUs;
    @BindView(R.id.btn_privacySettings)
    ItemOptionView mBtnPrivacySettings;
    @BindView(R.id.btn_about)
    ItemOptionView mBtnAbout;
    @BindView(R.id.btn_exit)
    TextView mBtnExit;
    /**
     * Row that opens the shop-avatar screen. initView() decides whether it is visible.
     */
    @BindView(R.id.changeavatar)
    ItemOptionView changeavatar;
    /**
     * Store id from the launching intent. It is null when the extra is absent and is forwarded
     * unchanged.
     */
    private String s_id;
    private int type;

    /**
     * Visibility is decided in two passes: first from the user's identity, then the "type" extra
     * overrides it when it is 1 or 2. With identity 2 and type 1, the row is shown and then
     * hidden. With the extra missing (type 0), the identity decision stands.
     */
    @Override
    protected void initView() {
        if(X.user().getUserInfo().getIdentity()==2){
            changeavatar.setVisibility(View.VISIBLE);
        }else {
            changeavatar.setVisibility(View.GONE);
        }
        // The default of 0 matches neither override branch, so a launch without the extra keeps
        // the identity-based choice.
        type = getIntent().getIntExtra("type", 0);
        Log.e("tyoeeeee",type+"");
        if (type==1){
            changeavatar.setVisibility(View.GONE);
        }else if (type==2){
            changeavatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        s_id = getIntent().getStringExtra("s_id");
    }

    @Override
    protected void initListener() {
    }


    @OnClick({R.id.btn_accountNumberSecurity, R.id.btn_clearCache, R.id.btn_contactUs, R.id.btn_privacySettings, R.id.btn_about, R.id.btn_exit,R.id.changeavatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accountNumberSecurity:
                XToastUtil.showToast("敬请期待...");
                break;
            case R.id.btn_clearCache:
                XToastUtil.showToast("敬请期待...");
                break;
            case R.id.btn_contactUs:
                showDialog();
                break;
            case R.id.btn_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.changeavatar:
                // Passes s_id on under the same key, so the avatar screen reads it with
                // getStringExtra("s_id").
                startActivity(new Intent(mContext, UpdateShopAvatarActivity.class).putExtra("s_id", s_id));
                break;
            // Order: the user is logged out first, then the ActivityManager exit runs, and the
            // login screen is started last.
            case R.id.btn_exit:
                X.user().logOut();
                ActivityManager.getInstance().exitApp();
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    /**
     * Both dialog buttons only dismiss it. The dialog exists to display the contact text.
     */
    private void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("联系我们!");
        builder.setMessage("12345678900");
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
