package com.elvatra.mvpframework.http.ifs.no;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use a custom HTTP verb for the request.
 * <p>
 * 网络请求注解--请求方式
 *
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HTTP {
    /**
     * A custom HTTP verb.
     */
    String method();

    /**
     * A relative or absolute path.
     */
    String path() default "";

    /**
     * Whether the request has a body.
     */
    boolean hasBody() default false;
}
