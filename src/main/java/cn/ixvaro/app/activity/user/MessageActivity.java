/*
 * Message overview screen that shows six fixed categories in a three-column grid, each with an
 * icon, a title and a count. initData fills the list and then asks the server for counts, copying
 * each into its entry by position. The single menu item marks everything read on the server and
 * zeroes each count locally. The list is shared by the adapter and these callbacks, so each update
 * changes the entries and then calls notifyDataSetChanged.
 */
package cn.ixvaro.app.activity.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.MessageInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.ItemEntity;
import cn.ixvaro.app.holder.MessageItemHolder;
import cn.ixvaro.app.utils.CenterAlignImageSpan;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@YContentView(R.layout.activity_message)
public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The entry order is fixed by initData; the count callback writes to indices 0 to 5, so it
     * relies on exactly these six adds in this order.
     */
    List<ItemEntity> list = new ArrayList<>();
    private XRecyclerViewAdapter adapter;

    @Override
    protected void initView() {
        setTitle("消息-雇主");

        adapter = new XRecyclerViewAdapter();
        adapter.bindHolder(new MessageItemHolder());
        mRecyclerView.setAdapter(adapter);
        // Three columns, so the six entries form two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setItemAnimator(null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        add(R.mipmap.ic_jiaoyitixing, "交易提醒", null);
        add(R.mipmap.ic_msg_tongzhi, "系统通知", null);
        add(R.mipmap.ic_msg_tuisong, "推送通知", null);
        add(R.mipmap.ic_msg_pinglun, "动态评论", null);
        add(R.mipmap.ic_dianzhan, "点赞与收藏", null);
        add(R.mipmap.ic_msg_new_fensi, "新增粉丝", null);
        // Icons and titles appear at once; the counts arrive later from the request below.
        adapter.setData(list);

        // mContext, not getBaseContext(): only an activity binds the result to the main thread.
        YHttp.create(mContext, MessageInterface.class)
                .getMessagesNum().subscribe(entity -> {
            list.get(0).setNum(entity.getTrans());
            list.get(1).setNum(entity.getSystem());
            list.get(2).setNum(entity.getPush());
            list.get(3).setNum(entity.getDynamic());
            list.get(4).setNum(entity.getGive());
            // Index 5 gets getFans(), matching the sixth add above.
            list.get(5).setNum(entity.getFans());
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Stores the intent as given; every call here passes null.
     */
    private void add(int icon, String title, Intent target) {
        ItemEntity item = new ItemEntity();
        item.setIcon(icon);
        item.setName(title);
        item.setIntent(target);
        list.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The last character is replaced by the clean icon
        SpannableStringBuilder title = new SpannableStringBuilder("全部已读图");
        Drawable mark = getResources().getDrawable(R.mipmap.ic_clean);
        // Bounds run from x 10 to 20 + width and from y -10 to height; for a 24×24 icon that is
        // (10, -10, 44, 24), a 34×34 box.
        mark.setBounds(10, -10, 20 + mark.getMinimumWidth(), mark.getMinimumHeight());
        title.setSpan(new CenterAlignImageSpan(mark), 4, 5, 1);
        menu.add(0, 2, 0, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Id 2 is the item added in onCreateOptionsMenu.
        if (item.getItemId() == 2) {
            readAll();
        }

        return super.onOptionsItemSelected(item);
    }

    private void readAll() {
        YHttp.create(mContext, MessageInterface.class)
                .readAll().subscribe(s -> {
            // Counts are zeroed only after the server call succeeds, so a failed request leaves
            // them as they were.
            for (ItemEntity item: list ) {
                item.setNum(0);
            }
            adapter.notifyDataSetChanged();
        });
    }
}
