/*
 * Runtime-retained annotation for a type or method that carries one string naming a base host.
 */
package com.elvatra.mvpframework.http.ifs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 想要作为基础的 HOST
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface BaseHOST {
    // The value defaults to an empty string, so the annotation may be used without one.
    String value() default "";
}
