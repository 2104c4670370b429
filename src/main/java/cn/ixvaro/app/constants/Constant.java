/*
 * Format patterns for per-user cloud storage paths of head images, certification material, reports
 * and backgrounds, each filled with two string arguments.
 */
package cn.ixvaro.app.constants;

public class Constant {
    /**
     * 头像
     */
    public static final String CLOUD_PATH_HEAD = "users/%s/head/%s";

    /**
     * 认证资料
     */
    public static final String CLOUD_PATH_TIPS = "users/%s/tips/%s";

    /**
     * 举报
     */
    public static final String CLOUD_PATH_REPORT = "users/%s/report/%s";

    /**
     * 背景
     */
    public static final String CLOUD_PATH_BACK = "users/%s/back/%s";
}
