package com.seltatra.commons.exception;

/**
 * A string could not be encoded into bytes.
 */
public class BadStrEncodeException extends Exception {

    public BadStrEncodeException(Throwable cause) {
        super(cause);
    }
}
