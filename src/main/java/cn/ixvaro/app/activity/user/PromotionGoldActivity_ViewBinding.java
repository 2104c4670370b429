/*
 * Binds the payforthat image and nowmoney text of a PromotionGoldActivity to their layout views,
 * and clears both fields on unbind, which may be called once.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class PromotionGoldActivity_ViewBinding implements Unbinder {
    private PromotionGoldActivity target;

    public PromotionGoldActivity_ViewBinding(PromotionGoldActivity target) {
        // The search starts at the decor view, so both ids must already be in the window's
        // content. A missing or wrongly typed view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionGoldActivity_ViewBinding(PromotionGoldActivity target, View source) {
        this.target = target;

        target.payforthat = Utils.findRequiredViewAsType(source, R.id.payforthat, "field 'payforthat'", ImageView.class);
        target.nowmoney = Utils.findRequiredViewAsType(source, R.id.nowmoney, "field 'nowmoney'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionGoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payforthat = null;
        target.nowmoney = null;
    }
}
