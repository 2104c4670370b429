/*
 * Shows a list of services in an XRecyclerView with two registered holders, loaded through a
 * BPageController: on refresh the controller calls the request set in initListener, which
 * subscribes the controller's observer to getServiceList. initListener and initData use the
 * adapter and controller that initView creates, so initView has to run first.
 */
package cn.ixvaro.app.activity.service;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.holder.ServiceSetTopBannserHolder;
import cn.ixvaro.app.holder.ServiceSetTopHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

@YContentView(R.layout.activity_service_settop)
public class ServiceSetTopActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private BPageController bPageController;
    private XRecyclerViewAdapter mAdapter;


    @Override
    protected void initView() {
        mAdapter = mRecyclerView.getAdapter();
        mAdapter.bindHolder(new ServiceSetTopBannserHolder());
        mAdapter.bindHolder(new ServiceSetTopHolder());
        bPageController = new BPageController(mRecyclerView);
        bPageController.setType(1);
    }

    @Override
    protected void initListener() {
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, Observer observer) {
                YHttp.create(mContext, StoreInterface.class)
                        .getServiceList()
                        .subscribe(observer);
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter.setData(0,1);
        // Loading starts here, after the adapter data has been set.
        bPageController.refresh();
    }
}
