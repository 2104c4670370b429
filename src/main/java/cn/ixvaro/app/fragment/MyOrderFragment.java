/*
 * Lists one tab's orders in a paged recycler view and opens a contact dialog from the holder's
 * complaint callback. initView reads state and name from the arguments, binds a MyOrderHolder
 * built from type, isAble and that state, and gives BPageController a request callback. initData
 * then starts the first load with refresh. On each page request the tab name is mapped to a
 * numeric state, getOrderList is called with state, type and the page number, and the response is
 * unwrapped to its datalist before it reaches the controller's observer.
 */
package cn.ixvaro.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.common.SpacingItemDecoration;
import cn.ixvaro.app.entity.Order2Entity;
import cn.ixvaro.app.entity.OrderEntity;
import cn.ixvaro.app.holder.MyOrderHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab of the order list. It pages through the list with BPageController. type comes from
 * the constructor (from the saved state when the system recreates the fragment), while state and
 * name come from the arguments bundle.
 */
@YContentView(R.layout.fragment_xrecyclerview)
public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private List<OrderEntity> orderEntityList = new ArrayList<>();
    private XRecyclerViewAdapter adapter;
    private BPageController bPageController;
    private String name;
    /**
     * state first comes from the arguments key "type" and is then overwritten on each request by
     * the name mapping; it is a separate value from the type field.
     */
    private int state;
    private int type;
    private boolean isAble;


    /**
     * The system recreates the fragment with this one; type and isAble come back in onCreate.
     */
    public MyOrderFragment() {
    }

    public MyOrderFragment(int type) {
        this.type = type;
    }

    /**
     * type and isAble live in fields and the saved state; the arguments bundle carries state and name.
     */
    public MyOrderFragment(int type, boolean isAble) {
        this.type = type;
        this.isAble = isAble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation savedInstanceState is null and the constructor values stay; after
        // recreation through the no-argument constructor, these reads restore them.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("usertype");
            isAble = savedInstanceState.getBoolean("isAble");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, because a missing key reads back as 0
        // and false.
        outState.putInt("usertype", type);
        outState.putBoolean("isAble", isAble);
    }


    private void showDialog() {
        Log.e("执行了对话框","");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("联系我们!");
        builder.setMessage("12345678900");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("算了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void initView(View view) {
        // The arguments key "type" fills state, not type. Without arguments, state stays 0 and
        // name stays null, and then onRequest never sends a request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getInt("type");
            name = bundle.getString("name");
        }
        Log.e("isAble展示展示：", String.valueOf(isAble));

        adapter = mRecyclerView.getAdapter();
        // The holder gets state as it was read from the arguments at this moment, so the remapping
        // in onRequest does not reach it; onShensuClick opens the contact dialog.
        adapter.bindHolder(new MyOrderHolder(type, isAble, state, getActivity(), new MyOrderHolder.ClickListener() {
            @Override
            public void onMakeSureClick() {

            }

            @Override
            public void onShensuClick() {
                showDialog();
            }
        }));
        Log.e("我的订单fragment中的type", String.valueOf(type));
        mRecyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(
                XScreenUtil.dip2px(13), XScreenUtil.dip2px(8),
                XScreenUtil.dip2px(13), XScreenUtil.dip2px(6), 4 / 3));

        // The controller calls onRequest with the page to load, and it has to exist before
        // initData calls refresh.
        bPageController = new BPageController(mRecyclerView);
        Log.e("state的值：", String.valueOf(state));
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, final Observer observer) {
                // With a null name nothing is requested and the controller's observer gets no
                // callback for that page.
                if (name != null) {
                    // Map the tab name to the server-side order state; unknown names keep the current state
                    switch (name) {
                        case "已发布":
                            state = 0;
                            break;
                        case "进行中":
                            state = 1;
                            break;
                        case "待确认":
                            state = 6;
                            break;
                        case "待评价":
                            state = 2;
                            break;
                        case "已结束":
                            state = 3;
                            break;
                        case "待跟单":
                            state = 1;
                            break;
                    }
                    // Example: for name "待确认", state becomes 6, so page 1 requests getOrderList(6,
                    // type, 1). A name outside the switch sends the state from the arguments or
                    // from an earlier request.
                    YHttp.create(mContext, StoreInterface.class).getOrderList(state, type, page).subscribe(new Observer<Order2Entity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            observer.onSubscribe(d);
                        }

                        @Override
                        public void onNext(Order2Entity entity) {
                            // Every callback is forwarded unchanged except this one, which passes
                            // only getDatalist() so the controller receives the list and not the
                            // wrapper entity.
                            observer.onNext(entity.getDatalist());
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
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the first page load through the onRequest callback set in initView.
        bPageController.refresh();
    }
}
