/*
 * Store detail screen: a header with the store's image, name, score, completion rate and expertise
 * sits above four fragment tabs in a ViewPager tied to a CommonTabLayout. invoke and invokeCase
 * start it with the store id in "s_id"; invokeCase adds "isCase" so initData opens the second tab.
 * initData shows zero placeholders, then requests the store with getStore, and updateData fills
 * the header and posts the entity on the default EventBus.
 */
package cn.ixvaro.app.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.StoreEntity;
import cn.ixvaro.app.fragment.StoreCaseFragment;
import cn.ixvaro.app.fragment.StoreDynamicFragment;
import cn.ixvaro.app.fragment.StoreEvaluateFragment;
import cn.ixvaro.app.fragment.StoreServiceFragment;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@YContentView(R.layout.activity_store_service)
public class StoreServiceActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    CommonTabLayout mMTabLayout;
    @BindView(R.id.view_pager)
    XViewPager mViewPagerView;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.btn_focus)
    ImageView mBtnFocus;
    @BindView(R.id.btn_more)
    ImageView mBtnMore;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.iv_bao)
    ImageView mIvBao;
    @BindView(R.id.iv_you)
    ImageView mIvYou;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_completion)
    TextView mTvCompletion;
    @BindView(R.id.tv_numberEmployers)
    TextView mTvNumberEmployers;
    @BindView(R.id.tv_good)
    TextView mTvGood;

    /**
     * Parallel lists: addItem appends to both, so tab i always matches pager page i.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    private StoreServiceFragment storeServiceFragment;
    private StoreCaseFragment storeCaseFragment;

    @Override
    protected void initListener() {

    }

    /**
     * Starts from the top activity held by ActivityManager, so callers need no Context; the "s_id"
     * key must match the one initData reads.
     */
    public static void invoke(String storeId) {
        Context topActivity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(topActivity, StoreServiceActivity.class)
                .putExtra("s_id", storeId);
        topActivity.startActivity(intent);
    }

    public static void invokeCase(String storeId) {
        Context topActivity = ActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(topActivity, StoreServiceActivity.class)
                .putExtra("s_id", storeId)
                .putExtra("isCase", true);
        topActivity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the header below the status bar.
        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        // Call order fixes the page indexes: 0 StoreServiceFragment, 1 StoreCaseFragment, 2
        // StoreDynamicFragment, 3 StoreEvaluateFragment; initData relies on index 1.
        addItem("服务", storeServiceFragment = new StoreServiceFragment(), R.mipmap.ic_store_service_selected, R.mipmap.ic_store_service_unselected);
        addItem("案例", storeCaseFragment = new StoreCaseFragment(), R.mipmap.ic_store_case_selected, R.mipmap.ic_store_case_unselected);
        addItem("动态", new StoreDynamicFragment(), R.mipmap.ic_store_dynamic_selected, R.mipmap.ic_store_dynamic_unselected);

        addItem("评价", new StoreEvaluateFragment(), R.mipmap.ic_store_evaluate_selected, R.mipmap.ic_store_evaluate_unselected);

        // Called after all four addItem calls so the tab layout receives the full list.
        mMTabLayout.setTabData(mTabEntities);

        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPagerView.setAdapter(adapter);
        // With four pages, a limit of 4 covers the other three from any page, so every fragment
        // stays attached while swiping.
        mViewPagerView.setOffscreenPageLimit(4);
        new TabLayoutBindViewPager(mMTabLayout, mViewPagerView);
    }


    @Override
    protected void initData() {
        // Placeholders until the store arrives; the employer count stays "0" even after
        // updateData.
        setText("0", "0%", "0");

        if (getIntent().getBooleanExtra("isCase", false)) {
            mViewPagerView.setCurrentItem(1);
        }

        // getStringExtra gives null when the extra is missing, and that null is passed to
        // getStore.
        String storeId = getIntent().getStringExtra("s_id");
        YHttp.create(mContext, StoreInterface.class)
                .getStore(storeId)
                .subscribe(entity -> {
                    updateData(entity);
                });
    }


    private void updateData(StoreEntity entity) {
        // Logs the whole entity serialized as JSON with fastjson.
        Log.d("店铺详情updateData", JSONArray.toJSONString(entity));
        X.image().loadCenterImage(mIvImage, entity.getBanner(), R.mipmap.ic_default_shop_icon);
        mTvName.setText(entity.getName());
        // Completion is the finish value plus a percent sign, e.g. 95 becomes "95%".
        setText(entity.getScore(), entity.getFinish() + "%", "0");

        mTvGood.setText(String.format("擅长：%s", entity.getExpert()));
        // Posted as an ordinary event, so only subscribers registered at this moment receive it.
        EventBus.getDefault().post(entity);
    }

    /**
     * Each value is shown in white, then a line break and its label, rendered by Html.fromHtml;
     * e.g. score "4.8" yields a white 4.8 above the score label.
     */
    private void setText(String score, String completion, String employers) {
        mTvScore.setText(Html.fromHtml(String.format("<font color=\"#FFFFFF\">%s</font><br/>综合评分", score)));
        mTvCompletion.setText(Html.fromHtml(String.format("<font color=\"#FFFFFF\">%s</font><br/>项目完成率", completion)));
        mTvNumberEmployers.setText(Html.fromHtml(String.format("<font color=\"#FFFFFF\">%s</font><br/>服务雇主数", employers)));
    }

    private void addItem(final String title, Fragment fragment, int selectedIcon, int unselectedIcon) {
        mTabEntities.add(new TabEntity(title, selectedIcon, unselectedIcon));
        // An empty Bundle means getArguments() is non-null inside each fragment.
        fragment.setArguments(new Bundle());
        fragments.add(fragment);
    }

    @OnClick({R.id.btn_back, R.id.btn_search, R.id.btn_focus, R.id.btn_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                break;
            case R.id.btn_search:
                break;
            case R.id.btn_focus:
                break;
            case R.id.btn_more:
                break;
            default:
                break;
        }
    }


}
