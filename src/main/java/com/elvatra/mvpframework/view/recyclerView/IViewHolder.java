package com.elvatra.mvpframework.view.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.mvpframework.utils.YContentView;

/**
 * Creates the rows of one view type: inflates the layout named by @YContentView (or getLayout())
 * and hands it to create(View, adapter).
 */
public abstract class IViewHolder<T, VH extends XViewHolder<T>> {
    protected OnEventListener onEventListener;
    protected XRecyclerViewAdapter adapter;
    protected Context mContext;

    public IViewHolder() {
    }

    public IViewHolder(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    protected abstract XViewHolder create(View itemView, XRecyclerViewAdapter adapter);

    public XViewHolder create(ViewGroup parent, XRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        this.mContext = parent.getContext();
        return create(LayoutInflater.from(mContext).inflate(getLayout(), parent, false), adapter);
    }

    public int getLayout() {
        return getClass().getAnnotation(YContentView.class).value();
    }

    /**
     * Columns taken in a GridLayoutManager.
     */
    public int getSpan() {
        return 1;
    }

    public interface OnEventListener<T> {
        void onItemClickListener(T item, int position);
    }
}
