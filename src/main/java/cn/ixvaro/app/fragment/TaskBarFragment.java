/*
 * Shows a TaskBarHolder list inside an XRecyclerView with spacing around rows. initView binds the
 * holder to the view's own adapter and adds a SpacingItemDecoration built from dp values converted
 * to pixels. initData then sets a fixed list of two entries, so two rows are shown.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseFragment;
import cn.ixvaro.app.common.SpacingItemDecoration;
import cn.ixvaro.app.holder.TaskBarHolder;

import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.fragment_xrecyclerview)
public class TaskBarFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private XRecyclerViewAdapter adapter;

    @Override
    protected void initView(View view) {
        adapter = mRecyclerView.getAdapter();
        adapter.bindHolder(new TaskBarHolder());
        // The decoration goes on the inner RecyclerView returned by getRecyclerView, not on the
        // XRecyclerView wrapper.
        mRecyclerView.getRecyclerView()
                .addItemDecoration(new SpacingItemDecoration(
                        XScreenUtil.dip2px(11),
                        XScreenUtil.dip2px(6),
                        XScreenUtil.dip2px(11),
                        XScreenUtil.dip2px(4), 1
                ));
    }

    @Override
    protected void initData() {
        // The list is built here rather than fetched, so no request is made; both entries hold the
        // value 1.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(1);
        adapter.setData(list);
    }
}
