/*
 * Paged list screen whose content is chosen by the LIST_TYPE intent extra: 1 loads collections and
 * 3 loads footprints, each requested with a page-size argument of 20. initView takes the adapter
 * built into the XRecyclerView, binds the item holder and spacing, and hands the view to a
 * BPageController. initData then sets the title, installs the request callback and calls
 * refresh(). The controller supplies the page number and the observer; the callback only chooses
 * which endpoint feeds that observer.
 */
package cn.ixvaro.app.activity.user;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.common.SpacingItemDecoration;
import cn.ixvaro.app.constants.IntentExtraKey;
import cn.ixvaro.app.holder.MyCollectionHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

@YContentView(R.layout.activity_collection)
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    private XRecyclerViewAdapter adapter;
    private BPageController bPageController;
    private int listType;

    @Override
    protected void initView() {
        // The adapter comes from the XRecyclerView, not from here, so the holder must be bound to
        // that instance.
        adapter = mRecyclerView.getAdapter();
        adapter.bindHolder(new MyCollectionHolder());
        int space10 = XScreenUtil.dip2px(10);
        int space14 = XScreenUtil.dip2px(14);
        SpacingItemDecoration decoration = new SpacingItemDecoration(space14, space10, space14, space10, 1);
        mRecyclerView.getRecyclerView().addItemDecoration(decoration);

        bPageController = new BPageController(mRecyclerView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which matches no case: no title is set and onRequest subscribes
        // nothing to the observer.
        listType = getIntent().getIntExtra(IntentExtraKey.LIST_TYPE, 0);
        switch (listType) {
            case 1:
                setTitle("我的收藏");
                break;
            case 2:
                setTitle("我的关注");
                break;
            case 3:
                setTitle("我的足迹");
                break;
        }
        // Installed before refresh() so the first load already has a request to call.
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, Observer observer) {
                switch (listType) {
                    case 1:
                        YHttp.create(mContext, UserInterface.class)
                                .getCollection(page, 20)
                                .subscribe(observer);
                        break;
                    case 3:
                        YHttp.create(mContext, UserInterface.class)
                                .getFootprint(page, 20)
                                .subscribe(observer);
                        break;
                }
            }
        });

        bPageController.refresh();
    }
}
