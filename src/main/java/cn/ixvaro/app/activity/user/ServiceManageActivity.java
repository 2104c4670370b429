/*
 * Shows two tabs, on sale and taken down, each a ServiceManageFragment told which list it shows by
 * a "type" argument of 1 or 0. The tab bar and pager are handed together to
 * TabLayoutBindViewPager. The publish button opens the service editor through its static invoke
 * method.
 */
package cn.ixvaro.app.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.ServiceEditActivity;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.fragment.ServiceManageFragment;

import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 服务管理
 */
@YContentView(R.layout.layout_service_manage)
public class ServiceManageActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mCommonTabLayout;


    /**
     * This list and fragments are filled together by addItem, so index i here is the tab for
     * fragment i there.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    ArrayList<Fragment> fragments = new ArrayList<>();


    @OnClick(R.id.btn_publishingServer)
    public void onClick() {
        ServiceEditActivity.invoke();
    }

    @Override
    protected void initView() {

        addItem("出售中", new ServiceManageFragment(), 1);
        addItem("已下架", new ServiceManageFragment(), 0);

        // Both items are added before the tab data and the adapter are set, so each receives two
        // entries in the same order.
        mCommonTabLayout.setTabData(mTabEntities);

        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(
                getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(adapter);

        new TabLayoutBindViewPager(mCommonTabLayout, mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    private void addItem(String title, Fragment fragment, int type) {
        mTabEntities.add(new TabEntity(title, 0, 0));
        // The arguments are set on the fragment before it goes into the adapter, so the fragment
        // can read its type when it is created.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

}
