package com.elvatra.mvpframework.view.form;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter type of the form rows (XBaseFormHolder).
 */
public abstract class XFormAdapter extends RecyclerView.Adapter<XBaseFormHolder> {
}
