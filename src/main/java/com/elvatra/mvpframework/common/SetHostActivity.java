/*
 * Screen for choosing the server host. It lists the hosts from XUriUtil, and tapping a row fills
 * the edit box through a HostEvent on the EventBus. Commit saves the typed host and restarts the
 * app. It has no presenter. The restart sets an AlarmManager alarm for a one-shot launch intent
 * one second ahead, then ends the process.
 */
package com.elvatra.mvpframework.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.activity.base.XBaseActivity;
import com.elvatra.mvpframework.model.HostEvent;
import com.elvatra.mvpframework.presenter.XBasePresenter;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.ClearEditText;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetHostActivity extends XBaseActivity implements View.OnClickListener {

    private XRecyclerView xRecyclerView;
    private XRecyclerViewAdapter mAdaptr;
    private ClearEditText mEtHost;
    private Button mBtnCommit;

    @Override
    protected XBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered the activity receives taps on host
        // rows. XBaseActivity.onCreate has registered it already.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.sethost_activity;
    }

    @Override
    protected void initView() {
        mEtHost = findViewById(R.id.et_host);
        mBtnCommit = findViewById(R.id.btn_commit);
        xRecyclerView = findViewById(R.id.recyclerView);

        // The adapter belongs to the XRecyclerView. It must get its holder and layout manager
        // here, before initData fills it.
        mAdaptr = xRecyclerView.getAdapter();
        //绑定holder
        mAdaptr.bindHolder(new HostAdapter());
        xRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        mAdaptr.onAttachedToRecyclerView(xRecyclerView.getRecyclerView());

    }

    @Override
    protected void initListener() {
        mBtnCommit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mAdaptr.setData(0, XUriUtil.getHostList());
    }

    /**
     * Runs on the main thread because it writes to a view. The events come from HostAdapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HostEvent event) {
        mEtHost.setText(event.getHost());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {
        // The text is passed as typed, with no check, so an empty box is saved as an empty string.
        XUriUtil.saveHost(mEtHost.getText().toString());
        XToastUtil.showSuccess("设置host 为" + mEtHost.getText().toString());
        Intent i = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        // FLAG_ONE_SHOT lets this PendingIntent fire only once, so the alarm launches the app a
        // single time.
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC alarms do not wake the device, and the time is one second (1000 ms) after now.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用Alarm

        // Ends the process at once, so the alarm's launch intent starts the app from scratch.
        System.exit(0);
    }
}
