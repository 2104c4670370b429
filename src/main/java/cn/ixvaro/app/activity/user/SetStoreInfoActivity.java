/*
 * Collects shop-opening details and submits them in one settlement request: shop name, a cover
 * image, both sides of an identity card, and a WeChat name. The three pictures are read as URLs
 * from upload views, so a picture counts as chosen only once its view reports a non-empty URL. On
 * success the server message is shown and the activity stack is closed back to MainActivity.
 */
package cn.ixvaro.app.activity.user;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.view.SinglePictureUploadView;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

/**
 * 开店资料填写
 */
@YContentView(R.layout.activity_setstore_info)
public class SetStoreInfoActivity extends BaseActivity {

    @BindView(R.id.upv_storeImage)
    SinglePictureUploadView mUpvStoreImage;
    @BindView(R.id.et_shopName)
    EditText mEtShopName;
    @BindView(R.id.upv_idcard_positive)
    SinglePictureUploadView mUpvIdcardPositive;
    @BindView(R.id.upv_idcard_verso)
    SinglePictureUploadView mUpvIdcardVerso;
    @BindView(R.id.btn_activateStoreImmediately)
    TextView mBtnActivateStoreImmediately;
    @BindView(R.id.et_wechatname)
    EditText etwechatname;

    @OnClick(R.id.btn_activateStoreImmediately)
    public void onClick() {
        // Validation runs in field order and stops at the first gap with a toast, so only one
        // missing item is reported per tap. The WeChat name is never checked and may be sent
        // empty.
        String shopName = mEtShopName.getText().toString();
        String storeImageUrl = mUpvStoreImage.getUrl();
        String idcardPositiveUrl = mUpvIdcardPositive.getUrl();
        String idcardVersoUrl = mUpvIdcardVerso.getUrl();
        String spareWechat = etwechatname.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            XToastUtil.showToast("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(storeImageUrl)) {
            XToastUtil.showToast("请选择店铺封面");
            return;
        }
        if (TextUtils.isEmpty(idcardPositiveUrl)) {
            XToastUtil.showToast("请选择身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(idcardVersoUrl)) {
            XToastUtil.showToast("请选择身份证人国徽面");
            return;
        }
        YHttp.create(getBaseContext(), StoreInterface.class)
                .settlement(shopName, storeImageUrl, idcardPositiveUrl, idcardVersoUrl,spareWechat)
                .subscribe(entity -> {
                    XToastUtil.showToast(entity.getMessage());
                    // Rather than calling finish, this closes the stack back to MainActivity
                    // through ActivityManager.
                    ActivityManager.getInstance().closeToActivity(MainActivity.class);
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
