/*
 * Runtime annotation for annotation types, also used as the values of PositionalRecord's
 * lineIdentifiers; it pairs a required text identifier with a start position that defaults to
 * zero.
 */
package com.github.zenvavio.metadata.positional.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface PositionalRecordLineIdentifier {

       public int startPosition() default 0;

        public String textIdentifier();
}
