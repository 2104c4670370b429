/*
 * Shows the results of a service search for one keyword as a paged list and lets the user re-sort
 * it. initView wires a BPageController whose request callback calls StoreInterface.search with the
 * current keyword, sort order and page number. The callback unwraps each SearchResultEntity to its
 * getCare() list and forwards every event to the controller's observer. initData reads the keyword
 * from the fragment arguments and triggers the first load; each sort button sets order, and
 * selectOrder restyles the three sort buttons and refreshes. The callback reads keyword and order
 * when each page is requested, so a refresh after a change queries with the new value.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.entity.SearchResultEntity;
import cn.ixvaro.app.holder.MyCollectionHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@YContentView(R.layout.fragment_service_search)
public class ServiceSearchFragment extends BaseFragment {
    @BindView(R.id.btn_synthesize)
    TextView mBtnSynthesize;
    @BindView(R.id.btn_sales)
    TextView mBtnSales;
    @BindView(R.id.btn_creditFirst)
    TextView mBtnCreditFirst;
    @BindView(R.id.btn_filter)
    TextView mBtnFilter;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private String keyword;
    private BPageController bPageController;
    private XRecyclerViewAdapter adapter;
    /**
     * Sent as the second search argument; only onClick changes it, always to one of these three
     * values, so selectOrder always finds a matching case.
     */
    private String order = "1";//1综合 2销量 3信用优先

    @Override
    protected void initView(View view) {
        // The adapter comes from the XRecyclerView itself rather than being created here, and each
        // row uses MyCollectionHolder.
        adapter = mRecyclerView.getAdapter();
        adapter.bindHolder(new MyCollectionHolder());
        bPageController = new BPageController(mRecyclerView);
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int currentPage, Observer observer) {
                // The third argument is a fixed 1 on every page; only currentPage, supplied by the
                // controller, changes between requests.
                YHttp.create(mContext, StoreInterface.class)
                        .search(keyword, order, 1, currentPage)
                        .subscribe(new Observer<SearchResultEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                observer.onSubscribe(d);
                            }

                            @Override
                            public void onNext(SearchResultEntity entity) {
                                // Only the care list of each response goes to the controller, so
                                // the rows are those entries, not the whole result object.
                                observer.onNext(entity.getCare());
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                observer.onComplete();
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // Must run after initView, since bPageController is created there; the arguments must
        // carry a keyword string, which every page request then uses.
        keyword = getArguments().getString("keyword");
        bPageController.refresh();
    }

    @OnClick({R.id.btn_synthesize, R.id.btn_sales, R.id.btn_creditFirst, R.id.btn_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_synthesize:
                order = "1";
                selectOrder();
                break;
            case R.id.btn_sales:
                order = "2";
                selectOrder();
                break;
            case R.id.btn_creditFirst:
                order = "3";
                selectOrder();
                break;
            case R.id.btn_filter:
                break;
        }
    }

    /**
     * The button for the current order gets 0xFFCB6F1C text and the ic_down icon on its right
     * side, the other two get 0xFF454545 with no icon, and then the list reloads.
     */
    private void selectOrder() {
        switch (order) {
            case "1":
                mBtnSynthesize.setTextColor(0xFFCB6F1C);
                mBtnSales.setTextColor(0xFF454545);
                mBtnCreditFirst.setTextColor(0xFF454545);
                // Arguments are left, top, right and bottom drawable resource ids, so only the
                // right slot gets the icon and 0 clears a slot.
                mBtnSynthesize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down, 0);
                mBtnSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBtnCreditFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case "2":
                mBtnSynthesize.setTextColor(0xFF454545);
                mBtnSales.setTextColor(0xFFCB6F1C);
                mBtnCreditFirst.setTextColor(0xFF454545);
                mBtnSynthesize.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBtnSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down, 0);
                mBtnCreditFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case "3":
                mBtnSynthesize.setTextColor(0xFF454545);
                mBtnSales.setTextColor(0xFF454545);
                mBtnCreditFirst.setTextColor(0xFFCB6F1C);
                mBtnSynthesize.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBtnSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBtnCreditFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down, 0);
                break;
        }
        // Refreshing after restyling makes the list request its pages again with the order just
        // chosen; a click on the already selected button still reloads.
        bPageController.refresh();
    }
}
