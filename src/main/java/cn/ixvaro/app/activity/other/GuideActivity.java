/*
 * Shows the first-run choice screen. It pops up an agreement dialog, runs an auto-playing banner
 * of two images, and offers three buttons. Two buttons open registration with a provider or
 * employer type extra, and the third opens the main screen directly. Every handled tap then
 * finishes this screen, so back does not return to it.
 */
package cn.ixvaro.app.activity.other;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.user.RegisterActivity;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.IntentExtraKey;
import cn.ixvaro.app.constants.TypeConstant;
import cn.ixvaro.app.dialog.AgreementDialog;
import cn.ixvaro.app.utils.ViewUtil;

import com.elvatra.mvpframework.utils.YContentView;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.activity_guide)
public class GuideActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.btn_service_providers)
    ImageView mBtnServiceProviders;
    @BindView(R.id.btn_employers)
    ImageView mBtnEmployers;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.btn_look_around)
    TextView mBtnLookAround;

    @Override
    protected void initView() {
        ViewUtil.expandTouchArea(mBtnLookAround);
        // No condition guards this, so the agreement dialog is shown each time initView runs.
        new AgreementDialog(mContext).show();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // The order of the drawable ids is the order of the banner pages.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.fadscw);
        list.add(R.mipmap.fwecdsv);
        // setAutoPlay and setPages configure the banner through chained calls; start comes last so
        // playback begins with the pages already set.
        mBanner.setAutoPlay(true).setPages(list, new BannerViewHolder<Integer>() {
            @Override
            public View createView(Context context, int position, Integer resId) {
                // Inflated with a null parent, so layout params on the holder's root view are not
                // applied from a parent here.
                View view = LayoutInflater.from(context).inflate(R.layout.holder_guide, null);
                ImageView iv_image = view.findViewById(R.id.iv_image);
                iv_image.setImageResource(resId);
                return view;
            }
        }).start();
    }

    @OnClick({R.id.btn_service_providers, R.id.btn_employers, R.id.btn_look_around})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_service_providers://我是服务商
                // The extra tells RegisterActivity which account type to register; the employer
                // button sends REG_TYPE_EMPLOYERS under the same key.
                startActivity(new Intent(mContext, RegisterActivity.class).putExtra(IntentExtraKey.REG_TYPE, TypeConstant.REG_TYPE_PROVIDER));
                break;
            case R.id.btn_employers://我是雇主
                startActivity(new Intent(mContext, RegisterActivity.class).putExtra(IntentExtraKey.REG_TYPE, TypeConstant.REG_TYPE_EMPLOYERS));
                break;
            case R.id.btn_look_around://随便看看
                startActivity(new Intent(mContext, MainActivity.class));
                break;
        }
        // Runs after whichever case matched, so all three buttons close the guide once the next
        // screen is started.
        finish();
    }
}
