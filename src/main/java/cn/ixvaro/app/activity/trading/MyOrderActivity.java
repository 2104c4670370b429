/*
 * Shows a tabbed order list whose tab set depends on the integer extra "usertype", which defaults
 * to 2. initView builds two parallel lists, tab entities and MyOrderFragment pages, through
 * addItem. It then hands them to the tab layout and a pager adapter and links the two, so tab i
 * shows page i.
 */
package cn.ixvaro.app.activity.trading;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.fragment.MyOrderFragment;

import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.common.TabLayoutBindViewPager;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

@YContentView(R.layout.activity_my_order)
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * Kept in step with fragments: addItem appends to both, so index i in one list matches index i
     * in the other.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int type;

    @Override
    protected void initView() {
        // A value of 1 gives five tabs and 2 gives four; any other value adds no tabs, which
        // leaves the tab layout and the pager empty.
        type =  getIntent().getIntExtra("usertype",2);
        Log.e("订单列表用户身份:",String.valueOf(type));
        if (type == 1){
            // Clearing first keeps the lists from growing if initView runs again.
            fragments.clear();
            mTabEntities.clear();
            //设置标签
            addItem("已发布", new MyOrderFragment(type),0);
            addItem("进行中", new MyOrderFragment(type),1);
            // Only this tab uses the boolean overload: true for user type 1 here, false for type 2
            // below.
            addItem("待确认", new MyOrderFragment(type,true),6);
            addItem("待评价", new MyOrderFragment(type),2);
            addItem("已结束", new MyOrderFragment(type),3);
        }else if (type == 2){
            fragments.clear();
            mTabEntities.clear();
            addItem("待跟单", new MyOrderFragment(type),1);
            addItem("进行中", new MyOrderFragment(type),1);
            addItem("待确认", new MyOrderFragment(type,false),6);
            addItem("已结束", new MyOrderFragment(type),3);
        }



        mCommonTabLayout.setTabData(mTabEntities);
        // 滑动viewpager
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        new TabLayoutBindViewPager(mCommonTabLayout, mViewPager);
    }

    /**
     * Inside this method, type is the parameter, not the field. It is the per-tab int stored under
     * "type", with the title stored under "name"; the fragment's constructor has already received
     * the user type. Arguments are set before the fragment reaches the adapter.
     */
    private void addItem(String item, Fragment fragment, int type) {
        mTabEntities.add(new TabEntity(item, 0, 0));
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("name",item);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
