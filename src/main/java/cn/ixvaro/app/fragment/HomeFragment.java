/*
 * Builds the home screen: a one-page banner, a five-column tool grid, a row of clickable category
 * labels, a demand form and a tabbed recommend list. initView wires the views and adapters.
 * initData masks the user's account into the phone field and fires two independent requests. Each
 * request stores its result in a field and is drawn by showTopType or showRecommendJson, in
 * whatever order the results arrive. Category labels and every tab after the first open a keyword
 * search, while the form passes the demand and a phone number on to ImproveDemandActivity.
 */
package cn.ixvaro.app.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.flyco.tablayout.SlidingTabLayout2;
import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ImproveDemandActivity;
import cn.ixvaro.app.activity.service.KeywordSearchActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.HomeBaseFragment;
import cn.ixvaro.app.entity.TypeEntity;
import cn.ixvaro.app.holder.HomeRecommendHolder;
import cn.ixvaro.app.holder.HomeToolHolder;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@YContentView(R.layout.fragment_home)
public class HomeFragment extends HomeBaseFragment implements OnTabSelectListener {


    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.et_demand)
    EditText mEtDemand;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_recommend)
    TextView mBtnRecommend;
    @BindView(R.id.btn_recommendRightAway)
    TextView mBtnRecommendRightAway;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout2 mSlidingTabLayout;
    @BindView(R.id.btn_edit)
    TextView mBtnEdit;


    @BindView(R.id.rv_tools)
    RecyclerView mRvTools;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    private XRecyclerViewAdapter mAdapter;
    /**
     * Tab titles in the order given to the tab layout, so a tab position indexes this list
     * directly; null until the recommend response arrives.
     */
    private ArrayList<String> recommendTitlelist;
    private List<TypeEntity> homeTopType;
    /**
     * Raw map from the recommend request: each key is a tab title and its value is that tab's
     * list.
     */
    private Map recommendJson;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    private XRecyclerViewAdapter adapterTools;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        ArrayList<Integer> img = new ArrayList<>();
        // One page only; the holder below ignores position and data and always inflates the same
        // layout.
        img.add(R.mipmap.pic_home_banner);

        mBanner.setPages(img, new BannerViewHolder() {
            @Override
            public View createView(Context context, int position, Object data) {
                return LinearLayout.inflate(mContext, R.layout.banner_home, null);
            }
        }).start();

        mAdapter = mRecyclerView.getAdapter();
        mAdapter.bindHolder(new HomeRecommendHolder());

        //工具栏
        adapterTools = new XRecyclerViewAdapter();
        adapterTools.setShowDefault(false);
        adapterTools.bindHolder(new HomeToolHolder());
        mRvTools.setAdapter(adapterTools);
        // Five columns, so tool entries wrap to a new row after every fifth item.
        mRvTools.setLayoutManager(new GridLayoutManager(mContext, 5));

        mSlidingTabLayout.setOnTabSelectListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes only when the banner is prepared and idle; onStop pauses it under the
        // mirrored check, so it plays only while the fragment is started.
        if (mBanner != null && mBanner.isPrepare() && !mBanner.isStart()) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null && mBanner.isPrepare() && mBanner.isStart()) {
            mBanner.stopAutoPlay();
        }
    }


    @Override
    protected void initData() {

        String account = X.user().getUserInfo().getAccount();
        // Replaces four characters after the first three: 12345678901 becomes 123****8901, as
        // substring(7) keeps everything from index 7. Empty accounts or ones under 11 characters
        // are shown unmasked.
        if (!TextUtils.isEmpty(account) && account.length() >= 11) {
            account = account.substring(0, 3) + "****" + account.substring(7);
        }
        mEtPhone.setText(account);

        // Neither request waits for the other; each handler redraws only its own section.
        YHttp.create(mContext, StoreInterface.class)
                .getHomeTopType()
                .subscribe(homeTopType -> {
                    HomeFragment.this.homeTopType = homeTopType;
                    showTopType();
                });
        YHttp.create(mContext, StoreInterface.class)
                .getRecommend()
                .subscribe(recommendJson -> {
                    HomeFragment.this.recommendJson = recommendJson;
                    showRecommendJson();
                });

    }

    /**
     * Each map key becomes a tab title in key-set order. The list under the first key fills the
     * recommend list at first; an empty map leaves no tabs and an empty list.
     */
    private void showRecommendJson() {
        if (recommendJson == null) return;
        Set set = recommendJson.keySet();
        recommendTitlelist = new ArrayList<>();
        for (Object s : set) {
            recommendTitlelist.add((String) s);
        }
        Log.e("showRecommendJson数据:", JSONArray.toJSONString(recommendJson));
        // Uses null rather than get(0), so an empty map does not throw IndexOutOfBoundsException.
        String first = recommendTitlelist.isEmpty() ? null : recommendTitlelist.get(0);
        Log.e("showRecommendJson数据2:", JSONArray.toJSONString(first));
        mSlidingTabLayout.setTitle(recommendTitlelist);
        mAdapter.setData(((List) recommendJson.get(first)));
    }

    private void showTopType() {

        // A missing or empty response draws nothing, which also keeps get(0) below from throwing;
        // removeAllViews then stops a repeated response from duplicating labels.
        if (homeTopType == null || homeTopType.size() == 0) return;
        mLlTop.removeAllViews();
        Log.e("homeTopType数据：", JSONArray.toJSONString(homeTopType));
        for (int i = 0; i < homeTopType.size(); i++) {
            TypeEntity typeEntity = homeTopType.get(i);

            TextView view = new TextView(mContext);
            view.setTextColor(0xffb2b2b2);
            view.setText(typeEntity.getName());
            view.setPadding(XScreenUtil.dip2px(20), XScreenUtil.dip2px(4), 0,
                    XScreenUtil.dip2px(10));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setGravity(Gravity.CENTER);
            //跳转搜索结果
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label's text, the type name, becomes the search keyword.
                    KeywordSearchActivity.invoking(((TextView) v).getText().toString());
                }
            });
            //推荐栏不用显示
            if (!"推荐".equals(typeEntity.getName())) {
                Log.e("首页tab数据:", typeEntity.getName());
                mLlTop.addView(view);  //tab栏
            }
        }

        // The tool grid always shows the first type's value, even when that type's label was left
        // out of the row.
        TypeEntity typeEntity = homeTopType.get(0);
        adapterTools.setData(typeEntity.getValue());
    }

    @OnClick({R.id.btn_edit})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Both buttons run the same checks: demand first, then phone, stopping with a toast at the
     * first one that is empty.
     */
    @OnClick({R.id.btn_recommend, R.id.btn_recommendRightAway})
    public void onClickRecommend() {

        String demand = mEtDemand.getText().toString();

        String phone = X.user().getUserInfo().getAccount();  //获取手机号码

        // Text still holding '*' is the masked account, so the real account is sent; any other
        // text replaces it, and an empty field then fails the phone check.
        if (!mEtPhone.getText().toString().contains("*")) {
            phone = mEtPhone.getText().toString();
        }

        if (TextUtils.isEmpty(demand)) {
            XToastUtil.showToast("请填写需求");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToastUtil.showToast("请填写手机号");
            return;
        }
        ImproveDemandActivity.invoke(demand,phone);

    }

    /**
     * TabLayout二级菜单点击
     */
    @Override
    public void onTabSelect(int position) {
        // Tab 0 is the list showRecommendJson already shows, so only later tabs act, searching
        // their title; indices match because the same list went to setTitle.
        if (position>0){
            KeywordSearchActivity.invoking(recommendTitlelist.get(position));
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
