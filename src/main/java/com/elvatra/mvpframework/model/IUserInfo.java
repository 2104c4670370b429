/*
 * Holds a user's name, uid and token as get and set pairs, each read or replaced on its own.
 */
package com.elvatra.mvpframework.model;

public interface IUserInfo {

    String getUserName() ;

    void setUserName(String userName) ;

    String getUid() ;

    void setUid(String uid) ;

    String getToken() ;

    void setToken(String token) ;

}
