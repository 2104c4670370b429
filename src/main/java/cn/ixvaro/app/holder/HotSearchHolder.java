/*
 * Lists hot search keywords with a rank marker, and passes a tapped keyword and its adapter
 * position to the OnEventListener set in the constructor, skipping the call when none is set.
 * onBindData picks the marker from the entity's zero-based index.
 */
package cn.ixvaro.app.holder;

import android.view.View;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.SearchKeyEntity;

import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.elvatra.mvpframework.view.recyclerView.XViewHolder;

@YContentView(R.layout.holder_hot_search)
public class HotSearchHolder extends IViewHolder {

    /**
     * Badge images for indexes 0, 1 and 2; the array's length of three matches the index < 3 check
     * in onBindData.
     */
    int[] rankingRes={R.mipmap.ic_hot_1,R.mipmap.ic_hot_2,R.mipmap.ic_hot_3};

    public HotSearchHolder(OnEventListener<SearchKeyEntity> onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    protected XViewHolder create(View itemView, XRecyclerViewAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public class ViewHolder extends XViewHolder<SearchKeyEntity> {

        private TextView mTvRanking;
        private TextView mTvName;

        public ViewHolder(View view, XRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvRanking = (TextView) findViewById(R.id.tv_ranking);
            mTvName = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        protected void onBindData(SearchKeyEntity entity) {
            mTvName.setText(entity.getKey());
            // The index must not be negative, as it indexes rankingRes directly. Index 0 shows
            // ic_hot_1 with empty text; index 3 takes the else branch and shows "4".
            if(entity.getIndex()<3){
                mTvRanking.setText("");
                mTvRanking.setBackgroundResource(rankingRes[entity.getIndex()]);
            }else{
                mTvRanking.setText(String.valueOf(entity.getIndex()+1));
                // Clearing the background removes a badge left from an earlier bind of this holder
                // to a top-three entry.
                mTvRanking.setBackground(null);
            }
        }

        @Override
        public void onClick(View v) {
            if (onEventListener != null) {
                onEventListener.onItemClickListener(itemData, getAdapterPosition());
            }
        }
    }
}
