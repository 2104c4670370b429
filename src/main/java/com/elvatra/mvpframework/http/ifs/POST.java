/*
 * Runtime-retained method annotation that carries a path and a body type; when a use leaves them
 * out, they default to an empty path and FROM.
 */
package com.elvatra.mvpframework.http.ifs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络请求注解--请求方式
 * 提交
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
    /**
     * 路径
     */
    String value() default "";

    /**
     * 类型
     */
    TYPE type() default TYPE.FROM;

    /**
     * The set of body types that type() can choose between.
     */
    enum TYPE {
        /**
         * FROM is what type() returns when a use does not set it.
         */
        FROM,JSON,JSON_array
    }
}
