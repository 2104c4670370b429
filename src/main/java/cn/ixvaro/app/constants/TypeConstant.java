/*
 * Integer codes for registration role, SMS verification purpose and banner placement; each group
 * numbers its values from 1.
 */
package cn.ixvaro.app.constants;

public interface TypeConstant {
    /**
     * 注册类型开始
     */
    int REG_TYPE_PROVIDER = 1;
    int REG_TYPE_EMPLOYERS = 2;

    /**
     * 短信验证用户注册
     */
    int SMS_TYPE_REGISTERED = 1;
    /**
     * 短信验证修改密码
     */
    int SMS_TYPE_MODIFY_PASSWORD = 2;

    int BANNER_TYPE_HOME = 1;

    int BANNER_TYPE_SHOP = 2;
}
