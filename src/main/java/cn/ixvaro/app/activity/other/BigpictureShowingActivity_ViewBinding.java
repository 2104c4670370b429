/*
 * Binds the ViewPager with id vp into BigpictureShowingActivity's viewPager field and clears that
 * field on unbind. A missing or wrongly typed view throws while the binding is being constructed.
 */
package cn.ixvaro.app.activity.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class BigpictureShowingActivity_ViewBinding implements Unbinder {
    private BigpictureShowingActivity target;

    public BigpictureShowingActivity_ViewBinding(BigpictureShowingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BigpictureShowingActivity_ViewBinding(BigpictureShowingActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        BigpictureShowingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
