package org.ow2.proactive.exception;

/**
 * Raised by the exporters when a report cannot be written; the cause tells why.
 */
public class OutputFormatException extends Exception {

    public OutputFormatException(Throwable cause) {
        super(cause);
    }
}
