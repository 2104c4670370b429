/*
 * Lets the user pick or type a search term and hands it to KeywordSearchActivity. initView sets up
 * a two-column grid adapter for hot searches before initData sends two requests. Recent searches
 * become tappable TextViews in a float layout, and hot searches are reordered and passed to the
 * adapter. The search button, a recent entry and a hot item all end in search. The delete button
 * asks the server to clear the history and empties the float layout once the reply arrives.
 */
package cn.ixvaro.app.activity.service;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.SearchKeyEntity;
import cn.ixvaro.app.holder.HotSearchHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.activity_search_input)
public class SearchInputActivity extends BaseActivity implements View.OnClickListener, IViewHolder.OnEventListener<SearchKeyEntity>{

    @BindView(R.id.btn_delete)
    ImageView mBtnDelete;
    @BindView(R.id.qfl_recent_search)
    QMUIFloatLayout mQflRecentSearch;
    @BindView(R.id.recyclerView_hot)
    RecyclerView mRecyclerViewHot;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;

    XRecyclerViewAdapter adapter;

    @Override
    protected void initView() {
        setTitle("");

        adapter=new XRecyclerViewAdapter();
        // The holder is built with this activity, which implements OnEventListener, so hot-item
        // taps can reach onItemClickListener.
        adapter.bindHolder(new HotSearchHolder(this));
        mRecyclerViewHot.setAdapter(adapter);
        mRecyclerViewHot.setLayoutManager(new GridLayoutManager(mContext,2));
    }

    @Override
    protected void initData() {
        YHttp.create(this, StoreInterface.class)
                .getHistorySearch()
                .subscribe(data -> {
                    // Cleared first so a repeated load replaces the entries instead of appending
                    // duplicates.
                    mQflRecentSearch.removeAllViews();

                    for(SearchKeyEntity searchKeyEntity: data){
                        TextView view=new TextView(mContext);
                        view.setTextColor(0xff474747);
                        view.setText(searchKeyEntity.getKey());
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the term back from the tapped view instead of capturing
                                // the entity, so the search uses exactly the text shown.
                                TextView view= (TextView) v;
                                search(view.getText().toString());
                            }
                        });
                        mQflRecentSearch.addView(view);
                    }
                });

        YHttp.create(this, StoreInterface.class)
                .getHotSearch()
                .subscribe(data -> {
                    // Interleave the two halves so the two-column grid reads top-down per column
                    int number = (int) Math.ceil(data.size()/2f);
                    List<SearchKeyEntity> list=new ArrayList<>();

                    // For 5 items, number is ceil(2.5) = 3 and the loop emits indices 0,3,1,4,2.
                    // The grid fills rows left to right, so the first column shows 0,1,2 and the
                    // second shows 3,4.
                    for(int i=0;i<number;i++){
                        // setIndex stores the item's position in the server's list, not its
                        // position in the reordered list.
                        data.get(i).setIndex(i);
                        list.add(data.get(i));
                        // Only the last row can lack a second item, and only when the count is
                        // odd.
                        if((i+number)<data.size()){
                            data.get(i+number).setIndex(i+number);
                            list.add(data.get(i+number));
                        }
                    }
                    adapter.setData(list);
                });
    }

    @Override
    @OnClick({R.id.btn_search, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_delete:
                YHttp.create(this, StoreInterface.class)
                        .deleteSearchHistory()
                        .subscribe(data -> {
                            // Logs the server's reply string, then clears the recent-search views
                            // only after that reply arrives.
                            Log.e("删除历史搜索",data);
                            mQflRecentSearch.removeAllViews();
                        });
                break;
            case R.id.btn_search:
                // An empty box falls back to the hint text as the search term.
                if(TextUtils.isEmpty(mEtSearch.getText().toString())){
                    search(mEtSearch.getHint().toString());
                }else{
                    search(mEtSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * Shared by every search trigger; it only forwards the term to KeywordSearchActivity.invoking,
     * which opens the results screen from the top activity.
     */
    final void search(String key){
        KeywordSearchActivity.invoking(key);
    }

    @Override
    public void onItemClickListener(SearchKeyEntity item, int position) {
        search(item.getKey());
    }

    @Override
    protected void initListener() {

    }
}
