/*
 * Shows the current user's profile, income and visitor figures, a working-state switch and
 * shortcuts to other screens. The figures are filled from the UserInfoEntity passed to
 * onUserInfoUpdateListener, which is registered with X.user() in initData and removed in
 * onDestroy. Clicks on the listed views go through one onClick switch, and most of them start
 * activities with values read from X.user().getUserInfo() at click time. The switch and the stored
 * is_business flag are kept in step: onCheckedChanged sends a request only when they disagree, and
 * the result either updates the flag or moves the switch back.
 */
package cn.ixvaro.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.VipActivity;
import cn.ixvaro.app.activity.other.GoodFaithDepositActivity;
import cn.ixvaro.app.activity.service.ServiceSetTopActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.trading.MyOrderActivity;
import cn.ixvaro.app.activity.user.CaseManagementActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.activity.user.MyTigerActivity;
import cn.ixvaro.app.activity.user.PromotionGoldActivity;
import cn.ixvaro.app.activity.user.ServiceManageActivity;
import cn.ixvaro.app.activity.user.SettingActivity;
import cn.ixvaro.app.activity.user.TaskBarActivity;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.constants.EventKey;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.common.OnUserInfoUpdateListener;
import com.elvatra.mvpframework.event.MyEventEntity;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;

import org.greenrobot.eventbus.EventBus;

