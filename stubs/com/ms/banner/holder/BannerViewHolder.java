// Stand-in for com.ms.banner (Banner library, not on Maven Central): builds one banner page per item.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
