/*
 * Trading-hall task list with paging, sort buttons and a service-type filter. initView binds the
 * row holder and gives BPageController a request callback that fetches a page using the current
 * sort and mid. Each sort tap updates sort, recolors the buttons in selectOrder and refreshes. A
 * filter chosen in ChooseServiceWantActivity sets mid and also refreshes. The callback reads both
 * fields at call time, so every refresh uses the latest choice.
 */
package cn.ixvaro.app.activity.trading;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.ChooseServiceWantActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.common.SpacingItemDecoration;
import cn.ixvaro.app.entity.ServiceTypeEntity;
import cn.ixvaro.app.holder.TradingFloorHolder;

import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.BPageController;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerViewAdapter;

import io.reactivex.Observer;

@YContentView(R.layout.activity_trading_floor)
public class TradingFloorActivity extends BaseActivity {

    private XRecyclerViewAdapter adapter;
    /**
     * The page request reads this each time, so changing it and refreshing reloads the list in the
     * new order.
     */
    private String sort = "1";//1 综合 2 最新 3 预算

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.btn_composite)
    TextView mBtnComposite;
    @BindView(R.id.btn_newest)
    TextView mBtnNewest;
    @BindView(R.id.btn_budget)
    TextView mBtnBudget;
    @BindView(R.id.btn_filtering)
    TextView mBtnFiltering;

    private BPageController bPageController;
    /**
     * Service-type id from the filter screen. It is null until a filter result arrives, and
     * getTask receives it as it is.
     */
    private String mid;

    @Override
    protected void initView() {
        adapter = mRecyclerView.getAdapter();
        adapter.bindHolder(new TradingFloorHolder());

        // Spacing values are converted from dp, so the gaps scale with screen density.
        mRecyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(XScreenUtil.dip2px(14), XScreenUtil.dip2px(12), XScreenUtil.dip2px(14), XScreenUtil.dip2px(2), 1));
        bPageController = new BPageController(mRecyclerView);
        bPageController.setRequest(new BPageController.OnRequest() {
            @Override
            public void onRequest(int page, Observer observer) {
                // BPageController supplies the page number and an observer, and the response is
                // handed to that observer to fill the list.
                YHttp.create(mContext, StoreInterface.class).getTask(sort, mid, page).subscribe(observer);
            }
        });
    }

    @Override
    protected void initData() {
        bPageController.refresh();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_composite, R.id.btn_newest, R.id.btn_budget, R.id.btn_filtering})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_composite://综合
                sort = "1";
                selectOrder();
                break;
            case R.id.btn_newest://最新
                sort = "2";
                selectOrder();
                break;
            case R.id.btn_budget://预算
                sort = "3";
                selectOrder();
                break;
            case R.id.btn_filtering://筛选
                // Request code 20 ties the returned selection to the check in onActivityResult.
                startActivityForResult(new Intent(mContext, ChooseServiceWantActivity.class), 20);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 20 is used; a cancelled filter screen leaves mid
        // and the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                ServiceTypeEntity serviceTypeEntity = (ServiceTypeEntity) data.getSerializableExtra("data");
                mid = serviceTypeEntity.getId();
                mBtnFiltering.setText(serviceTypeEntity.getName());
                bPageController.refresh();
            }

        }
    }

    private void selectOrder() {
        int position = -1;

        // Maps the sort key to a button index. An unmatched key leaves -1, so no button is
        // recolored, but the list still refreshes.
        switch (sort) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;
        }

        switch (position) {
            case 0:
                // The chosen button gets the highlight color and the other two the default; for
                // example, sort "2" highlights only mBtnNewest.
                mBtnComposite.setTextColor(0xffcb6f1c);
                mBtnNewest.setTextColor(0xff454545);
                mBtnBudget.setTextColor(0xff454545);
                break;
            case 1:
                mBtnComposite.setTextColor(0xff454545);
                mBtnNewest.setTextColor(0xffcb6f1c);
                mBtnBudget.setTextColor(0xff454545);
                break;
            case 2:
                mBtnComposite.setTextColor(0xff454545);
                mBtnNewest.setTextColor(0xff454545);
                mBtnBudget.setTextColor(0xffcb6f1c);
                break;
        }

        bPageController.refresh();
    }
}
