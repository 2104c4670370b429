package com.elvatra.mvpframework.view.recyclerView;

/**
 * An item that names its own view type, i.e. the index of its holder in XRecyclerViewAdapter.
 */
public interface IRecyclerDataType {
    int getItemViewType();
}
