package org.ow2.proactive.exception;

/**
 * Raised by the importers when an input file cannot be read or mapped onto packets; the cause
 * tells why.
 */
public class InputFormatException extends Exception {

    public InputFormatException(Throwable cause) {
        super(cause);
    }
}
