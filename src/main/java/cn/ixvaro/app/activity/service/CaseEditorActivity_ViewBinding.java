/*
 * Attaches CaseEditorActivity to its layout. Both picture upload views and the publish button are
 * looked up by id and stored in the activity. The button gets a debounced listener that calls
 * onClick. unbind clears those fields and the listener, and throws if called twice.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.SinglePictureUploadView;

public class CaseEditorActivity_ViewBinding implements Unbinder {
    private CaseEditorActivity target;

    /**
     * Kept so unbind can remove the publish listener.
     */
    private View btnPublishView;

    public CaseEditorActivity_ViewBinding(CaseEditorActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public CaseEditorActivity_ViewBinding(final CaseEditorActivity target, View source){
        this.target = target;
        View view;
        // Both upload views must exist with this type, or the lookup fails with the quoted field
        // name.
        target.mIvAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'mIvAddImage'", SinglePictureUploadView.class);
        target.mSpuImage = Utils.findRequiredViewAsType(source, R.id.spu_image, "field 'mSpuImage'", SinglePictureUploadView.class);
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onClick'");
        target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", TextView.class);
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(){
        CaseEditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvAddImage = null;
        target.mSpuImage = null;
        target.mBtnPublish = null;
        btnPublishView.setOnClickListener(null);
        btnPublishView = null;
    }
}
