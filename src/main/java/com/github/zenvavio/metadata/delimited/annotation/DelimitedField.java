package com.github.zenvavio.metadata.delimited.annotation;

import com.github.zenvavio.metadata.FieldDecorator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a getter: column positionIndex (1 is the first) fills the matching setter. The default
 * decorator, FieldDecorator itself, means the column's text is set as it is.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DelimitedField {
        int positionIndex();
        Class<? extends FieldDecorator> decorator() default FieldDecorator.class;
}
