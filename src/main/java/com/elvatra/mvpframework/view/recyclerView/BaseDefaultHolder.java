package com.elvatra.mvpframework.view.recyclerView;

import android.view.View;

/**
 * The adapter's default row: binds null (no data), an error, or a Throwable "isFirst" (first load).
 */
public abstract class BaseDefaultHolder extends IViewHolder<Throwable, BaseDefaultHolder.ViewHolder> {

    public abstract static class ViewHolder extends XViewHolder<Throwable> {
        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
