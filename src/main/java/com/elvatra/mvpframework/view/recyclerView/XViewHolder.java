/*
 * Base row holder that creates its views once, routes taps on the whole row to the subclass's
 * onClick, and keeps the last bound item in itemData for that handler.
 */
package com.elvatra.mvpframework.view.recyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row. The whole row is clickable (onClick) and initView runs in the constructor.
 */
public abstract class XViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected T itemData;
    protected XRecyclerViewAdapter adapter;

    public XViewHolder(View itemView, XRecyclerViewAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        // Runs before subclass field initializers, so initView must not rely on fields the
        // subclass sets.
        initView(itemView);
    }

    protected abstract void initView(View view);

    protected abstract void onBindData(T data);

    public void onBindItemData(T data) {
        itemData = data;
        onBindData(data);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
