/*
 * Callback that receives one UserInfoEntity once user information has been fetched.
 */
package com.elvatra.mvpframework.model;

/**
 * @Description: 获取用户信息
 */
public interface OnGetUserInfoListener{

    void onResult(UserInfoEntity userInfo);
}
