/*
 * Wraps a vertical RecyclerView and its XRecyclerViewAdapter inside the refresh layout, so callers
 * feed rows through getAdapter and the adapter can reach this layout as the list's parent to start
 * a refresh.
 */
package com.elvatra.mvpframework.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Pull-to-refresh / load-more list (paged by BPageController) with its own vertical RecyclerView and
 * XRecyclerViewAdapter.
 */
public class XRecyclerView extends BGARefreshLayout {
    private final RecyclerView recyclerView;
    private final XRecyclerViewAdapter adapter = new XRecyclerViewAdapter();

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Zero height with weight 1 lets the list take the height left in the layout; the list
        // must stay a direct child, since the adapter's onRefresh checks its parent.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public XRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
