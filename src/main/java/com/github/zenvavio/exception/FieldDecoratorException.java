package com.github.zenvavio.exception;

/**
 * Raised by a FieldDecorator that cannot convert a field's text or value.
 */
public class FieldDecoratorException extends Exception {

    public FieldDecoratorException(String message, Throwable cause) {
        super(message, cause);
    }
}
