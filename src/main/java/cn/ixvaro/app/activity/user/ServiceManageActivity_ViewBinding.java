/*
 * Binds a ServiceManageActivity's pager and tab layout fields, and routes clicks on the publish
 * button to its no-argument onClick. unbind clears the fields and removes that listener.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class ServiceManageActivity_ViewBinding implements Unbinder {
    private ServiceManageActivity target;

    /**
     * The publish button has no field in the activity, so this is the only reference unbind can
     * use to detach its listener.
     */
    private View btnPublishingServerView;

    public ServiceManageActivity_ViewBinding(ServiceManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceManageActivity_ViewBinding(ServiceManageActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
        // The description names only the method, since no field receives this view. A missing id
        // still throws.
        view = Utils.findRequiredView(source, R.id.btn_publishingServer, "method 'onClick'");
        btnPublishingServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is discarded because the activity's onClick takes no argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mCommonTabLayout = null;

        btnPublishingServerView.setOnClickListener(null);
        btnPublishingServerView = null;
    }
}
