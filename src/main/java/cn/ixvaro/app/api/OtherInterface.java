/*
 * Declares shared service calls: uploading one image, sending an SMS to a phone, a multipart
 * report upload, and fetching an app-control map. The app-control call uses an absolute address
 * rather than a path relative to the base URL.
 */
package cn.ixvaro.app.api;

import cn.ixvaro.app.entity.BaseBean;

import com.elvatra.mvpframework.http.ifs.Field;
import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.POST;
import com.elvatra.mvpframework.http.ifs.no.Multipart;
import com.elvatra.mvpframework.http.ifs.no.PartMap;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface OtherInterface {

    @POST("api/common/uplode_img")
    Observable<String> uplodeImg(@Field(value = "img", encoded = false) String img);

    @POST("api/common/send_sms")
    @AsResponse
    Observable<String> sendMsg(@Field("phone") String phone);

    /**
     * Every part value in the map is a String, keyed by its part name.
     */
    @POST("api/common/addReport")
    @Multipart
    Observable<BaseBean> uploadMultiPics(@PartMap Map<String, String> partMap);

    @GET("https://repo.example/appcontrol/maven/raw/master/control.json")
    Observable<Map> getAppControl();


}
