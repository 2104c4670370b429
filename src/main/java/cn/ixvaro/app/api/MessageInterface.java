/*
 * Declares the message endpoints: counts per message kind, the message list for one type, and
 * marking messages read. Each call returns an RxJava Observable of the parsed reply.
 */
package cn.ixvaro.app.api;

import cn.ixvaro.app.entity.MessageEntity;

import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.Query;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;
import com.elvatra.mvpframework.model.CommonEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MessageInterface {

    //获取各类消息数量
    @GET("api/msg/index")
    Observable<MessageEntity> getMessagesNum();

    //获取消息列表
    @GET("api/msg/msg")
    Observable<CommonEntity<List<MessageEntity>>> msg(@Query("type") String type);

    //消息已读
    @GET("api/msg/read")
    @AsResponse
    Observable<CommonEntity> readAll();

}
