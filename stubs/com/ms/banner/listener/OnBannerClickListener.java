// Stand-in for com.ms.banner (Banner library, not on Maven Central): told which page was clicked.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener<T> {
    void onBannerClick(List<T> data, int position);
}
