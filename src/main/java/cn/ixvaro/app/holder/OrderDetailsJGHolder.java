/*
 * Supplies a list row that only inflates R.layout.holder_jghh. Its ViewHolder finds no views,
 * binds no data and ignores taps, so the layout appears unchanged for every item given to it.
 */
package cn.ixvaro.app.holder;

import android.view.View;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_jghh)
public class OrderDetailsJGHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Typed on Object, so the adapter may pass any item; the value is never read.
     */
    public class ViewHolder extends XViewHolder<Object> {

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {

        }

        @Override
        protected void onBindData(Object entity) {

        }

        @Override
        public void onClick(View view) {

        }
    }
}
