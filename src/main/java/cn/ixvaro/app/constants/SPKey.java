/*
 * Shared-preference keys for agreement acceptance, the launch ad image and the service status
 * type.
 */
package cn.ixvaro.app.constants;

public interface SPKey {
    /**
     * App同意协议
     */
    String KEY_MAIN_AGREEMENT = "MAIN_AGREEMENT";

    //开屏广告图
    String KEY_LAUNCH_AD_IMAGE = "LAUNCH_AD_IMAGE";

    String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";
}
