/*
 * Runtime annotation for classes, holding an ignorePositionNotFound flag (false by default) and
 * line identifiers (none by default).
 */
package com.github.zenvavio.metadata.positional.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PositionalRecord {
        boolean ignorePositionNotFound() default false;
        PositionalRecordLineIdentifier[]  lineIdentifiers() default {};
}
