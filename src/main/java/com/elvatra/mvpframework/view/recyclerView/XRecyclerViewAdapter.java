/*
 * Flattens slotted row data into one list: positions walk the slots in key order, each row's view
 * type picks the holder that creates it, and an optional trailing default row reports the empty,
 * first-load or error state. Holders must be bound before rows of their type appear, and every
 * data or state change redraws the whole list.
 */
package com.elvatra.mvpframework.view.recyclerView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holders are bound in order and their index is their view type. Data lives in slots by type, shown
 * in ascending slot order; an item's view type is its slot unless it is an IRecyclerDataType. After
 * the data comes one default row (DefaultHolder) while there is no data or after an error.
 */
public class XRecyclerViewAdapter extends RecyclerView.Adapter<XViewHolder> {
    /**
     * Cannot equal an index into holders, so onCreateViewHolder and the span lookup can tell the
     * default row apart.
     */
    private static final int TYPE_DEFAULT = Integer.MAX_VALUE;
    private final List<IViewHolder> holders = new ArrayList<>();
    private final TreeMap<Integer, List<Object>> data = new TreeMap<>();
    private final BaseDefaultHolder defaultHolder = new DefaultHolder();
    /**
     * The isFirst marker lets an empty list show the default row before any load; addDataAll
     * clears it, onError replaces it, and the default row is bound with it.
     */
    private Throwable defaultData = new Throwable("isFirst");
    private boolean showDefault = true;
    /**
     * Null until attached, so onRefresh must not be called earlier.
     */
    private RecyclerView recyclerView;

    public void bindHolder(IViewHolder holder) {
        holders.add(holder);
    }

    public void setData(List list) {
        setData(0, list);
    }

    public void setData(int type, List list) {
        // Removing first makes this a replace; a null list leaves an empty slot but still clears
        // the error state.
        data.remove(type);
        addDataAll(type, list);
    }

    public void setData(int type, Object item) {
        setData(type, Collections.singletonList(item));
    }

    public void addDataAll(int type, List list) {
        if (!data.containsKey(type)) {
            data.put(type, new ArrayList<>());
        }
        if (list != null) {
            data.get(type).addAll(list);
        }
        defaultData = null;
        notifyDataSetChanged();
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
        notifyDataSetChanged();
    }

    public void onError(Throwable e) {
        defaultData = e;
        notifyDataSetChanged();
    }

    /**
     * Reload from the default row: refreshes the XRecyclerView (BGARefreshLayout) holding the list.
     */
    public void onRefresh() {
        // Only the refresh layout holding the list can be refreshed; with any other parent nothing
        // happens.
        if (recyclerView.getParent() instanceof BGARefreshLayout) {
            defaultData = new Throwable("isFirst");
            notifyDataSetChanged();
            ((BGARefreshLayout) recyclerView.getParent()).beginRefreshing();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Checked once at attach; only a grid already set by then gets this lookup, and default
        // rows span every column.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == TYPE_DEFAULT ? manager.getSpanCount() : holders.get(type).getSpan();
                }
            });
        }
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (viewType == TYPE_DEFAULT ? defaultHolder : holders.get(viewType)).create(parent, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(XViewHolder holder, int position) {
        // With slot sizes 2 and 1, position 2 becomes 0 in the second slot, and position 3 falls
        // past both to the default row.
        for (List<Object> list : data.values()) {
            if (position < list.size()) {
                holder.onBindItemData(list.get(position));
                return;
            }
            position -= list.size();
        }
        holder.onBindItemData(defaultData);
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<Integer, List<Object>> entry : data.entrySet()) {
            if (position < entry.getValue().size()) {
                Object item = entry.getValue().get(position);
                // Either the item's own type or its slot key must be a valid index into holders,
                // or onCreateViewHolder fails.
                return item instanceof IRecyclerDataType ? ((IRecyclerDataType) item).getItemViewType() : entry.getKey();
            }
            position -= entry.getValue().size();
        }
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Object> list : data.values()) {
            count += list.size();
        }
        // With slot sizes 2 and 1 and an error set, the count is 4; after new data it is 3; an
        // empty list gives 1 unless showDefault is off.
        return showDefault && (count == 0 || defaultData != null) ? count + 1 : count;
    }
}
