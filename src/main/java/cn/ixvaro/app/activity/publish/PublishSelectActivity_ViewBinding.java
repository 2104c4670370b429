/*
 * Binds the four chooser buttons of PublishSelectActivity by id. A debounced listener on each
 * routes clicks into the single onClick(View), which branches on the view id. The constructor sets
 * both the activity fields and this class's own view references, and unbind clears both. unbind
 * may run at most once, since the cleared target makes a second call throw IllegalStateException.
 */
package cn.ixvaro.app.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class PublishSelectActivity_ViewBinding implements Unbinder {
    private PublishSelectActivity target;

    /**
     * Separate references to the clicked views, so unbind can still remove their listeners after
     * the activity's fields are nulled.
     */
    private View btnPublishDynamicView;
    private View btnPublishDemandView;
    private View btnPublishServiceView;
    private View btnPublishXxView;

    public PublishSelectActivity_ViewBinding(PublishSelectActivity target){
        // The single-argument form searches the activity's decor view, so every id in the window
        // is reachable.
        this(target, target.getWindow().getDecorView());
    }

    public PublishSelectActivity_ViewBinding(final PublishSelectActivity target, View source){
        this.target = target;
        View view;
        // findRequiredView fails with the quoted description if the id is missing. castView then
        // checks the type before the view is stored.
        view = Utils.findRequiredView(source, R.id.btn_publish_dynamic, "field 'mBtnPublishDynamic' and method 'onClick'");
        target.mBtnPublishDynamic = Utils.castView(view, R.id.btn_publish_dynamic, "field 'mBtnPublishDynamic'", LinearLayout.class);
        btnPublishDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                // Passing v lets onClick tell the four buttons apart by getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish_demand, "field 'mBtnPublishDemand' and method 'onClick'");
        target.mBtnPublishDemand = Utils.castView(view, R.id.btn_publish_demand, "field 'mBtnPublishDemand'", LinearLayout.class);
        btnPublishDemandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish_service, "field 'mBtnPublishService' and method 'onClick'");
        target.mBtnPublishService = Utils.castView(view, R.id.btn_publish_service, "field 'mBtnPublishService'", LinearLayout.class);
        btnPublishServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish_xx, "field 'mBtnPublishXx' and method 'onClick'");
        target.mBtnPublishXx = Utils.castView(view, R.id.btn_publish_xx, "field 'mBtnPublishXx'", ImageView.class);
        btnPublishXxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(){
        PublishSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the exception above.
        this.target = null;
        target.mBtnPublishDynamic = null;
        target.mBtnPublishDemand = null;
        target.mBtnPublishService = null;
        target.mBtnPublishXx = null;
        // Removing each listener stops a later click from calling onClick on an activity whose
        // bound fields are now null.
        btnPublishDynamicView.setOnClickListener(null);
        btnPublishDynamicView = null;
        btnPublishDemandView.setOnClickListener(null);
        btnPublishDemandView = null;
        btnPublishServiceView.setOnClickListener(null);
        btnPublishServiceView = null;
        btnPublishXxView.setOnClickListener(null);
        btnPublishXxView = null;
    }
}
