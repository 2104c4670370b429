/*
 * Wires PublishDemandActivity to its layout. It finds the demand box, phone box and edit button by
 * id, stores them in the activity's fields, and attaches debounced click listeners that call
 * onClick and onClickRecommend. unbind reverses all of this and works only once; a second call
 * throws IllegalStateException because target is already null.
 */
package cn.ixvaro.app.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;


public class PublishDemandActivity_ViewBinding implements Unbinder {
    private PublishDemandActivity target;

    /**
     * The listener views are kept here so unbind can detach them. btn_recommend has no activity
     * field, so this is its only reference.
     */
    private View btnEditView;
    private View btnRecommendView;

    public PublishDemandActivity_ViewBinding(PublishDemandActivity target){
        // The single-argument form searches the activity's whole decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public PublishDemandActivity_ViewBinding(final PublishDemandActivity target, View source){
        this.target = target;
        View view;
        // findRequiredViewAsType fails if the id is absent or of another type, and the quoted text
        // names the field in that error.
        target.mEtDemand = Utils.findRequiredViewAsType(source, R.id.et_demand, "field 'mEtDemand'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onClick'");
        target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recommend, "method 'onClickRecommend'");
        btnRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.onClickRecommend();
            }
        });
    }

    @Override
    public void unbind(){
        PublishDemandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtDemand = null;
        target.mEtPhone = null;
        target.mBtnEdit = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnRecommendView.setOnClickListener(null);
        btnRecommendView = null;
    }
}
