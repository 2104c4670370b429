/*
 * Builds a two-tab screen whose two pages are both CaseManageFragment instances, told apart only
 * by a type argument of 1 or 2. A publish button opens the case editor. addItem appends a tab
 * title and a page together, so index i in mTabEntities and in fragments always refer to the same
 * tab. initView then gives the titles to the tab layout and the pages to a pager adapter, and
 * links the two.
 */
package cn.ixvaro.app.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.CaseEditorActivity;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.fragment.CaseManageFragment;

import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * @ClassName CaseManagementActivity
 * @Description 案例管理
 */
@YContentView(R.layout.layout_case_management)
public class CaseManagementActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * Parallel lists filled only through addItem; their order is the tab order.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        addItem("展示中",new CaseManageFragment(),1);
        addItem("已下架",new CaseManageFragment(),2);
        // Called after both addItem calls, so the tab layout receives both titles.
        mCommonTabLayout.setTabData(mTabEntities);
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        new TabLayoutBindViewPager(mCommonTabLayout,mViewPager);
    }

    private void addItem(String title,Fragment fragment,int type){
        mTabEntities.add(new TabEntity(title,0,0));
        // The type reaches the fragment through its arguments, which are set before the adapter
        // attaches it.
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_publishingCase)
    public void onClick() {
        CaseEditorActivity.invoke();
    }
}
