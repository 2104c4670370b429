/*
 * Lists services of one kind, chosen by the integer "type" argument, using the XRecyclerView's own
 * adapter with a ServiceManageHolder bound. initData reads the argument and gives a
 * BPageController a request that subscribes the controller's observer to getServiceList(type). It
 * then starts loading with refresh().
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseFragment;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

@YContentView(R.layout.fragment_xrecyclerview)
public class ServiceManageFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView   mRecyclerView;
    private XRecyclerViewAdapter mAdapter;
    private int type;

    @Override
    protected void initView(View view) {
        // Uses the adapter the XRecyclerView already owns instead of creating one, so the holder
        // must be bound on that instance.
        mAdapter = mRecyclerView.getAdapter();
        mAdapter.bindHolder(new ServiceManageHolder());
    }

    @Override
    protected void initData() {
        // The arguments Bundle must be set before initData; if it has no "type" key, getInt
        // returns 0.
        type = getArguments().getInt("type");
        BPageController controller = new BPageController(mRecyclerView);
        controller.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, Observer observer) {
                YHttp.create(mContext, StoreInterface.class).getServiceList(type)
                        .subscribe(observer);
            }
        });
        controller.refresh();
    }

}
