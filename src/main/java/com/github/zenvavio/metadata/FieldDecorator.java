package com.github.zenvavio.metadata;

import com.github.zenvavio.exception.FieldDecoratorException;

/**
 * Converts one field between its text in a record and its value in the object.
 *
 * @param <T> type handled by the decorator
 */
public interface FieldDecorator<T> {

    public String toString(T value) throws FieldDecoratorException;

    public T fromString(String s) throws FieldDecoratorException;
}
