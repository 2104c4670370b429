package cn.ixvaro.app.view;

import android.view.View;

/**
 * Called by an input view after its value has changed.
 */
public interface OnDataChangeListener {
    void onDataChangeListener(View view);
}
