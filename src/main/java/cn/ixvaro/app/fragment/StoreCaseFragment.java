/*
 * Shows a store's case items in a two-column grid, loaded when a StoreEntity arrives over
 * EventBus. initView registers for events, sets up the grid and its spacing decoration and binds
 * StoreCaseHolder. onEvent requests the cases for the entity's id and puts the result, or an empty
 * list on error, into the adapter; onDestroy unregisters.
 */
package cn.ixvaro.app.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.entity.StoreEntity;
import cn.ixvaro.app.holder.StoreCaseHolder;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@YContentView(R.layout.fragment_recyclerview)
public class StoreCaseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private XRecyclerViewAdapter mAdapter;
    private int spacing;

    @Override
    protected void initView(View view) {
        // Pairs with unregister in onDestroy; a StoreEntity posted before this call is not
        // received by this fragment.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Pixel value of 9dp; every offset below is this value, double it or half it.
        spacing = XScreenUtil.dip2px(9);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 form the first grid row, so only they get top spacing; later
                // rows rely on the bottom spacing of the row above.
                if (position < 2) {
                    //top
                    outRect.top = spacing;
                } else {
                    outRect.top = 0;
                }
                //bottom
                outRect.bottom = spacing;
                // left
                if (position % 2 == 0) {
                    // Even positions are the left column: with spacing 27px, left-column items get
                    // 54px left and 13px right (27/2 rounds down), right-column items 13px left
                    // and 54px right, so the gap between columns is 26px.
                    outRect.left = spacing * 2;
                } else {
                    outRect.left = spacing / 2;
                }
                //right
                if (position % 2 == 1) {
                    outRect.right = spacing * 2;
                } else {
                    outRect.right = spacing / 2;
                }
            }
        });
        mAdapter = new XRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindHolder(new StoreCaseHolder());
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreEntity entity) {
        // The id is sent as a string; each new event issues a fresh request whose result replaces
        // the adapter data.
        YHttp.create(mContext, StoreInterface.class).getShopCase(entity.getId() + "")
                .subscribe(caseItems -> {
                            Log.e("店铺预览详情anli数据:", JSONArray.toJSONString(caseItems));
                            mAdapter.setData(caseItems);
                        },
                        e -> mAdapter.setData(new ArrayList<>()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
