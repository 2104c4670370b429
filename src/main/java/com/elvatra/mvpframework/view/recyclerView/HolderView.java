/*
 * Turns an already built View into a list item type. create(ViewGroup, adapter) keeps the parent's
 * context and adapter and wraps the stored view without inflating anything, while getLayout
 * returns 0. The inner holder finds no views and binds nothing.
 */
package com.elvatra.mvpframework.view.recyclerView;

import android.view.View;
import android.view.ViewGroup;

public class HolderView extends IViewHolder {
    View view;

    public HolderView(View view) {
        this.view = view;
    }

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public XViewHolder create(ViewGroup parent, XRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        this.mContext = parent.getContext();
        // Each call wraps the same View instance, and an Android View can have only one parent, so
        // one HolderView fits a single row.
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return 0;
    }

    private class ViewHolder extends XViewHolder implements View.OnClickListener {

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        protected void initView(View view) {

        }

        @Override
        protected void onBindData(Object data) {

        }
    }
}
