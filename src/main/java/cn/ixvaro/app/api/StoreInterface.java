/*
 * Declares the store-side API. It covers home categories and recommendations, cases, search and
 * search history, WeChat unified ordering, orders, shop pages and edits, service publishing and
 * pinning, tasks, trust money, collecting and shop settlement. Each method returns an RxJava
 * Observable typed to the reply it parses. Some paths are shared by several methods that differ
 * only in verb, parameters or result type: api/order/index by two order-list methods, and
 * api/setting/set_care_top by three.
 */
package cn.ixvaro.app.api;

import cn.ixvaro.app.entity.CaseEntity;
import cn.ixvaro.app.entity.Order2Entity;
import cn.ixvaro.app.entity.OrderListDataBean;
import cn.ixvaro.app.entity.SearchKeyEntity;
import cn.ixvaro.app.entity.SearchResultEntity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;
import cn.ixvaro.app.entity.ServiceDirEntity;
import cn.ixvaro.app.entity.ServiceTypeEntity;
import cn.ixvaro.app.entity.StoreEntity;
import cn.ixvaro.app.entity.TaskDetailsEntity;
import cn.ixvaro.app.entity.TaskEntity;
import cn.ixvaro.app.entity.TypeEntity;
import cn.ixvaro.app.entity.WxpayBean;

import com.elvatra.mvpframework.http.ifs.Field;
import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.POST;
import com.elvatra.mvpframework.http.ifs.Query;
import com.elvatra.mvpframework.http.ifs.no.FormUrlEncoded;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;
import com.elvatra.mvpframework.model.CommonEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StoreInterface {

    /**
     * Ends in a slash, and the relative paths below have no leading slash, so appending a path to
     * it gives exactly one separator.
     */
    String BASEURL = "https://api.shop.example/";


    @GET("api/index/index")
    Observable<List<TypeEntity>> getHomeTopType();


    /**
     * Returns a raw Map, so callers read recommendation fields by key instead of through a typed
     * entity.
     */
    @GET("api/index/recommend")
    Observable<Map> getRecommend();

    /**
     * Both page and type go out as query parameters. getShopCase yields the same CaseEntity
     * element type for one store's s_id.
     */
    @GET("api/setting/get_case")
    Observable<List<CaseEntity>> getCaseList(@Query("page") int page, @Query("type") int type);

    @GET("api/content/index")
    Observable<List<ServiceDirEntity>> getDirectory();

    //获取搜索服务列表
    @GET("api/index/search")
    Observable<SearchResultEntity> search(@Query("keyword") String keyword, @Query("order") String order, @Query("type") int type, @Query("page") int page);

    //获取搜索历史
    @GET("api/index/history_search")
    Observable<List<SearchKeyEntity>> getHistorySearch();

    //获取热门搜索
    @GET("api/index/hot_search")
    Observable<List<SearchKeyEntity>> getHotSearch();

    //删除搜索历史
    @GET("api/index/del_history_search")
    Observable<String> deleteSearchHistory();

    /**
     * money is a float field while type and pay_type are ints; the reply is parsed into WxpayBean.
     */
    @POST("api/common/wx_unifiedOrder")
    @AsResponse
    Observable<WxpayBean> getWxOrderData(@Field("money") float money, @Field("type") int type, @Field("pay_type") int payType);



    //获取订单列表
    @GET("api/order/index")
    Observable<Order2Entity> getOrderList(@Query("state") int state, @Query("type") int type, @Query("page") int page);


    //获取订单列表
    @GET("api/order/index")
    Observable<OrderListDataBean> getOrderList2(@Query("state") int state, @Query("type") int type, @Query("page") int page);


    //商铺相关

    @GET("api/shop/store")
    Observable<StoreEntity> getStore(@Query("s_id") String storeId);


    /**
     * Takes the same s_id parameter as getStore but returns the store's cases as CaseEntity items.
     */
    @GET("api/shop/care_case")
    Observable<List<CaseEntity>> getShopCase(@Query("s_id") String storeId);


    //修改店铺头像
    @POST("api/shop/update_shop")
    @AsResponse
    Observable<WxpayBean> changeShopAvatar(@Field("key") String key, @Field("token") String token, @Field("value") String value);

    //服务相关


    @POST("api/setting/set_case")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> editCase(@Field("id") String id, @Field("img") String img, @Field("describe") String describe);


    //获取个人发布的服务Top
    @GET("api/setting/set_care_top")
    Observable<List<ServiceDetailsEntity>> getServiceList();

    //设置服务置顶
    @POST("api/setting/set_care_top")
    @AsResponse
    Observable<CommonEntity> setTop(@Field("id") int id);

    /**
     * Overloads the no-argument getServiceList on the same path with an added type query; setTop
     * posts to this path too.
     */
    @GET("api/setting/set_care_top")
    Observable<List<ServiceDetailsEntity>> getServiceList(@Query("type") int type);

    /**
     * Fetches one service's details by id through a POST form field rather than a query parameter.
     */
    @POST("api/shop/care_list")
    Observable<ServiceDetailsEntity> getServiceDetails(@Field("id") String id);



    //获取服务类型

    @GET("api/common/show_menu")
    Observable<List<ServiceTypeEntity>> getServiceType();

    /**
     * Every argument, including money and menuId (sent as m_id), is passed as a String form field.
     */
    @POST("api/shop/care_edit")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> publisher(@Field("id") String id, @Field("title") String title, @Field("banner") String banner, @Field("img") String img, @Field("label") String label, @Field("money") String money, @Field("m_id") String menuId, @Field("descrip") String descrip);

    /**
     * The remark argument is sent under the field name bz and storeId under s_id.
     */
    @POST("api/task/push_task")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> pushTask(@Field("name") String name, @Field("m_id") String menuId, @Field("budget") String budget, @Field("phone") String phone, @Field("s_id") String storeId, @Field("bz") String remark);

    /**
     * sort and menuId are sent as strings; page is an int page number.
     */
    @GET("api/task/index")
    Observable<List<TaskEntity>> getTask(@Query("sort") String sort, @Query("m_id") String menuId, @Query("page") int page);

    /**
     * Task details are read from the order_list path, keyed by t_id.
     */
    @GET("api/order/order_list")
    Observable<TaskDetailsEntity> getTaskDetails(@Query("t_id") String taskId);

    /**
     * Sends orderId as o_id and trustMoney as trust_money in the query string of a GET.
     */
    @GET("api/order/trust_money")
    @AsResponse
    Observable<CommonEntity> trust_money(@Query("o_id") String orderId, @Query("trust_money") String trustMoney);

    /**
     * Posts the service id as an int form field.
     */
    @POST("api/user/conllection_care")
    @FormUrlEncoded
    @AsResponse
    Observable<CommonEntity> conllection(@Field("id") int id);

    @POST("api/shop/settlement")
    @FormUrlEncoded
    Observable<CommonEntity> settlement(@Field("name") String name, @Field("banner") String banner, @Field("card_one") String cardOne, @Field("card_two") String cardTwo, @Field("wx") String wx);
}
