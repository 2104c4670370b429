/*
 * Response codes: 0 marks an invalid token and 200 marks success.
 */
package cn.ixvaro.app.constants;

public interface ERROR_CODE {
    int AUTH_INVALID = 0;   //token失效标示

    int SUCCESSFUL = 200;
}
