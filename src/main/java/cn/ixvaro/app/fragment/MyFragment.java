/*
 * Shows the user's profile screen: a grid of tool shortcuts, profile counters and an orders row,
 * and sends taps on the header, counter and order buttons to other screens. initData builds the
 * tool list, wires the adapter and a grid layout, and offsets the top bar by the status bar
 * height. It then registers the fragment with X.user() for profile updates.
 * onUserInfoUpdateListener fills the views from each update, and onDestroy removes the
 * registration. Clicks arrive through ButterKnife's @OnClick in one switch keyed by view id, and
 * several branches read X.user().getUserInfo() at tap time.
 */
package cn.ixvaro.app.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.FeedbackActivity;
import cn.ixvaro.app.activity.publish.PublishDemandActivity;
import cn.ixvaro.app.activity.service.ServiceProviderIntakeActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.trading.MyOrderActivity;
import cn.ixvaro.app.activity.user.HelpActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.activity.user.MyCollectionActivity;
import cn.ixvaro.app.activity.user.SettingActivity;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.constants.EventKey;
import cn.ixvaro.app.constants.IntentExtraKey;
import cn.ixvaro.app.entity.ItemEntity;
import cn.ixvaro.app.holder.MyToolItemHolder;
import cn.ixvaro.app.view.OrderTagTextView;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.common.OnUserInfoUpdateListener;
import com.elvatra.mvpframework.event.MyEventEntity;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@YContentView(R.layout.fragment_my)
public class MyFragment extends BaseFragment implements OnUserInfoUpdateListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_setting)
    ImageView mBtnSetting;
    @BindView(R.id.btn_message)
    ImageView mBtnMessage;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_homePage)
    TextView mBtnHomePage;
    @BindView(R.id.btn_switchingServiceProvider)
    TextView mBtnSwitchingServiceProvider;
    @BindView(R.id.btn_myFavorite)
    TextView mBtnMyFavorite;
    @BindView(R.id.btn_myFocus)
    TextView mBtnMyFocus;
    @BindView(R.id.btn_footprint)
    TextView mBtnFootprint;
    @BindView(R.id.btn_coupons)
    TextView mBtnCoupons;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.btn_allOrders)
    TextView mBtnAllOrders;
    @BindView(R.id.btn_eagerlyFetch)
    TextView mBtnEagerlyFetch;
    @BindView(R.id.btn_published)
    OrderTagTextView mBtnPublished;
    @BindView(R.id.btn_ongoing)
    OrderTagTextView mBtnOngoing;
    @BindView(R.id.btn_evaluate)
    OrderTagTextView mBtnEvaluate;
    @BindView(R.id.btn_complete)
    OrderTagTextView mBtnComplete;
    @BindView(R.id.ll_thereAreOrders)
    LinearLayout mLlThereAreOrders;

    private XRecyclerViewAdapter adapter;


    /**
     * Raw list of ItemEntity rows for the tool grid. initData replaces it with a fresh list first,
     * so calling initData again does not duplicate entries.
     */
    private List list = new ArrayList<>();

    @Override
    protected void initView(View v) {

    }
    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Six entries in display order; three of them carry a null Intent instead of a target
        // screen.
        add(R.mipmap.ic_my_fapiao, "发票",null);
        add(R.mipmap.ic_fuwu_rz, "服务商入驻",   new Intent(mContext, ServiceProviderIntakeActivity.class));
        add(R.mipmap.ic_hzhb, "合作伙伴",   null);
        add(R.mipmap.ic_yjfk, "意见反馈",    new Intent(mContext, FeedbackActivity.class));
        add(R.mipmap.ic_help, "帮助",   new Intent(mContext, HelpActivity.class));
        add(R.mipmap.ic_my_kf, "联系客服",   null);
        adapter = new XRecyclerViewAdapter();
        adapter.bindHolder(new MyToolItemHolder());
        mRecyclerView.setAdapter(adapter);
        // Four columns, so the six entries lay out as one full row of four and a second row of
        // two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar.
        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        adapter.setData(list);
        // Registered last, after the views and adapter are ready. onDestroy removes this same
        // registration, so the two calls must stay paired.
        X.user().addUpdateListener(this);
    }


    /**
     * Appends one tool entry to list; initData calls it before setData hands list to the adapter.
     */
    private void add(int icon, String name, Intent intent) {
        ItemEntity entity = new ItemEntity();
        entity.setIcon(icon);
        entity.setName(name);
        entity.setIntent(intent);
        list.add(entity);
    }

    @OnClick({R.id.btn_setting, R.id.btn_message, R.id.iv_head, R.id.tv_name, R.id.btn_homePage, R.id.btn_switchingServiceProvider,
           R.id.btn_myFavorite, R.id.btn_myFocus, R.id.btn_footprint, R.id.btn_coupons, R.id.btn_allOrders, R.id.btn_eagerlyFetch,
           R.id.btn_published, R.id.btn_ongoing, R.id.btn_evaluate, R.id.btn_complete,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                startActivity(new Intent(mContext, SettingActivity.class).putExtra("type",1));
                break;
            case R.id.btn_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            // The avatar, the name and the home page button share one branch, which opens the
            // store page for the current user's S_id.
            case R.id.iv_head:
            case R.id.tv_name:
            case R.id.btn_homePage:
                StoreServiceActivity.invoke( X.user().getUserInfo().getS_id());
                break;
            case R.id.btn_switchingServiceProvider:
                Log.e("用戶的情況" ,JSONArray.toJSONString( X.user().getUserInfo()));
                // Identity is compared as text against "2". For that value a MyEventEntity with
                // KEY_SWITCH_SERVICE_PROVIDER is posted on the default EventBus for a subscriber
                // to act on; any other identity opens the intake screen.
                if(String.valueOf(X.user().getUserInfo().getIdentity()).equals("2")){
                    EventBus.getDefault().post(new MyEventEntity(EventKey.KEY_SWITCH_SERVICE_PROVIDER));
                }else {
                    startActivity(new Intent(mContext, ServiceProviderIntakeActivity.class));
                }

                break;
            case R.id.btn_myFavorite:
                // Favorites and footprint open the same MyCollectionActivity and are told apart by
                // LIST_TYPE 1 and 3.
                startActivity(new Intent(mContext, MyCollectionActivity.class).putExtra(IntentExtraKey.LIST_TYPE,1));
                break;
            case R.id.btn_myFocus:
                XToastUtil.showToast("敬请期待 ~");
                break;
            case R.id.btn_footprint:
                startActivity(new Intent(mContext, MyCollectionActivity.class).putExtra(IntentExtraKey.LIST_TYPE,3));
                break;
            case R.id.btn_coupons:
                XToastUtil.showToast("敬请期待 ~");
                break;
            case R.id.btn_allOrders:
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("usertype",1);
                startActivity(intent);
                break;
            case R.id.btn_eagerlyFetch:
                startActivity(new Intent(mContext, PublishDemandActivity.class));
                break;
            case R.id.btn_published:
                break;
            case R.id.btn_ongoing:
                break;
            case R.id.btn_evaluate:
                break;
            case R.id.btn_complete:
                break;
        }
    }

    @Override
    public void onUserInfoUpdateListener(UserInfoEntity entity) {
        // Runs for each profile update after initData has registered the fragment. R.mipmap.applog
        // goes to loadCircleImage together with the avatar URL, and the four counter labels are
        // formatted from string resources using the entity's counts.
        X.image().loadCircleImage(mIvHead, entity.getAvator(), R.mipmap.applog);
        mTvName.setText(entity.getName());
        mBtnMyFavorite.setText(getString(R.string.myfavorite, entity.getCollection()));
        mBtnMyFocus.setText(getString(R.string.myfocus, entity.getFollow()));
        mBtnFootprint.setText(getString(R.string.footprint, entity.getFootprint()));
        mBtnCoupons.setText(getString(R.string.coupons, entity.getDiscount()));
        // A positive order count shows the orders row, and zero or less hides it with GONE, which
        // also frees its layout space: 3 orders show it, 0 hide it. The null checks skip the row
        // once unbind has cleared the field.
        if(entity.getOrder() > 0){
            if (mLlThereAreOrders !=null)
                mLlThereAreOrders.setVisibility(View.VISIBLE);
        }else {
            if (mLlThereAreOrders !=null)
                mLlThereAreOrders.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so later profile updates no longer reach this
        // fragment.
        X.user().removeUpdateListener(this);
    }
}
