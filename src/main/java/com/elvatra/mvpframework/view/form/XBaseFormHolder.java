/*
 * Base RecyclerView holder for form rows. The constructor makes the holder the click listener of
 * the item view and calls initView. onBindViewHolder stores the row's position and data before
 * calling onBindData, so subclasses can read both fields there.
 */
package com.elvatra.mvpframework.view.form;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class XBaseFormHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener{
    protected int position;
    protected Context mContext;
    protected T itemData;
    protected XFormAdapter adapter;
    protected View rootView;

    public XBaseFormHolder(View itemView, XFormAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.mContext = itemView.getContext();
        try {
            rootView = itemView;
            rootView.setOnClickListener(this);
            // initView runs inside the superclass constructor, so field initializers in subclasses
            // have not run yet. Any exception it throws is printed, and the holder is still built.
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected abstract void initView();
    protected abstract void onBindData(T data);
    public void onBindViewHolder(int position, T data) {
        this.itemData = data;
        this.position = position;
        onBindData(data);
    }
    @Override
    public void onClick(View v) {

    }
}
