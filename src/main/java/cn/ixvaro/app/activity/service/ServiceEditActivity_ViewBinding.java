/*
 * Binds ServiceEditActivity's layout views to its fields and routes five clickable views to
 * target.onClick. Each lookup is required, so a missing id or a view of the wrong type throws, and
 * the description string names the field and method involved. The views that get a listener are
 * also kept in fields of this binder so that unbind can detach them. unbind clears all bound
 * fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.ImageRecyclerView;
import cn.ixvaro.app.view.SinglePictureUploadView;

import com.elvatra.mvpframework.view.ItemOptionView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ServiceEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private ServiceEditActivity target;

    /**
     * These references exist only so unbind can remove the click listeners it attached.
     */
    private View uploadFocusFigureView;
    private View selectServiceTypeView;
    private View selectDetailsPicturesView;
    private View picUploadView;
    private View publishImmediatelyView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public ServiceEditActivity_ViewBinding(ServiceEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceEditActivity_ViewBinding(ServiceEditActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view and checks its type in one step, for views that only need a field.
        target.mIvAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'mIvAddImage'", SinglePictureUploadView.class);
        // Clickable views are found first and cast second, because the same View needs both a
        // typed field and a listener.
        view = Utils.findRequiredView(source, R.id.btn_uploadFocusFigure, "field 'mBtnUploadFocusFigure' and method 'onClick'");
        target.mBtnUploadFocusFigure = Utils.castView(view, R.id.btn_uploadFocusFigure, "field 'mBtnUploadFocusFigure'", LinearLayout.class);
        uploadFocusFigureView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick, which guards
        // against, for example, a double tap on publish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mIvFocusOnMainFigure = Utils.findRequiredViewAsType(source, R.id.iv_focusOnMainFigure, "field 'mIvFocusOnMainFigure'", SinglePictureUploadView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mTvTitleWordNum = Utils.findRequiredViewAsType(source, R.id.tv_title_wordNum, "field 'mTvTitleWordNum'", TextView.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.item_select_service_type, "field 'mItemSelectServiceType' and method 'onClick'");
        target.mItemSelectServiceType = Utils.castView(view, R.id.item_select_service_type, "field 'mItemSelectServiceType'", ItemOptionView.class);
        selectServiceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_detailsPictures, "field 'mBtnSelectDetailsPictures' and method 'onClick'");
        target.mBtnSelectDetailsPictures = Utils.castView(view, R.id.btn_select_detailsPictures, "field 'mBtnSelectDetailsPictures'", LinearLayout.class);
        selectDetailsPicturesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mMImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.mImageRecyclerView, "field 'mMImageRecyclerView'", ImageRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.picuploadview, "field 'picuploadview' and method 'onClick'");
        target.picuploadview = Utils.castView(view, R.id.picuploadview, "field 'picuploadview'", ImageView.class);
        picUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publishImmediately, "field 'mBtnPublishImmediately' and method 'onClick'");
        target.mBtnPublishImmediately = Utils.castView(view, R.id.btn_publishImmediately, "field 'mBtnPublishImmediately'", TextView.class);
        publishImmediatelyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The last two views are plain fields with no click handling.
        target.mQMUIFloatLayout = Utils.findRequiredViewAsType(source, R.id.mQMUIFloatLayout, "field 'mQMUIFloatLayout'", QMUIFloatLayout.class);
        target.mImageRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mImageRecyclerView2, "field 'mImageRecyclerView2'", ImageRecyclerView.class);
    }

    @Override
    public void unbind() {
        ServiceEditActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.mIvAddImage = null;
        target.mBtnUploadFocusFigure = null;
        target.mIvFocusOnMainFigure = null;
        target.mEtTitle = null;
        target.mTvTitleWordNum = null;
        target.mEtPrice = null;
        target.mItemSelectServiceType = null;
        target.mBtnSelectDetailsPictures = null;
        target.mMImageRecyclerView = null;
        target.picuploadview = null;
        target.mBtnPublishImmediately = null;
        target.mQMUIFloatLayout = null;
        target.mImageRecyclerView2 = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        uploadFocusFigureView.setOnClickListener(null);
        uploadFocusFigureView = null;
        selectServiceTypeView.setOnClickListener(null);
        selectServiceTypeView = null;
        selectDetailsPicturesView.setOnClickListener(null);
        selectDetailsPicturesView = null;
        picUploadView.setOnClickListener(null);
        picUploadView = null;
        publishImmediatelyView.setOnClickListener(null);
        publishImmediatelyView = null;
    }
}
