/*
 * Shows one category of cases as a paged list. initView binds the row holder and builds a page
 * controller. The controller's request callback fetches a page of the case list from the store API
 * and hands the result to the observer the controller supplies. initData then reads the category
 * from the arguments and starts the first load with refresh. The callback reads the type field
 * each time it fires, so every page uses the current value.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.holder.CaseManageHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

@YContentView(R.layout.fragment_xrecyclerview)
public class CaseManageFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    private int type;
    private XRecyclerViewAdapter mAdapter;
    private BPageController bPageController;

    @Override
    protected void initView(View view) {
        mAdapter = mRecyclerView.getAdapter();
        mAdapter.bindHolder(new CaseManageHolder());
        bPageController = new BPageController(mRecyclerView);
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, Observer observer) {
                YHttp.create(mContext, StoreInterface.class)
                        .getCaseList(page, type)
                        .subscribe(observer);
            }
        });
    }

    @Override
    protected void initData() {
        // Must be set before refresh, because the first request reads it; a null getArguments()
        // throws here, and a missing "type" key yields 0.
        type = getArguments().getInt("type");
        bPageController.refresh();
    }
}
