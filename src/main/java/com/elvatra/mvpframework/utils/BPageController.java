/*
 * Runs paged loading for an XRecyclerView. The layout's refresh and load-more gestures call
 * loadData, which passes the page number and this controller, as an RxJava Observer, to the
 * OnRequest given to setRequest. onNext writes results into the adapter under the current type.
 * onComplete or onError then closes the indicator that the stored page implies.
 */
package com.elvatra.mvpframework.utils;

import com.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elvatra.mvpframework.model.CommonEntity;
import com.elvatra.mvpframework.model.ICommonEntity;
import com.elvatra.mvpframework.model.IPage;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description: 分页处理工具
 */
public class BPageController implements BGARefreshLayout.BGARefreshLayoutDelegate, Observer {

    /**
     * Starts false, so load-more is refused until a page-1 load has set it.
     */
    boolean isAllowMoreLoading;
    int page = 1;
    int total = 1;
    int type = 0;
    int pageSize = 10;
    XRecyclerView xRecyclerView;
    private final XRecyclerViewAdapter adapter;
    private OnRequest onRequest;

    public BPageController(XRecyclerView xRecyclerView) {
        this.xRecyclerView = xRecyclerView;
        // Registers for the layout's callbacks; only this constructor turns on the load-more
        // footer.
        xRecyclerView.setDelegate(this);
        xRecyclerView.setIsShowLoadingMoreView(true);
        adapter = xRecyclerView.getAdapter();
    }

    public BPageController(XRecyclerView xRecyclerView, int type) {
        this.xRecyclerView = xRecyclerView;
        xRecyclerView.setDelegate(this);
        adapter = xRecyclerView.getAdapter();
        this.type = type;
    }

    /**
     * page is stored before the request goes out because onNext and onFinish read it to choose
     * between replacing and appending.
     */
    private void loadData(int page) {
        this.page = page;
        if (page == 1) {
            isAllowMoreLoading = true;
        }
        if (onRequest != null) {
            onRequest.onRequest(page, this);
        }
    }

    public interface OnRequest {
        void onRequest(int page, Observer observer);
    }

    /**
     * Unpacks a CommonEntity. A page replaces or appends data. A list or nested envelope replaces
     * the data and stops paging. Null data clears the adapter.
     */
    private void showView(CommonEntity t) {
        //如果是IPage
        if (t.getData() instanceof IPage) {
            //查询Ipage
            IPage iPage = (IPage) t.getData();
            this.total = iPage.getTotalPage();
            if (page <= 1) {
                adapter.setData(type, iPage.getData());
            } else {
                adapter.addDataAll(type, iPage.getData());
            }
            if (iPage.getData() == null || iPage.getData().size() == 0) {
                LogUtil.d("11111");
                isAllowMoreLoading = false;
            }
        } else if (t.getData() instanceof List) {
            List list = (List) t.getData();
            adapter.setData(type, list);
            isAllowMoreLoading = false;
            LogUtil.d("22222");

        } else if (t.getData() instanceof ICommonEntity) {
            ICommonEntity commonEntity = (ICommonEntity) t.getData();
            if (commonEntity.getData() instanceof List) {
                List list = (List) commonEntity.getData();
                adapter.setData(type, list);
            }
            LogUtil.d("33333");
            isAllowMoreLoading = false;
        }
        if (t.getData() == null) {
            adapter.setData(type, null);
            LogUtil.d("4444");
            isAllowMoreLoading = false;
        }
    }

    /**
     * 当返回对象
     */
    private void showView(IPage t) {
        //查询Ipage
        this.total = t.getTotalPage();
        // For example, page 1 replaces the adapter's data and page 3 appends; an empty or null
        // page ends load-more.
        if (page <= 1) {
            adapter.setData(type, t.getData());
        } else {
            adapter.addDataAll(type, t.getData());
        }
        if (t.getData() == null || t.getData().size() == 0) {
            LogUtil.d("Ipage");
            isAllowMoreLoading = false;
        }
    }

    /**
     * 当返回结果为List
     */
    private void showView(List t) {
        adapter.setData(type, t);
        // A plain list counts as the whole result, so no further page is requested.
        isAllowMoreLoading = false;
        LogUtil.d("List");

    }

    /**
     * 当返回结果为其他，也是单一对象
     */
    private void showView(Object t) {
        // Any other result clears the list and ends paging.
        adapter.setData(type, null);
        LogUtil.d("Object");
        isAllowMoreLoading = false;
    }

    private void nextPage() {
        loadData(page + 1);
    }

    public BPageController setType(int type) {
        this.type = type;
        return this;
    }

    public void refresh() {
        loadData(1);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        LogUtil.d("开始加载" + isAllowMoreLoading);
        // When paging has ended, the footer is closed and false reports that nothing loads.
        // Otherwise page n is followed by page n+1.
        if (!isAllowMoreLoading) {
            xRecyclerView.endLoadingMore();
            return false;
        }
        nextPage();
        return true;
    }


    public void setRequest(OnRequest onRequest) {
        this.onRequest = onRequest;
    }

    private void onFinish() {
        // Page 1 ends the pull-to-refresh indicator; any later page ends the load-more footer.
        if (page <= 1) {
            LogUtil.d("小于等于1");
            xRecyclerView.endRefreshing();
        } else {
            LogUtil.d("等于");
            xRecyclerView.endLoadingMore();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // Overloads are chosen by static type, so anything other than a List or IPage goes to
        // showView(Object), which clears the adapter.
        if (t instanceof List) {
            List list = (List) t;
            showView(list);
        } else if (t instanceof IPage) {
            IPage iPage = (IPage) t;
            showView(iPage);
        } else {
            showView(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs before the decrement, so a failed page 2 closes the load-more footer, not
        // the refresh indicator.
        adapter.onError(e);
        onFinish();
        // A failed load-more leaves page at the last page loaded, so the next one asks for it again.
        if (page > 1)
            page--;
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
