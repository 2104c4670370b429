/*
 * Runtime-retained method annotation that names a class through value().
 */
package com.elvatra.mvpframework.http.ifs.returnType;

import com.elvatra.mvpframework.model.CommonEntity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 返回类型-自定义
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AsParser {
    /**
     * Because the Class type is raw, any class is accepted; CommonEntity.class is used when no
     * class is given.
     */
    Class value() default CommonEntity.class;
}
