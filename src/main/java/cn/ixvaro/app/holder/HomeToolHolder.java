/*
 * Shows a category tile with a name and an image, and starts a keyword search for that name when
 * the tile is clicked. initView finds the two views. onBindData writes the TypeEntity's name and
 * passes its img value with the image view to loadFitImage. onClick uses the name of the bound
 * itemData as the keyword passed to KeywordSearchActivity.invoking.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.KeywordSearchActivity;
import cn.ixvaro.app.entity.TypeEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.tool_home)
public class HomeToolHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<TypeEntity> {

        private ImageView mIvImage;
        private TextView mTvName;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvImage = (ImageView) findViewById(R.id.iv_image);
            mTvName = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        protected void onBindData(TypeEntity entity) {
            mTvName.setText(entity.getName());
            X.image().loadFitImage(mIvImage,entity.getImg());
        }

        @Override
        public void onClick(View v) {
            // The tile's label and the searched keyword are the same getName() value, so a change
            // to one changes the other.
            KeywordSearchActivity.invoking(itemData.getName());
        }
    }
}
