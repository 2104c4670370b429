/*
 * Drives a VIP purchase screen: a banner of cards on top, a price label, a purchase button label
 * and a grid of nine entries, each made of a lock badge, an icon and a caption. A page-change
 * listener on the banner restyles the price, the button text and the grid for whichever page is
 * showing. Page 0 hides the price and greys every entry, page 1 shows ¥188/year and clears the
 * first four locks, and page 2 shows ¥66/year and clears all nine. The same switch runs from both
 * the scroll and the select callbacks, so the grid follows the banner while it is dragged as well
 * as after it settles. ButterKnife injects the views from the layout named in the class
 * annotation, and all wiring happens in initView.
 */
package cn.ixvaro.app.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.user.ImageAdapter;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.entity.DataBean;

import com.elvatra.mvpframework.utils.YContentView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from this annotation rather than a setContentView call, so every view id bound
 * below must exist in activity_myvip or binding fails.
 */
@YContentView(R.layout.activity_myvip)
public class VipActivity extends BaseActivity{
    /**
     * ButterKnife fills each bound field once binding runs; until then the fields are null, so
     * nothing here may touch a view before that point.
     */
    @BindView(R.id.banner)
    Banner banner;
    private List<Integer> bannerImages = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    /**
     * The price label is only visible on pages 1 and 2; page 0 sets it to GONE, so its text is
     * rewritten each time it reappears.
     */
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.gotopayvip)
    TextView gotopayvip;
    /**
     * The nine lock_ badges are shown or hidden per page, and the position of each one in the grid
     * matches the ic_ and tv1_ fields with the same suffix.
     */
    @BindView(R.id.lock_shequ)
    TextView lock_shequ;
    @BindView(R.id.lock_vip)
    TextView lock_vip;
    @BindView(R.id.lock_yingxiao)
    TextView lock_yingxiao;
    @BindView(R.id.lock_kaidan)
    TextView lock_kaidan;
    @BindView(R.id.lock_zengsong)
    TextView lock_zengsong;
    @BindView(R.id.lock_paixu)
    TextView lock_paixu;
    @BindView(R.id.lock_gongyinglian)
    TextView lock_gongyinglian;
    @BindView(R.id.lock_qingzhuan)
    TextView lock_qingzhuan;
    @BindView(R.id.lock_guanggao)
    TextView lock_guanggao;
    /**
     * Icon views take their picture as a background resource, so each page swaps the drawable
     * rather than tinting it.
     */
    @BindView(R.id.ic_shequshenf)
    TextView ic_shequshenf;
    @BindView(R.id.ic_viphuodong)
    TextView ic_viphuodong;
    @BindView(R.id.ic_yingxiaotool)
    TextView ic_yingxiaotool;
    @BindView(R.id.ic_kaidanpeixun)
    TextView ic_kaidanpeixun;
    @BindView(R.id.ic_zengsongfufei)
    TextView ic_zengsongfufei;
    @BindView(R.id.ic_paixumoren)
    TextView ic_paixumoren;
    @BindView(R.id.ic_gongyinglian)
    TextView ic_gongyinglian;
    @BindView(R.id.ic_qingzhuan)
    TextView ic_qingzhuan;
    @BindView(R.id.ic_guanggaowei)
    TextView ic_guanggaowei;
    /**
     * Captions under the icons are recoloured per page, black where the entry is available and
     * colorGray where it is locked.
     */
    @BindView(R.id.tv1_shequshenf)
    TextView tv1_shequshenf;
    @BindView(R.id.tv1_viphuodong)
    TextView tv1_viphuodong;
    @BindView(R.id.tv1_yingxiaotool)
    TextView tv1_yingxiaotool;
    @BindView(R.id.tv1_kaidanpeixun)
    TextView tv1_kaidanpeixun;
    @BindView(R.id.tv1_zengsongfufei)
    TextView tv1_zengsongfufei;
    @BindView(R.id.tv1_paixumoren)
    TextView tv1_paixumoren;
    @BindView(R.id.tv1_gongyinglian)
    TextView tv1_gongyinglian;
    @BindView(R.id.tv1_qingzhuan)
    TextView tv1_qingzhuan;
    @BindView(R.id.tv1_guanggaowei)
    TextView tv1_guanggaowei;
    @BindView(R.id.tv2_shequshenf)
    TextView tv2_shequshenf;
    @BindView(R.id.tv2_viphuodong)
    TextView tv2_viphuodong;
    @BindView(R.id.tv2_yingxiaotool)
    TextView tv2_yingxiaotool;
    @BindView(R.id.tv2_kaidanpeixun)
    TextView tv2_kaidanpeixun;
    @BindView(R.id.tv2_zengsongfufei)
    TextView tv2_zengsongfufei;
    @BindView(R.id.tv2_paixumoren)
    TextView tv2_paixumoren;
    @BindView(R.id.tv2_gongyinglian)
    TextView tv2_gongyinglian;
    @BindView(R.id.tv2_qingzhuan)
    TextView tv2_qingzhuan;
    @BindView(R.id.tv2_guanggaowei)
    TextView tv2_guanggaowei;
    /**
     * Sets up the banner and its page listener; the listener holds the only logic on this screen,
     * and its effect depends on the page positions matching the order of DataBean.getBannerData().
     */
    @Override
    protected void initView() {
        list_title.add("");
        list_title.add("");
        list_title.add("");
        list_title.add("");

        // The adapter gets its banner items from DataBean, and the gallery effect is Banner's mode
        // that shows neighbouring pages at the sides of the current one.
        banner.setAdapter(new ImageAdapter(DataBean.getBannerData()))
        .setBannerGalleryEffect(18, 10);

        // The anonymous listener reads and writes the activity's bound views directly, so it must
        // only fire after binding, which holds because it is attached here in initView.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only positions 0, 1 and 2 are handled; any other position leaves every view as
                // the last matching call set it.
                switch (position){
                    // Page 2 shows ¥66/year and hides all nine lock badges, then gives every icon
                    // its own drawable and every caption solid black.
                    case 2:
                        price.setVisibility(View.VISIBLE);
                        price.setText("￥66/年");
                        gotopayvip.setText("立即购买");
                        lock_shequ.setVisibility(View.GONE);
                        lock_vip.setVisibility(View.GONE);
                        lock_yingxiao.setVisibility(View.GONE);
                        lock_kaidan.setVisibility(View.GONE);
                        lock_zengsong.setVisibility(View.GONE);
                        lock_paixu.setVisibility(View.GONE);
                        lock_gongyinglian.setVisibility(View.GONE);
                        lock_qingzhuan.setVisibility(View.GONE);
                        lock_guanggao.setVisibility(View.GONE);

                        // Black captions use getColor, which yields a single colour int, while the
                        // greyed captions go through setColor with a ColorStateList; both paths
                        // end in setTextColor.
                        ic_shequshenf.setBackgroundResource(R.mipmap.shequdonw);
                        tv1_shequshenf.setTextColor(getResources().getColor(R.color.black));

                        ic_viphuodong.setBackgroundResource(R.mipmap.hiuyuandown);
                        tv1_viphuodong.setTextColor(getResources().getColor(R.color.black));

                        ic_yingxiaotool.setBackgroundResource(R.mipmap.yxgjuuu);
                        tv1_yingxiaotool.setTextColor(getResources().getColor(R.color.black));

                        ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanddd);
                        tv1_kaidanpeixun.setTextColor(getResources().getColor(R.color.black));

                        ic_zengsongfufei.setBackgroundResource(R.mipmap.zengsongfuwufefe);
                        tv1_zengsongfufei.setTextColor(getResources().getColor(R.color.black));

                        ic_paixumoren.setBackgroundResource(R.mipmap.paixumoren);
                        tv1_paixumoren.setTextColor(getResources().getColor(R.color.black));

                        ic_gongyinglian.setBackgroundResource(R.mipmap.gongyingliaxn);
                        tv1_gongyinglian.setTextColor(getResources().getColor(R.color.black));

                        ic_qingzhuan.setBackgroundResource(R.mipmap.qingzhunaaa);
                        tv1_qingzhuan.setTextColor(getResources().getColor(R.color.black));

                        ic_guanggaowei.setBackgroundResource(R.mipmap.guangaoowe);
                        tv1_guanggaowei.setTextColor(getResources().getColor(R.color.black));
                        break;
                    // Page 1 shows ¥188/year, hides the first four locks and shows the last five,
                    // so swiping from page 2 back to 1 locks those five again.
                    case 1:
                        price.setVisibility(View.VISIBLE);
                        price.setText("￥188/年");
                        gotopayvip.setText("立即购买");
                        lock_shequ.setVisibility(View.GONE);
                        lock_vip.setVisibility(View.GONE);
                        lock_yingxiao.setVisibility(View.GONE);
                        lock_kaidan.setVisibility(View.GONE);
                        // From here on the five lower entries are restyled as locked, with the
                        // same grey drawables and colorGray captions that page 0 uses for them.
                        lock_zengsong.setVisibility(View.VISIBLE);
                        lock_paixu.setVisibility(View.VISIBLE);
                        lock_gongyinglian.setVisibility(View.VISIBLE);
                        lock_qingzhuan.setVisibility(View.VISIBLE);
                        lock_guanggao.setVisibility(View.VISIBLE);

                        ic_shequshenf.setBackgroundResource(R.mipmap.shequdonw);
                        tv1_shequshenf.setTextColor(getResources().getColor(R.color.black));

                        ic_viphuodong.setBackgroundResource(R.mipmap.hiuyuandown);
                        tv1_viphuodong.setTextColor(getResources().getColor(R.color.black));

                        ic_yingxiaotool.setBackgroundResource(R.mipmap.yxgjuuu);
                        tv1_yingxiaotool.setTextColor(getResources().getColor(R.color.black));

                        ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanddd);
                        tv1_kaidanpeixun.setTextColor(getResources().getColor(R.color.black));

                        // Swiping from page 0 to 1 as a worked example: shequshenf, viphuodong,
                        // yingxiaotool and kaidanpeixun turn black with no lock, while
                        // zengsongfufei onward stay grey with their lock visible.
                        ic_zengsongfufei.setBackgroundResource(R.mipmap.gfsdb);
                        setColor(tv1_zengsongfufei,R.color.colorGray);

                        ic_paixumoren.setBackgroundResource(R.mipmap.gfdsb);
                        setColor(tv1_paixumoren,R.color.colorGray);

                        ic_gongyinglian.setBackgroundResource(R.mipmap.sfgdbe);
                        setColor(tv1_gongyinglian,R.color.colorGray);

                        ic_qingzhuan.setBackgroundResource(R.mipmap.ewarva);
                        setColor(tv1_qingzhuan,R.color.colorGray);

                        ic_guanggaowei.setBackgroundResource(R.mipmap.gfadb);
                        setColor(tv1_guanggaowei,R.color.colorGray);
                        break;
                    // Page 0 hides the price and shows all nine locks, since no plan is selected
                    // on this card.
                    case 0:
                        price.setVisibility(View.GONE);
                        // The button reads roughly "Upgrade membership, enjoy zero-commission
                        // privilege" instead of "Buy now", because no price is on show.
                        gotopayvip.setText("升级会员，享0佣金特权");
                        lock_shequ.setVisibility(View.VISIBLE);
                        lock_vip.setVisibility(View.VISIBLE);
                        lock_yingxiao.setVisibility(View.VISIBLE);
                        lock_kaidan.setVisibility(View.VISIBLE);
                        lock_zengsong.setVisibility(View.VISIBLE);
                        lock_paixu.setVisibility(View.VISIBLE);
                        lock_gongyinglian.setVisibility(View.VISIBLE);
                        lock_qingzhuan.setVisibility(View.VISIBLE);
                        lock_guanggao.setVisibility(View.VISIBLE);

                        // All nine icons get their grey drawable and all nine captions turn
                        // colorGray, so leaving pages 1 or 2 for page 0 resets every entry.
                        ic_shequshenf.setBackgroundResource(R.mipmap.hgfsd);
                        setColor(tv1_shequshenf,R.color.colorGray);

                        ic_viphuodong.setBackgroundResource(R.mipmap.sdfgbe);
                        setColor(tv1_viphuodong,R.color.colorGray);

                        ic_yingxiaotool.setBackgroundResource(R.mipmap.sdfbe);
                        setColor(tv1_yingxiaotool,R.color.colorGray);

                        ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanpeixun);
                        setColor(tv1_kaidanpeixun,R.color.colorGray);

                        ic_zengsongfufei.setBackgroundResource(R.mipmap.gfsdb);
                        setColor(tv1_zengsongfufei,R.color.colorGray);

                        ic_paixumoren.setBackgroundResource(R.mipmap.gfdsb);
                        setColor(tv1_paixumoren,R.color.colorGray);

                        ic_gongyinglian.setBackgroundResource(R.mipmap.sfgdbe);
                        setColor(tv1_gongyinglian,R.color.colorGray);

                        ic_qingzhuan.setBackgroundResource(R.mipmap.ewarva);
                        setColor(tv1_qingzhuan,R.color.colorGray);

                        ic_guanggaowei.setBackgroundResource(R.mipmap.gfadb);
                        setColor(tv1_guanggaowei,R.color.colorGray);

                        break;
                }
            }

            // This runs once the banner settles on a page, applying the same restyling as
            // onPageScrolled so the final state matches the selected page.
            @Override
            public void onPageSelected(int position) {
                // Positions other than 0, 1 and 2 fall through with no change, as in
                // onPageScrolled.
                switch (position){
                    // The same as page 2 in onPageScrolled: the price is shown, every lock is
                    // hidden and every entry is black.
                    case 2:
                        price.setVisibility(View.VISIBLE);
                        price.setText("￥66/年");
                        gotopayvip.setText("立即购买");
                        lock_shequ.setVisibility(View.GONE);
                        lock_vip.setVisibility(View.GONE);
                        lock_yingxiao.setVisibility(View.GONE);
                        lock_kaidan.setVisibility(View.GONE);
                        lock_zengsong.setVisibility(View.GONE);
                        lock_paixu.setVisibility(View.GONE);
                        lock_gongyinglian.setVisibility(View.GONE);
                        lock_qingzhuan.setVisibility(View.GONE);
                        lock_guanggao.setVisibility(View.GONE);

                        ic_shequshenf.setBackgroundResource(R.mipmap.shequdonw);
                        tv1_shequshenf.setTextColor(getResources().getColor(R.color.black));

                        ic_viphuodong.setBackgroundResource(R.mipmap.hiuyuandown);
                        tv1_viphuodong.setTextColor(getResources().getColor(R.color.black));

                        ic_yingxiaotool.setBackgroundResource(R.mipmap.yxgjuuu);
                        tv1_yingxiaotool.setTextColor(getResources().getColor(R.color.black));

                        ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanddd);
                        tv1_kaidanpeixun.setTextColor(getResources().getColor(R.color.black));

                        ic_zengsongfufei.setBackgroundResource(R.mipmap.zengsongfuwufefe);
                        tv1_zengsongfufei.setTextColor(getResources().getColor(R.color.black));

                        ic_paixumoren.setBackgroundResource(R.mipmap.paixumoren);
                        tv1_paixumoren.setTextColor(getResources().getColor(R.color.black));

                        ic_gongyinglian.setBackgroundResource(R.mipmap.gongyingliaxn);
                        tv1_gongyinglian.setTextColor(getResources().getColor(R.color.black));

                        ic_qingzhuan.setBackgroundResource(R.mipmap.qingzhunaaa);
                        tv1_qingzhuan.setTextColor(getResources().getColor(R.color.black));

                        ic_guanggaowei.setBackgroundResource(R.mipmap.guangaoowe);
                        tv1_guanggaowei.setTextColor(getResources().getColor(R.color.black));
                        break;
                    // Page 1 here sets the price, the button text, the first four locks and the
                    // first four entries only.
                    case 1:
                        price.setVisibility(View.VISIBLE);
                        price.setText("￥188/年");
                        gotopayvip.setText("立即购买");
                        lock_shequ.setVisibility(View.GONE);
                        lock_vip.setVisibility(View.GONE);
                        lock_yingxiao.setVisibility(View.GONE);
                        // The five lower locks, icons and captions are not written in this branch,
                        // so they keep whatever the last scroll or select callback gave them.
                        lock_kaidan.setVisibility(View.GONE);

                        ic_shequshenf.setBackgroundResource(R.mipmap.shequdonw);
                        tv1_shequshenf.setTextColor(getResources().getColor(R.color.black));

                        ic_viphuodong.setBackgroundResource(R.mipmap.hiuyuandown);
                        tv1_viphuodong.setTextColor(getResources().getColor(R.color.black));

                        ic_yingxiaotool.setBackgroundResource(R.mipmap.yxgjuuu);
                        tv1_yingxiaotool.setTextColor(getResources().getColor(R.color.black));

                        ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanddd);
                        tv1_kaidanpeixun.setTextColor(getResources().getColor(R.color.black));
                        break;
                        // The same as page 0 in onPageScrolled: the price is hidden, every lock is
                        // shown and all nine entries are greyed.
                        case 0:
                            price.setVisibility(View.GONE);
                            gotopayvip.setText("升级会员，享0佣金特权");
                            lock_shequ.setVisibility(View.VISIBLE);
                            lock_vip.setVisibility(View.VISIBLE);
                            lock_yingxiao.setVisibility(View.VISIBLE);
                            lock_kaidan.setVisibility(View.VISIBLE);
                            lock_zengsong.setVisibility(View.VISIBLE);
                            lock_paixu.setVisibility(View.VISIBLE);
                            lock_gongyinglian.setVisibility(View.VISIBLE);
                            lock_qingzhuan.setVisibility(View.VISIBLE);
                            lock_guanggao.setVisibility(View.VISIBLE);

                            ic_shequshenf.setBackgroundResource(R.mipmap.hgfsd);
                            setColor(tv1_shequshenf,R.color.colorGray);

                            ic_viphuodong.setBackgroundResource(R.mipmap.sdfgbe);
                        setColor(tv1_viphuodong,R.color.colorGray);

                            ic_yingxiaotool.setBackgroundResource(R.mipmap.sdfbe);
                        setColor(tv1_yingxiaotool,R.color.colorGray);

                            ic_kaidanpeixun.setBackgroundResource(R.mipmap.kaidanpeixun);
                        setColor(tv1_kaidanpeixun,R.color.colorGray);

                            ic_zengsongfufei.setBackgroundResource(R.mipmap.gfsdb);
                        setColor(tv1_zengsongfufei,R.color.colorGray);

                            ic_paixumoren.setBackgroundResource(R.mipmap.gfdsb);
                        setColor(tv1_paixumoren,R.color.colorGray);

                            ic_gongyinglian.setBackgroundResource(R.mipmap.sfgdbe);
                        setColor(tv1_gongyinglian,R.color.colorGray);

                            ic_qingzhuan.setBackgroundResource(R.mipmap.ewarva);
                        setColor(tv1_qingzhuan,R.color.colorGray);

                            ic_guanggaowei.setBackgroundResource(R.mipmap.gfadb);
                        setColor(tv1_guanggaowei,R.color.colorGray);

                    break;
                }
            }

            // Drag and idle states need no handling, because both position callbacks already
            // restyle the grid.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Nothing is loaded here; the banner data comes straight from DataBean inside initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Applies a colour resource to a caption as a ColorStateList, so the resource may be a single
     * colour or a selector.
     */
    private void setColor(TextView textView, int color) {
        // The lookup goes through the base context's resources, and a missing id throws
        // Resources.NotFoundException rather than returning null.
        ColorStateList csl = getBaseContext().getResources().getColorStateList(color);
         // Only a non-null list is applied; otherwise the caption keeps the colour it already had.
         if (csl != null) {
             textView.setTextColor(csl);
         }
    }

    /**
     * No click listeners are attached, so gotopayvip only has its text changed by the banner
     * callbacks.
     */
    @Override
    protected void initListener() {

    }
}
