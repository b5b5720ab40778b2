package com.github.zenvavio.exception;

/**
 * Raised when a record cannot be mapped between text and object. Unchecked, so callers that read
 * line by line need not declare it.
 */
public class RecordParserException extends RuntimeException {

    public RecordParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
