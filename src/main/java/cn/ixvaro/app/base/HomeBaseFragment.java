/*
 * Base for home fragments with a shared header. initView wires the avatar, search, history and
 * message views to one click listener. onResume reloads the user's avatar as a circle each time
 * the fragment comes back. Clicks open the user's store, the search screen (only when logged in,
 * otherwise a login prompt), the collection screen with list type 3, or messages.
 */
package cn.ixvaro.app.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.service.SearchInputActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.activity.user.MyCollectionActivity;
import cn.ixvaro.app.constants.IntentExtraKey;

import com.elvatra.mvpframework.X;

public class HomeBaseFragment extends BaseFragment {


    protected void initData() {

    }

    private ImageView mIvHead;
    private TextView mBtnSearch;
    private ImageView mBtnHistory;
    private ImageView mBtnMessage;

    /**
     * The layout must contain all four ids, because each found view gets a listener right away.
     */
    @Override
    protected void initView(View view) {
        mIvHead = (ImageView) view.findViewById(R.id.iv_head);
        mBtnSearch = (TextView) view.findViewById(R.id.btn_search);
        mBtnHistory = (ImageView) view.findViewById(R.id.btn_history);
        mBtnMessage = (ImageView) view.findViewById(R.id.btn_message);
        mIvHead.setOnClickListener(onClickListener);
        mBtnSearch.setOnClickListener(onClickListener);
        mBtnHistory.setOnClickListener(onClickListener);
        mBtnMessage.setOnClickListener(onClickListener);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so an avatar changed on another screen shows once the user
        // returns; R.mipmap.default_head is passed as the default image.
        X.image().loadCircleImage(mIvHead, X.user().getUserInfo().getAvator(), R.mipmap.default_head);
    }


    /**
     * One listener is shared by all four header views and dispatches on the clicked view's id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Unlike search, the head click has no login check; it passes the current user's
                // s_id straight to the store screen.
                case R.id.iv_head:
                    //跳转商铺
                    StoreServiceActivity.invoke(X.user().getUserInfo().getS_id());
                    break;
                case R.id.btn_search:
                    if (!X.user().isLogin()) {
                        showLoginDialog();
                    } else {
                        startActivity(new Intent(mContext, SearchInputActivity.class));
                    }
                    break;

                case R.id.btn_history:
                    startActivity(new Intent(mContext, MyCollectionActivity.class).putExtra(IntentExtraKey.LIST_TYPE, 3));
                    break;

                case R.id.btn_message:
                    startActivity(new Intent(mContext, MessageActivity.class));
                    break;

            }
        }
    };


    /**
     * The positive button, labelled to keep browsing, only dismisses the dialog. The negative
     * button dismisses it and then opens LoginActivity.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示！");
        builder.setMessage("你还未登录，请先登录");
        builder.setPositiveButton("再看看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
