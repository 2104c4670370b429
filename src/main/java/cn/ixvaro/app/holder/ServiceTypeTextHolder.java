/*
 * Shows a category as a text-only row from a TypeEntity. When tapped, it opens keyword search with
 * that name, as the icon variant does but without an image.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.KeywordSearchActivity;
import cn.ixvaro.app.entity.TypeEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_service_type_text)
public class ServiceTypeTextHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, XRecyclerViewAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<TypeEntity> {

        private TextView mTvName;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvName = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        protected void onBindData(TypeEntity entity) {
            mTvName.setText(entity.getName());
        }

        @Override
        public void onClick(View view) {
            // itemData is the entity last bound to this row, so the search uses the name the row
            // is showing.
            KeywordSearchActivity.invoking(itemData.getName());
        }
    }
}
