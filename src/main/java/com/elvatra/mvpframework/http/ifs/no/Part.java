package com.elvatra.mvpframework.http.ifs.no;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes a single part of a multi-part request.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Part {
    /**
     * The {@code Content-Disposition} header's {@code name} parameter value.
     */
    String value() default "";

    /**
     * Defaults to "binary" when omitted, the same default as PartMap's encoding.
     */
    String encoding() default "binary";
}
