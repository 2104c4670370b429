/*
 * Integer event keys; the home/role group and the course-detail group both use the values 1 and 2.
 */
package cn.ixvaro.app.constants;

public interface EventKey {
    // 首页切换
    int KEY_GOTO_TYPE = 1;
    // 切换服务者
    int KEY_SWITCH_SERVICE_PROVIDER = 2;
    // 切换雇主
    int KEY_SWITCH_EMPLOYERS = 3;

    //课程详情
    int KEY_COURSE_DETAIL_LODA_COMPLETE = 1;

    //课程详情切换播放状态
    int KEY_COURSE_DETAIL_CHANGE_PLAY = 2;
}
