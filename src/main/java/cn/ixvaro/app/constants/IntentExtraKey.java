/*
 * String keys for intent extras carrying list type, course id and registration type.
 */
package cn.ixvaro.app.constants;

public interface IntentExtraKey {

    String LIST_TYPE = "list_type";

    String KEY_COURSE_ID = "courseId";

    String REG_TYPE = "reg_type";
}
