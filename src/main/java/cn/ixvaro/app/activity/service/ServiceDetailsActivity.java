/*
 * Shows one service's details, fetched by the id in the launching intent, and lets the user
 * favourite it, contact the shop, open the shop or its cases, and start an order. initData
 * requests the details, and on success the result is stored in info and passed to showInfo,
 * showAverageTotal and showShopCase; a second request then loads the shop's cases into the case
 * banner and image_list. The three-tab strip and the NestedScrollView follow each other: choosing
 * a tab scrolls to a section, and scrolling selects the matching tab. Most click handlers read
 * info or wx, so they only work once the details request has succeeded.
 */
package cn.ixvaro.app.activity.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.other.BigpictureShowingActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.dialog.DialogUtil;
import cn.ixvaro.app.entity.CaseEntity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;
import cn.ixvaro.app.entity.WxpayBean;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.TabEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XPermissionUtil;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import rxhttp.wrapper.param.RxHttp;

@YContentView(R.layout.activity_service_details)
public class ServiceDetailsActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    CommonTabLayout mMCommonTabLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price_service)
    TextView mTvPriceService;
    @BindView(R.id.tv_averageWorkingHours)
    TextView mTvAverageWorkingHours;
    @BindView(R.id.tv_correspondingAverage)
    TextView mTvCorrespondingAverage;
    @BindView(R.id.tv_totalSales)
    TextView mTvTotalSales;
    @BindView(R.id.tv_collectNumber)
    TextView mTvCollectNumber;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.tv_attribute)
    TextView mTvAttribute;
    @BindView(R.id.iv_details)
    ImageView mIvDetails;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_servicesEmployersNum)
    TextView mTvServicesEmployersNum;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.tv_commentsNum)
    TextView mTvCommentsNum;
    @BindView(R.id.tv_evaluate_name)
    TextView mTvEvaluateName;
    @BindView(R.id.tv_evaluate_message)
    TextView mTvEvaluateMessage;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mMNestedScrollView;
    @BindView(R.id.ll_khpj)
    LinearLayout mLlKhpj;
    @BindView(R.id.ll_margin)
    LinearLayout mLlMargin;
    @BindView(R.id.ll_xiangq)
    LinearLayout mLlXiangq;

    /**
     * WeChat API handle created in initData; getWxpayData sends its payment request through it.
     */
    private IWXAPI api;

    @BindView(R.id.btn_collection)
    TextView mBtnCollection;
    @BindView(R.id.qmFl_tag)
    QMUIFloatLayout mQmFlTag;
    @BindView(R.id.qmfl_evaluation_tag)
    QMUIFloatLayout mQmflEvaluationTag;
    @BindView(R.id.iv_shop_logo)
    ImageView mIvShopLogo;
    @BindView(R.id.iv_evaluate_head)
    ImageView mIvEvaluateHead;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_case)
    Banner mBannerCase;
    @BindView(R.id.btn_shop)
    TextView mBtnShop;
    @BindView(R.id.btn_more)
    ImageView mBtnMore;
    @BindView(R.id.btn_intoTheStoreToSee)
    RelativeLayout mBtnIntoTheStoreToSee;
    @BindView(R.id.btn_telephoneCounseling)
    TextView mBtnTelephoneCounseling;
    @BindView(R.id.btn_wxconsulting)
    TextView mBtnWxconsulting;
    @BindView(R.id.btn_buyNow)
    TextView mBtnBuyNow;
    @BindView(R.id.btn_viewAllCases)
    TextView mBtnViewAllCases;
    @BindView(R.id.btn_show_all)
    TextView mBtnShowAll;
    /**
     * Service id read from the "id" extra that invoke puts in the intent.
     */
    private String id;
    boolean isScrollIng = false;

    /**
     * The shop's WeChat contact, copied in showShopCase; it stays null until the details have
     * arrived.
     */
    private String wx;
    /**
     * Loaded details, null until the request succeeds; click handlers check it, and collection()
     * flips its is_collection flag in place.
     */
    private ServiceDetailsEntity info;
    /**
     * Reused list that holds only the one tapped case image before it is handed to the picture
     * viewer.
     */
    private ArrayList<String> realImage = new ArrayList<>();
    /**
     * Case image URLs in the same order as the case banner pages, so a banner click position
     * indexes straight into it.
     */
    private ArrayList<String> image_list = new ArrayList<>();
    private String money = "";

    /**
     * Starts from the top activity tracked by ActivityManager, so callers need no Context; the id
     * travels as the "id" extra.
     */
    public static void invoke(String id) {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        activity.startActivity(new Intent(activity, ServiceDetailsActivity.class).putExtra("id", id));
    }

    @Override
    protected void initView() {
        setTitle("");
        // Tab positions 0, 1 and 2 (service, reviews, details) must match the cases in onTabSelect
        // and the thresholds in the scroll listener.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("服务", 0, 0));
        mTabEntities.add(new TabEntity("评价", 0, 0));
        mTabEntities.add(new TabEntity("详情", 0, 0));


        mMCommonTabLayout.setTabData(mTabEntities);
    }

    @Override
    protected void initListener() {
        mMCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the start of its section, reading getTop() at click time so
                // it uses the current layout.
                switch (position) {
                    case 0:
                        mMNestedScrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mMNestedScrollView.smoothScrollTo(0, mLlKhpj.getTop());
                        break;
                    case 2:
                        mMNestedScrollView.smoothScrollTo(0, mLlXiangq.getTop());
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mMNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The section tops act as thresholds: with mLlKhpj at 800 and mLlXiangq at 1500,
                // scrollY 900 selects tab 1 and 1600 selects tab 2.
                if (scrollY < mLlKhpj.getTop()) {
                    mMCommonTabLayout.setCurrentTab(0);
                } else if (scrollY < mLlXiangq.getTop()) {
                    mMCommonTabLayout.setCurrentTab(1);
                } else {
                    mMCommonTabLayout.setCurrentTab(2);
                }

            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Only a success callback is given here, so if the request yields nothing, info stays null
        // and the buttons show their error toasts.
        YHttp.create(mContext, StoreInterface.class)
                .getServiceDetails(id)
                .subscribe(entity -> {
                    info = entity;
                    showInfo(entity);
                    showAverageTotal(entity);
                    showShopCase(entity);
                    // The case request needs the shop id s_id from the details, so it can only
                    // start inside this callback.
                    getShopCase(entity.getS_id());

                });

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mBannerCase.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List data, int position) {
                Log.e("点击了图片", "");
                // Clearing first keeps realImage to the single clicked picture; position maps to
                // image_list because both follow the case list order.
                realImage.clear();
                realImage.add(image_list.get(position));
                startActivity(new Intent(mContext, BigpictureShowingActivity.class).putStringArrayListExtra("piclist", realImage));
                Log.e("image_list数据2:", JSONArray.toJSONString(image_list));

            }
        });


    }

    /**
     * Fetches the case list for the given shop id and hands it to setShopCase.
     */
    private void getShopCase(String id) {
        YHttp.create(mContext, StoreInterface.class)
                .getShopCase(id)
                .subscribe(entities -> setShopCase(entities));
    }

    private void setShopCase(List<CaseEntity> caseEntities) {
        // Each page inflates banner_case, loads the case image with a default placeholder and
        // shows msg as its caption.
        mBannerCase.setPages(caseEntities, new BannerViewHolder<CaseEntity>() {
            @Override
            public View createView(Context contexts, int position, CaseEntity data) {
                View view = LinearLayout.inflate(contexts, R.layout.banner_case, null);
                ImageView bannerItem = view.findViewById(R.id.iv_image);
                TextView tv = view.findViewById(R.id.tv_title);
                X.image().loadCenterImage(bannerItem, data.getImg(), R.mipmap.default_image);
                tv.setText(data.getMsg());
                return view;
            }
        }).start();
        // URLs are appended in page order so a click position in the case banner picks the
        // matching image.
        for (int i = 0; i < caseEntities.size(); i++) {
            image_list.add(caseEntities.get(i).getImg());
        }
        Log.e("image_list数据1:", JSONArray.toJSONString(image_list));


    }


    private void showInfo(ServiceDetailsEntity entity) {
        // The top banner gets two pages: the banner image first, then img.
        ArrayList<String> img_list = new ArrayList<>();
        img_list.add(entity.getBanner());
        img_list.add(entity.getImg());

        mBanner.setPages(img_list, new BannerViewHolder<String>() {
            @Override
            public View createView(Context context, int position, String data) {
                View view = LinearLayout.inflate(context, R.layout.banner_service, null);
                ImageView bannerItem = view.findViewById(R.id.iv_image);
                X.image().loadCenterImage(bannerItem, data, R.mipmap.default_image);
                return view;
            }
        }).start();


        money = entity.getMoney();
        mTvTitle.setText(entity.getTitle());
        // Clearing before adding keeps tags from piling up if the details are shown again.
        mQmFlTag.removeAllViews();

        try {
            // label holds a JSON array of strings; ["a","b"] gives two tag views, and a parse
            // error stops adding tags while any already added stay.
            org.json.JSONArray jsonArray = new org.json.JSONArray(entity.getLabel());
            for (int i = 0; i < jsonArray.length(); i++) {
                String tag = jsonArray.getString(i);
                TextView tvTag = new TextView(mContext);
                tvTag.setBackgroundResource(R.drawable.bg_frame_yellow);
                // 5dp left and right and 2dp top and bottom, converted to pixels.
                tvTag.setPadding(XScreenUtil.dip2px(5), XScreenUtil.dip2px(2), XScreenUtil.dip2px(5), XScreenUtil.dip2px(2));
                tvTag.setText(tag);
                tvTag.setTextColor(0xffff7d23);
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                mQmFlTag.addView(tvTag);
            }

        } catch (JSONException e) {

        }
        // With money "100" and well "kg" the price reads "¥ 100/kg"; with an empty well it reads
        // "¥ 100".
        if (TextUtils.isEmpty(entity.getWell())) {
            mTvPriceService.setText("¥ " + entity.getMoney());
        } else {
            mTvPriceService.setText(String.format("¥ %s/%s", entity.getMoney(), entity.getWell()));
        }
        mTvAverageWorkingHours.setText(buildTimeString(entity.getTime(), "平均工时"));
        mTvCorrespondingAverage.setText(buildTimeString(entity.getRespond(), "平均响应"));
        mTvTotalSales.setText(buildNum(entity.getVolume(), "总计销量"));
        mTvCollectNumber.setText(buildNum(entity.getCollection(), "收藏数量"));
        try {
            // "0" or "0.00" hides the margin row, "500" shows it with margin_text rendered as
            // HTML, and a null or unparsable fund falls into the catch and hides it.
            float fund = Float.valueOf(entity.getFund());
            if (fund == 0) {
                mLlMargin.setVisibility(View.GONE);
            } else {
                mLlMargin.setVisibility(View.VISIBLE);
                mTvMargin.setText(Html.fromHtml(getString(R.string.margin_text, entity.getFund())));
            }
        } catch (Exception e) {
            mLlMargin.setVisibility(View.GONE);
        }


        mTvAttribute.setText(entity.getMenu());
        X.image().loadFitImage(mIvDetails, entity.getDescrip());
        // The favourite icon starts from the server's flag and is later redrawn by collection().
        showCollection(entity.getIs_collection());


    }

    /**
     * Fills the shop card from the nested shop object and keeps its WeChat contact for the consult
     * button.
     */
    private void showShopCase(ServiceDetailsEntity entity) {
        ServiceDetailsEntity.ShopBean shopBean = entity.getShop();

        X.image().loadCircleImage(mIvShopLogo, shopBean.getBanner(), R.mipmap.ic_default_shop_icon);
        mTvShopName.setText(shopBean.getName());
        // Appends a counting unit to the shop's volume, e.g. 12 becomes "12家".
        mTvServicesEmployersNum.setText(shopBean.getVolume() + "家");
        mRate.setText(shopBean.getScore() + "%");

        wx = shopBean.getWx();

    }

    /**
     * 1 shows ic_collection; any other value shows ic_collectionun.
     */
    private void showCollection(int is_collection) {
        if (is_collection == 1) {
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collection, 0, 0);

        } else {
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collectionun, 0, 0);

        }
    }

    /**
     * Shows the total, e.g. "(12条）", then one tag per comment label with its count, such as "快
     * (3条)", in the map's own iteration order.
     */
    private void showAverageTotal(ServiceDetailsEntity entity) {
        mTvCommentsNum.setText(String.format("(%d条）", entity.getComment_total()));
        Map<String, Integer> map = entity.getComment_label();
        mQmflEvaluationTag.removeAllViews();
        for (Map.Entry<String, Integer> item : map.entrySet()) {
            TextView tvTag = new TextView(mContext);
            tvTag.setBackgroundResource(R.drawable.bg_light_yellow);
            tvTag.setPadding(XScreenUtil.dip2px(10), XScreenUtil.dip2px(4), XScreenUtil.dip2px(10), XScreenUtil.dip2px(4));
            tvTag.setText(String.format("%s (%s条)", item.getKey(), String.valueOf(item.getValue())));
            tvTag.setTextColor(0xff292b2c);
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.76f);
            mQmflEvaluationTag.addView(tvTag);
        }

    }

    /**
     * For time "2.5" the text is "2.5小时\n平均工时": the number [0,3) gets 12dp, the two-character unit
     * [3,5) gets 9dp, and [0,5) is coloured dark; a null time becomes "0".
     */
    private SpannableString buildTimeString(String time, String text) {
        if (time == null) time = "0";
        SpannableString timeString = new SpannableString(String.format("%s小时\n%s", time, text));
        timeString.setSpan(new AbsoluteSizeSpan(12, true), 0, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeString.setSpan(new AbsoluteSizeSpan(9, true), time.length(), time.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeString.setSpan(new ForegroundColorSpan(0xFF232323), 0, time.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return timeString;
    }

    /**
     * For num "36" only the number [0,2) is styled, at 12dp and dark; the label after the line
     * break keeps the TextView's own style; null becomes "0".
     */
    private SpannableString buildNum(String num, String text) {
        if (num == null) num = "0";
        SpannableString numString = new SpannableString(String.format("%s\n%s", num, text));
        numString.setSpan(new AbsoluteSizeSpan(12, true), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numString.setSpan(new ForegroundColorSpan(0xFF232323), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return numString;
    }

    /**
     * One handler for the bound buttons; each branch that needs the details checks info (and its
     * shop) before using it.
     */
    @OnClick({R.id.btn_collection, R.id.btn_intoTheStoreToSee, R.id.btn_wxconsulting, R.id.btn_telephoneCounseling, R.id.btn_buyNow, R.id.btn_shop, R.id.btn_viewAllCases, R.id.btn_show_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_collection:
                // Like the buttons below, this needs the loaded details.
                if (info != null) collection();
                else XToastUtil.showToast("数据错误");
                break;
            case R.id.btn_wxconsulting:
                // Passes wx as it stands; it is set only once showShopCase has run.
                DialogUtil.showCustomerDialog(mContext, wx);

                break;
            case R.id.btn_telephoneCounseling:
                if (info != null && info.getShop() != null) {
                    // Placing the call goes through the permission helper with the shop's phone
                    // number.
                    XPermissionUtil.build(mContext).callPhone(info.getShop().getPhone());
                } else {
                    XToastUtil.showToast("数据错误");
                }
                break;
            case R.id.btn_buyNow:
                // Ordering requires a logged-in user (otherwise the login prompt is shown) and the
                // loaded details.
                if (!X.user().isLogin()) {
                    showLoginDialog();
                } else if (info != null) {
                    // The whole details object goes to the order screen.
                    SureOrderActivity.invoke(info);

                } else {
                    XToastUtil.showToast("数据错误");
                }
                break;
            case R.id.btn_shop:
            case R.id.btn_intoTheStoreToSee:
                // The shop id is made a String by prefixing "" before opening the shop page.
                if (info != null && info.getShop() != null)
                    StoreServiceActivity.invoke("" + info.getShop().getId());
                else XToastUtil.showToast("数据错误，无法跳转");
                break;

            case R.id.btn_viewAllCases:
                // Same shop id as above, but invokeCase opens the shop on its cases.
                if (info != null && info.getShop() != null)
                    StoreServiceActivity.invokeCase("" + info.getShop().getId());
                else XToastUtil.showToast("数据错误，无法跳转");

                break;
        }
    }


    /**
     * Sends the same request whatever the current state; on success it flips the local flag (1
     * becomes 0, anything else becomes 1) and redraws the icon without reloading the details.
     */
    private void collection() {
        YHttp.create(mContext, StoreInterface.class).conllection(info.getId()).subscribe(baseEntity -> {
            if (info.getIs_collection() == 1) {
                info.setIs_collection(0);
            } else {
                info.setIs_collection(1);
            }
            showCollection(info.getIs_collection());
        });
    }


    /**
     * Offers two choices: "再看看" only closes the dialog, while "去登录" closes it and opens
     * LoginActivity.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);       //先得到构造器
        builder.setTitle("温馨提示！"); //设置标题
        builder.setMessage("你还未登录，请先登录"); //设置内容
        builder.setPositiveButton("再看看", new DialogInterface.OnClickListener() { //设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); //关闭dialog
            }
        });
        // The negative slot holds the login action, so the button placement differs from the usual
        // confirm and cancel meaning.
        builder.setNegativeButton("去登录", new DialogInterface.OnClickListener() { //设置取消按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(mContext, LoginActivity.class));

            }
        });

        //参数都设置完成了，创建并显示出来
        builder.create().show();
    }


    /**
     * Scans every installed package for the exact name "com.tencent.mm"; a null list gives false.
     */
    public static boolean isWeixinAvilible(Context context) {// 判断是否安装微信
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts the amount with type 1, pay_type 1 and the logged-in user's token, so getUserInfo()
     * must not be null when this runs.
     */
    private void getWxpayData(float money) {
        RxHttp.postForm("https://m.shop.example/api/common/wx_unifiedOrder")
                .add("money", money)
                .add("type", 1)
                .add("pay_type", 1)
                .add("token", X.user().getUserInfo().getToken())
                .asObject(WxpayBean.class)
                .subscribe(wxpayBean -> {
                    Log.e("调起微信支付返回的数据:", JSONArray.toJSONString(wxpayBean));

                    // Copies the server's order fields into the SDK's PayReq; partnerId and
                    // timeStamp are converted to strings.
                    PayReq request = new PayReq();
                    request.appId = wxpayBean.getData().getAppid();
                    request.partnerId = String.valueOf(wxpayBean.getData().getPartnerid());
                    request.prepayId = wxpayBean.getData().getPrepayid();
                    // "Sign=WXPay" is the fixed package value that the WeChat SDK expects for app
                    // payments.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wxpayBean.getData().getNoncestr();
                    request.timeStamp = String.valueOf(wxpayBean.getData().getTimestamp());
                    request.sign = wxpayBean.getData().getSign();
                    // Sends the request through api; a failed order request goes to the empty
                    // error callback and leaves the screen unchanged.
                    api.sendReq(request);
                }, throwable -> {
                });
    }
}
