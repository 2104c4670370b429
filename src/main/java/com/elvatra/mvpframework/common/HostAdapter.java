/*
 * Row holder for a list of host strings. create builds a ViewHolder that shows the row's string in
 * tv_hsot. Tapping a row posts a HostEvent with that string on the default EventBus, which
 * SetHostActivity subscribes to.
 */
package com.elvatra.mvpframework.common;

import android.view.View;
import android.widget.TextView;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.model.HostEvent;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

import org.greenrobot.eventbus.EventBus;

class HostAdapter extends IViewHolder {


    @Override
    protected XViewHolder create(View parent, XRecyclerViewAdapter adapter) {
        return new ViewHolder(parent, adapter);
    }

    public class ViewHolder extends XViewHolder<String> {
        private TextView mTvHsot;


        public ViewHolder(View itemView, XRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvHsot = findViewById(R.id.tv_hsot);
        }


        @Override
        protected void onBindData(String info) {
            mTvHsot.setText(info);
        }

        @Override
        public void onClick(View view) {
            // Sends the string bound to this row, so any subscriber gets the exact host that was
            // tapped.
            EventBus.getDefault().post(new HostEvent(itemData));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.holder_host;
    }
}
