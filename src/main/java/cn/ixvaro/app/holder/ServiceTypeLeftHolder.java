/*
 * Draws a category list in which one selected row is highlighted. The selected position is kept in
 * checkpos on the outer holder, so every ViewHolder created by it shares that value. A tap informs
 * the event listener, stores the tapped position and redraws the whole list, so the old highlight
 * goes away.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.ServiceDirEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_service_type)
public class ServiceTypeLeftHolder extends IViewHolder {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int checkpos = 0;

    public ServiceTypeLeftHolder(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<ServiceDirEntity> {

        private TextView mTvName;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvName = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        protected void onBindData(ServiceDirEntity entity) {
            mTvName.setText(entity.getName());
            // Compares checkpos with the adapter position at bind time. For example, with checkpos
            // 2 only the third row is drawn in the accent colour and all others in dark grey.
            if (checkpos == getAdapterPosition()) {
                mTvName.setTextColor(0xFFF04A1E);
            } else {
                mTvName.setTextColor(0xFF333333);
            }
        }

        @Override
        public void onClick(View view) {
            // The listener is called before checkpos changes, and only when one has been set.
            if (onEventListener != null) {
                onEventListener.onItemClickListener(itemData, getAdapterPosition());
            }
            checkpos = getAdapterPosition();
            // notifyDataSetChanged rebinds the visible rows, which clears the previous highlight.
            // The direct onBindData call then recolours the tapped row straight away.
            adapter.notifyDataSetChanged();
            onBindData(itemData);

        }
    }
}
