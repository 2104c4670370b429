/*
 * Callback that UserController calls with the current user info.
 */
package com.elvatra.mvpframework.common;

import com.elvatra.mvpframework.model.UserInfoEntity;

public interface OnUserInfoUpdateListener {
    public void onUserInfoUpdateListener(UserInfoEntity userInfo);
}
