/*
 * Shows search results for a keyword across four tabs, each backed by a fragment in a ViewPager.
 * invoking starts the screen from whichever activity is on top and passes the keyword as the "key"
 * extra. initView copies that keyword into the search box and into each fragment's arguments.
 * addItem fills mTabEntities and fragments together, so tab i and page i stay paired, and both
 * lists must be complete before setTabData and the adapter are created. Clicks either return to
 * MainActivity and post an event, or open SearchInputActivity.
 */
package cn.ixvaro.app.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.EventKey;
import cn.ixvaro.app.fragment.ComingSoonFragment;
import cn.ixvaro.app.fragment.ServiceSearchFragment;

import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.event.MyEventEntity;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.YContentView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@YContentView(R.layout.activity_keyword_search)
public class KeywordSearchActivity extends BaseActivity {

    @BindView(R.id.btn_classify)
    TextView mBtnClassify;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.et_editText)
    TextView editText;

    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments=new ArrayList<>();

    public static void invoking(String key) {
        // Starts from the top activity instead of a passed context, so callers such as
        // SearchInputActivity.search need no context of their own.
        Activity activity= ActivityManager.getInstance().getTopActivity();
        activity.startActivity(new Intent(activity,KeywordSearchActivity.class).putExtra("key",key));
    }

    @Override
    protected void initView() {
        setTitle("");

        editText.setText(getIntent().getStringExtra("key"));
        // Only the first tab gets a ServiceSearchFragment; the other three are separate
        // ComingSoonFragment instances that differ only by the type argument, 2 to 4.
        addItem("服务",new ServiceSearchFragment(),1);
        addItem("店铺",new ComingSoonFragment(),2);
        addItem("案例",new ComingSoonFragment(),3);
        addItem("动态",new ComingSoonFragment(),4);
        mCommonTabLayout.setTabData(mTabEntities);
        XFragmentPagerAdapter mAdapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // The instance is not kept, so whatever linking it does between the tabs and the pager
        // happens inside its constructor.
        new TabLayoutBindViewPager(mCommonTabLayout, mViewPager);
    }

    /**
     * Adds a tab title with both icon ids set to 0, then gives the fragment a Bundle holding its
     * type and the same keyword as the search box.
     */
    private void addItem(String name, Fragment fragment, int type){
        mTabEntities.add(new TabEntity(name, 0, 0));
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("keyword",getIntent().getStringExtra("key"));
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_classify,R.id.et_editText})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_classify:
                // Closes activities down to MainActivity first, then posts KEY_GOTO_TYPE on the
                // default EventBus for subscribers there to handle.
                ActivityManager.getInstance().closeToActivity(MainActivity.class);
                EventBus.getDefault().post(new MyEventEntity(EventKey.KEY_GOTO_TYPE));
                break;
            case R.id.et_editText:
                // Opens the input screen on top of this one; a search started from there launches
                // another KeywordSearchActivity.
                startActivity(new Intent(mContext,SearchInputActivity.class));
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
