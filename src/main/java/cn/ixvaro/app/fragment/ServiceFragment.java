/*
 * Shows a two-pane service catalogue. The left list holds directory entries fetched once from
 * StoreInterface.getDirectory(), and choosing an entry rebuilds the right grid from that entry's
 * grouped data. initView must run before initData, because the response handler writes into both
 * adapters. Each rebuild flattens the entry's value map and its followed providers into one list
 * of banner, titles and items. That list goes to the right adapter, which has holders bound for
 * each of those kinds.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.HomeBaseFragment;
import cn.ixvaro.app.common.SpacingBottomDecoration;
import cn.ixvaro.app.entity.ServiceDirEntity;
import cn.ixvaro.app.entity.TypeEntity;
import cn.ixvaro.app.entity.servicetype.ServiceBannerEntity;
import cn.ixvaro.app.entity.servicetype.ServiceTitleEntity;
import cn.ixvaro.app.holder.ServiceItemHolder;
import cn.ixvaro.app.holder.ServiceTypeIconHolder;
import cn.ixvaro.app.holder.ServiceTypeLeftHolder;
import cn.ixvaro.app.holder.ServiceTypeTextHolder;
import cn.ixvaro.app.holder.ServiceTypeTitleHolder;
import cn.ixvaro.app.holder.TopBannerHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.StatusBarUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@YContentView(R.layout.fragment_service)
public class ServiceFragment extends HomeBaseFragment implements IViewHolder.OnEventListener<ServiceDirEntity> {
    @BindView(R.id.fl_top)                  FrameLayout         mFlTop;
    @BindView(R.id.recyclerView_left)       RecyclerView        mRecyclerViewLeft;
    @BindView(R.id.recyclerView_right)      RecyclerView        mRecyclerViewRight;
    private XRecyclerViewAdapter mAdapterLeft;
    private XRecyclerViewAdapter mAdapterRight;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mFlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext),0,0);
        //加载左列
        mAdapterLeft = new XRecyclerViewAdapter();
        mAdapterLeft.setShowDefault(false);
        // Passing this fragment gives the left holder a way to call onItemClickListener with an
        // entry.
        mAdapterLeft.bindHolder(new ServiceTypeLeftHolder(this));
        mRecyclerViewLeft.setAdapter(mAdapterLeft);
        // With no item animator, replacing the left data does not animate its rows.
        mRecyclerViewLeft.setItemAnimator(null);
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));

        //加载右列
        mAdapterRight = new XRecyclerViewAdapter();
        mAdapterRight.setShowDefault(false);
        mRecyclerViewRight.setAdapter(mAdapterRight);
        SpacingBottomDecoration decoration = new SpacingBottomDecoration();
        mRecyclerViewRight.addItemDecoration(decoration);
        int span = 3;
        mRecyclerViewRight.setLayoutManager(new GridLayoutManager(mContext, span));
        // setAdapter already notified the adapter while no layout manager was set. This second
        // call runs after the three-column GridLayoutManager exists, so the adapter sees the grid.
        mAdapterRight.onAttachedToRecyclerView(mRecyclerViewRight);
        mAdapterRight.bindHolder(new TopBannerHolder());
        mAdapterRight.bindHolder(new ServiceTypeTitleHolder());
        mAdapterRight.bindHolder(new ServiceTypeIconHolder());
        mAdapterRight.bindHolder(new ServiceTypeTextHolder());
        mAdapterRight.bindHolder(new ServiceItemHolder());
    }

    @Override
    protected void initData() {
        YHttp.create(mContext, StoreInterface.class)
                .getDirectory()
                .subscribe(list -> {
                    mAdapterLeft.setData(list);
                    // Opens the first entry right away, so the right grid is filled whenever the
                    // directory is non-empty. An empty list leaves the right grid empty.
                    if (list.size() > 0) {
                        onItemClickListener(list.get(0), 0);
                    }
                });
    }

    @Override
    public void onItemClickListener(ServiceDirEntity data, int position) {
        // position is not used, and the right list is rebuilt from scratch. Example: value
        // {hot:[a,b], X:[c]} with one followed provider p gives banner, hot title, a, b, title X,
        // c, provider title, p, with a and b as type 2 and c as type 3.
        List<Object> listRight = new ArrayList<>();
        // A banner with an empty string always heads the list, even when the map is null.
        listRight.add(new ServiceBannerEntity(""));
        Map<String, Object> map = data.getValue();
        if (map != null) {
            Set<String> keys = map.keySet();
            // isHot is true only while the first key in the map's iteration order is processed, so
            // only that group gets type 2.
            boolean isHot = true;
            for (String key : keys) {
                // The key "hot" gets a fixed heading; any other key is used as its own title text.
                ServiceTitleEntity serviceTitleEntity = new ServiceTitleEntity("hot".equals(key) ? "热门服务" : key);
                listRight.add(serviceTitleEntity);

                Object value = map.get(key);
                // A value that is not an ArrayList adds a title with no items. Each element must
                // be a Map whose img and name entries are Strings, or the casts throw
                // ClassCastException.
                if (value !=null && value instanceof ArrayList) {
                    ArrayList<Object> types = (ArrayList<Object>) value;
                    for (Object o : types) {
                        TypeEntity entity = new TypeEntity();
                        Map<String, Object> typeMap = (Map<String, Object>) o;
                        entity.setImg((String) typeMap.get("img"));
                        entity.setName((String) typeMap.get("name"));
                        // only the first group is shown with the icon layout
                        entity.setType(isHot? 2: 3);
                        listRight.add(entity);
                    }
                }
                isHot = false;
            }
        }
        // Followed providers come after all groups, under their own title, and only when the care
        // list is non-empty.
        if (data.getCare() != null && data.getCare().size() > 0) {
            //关注
            listRight.add(new ServiceTitleEntity("热门服务商"));
            listRight.addAll(data.getCare());
        }
        mAdapterRight.setData(listRight);
    }

}