@YContentView(R.layout.fragment_my_provider)
public class MyProviderFragment extends BaseFragment implements OnUserInfoUpdateListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.sw_workingState)
    Switch mSwWorkingState;
    @BindView(R.id.tv_workingState)
    TextView mTvWorkingState;
    @BindView(R.id.btn_switchEmployers)
    TextView mBtnSwitchEmployers;
    @BindView(R.id.btn_myBalance)
    TextView mBtnMyBalance;
    @BindView(R.id.btn_message)
    ImageView mBtnMessage;
    @BindView(R.id.btn_setting)
    ImageView mBtnSetting;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_tag_v)
    ImageView mIvTagV;
    @BindView(R.id.iv_tag_b)
    ImageView mIvTagB;

    @BindView(R.id.btn_promotionIntroduction)
    TextView mBtnPromotionIntroduction;
    @BindView(R.id.btn_promotionGold)
    TextView mBtnPromotionGold;
    @BindView(R.id.tv_yesterdayIncome)
    TextView mTvYesterdayIncome;
    @BindView(R.id.tv_7dayIncome)
    TextView mTv7dayIncome;
    @BindView(R.id.tv_amountRefundedYesterday)
    TextView mTvAmountRefundedYesterday;
    @BindView(R.id.tv_yestodayPageView)
    TextView mTvYestodayPageView;
    @BindView(R.id.tv_numberVisitorsYesterday)
    TextView mTvNumberVisitorsYesterday;
    @BindView(R.id.tv_averageStayTimeYesterday)
    TextView mTvAverageStayTimeYesterday;

    @BindView(R.id.btn_allOrders)
    TextView mBtnAllOrders;
    @BindView(R.id.btn_waitingList)
    TextView mBtnWaitingList;
    @BindView(R.id.btn_ongoing)
    TextView mBtnOngoing;
    @BindView(R.id.btn_finished)
    TextView mBtnFinished;
    @BindView(R.id.btn_homePage)
    TextView mBtnHomePage;
    @BindView(R.id.btn_serviceManager)
    TextView mBtnServiceManager;
    @BindView(R.id.btn_serviceSettop)
    TextView mBtnServiceSettop;
    @BindView(R.id.btn_caseManagement)
    TextView mBtnCaseManagement;
    @BindView(R.id.btn_viewAllTasks)
    LinearLayout mBtnViewAllTasks;
    @BindView(R.id.recyclerView_taskList)
    RecyclerView mRecyclerViewTaskList;

    @Override
    protected void initView(View view) {
        // The top bar gets top padding equal to the status bar height, so its content starts below
        // the status bar.
        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        // The listener is registered before any user data arrives, so every later setChecked,
        // including the one in onUserInfoUpdateListener, passes through onCheckedChanged.
        mSwWorkingState.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // This pairs with removeUpdateListener in onDestroy; between the two calls, each user info
        // update refills the views below.
        X.user().addUpdateListener(this);
    }

    @Override
    public void onUserInfoUpdateListener(UserInfoEntity entity) {
        X.image().loadCircleImage(mIvHead, entity.getAvator(), R.mipmap.applog);
        mTvName.setText(entity.getName());

        // An is_business of 1 turns the switch on and any other value turns it off. If this
        // changes the position, onCheckedChanged runs, and it sends no request as long as this
        // entity's flag equals the one held by X.user().getUserInfo().
        mSwWorkingState.setChecked(entity.getIs_business() == 1);

        mTvYesterdayIncome.setText(String.valueOf(entity.getYesterday()));
        mTv7dayIncome.setText(String.valueOf(entity.getNearly_7_days()));
        mTvAmountRefundedYesterday.setText(String.valueOf(entity.getYesterday_refund()));

        mTvYestodayPageView.setText(String.valueOf(entity.getBrowse()));
        mTvNumberVisitorsYesterday.setText(String.valueOf(entity.getVisitor()));
        // The standing time is formatted with %s, so its string form is shown with the 秒 suffix; a
        // value of 12 gives 12秒.
        mTvAverageStayTimeYesterday.setText(String.format("%s秒", entity.getStanding_time()));
    }

    /**
     * Every id listed here has a case below, and btn_shopsPreview has no bound field, so it is
     * wired only for clicks.
     */
    @OnClick({R.id.btn_switchEmployers, R.id.btn_myBalance, R.id.btn_message, R.id.btn_setting, R.id.tv_name,
            R.id.btn_promotionIntroduction, R.id.btn_promotionGold,
            R.id.btn_allOrders, R.id.btn_waitingList, R.id.btn_ongoing, R.id.btn_finished,
            R.id.btn_homePage, R.id.btn_serviceManager, R.id.btn_serviceSettop, R.id.btn_caseManagement, R.id.btn_viewAllTasks,
            R.id.iv_head, R.id.btn_shopsPreview, R.id.iv_tag_b, R.id.iv_tag_v})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_allOrders:
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("usertype", 2);
                startActivity(intent);
                break;
            case R.id.btn_caseManagement:
                startActivity(new Intent(mContext, CaseManagementActivity.class));
                break;
            case R.id.btn_finished:
                XToastUtil.showToast("敬请期待...");
                break;
            // These four views share one target: the store page for the s_id read from
            // X.user().getUserInfo() at click time.
            case R.id.btn_homePage:
            case R.id.btn_shopsPreview:
            case R.id.iv_head:
            case R.id.tv_name:
                startActivity(new Intent(mContext, StoreServiceActivity.class)
                        .putExtra("s_id", X.user().getUserInfo().getS_id()));
                break;
            case R.id.btn_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.btn_myBalance:
                // The balance from getMoney goes under the key money; PromotionGoldActivity below
                // receives getExtension under that same key.
                startActivity(new Intent(mContext, MyTigerActivity.class)
                        .putExtra("money", X.user().getUserInfo().getMoney()));
                break;
            case R.id.btn_ongoing:
                XToastUtil.showToast("敬请期待...");

                break;
            case R.id.btn_promotionGold:
                startActivity(new Intent(mContext, PromotionGoldActivity.class)
                        .putExtra("money", X.user().getUserInfo().getExtension()));
                break;
            case R.id.btn_promotionIntroduction:
                XToastUtil.showToast("敬请期待...");
                break;
            case R.id.btn_serviceManager:
                startActivity(new Intent(mContext, ServiceManageActivity.class));
                break;
            case R.id.btn_serviceSettop:
                startActivity(new Intent(mContext, ServiceSetTopActivity.class));
                break;
            case R.id.btn_setting:
                startActivity(new Intent(mContext, SettingActivity.class)
                        .putExtra("s_id", X.user().getUserInfo().getS_id())
                        .putExtra("type", 2));
                break;
            case R.id.btn_switchEmployers:
                // No screen is started here, and the switch is left to whichever EventBus
                // subscriber handles KEY_SWITCH_EMPLOYERS.
                EventBus.getDefault().post(new MyEventEntity(EventKey.KEY_SWITCH_EMPLOYERS));
                break;
            case R.id.btn_viewAllTasks:
                startActivity(new Intent(mContext, TaskBarActivity.class));
                break;
            case R.id.btn_waitingList:
                XToastUtil.showToast("敬请期待...");
                break;
            case R.id.iv_tag_b:
                startActivity(new Intent(mContext, GoodFaithDepositActivity.class));
                break;
            case R.id.iv_tag_v:
                startActivity(new Intent(mContext, VipActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the addUpdateListener call from initData.
        X.user().removeUpdateListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: with the flag at 1 and the switch set on by code, (1 == 1) == true returns at
        // once. When the user turns the switch off, true == false fails and a state change is
        // requested. The error path's setChecked re-enters this method and returns here, because
        // the switch then matches the flag.
        if ((X.user().getUserInfo().getIs_business() == 1) == isChecked) return;

        // The request sends no target value. On success the local flag is copied from the switch
        // position at that moment, not from the response; on failure the switch goes back to the
        // flag.
        YHttp.create(getContext(), UserInterface.class)
                .changeState()
                .subscribe(entity ->
                        X.user().getUserInfo().setIs_business(mSwWorkingState.isChecked() ? 1 : 0),
                        e -> mSwWorkingState.setChecked(X.user().getUserInfo().getIs_business() == 1));
    }
}
