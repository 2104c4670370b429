/*
 * Connects a VipActivity to the views of its layout and later releases them, as a butterknife
 * Unbinder. The constructor looks up each id under a source view and stores the result in a field
 * of the activity, so those fields only hold views once construction has finished. unbind nulls
 * the same fields and forgets the activity. There are 39 bindings: one Banner, nine groups of four
 * TextViews that share a suffix (an ic_, a tv1_, a tv2_ and a lock_ view), and the price and
 * gotopayvip text views.
 */
package cn.ixvaro.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.youth.banner.Banner;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set by the constructor and cleared by unbind, so
     * null here means the bindings were already released.
     */
    private VipActivity target;

    /**
     * Searches from the window's decor view, so each id below may sit anywhere in the activity's
     * window rather than inside one sub-view.
     */
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent
     * under source or the view is not of the requested class, and the quoted field name is what
     * the error reports. Lookups run one after another, so if one fails, the fields assigned
     * before it stay set and the later ones stay null.
     */
    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        // This is the only view not read as a TextView, so changing this widget's class in the
        // layout makes the type check fail here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ic_shequshenf = Utils.findRequiredViewAsType(source, R.id.ic_shequshenf, "field 'ic_shequshenf'", TextView.class);
        target.lock_shequ = Utils.findRequiredViewAsType(source, R.id.lock_shequ, "field 'lock_shequ'", TextView.class);
        target.tv1_shequshenf = Utils.findRequiredViewAsType(source, R.id.tv1_shequshenf, "field 'tv1_shequshenf'", TextView.class);
        target.tv2_shequshenf = Utils.findRequiredViewAsType(source, R.id.tv2_shequshenf, "field 'tv2_shequshenf'", TextView.class);
        target.ic_viphuodong = Utils.findRequiredViewAsType(source, R.id.ic_viphuodong, "field 'ic_viphuodong'", TextView.class);
        target.tv1_viphuodong = Utils.findRequiredViewAsType(source, R.id.tv1_viphuodong, "field 'tv1_viphuodong'", TextView.class);
        target.tv2_viphuodong = Utils.findRequiredViewAsType(source, R.id.tv2_viphuodong, "field 'tv2_viphuodong'", TextView.class);
        target.lock_vip = Utils.findRequiredViewAsType(source, R.id.lock_vip, "field 'lock_vip'", TextView.class);
        target.ic_yingxiaotool = Utils.findRequiredViewAsType(source, R.id.ic_yingxiaotool, "field 'ic_yingxiaotool'", TextView.class);
        // In this group tv2 and lock are bound before tv1, and the order has no effect because
        // each lookup is independent of the others.
        target.tv2_yingxiaotool = Utils.findRequiredViewAsType(source, R.id.tv2_yingxiaotool, "field 'tv2_yingxiaotool'", TextView.class);
        target.lock_yingxiao = Utils.findRequiredViewAsType(source, R.id.lock_yingxiao, "field 'lock_yingxiao'", TextView.class);
        target.tv1_yingxiaotool = Utils.findRequiredViewAsType(source, R.id.tv1_yingxiaotool, "field 'tv1_yingxiaotool'", TextView.class);
        target.ic_kaidanpeixun = Utils.findRequiredViewAsType(source, R.id.ic_kaidanpeixun, "field 'ic_kaidanpeixun'", TextView.class);
        target.tv1_kaidanpeixun = Utils.findRequiredViewAsType(source, R.id.tv1_kaidanpeixun, "field 'tv1_kaidanpeixun'", TextView.class);
        target.tv2_kaidanpeixun = Utils.findRequiredViewAsType(source, R.id.tv2_kaidanpeixun, "field 'tv2_kaidanpeixun'", TextView.class);
        target.lock_kaidan = Utils.findRequiredViewAsType(source, R.id.lock_kaidan, "field 'lock_kaidan'", TextView.class);
        target.ic_zengsongfufei = Utils.findRequiredViewAsType(source, R.id.ic_zengsongfufei, "field 'ic_zengsongfufei'", TextView.class);
        target.tv1_zengsongfufei = Utils.findRequiredViewAsType(source, R.id.tv1_zengsongfufei, "field 'tv1_zengsongfufei'", TextView.class);
        target.tv2_zengsongfufei = Utils.findRequiredViewAsType(source, R.id.tv2_zengsongfufei, "field 'tv2_zengsongfufei'", TextView.class);
        target.lock_zengsong = Utils.findRequiredViewAsType(source, R.id.lock_zengsong, "field 'lock_zengsong'", TextView.class);
        target.ic_paixumoren = Utils.findRequiredViewAsType(source, R.id.ic_paixumoren, "field 'ic_paixumoren'", TextView.class);
        target.tv1_paixumoren = Utils.findRequiredViewAsType(source, R.id.tv1_paixumoren, "field 'tv1_paixumoren'", TextView.class);
        target.tv2_paixumoren = Utils.findRequiredViewAsType(source, R.id.tv2_paixumoren, "field 'tv2_paixumoren'", TextView.class);
        target.lock_paixu = Utils.findRequiredViewAsType(source, R.id.lock_paixu, "field 'lock_paixu'", TextView.class);
        target.ic_gongyinglian = Utils.findRequiredViewAsType(source, R.id.ic_gongyinglian, "field 'ic_gongyinglian'", TextView.class);
        target.tv1_gongyinglian = Utils.findRequiredViewAsType(source, R.id.tv1_gongyinglian, "field 'tv1_gongyinglian'", TextView.class);
        target.tv2_gongyinglian = Utils.findRequiredViewAsType(source, R.id.tv2_gongyinglian, "field 'tv2_gongyinglian'", TextView.class);
        target.lock_gongyinglian = Utils.findRequiredViewAsType(source, R.id.lock_gongyinglian, "field 'lock_gongyinglian'", TextView.class);
        target.ic_qingzhuan = Utils.findRequiredViewAsType(source, R.id.ic_qingzhuan, "field 'ic_qingzhuan'", TextView.class);
        target.tv1_qingzhuan = Utils.findRequiredViewAsType(source, R.id.tv1_qingzhuan, "field 'tv1_qingzhuan'", TextView.class);
        target.tv2_qingzhuan = Utils.findRequiredViewAsType(source, R.id.tv2_qingzhuan, "field 'tv2_qingzhuan'", TextView.class);
        target.lock_qingzhuan = Utils.findRequiredViewAsType(source, R.id.lock_qingzhuan, "field 'lock_qingzhuan'", TextView.class);
        target.ic_guanggaowei = Utils.findRequiredViewAsType(source, R.id.ic_guanggaowei, "field 'ic_guanggaowei'", TextView.class);
        target.tv1_guanggaowei = Utils.findRequiredViewAsType(source, R.id.tv1_guanggaowei, "field 'tv1_guanggaowei'", TextView.class);
        target.tv2_guanggaowei = Utils.findRequiredViewAsType(source, R.id.tv2_guanggaowei, "field 'tv2_guanggaowei'", TextView.class);
        target.lock_guanggao = Utils.findRequiredViewAsType(source, R.id.lock_guanggao, "field 'lock_guanggao'", TextView.class);
        // These last two bindings stand outside the four-view groups, and unbind also clears them
        // last.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.gotopayvip = Utils.findRequiredViewAsType(source, R.id.gotopayvip, "field 'gotopayvip'", TextView.class);
    }

    /**
     * Call this at most once per binding; until it runs, the activity's fields keep referencing
     * views of its layout.
     */
    @Override
    public void unbind() {
        VipActivity target = this.target;
        // A second call lands here because the first call left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the field writes, so once this method returns the binding itself no
        // longer points at the activity.
        this.target = null;

        // Nulls exactly the 39 fields the constructor set, so code that reads them after unbind
        // sees null rather than a view from the released layout.
        target.banner = null;
        target.ic_shequshenf = null;
        target.lock_shequ = null;
        target.tv1_shequshenf = null;
        target.tv2_shequshenf = null;
        target.ic_viphuodong = null;
        target.tv1_viphuodong = null;
        target.tv2_viphuodong = null;
        target.lock_vip = null;
        target.ic_yingxiaotool = null;
        target.tv2_yingxiaotool = null;
        target.lock_yingxiao = null;
        target.tv1_yingxiaotool = null;
        target.ic_kaidanpeixun = null;
        target.tv1_kaidanpeixun = null;
        target.tv2_kaidanpeixun = null;
        target.lock_kaidan = null;
        target.ic_zengsongfufei = null;
        target.tv1_zengsongfufei = null;
        target.tv2_zengsongfufei = null;
        target.lock_zengsong = null;
        target.ic_paixumoren = null;
        target.tv1_paixumoren = null;
        target.tv2_paixumoren = null;
        target.lock_paixu = null;
        target.ic_gongyinglian = null;
        target.tv1_gongyinglian = null;
        target.tv2_gongyinglian = null;
        target.lock_gongyinglian = null;
        target.ic_qingzhuan = null;
        target.tv1_qingzhuan = null;
        target.tv2_qingzhuan = null;
        target.lock_qingzhuan = null;
        target.ic_guanggaowei = null;
        target.tv1_guanggaowei = null;
        target.tv2_guanggaowei = null;
        target.lock_guanggao = null;
        target.price = null;
        target.gotopayvip = null;
    }
}
