/*
 * Binds the four views of a KeywordSearchActivity layout to its fields and forwards clicks on the
 * classify button and the search text to its onClick. The two clickable views are also held
 * privately so unbind can remove their listeners. unbind clears the target's fields and listeners
 * once; a later call finds target null and throws.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.flyco.tablayout.CommonTabLayout;

public class KeywordSearchActivity_ViewBinding implements Unbinder {
  private KeywordSearchActivity target;

  private View view7f080087;

  private View view7f08013b;

  public KeywordSearchActivity_ViewBinding(KeywordSearchActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public KeywordSearchActivity_ViewBinding(final KeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_classify, "field 'mBtnClassify' and method 'onClick'");
    target.mBtnClassify = Utils.castView(view, R.id.btn_classify, "field 'mBtnClassify'", TextView.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and pager have no click handler, so each is found and cast in one call.
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.et_editText, "field 'editText' and method 'onClick'");
    target.editText = Utils.castView(view, R.id.et_editText, "field 'editText'", TextView.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeywordSearchActivity target = this.target;
    // this.target is nulled right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClassify = null;
    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.editText = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
  }
}
