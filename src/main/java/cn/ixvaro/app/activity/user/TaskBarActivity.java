/*
 * Tabbed task screen: three tabs, each backed by a fragment, shown in a pager that is kept in step
 * with a tab bar. initView() fills two parallel lists through addItem(), hands the titles to the
 * tab layout and the fragments to a pager adapter, then links the tab layout and the pager.
 */
package cn.ixvaro.app.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.fragment.ComingSoonFragment;
import cn.ixvaro.app.fragment.TaskBarFragment;

import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

@YContentView(R.layout.layout_tab_view_pager)
public class TaskBarActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * Parallel lists: entry i of the tab titles belongs to fragment i of the pager. addItem() is
     * the only place that appends to them, and it always appends one to each.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Call order fixes tab position: "每日任务" is tab 0 with type 1, and the two
        // ComingSoonFragment tabs get types 2 and 3.
        addItem("每日任务", new TaskBarFragment(), 1);
        addItem("店铺优化", new ComingSoonFragment(), 2);
        addItem("流量提升", new ComingSoonFragment(), 3);
        // Runs after all three addItem() calls, so the tab bar receives the full list of three
        // entries.
        mCommonTabLayout.setTabData(mTabEntities);
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Created only for the effect of its constructor. No reference to it is kept.
        new TabLayoutBindViewPager(mCommonTabLayout, mViewPager);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Adds the tab title with 0 for both icon arguments and gives the fragment a Bundle whose
     * "type" int lets it tell which tab it serves.
     */
    private void addItem(String title, Fragment fragment, int type) {
        mTabEntities.add(new TabEntity(title, 0, 0));
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }
}
