/*
 * Builds the main screen: a tab bar of five tabs paired index by index with five fragments in a
 * pager whose swiping is off, so tab selection and a few events move the pager. Index 2 is an
 * empty placeholder under the publish button, and index 4 is a profile page that is either the
 * provider or the regular variant, chosen from a stored role value. The role value is written by
 * the event handler and read when the tabs are built. On load the app-control config is fetched,
 * and a non-empty message in it shows a dialog that ends the app when dismissed.
 */
package cn.ixvaro.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.publish.PublishSelectActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.EventKey;
import cn.ixvaro.app.constants.SPKey;
import cn.ixvaro.app.dialog.AgreementDialog;
import cn.ixvaro.app.fragment.DynamicFragment;
import cn.ixvaro.app.fragment.HomeFragment;
import cn.ixvaro.app.fragment.MyFragment;
import cn.ixvaro.app.fragment.MyProviderFragment;
import cn.ixvaro.app.fragment.ServiceFragment;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.event.MyEventEntity;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.SPUtils;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.XAppUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 *
 */
@YContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    /**
     * These two fields are filled by MainActivity_ViewBinding, which looks up both ids and fails
     * if either is missing from the layout.
     */
    @BindView(R.id.mViewPager)
    XViewPager mMViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mMTabLayout;

    private XFragmentPagerAdapter xFragmentPagerAdapter;
    /**
     * Kept in the same order as fragments: tab i in the tab bar shows fragments.get(i), which is
     * why addTabItem appends to both lists together.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;


    @Override
    protected void initView() {
        // Keeps up to five pages on each side alive; with only five pages, switching tabs never
        // destroys any of them.
        mMViewPager.setOffscreenPageLimit(5);
        StatusBarUtil.setStatusIconDark(mContext, false);
        // Must exist before the first addTabItem call, which appends to it.
        fragments = new ArrayList<>();
        addTabItem("\u9996\u9875", R.mipmap.ic_home, R.mipmap.sdccwec, new HomeFragment());
        addTabItem("\u670d\u52a1", R.mipmap.service_sele, R.mipmap.ic_service, new ServiceFragment());
        // Placeholder at index 2 with no title or icons; the tab listener never moves the pager to
        // it.
        addTabItem("", 0, 0, new Fragment());
        addTabItem("\u52a8\u6001", R.mipmap.dtwdj, R.mipmap.ic_dynamic, new DynamicFragment());

        // Only the stored value 2 selects the provider page; missing or any other value falls back
        // to MyFragment. The role last chosen with the switch is remembered; before any switch the
        // user's identity decides.
        int identity = SPUtils.getSharedPreferences().getInt(SPKey.SERVICE_STATUS_TYPE, SPUtils.getSharedPreferences().getInt("identity", 1));
        Log.e("\u7528\u6237\u4e3b\u9875type:", String.valueOf(identity));
        if (identity == 2) {
            addTabItem("\u6211\u7684", R.mipmap.fgsdfbe, R.mipmap.ic_my, new MyProviderFragment());
        } else {
            addTabItem("\u6211\u7684", R.mipmap.fgsdfbe, R.mipmap.ic_my, new MyFragment());
        }
        mMTabLayout.setTabData(mTabEntities);
        xFragmentPagerAdapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mMViewPager.setAdapter(xFragmentPagerAdapter);
        // With swiping off, the page changes only through setCurrentItem from the tab listener,
        // the login dialog and onEvent.
        mMViewPager.setPagingEnabled(false);

        mMTabLayout.setTabData(mTabEntities);

        // The agreement dialog is shown on every start while KEY_MAIN_AGREEMENT is unset or false;
        // this class only reads that flag.
        boolean isTip = SPUtils.getSharedPreferences().getBoolean(SPKey.KEY_MAIN_AGREEMENT, false);
        if (!isTip) {
            AgreementDialog agreementDialog = new AgreementDialog(mContext);
            agreementDialog.show();
        }
        mMTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtil.d("\u5f53\u524d\u9009\u4e2donTabSelect" + position);
                // A logged-out user may view only tab 0. For any other tab the login prompt opens,
                // but the pager still switches below. The prompt's positive button then sends both
                // the pager and the tab bar back to tab 0.
                if (!X.user().isLogin() && position != 0) {
                    showLoginDialog();
                }
                // Selecting the placeholder tab leaves the pager where it was; for example,
                // tapping it while on tab 3 keeps page 3 showing.
                if (position != 2) {
                    mMViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("\u5f53\u524d\u9009\u4e2d" + position);
                // Reselection checks only XAppUtil.isFirstExecute, not login state, and prompts
                // for every tab except 1.
                if (XAppUtil.isFirstExecute(mContext)) {
                    if (position != 1) {
                        showLoginDialog();
                    }
                }
            }
        });
    }

    /**
     * The positive button returns to tab 0, and the negative button opens LoginActivity while this
     * screen stays underneath.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("\u6e29\u99a8\u63d0\u793a\uff01");
        builder.setMessage("\u4f60\u8fd8\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
        builder.setPositiveButton("\u518d\u770b\u770b", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Both calls are needed because the pager and the tab bar are set separately;
                // moving only one would leave the other showing a different tab.
                mMViewPager.setCurrentItem(0);
                mMTabLayout.setCurrentTab(0);
            }
        });
        builder.setNegativeButton("\u53bb\u767b\u5f55", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    protected void initData() {
        // 配置信息
        YHttp.create(this, OtherInterface.class).getAppControl()
                .subscribe(map -> {
                    // A missing key, a null value or an empty message leaves the app running; only
                    // a non-empty message shows the blocking dialog.
                    if (map.get("message") != null) {
                        if (!map.get("message").equals("")) {
                            // runOnUiThread posts the dialog work to the main thread if the
                            // subscriber runs elsewhere, and runs it at once if already on the
                            // main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    QMUIDialog mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                            .setTitle("\u63d0\u793a")
                                            .setCanceledOnTouchOutside(false)
                                            .setMessage(String.valueOf(map.get("message")))
                                            .addAction(0, "\u9000\u51faAPP", new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create();
                                    // The exit is tied to dismissal rather than to the action. The
                                    // action's dismiss() ends the app, and so does any other
                                    // dismissal such as the back key. Touching outside the dialog
                                    // does not dismiss it.
                                    mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            ActivityManager.getInstance().exitApp();
                                        }
                                    });
                                    mDialog.show();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Runs on the main thread, so it can change the pager and the tab bar directly. KEY_GOTO_TYPE
     * shows tab 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MyEventEntity eventEntity) {
        switch (eventEntity.getType()) {
            case EventKey.KEY_GOTO_TYPE:
                mMViewPager.setCurrentItem(1);
                mMTabLayout.setCurrentTab(1);
                break;
            case EventKey.KEY_SWITCH_SERVICE_PROVIDER:
                Log.e("\u8868\u793a\u662f\u670d\u52a1\u5546\uff1a", "");
                // Stores 2, the value initView checks, so the next tab build also picks the
                // provider page. commit writes synchronously before the page is swapped.
                SPUtils.getEditor().putInt(SPKey.SERVICE_STATUS_TYPE, 2).commit();

                // Index 4 is the fifth and last tab added in initView, the profile page; the new
                // fragment is handed to the adapter for that position.
                xFragmentPagerAdapter.setUpdateFragment(4, new MyProviderFragment());
                break;
            case EventKey.KEY_SWITCH_EMPLOYERS:
                Log.e("\u8868\u793a\u662fbushi\u670d\u52a1\u5546\uff1a", "");
                // Stores 3, and initView treats every value other than 2 as the regular page, so
                // MyFragment is used on later builds as well.
                SPUtils.getEditor().putInt(SPKey.SERVICE_STATUS_TYPE, 3).commit();

                xFragmentPagerAdapter.setUpdateFragment(4, new MyFragment());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on every return to this screen: the request from UserInterface.index is given to
        // X.user() before refresh is called.
        X.user().setUpdateApi(YHttp.create(UserInterface.class).index());
        X.user().refresh();
    }


    /**
     * Call order fixes each tab's index, so the fifth call in initView creates index 4, the
     * position onEvent replaces.
     */
    private void addTabItem(String content, int unselectedResId, int selectedResId, Fragment fragment) {
        mTabEntities.add(new TabEntity(content, unselectedResId, selectedResId));
        fragments.add(fragment);
    }


    @OnClick(R.id.btn_publish)
    public void onClick() {
        // A logged-out user gets the login prompt instead of the publish screen.
        if (!X.user().isLogin()) {
            showLoginDialog();
        } else {
            startActivity(new Intent(mContext, PublishSelectActivity.class));
            // Zero for both animation ids turns off the transition into PublishSelectActivity.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void initListener() {
    }
}
