/*
 * Declares user-account calls: profile fetch, registration, login, account settings, a
 * state-change call, feedback with an image, and paged footprint and collection lists. Every POST
 * here is form-encoded, and registration and login both return a plain String reply. The list
 * calls page with pageNum and pageSize.
 */
package cn.ixvaro.app.api;

import cn.ixvaro.app.entity.ServiceItemEntity;

import com.elvatra.mvpframework.http.ifs.Field;
import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.POST;
import com.elvatra.mvpframework.http.ifs.Query;
import com.elvatra.mvpframework.http.ifs.no.FormUrlEncoded;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;
import com.elvatra.mvpframework.model.CommonEntity;
import com.elvatra.mvpframework.model.UserInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserInterface {

    /**
     * Takes no arguments, yet is marked form-encoded; the reply is the framework's UserInfoEntity.
     */
    @POST("api/user/index")
    @FormUrlEncoded
    Observable<UserInfoEntity> index();

    @POST("api/login/register")
    @FormUrlEncoded
    Observable<String> register(@Field("code") String code, @Field("account") String account, @Field("pwd") String pwd, @Field("identity") String identity);

    /**
     * way is sent with every login, alongside both the phone/code pair and the account/pwd pair.
     */
    @POST("api/login/login")
    @FormUrlEncoded
    Observable<String> login(@Field("way") String way, @Field("phone") String phone, @Field("code") String code, @Field("account") String account, @Field("pwd") String pwd);


    @POST("api/setting/set_account")
    @FormUrlEncoded
    Observable<CommonEntity> setAccount(@Field("rel_name") String relName, @Field("phone") String phone, @Field("pwd") String pwd);


    /**
     * Posts with no fields; the reply is kept as a CommonEntity.
     */
    @POST("api/user/check_state")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> changeState();



    //反馈意见
    @POST("api/user/back")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> feedback(@Field("content") String content , @Field("img") String img);

    //获取历史
    @GET("api/user/footprint")
    Observable<List<ServiceItemEntity>> getFootprint(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取收藏
    @GET("api/user/collection")
    Observable<List<ServiceItemEntity>> getCollection(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);





}
