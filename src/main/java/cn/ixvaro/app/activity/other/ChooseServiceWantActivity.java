/*
 * Lists service types fetched from the server and returns the one the user taps to the caller.
 * initView attaches a ChooseServiceHolder that reports events back to this activity. initData
 * wires a BPageController to the recycler view and starts the first request. onItemClickListener
 * packs the tapped entity into the result.
 */
package cn.ixvaro.app.activity.other;

import android.content.Intent;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.ServiceTypeEntity;
import cn.ixvaro.app.holder.ChooseServiceHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.IViewHolder;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

/**
 * 选择服务类型，选中后返回结果
 */
@YContentView(R.layout.activity_recycler)
public class ChooseServiceWantActivity extends BaseActivity implements IViewHolder.OnEventListener<ServiceTypeEntity> {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;


    private XRecyclerViewAdapter adapter;


    @Override
    protected void initView() {
        adapter = mRecyclerView.getAdapter();
        adapter.bindHolder(new ChooseServiceHolder(this));


    }

    @Override
    protected void initData() {
        BPageController pageController = new BPageController(mRecyclerView);
        pageController.setRequest(new BPageController.OnRequest() {

            // The page number argument is not used, so every request the controller makes calls
            // getServiceType with no arguments.
            @Override
            public void onRequest(int i, Observer observer) {
                //获取服务类型
                YHttp.create(mContext, StoreInterface.class).getServiceType().subscribe(observer);

            }
        });

        // Starts the first request.
        pageController.refresh();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onItemClickListener(ServiceTypeEntity serviceTypeEntity, int flag) {
        // flag is not read, so any event from the holder picks the entity and closes the screen
        // with RESULT_OK; the caller reads the choice from the "data" extra.
        Intent intent = new Intent();
        intent.putExtra("data",serviceTypeEntity);
        setResult(RESULT_OK,intent);
        finish();
    }
}
