/*
 * Lists a store's services vertically, filled from StoreEntity events. initView builds the list
 * with StoreServiceHolder rows and registers with EventBus. onEvent replaces the adapter data with
 * the entity's care list on the main thread, and onDestroy unregisters.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.entity.StoreEntity;
import cn.ixvaro.app.holder.StoreServiceHolder;

import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@YContentView(R.layout.fragment_recyclerview)
public class StoreServiceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private XRecyclerViewAdapter mAdapter;

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new XRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindHolder(new StoreServiceHolder());
        // Registration comes after the adapter is set, so onEvent always has an adapter to fill;
        // events posted before this call are missed.
        EventBus.getDefault().register(this);
        LogUtil.d("店铺详情 店铺里面服务");
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreEntity entity) {
        // No request is made here: the rows come straight from the event's StoreEntity, and each
        // event replaces the previous list.
        mAdapter.setData(entity.getCare());
        LogUtil.d("店铺详情 店铺里面服务onEvent");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
