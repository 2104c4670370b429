/*
 * Runtime-retained annotation on a method parameter that tags it as a file parameter, naming it by
 * a string.
 */
package com.elvatra.mvpframework.http.ifs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络请求注解--文件参数
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FieldFile {
    /**
     * This has no default, so every use must give the name.
     */
    String value();
}
