package com.seltatra.commons.exception;

/**
 * An unexpected failure that callers are not asked to handle.
 */
public class GaiaRuntimeException extends RuntimeException {

    public GaiaRuntimeException(String message) {
        super(message);
    }

    public GaiaRuntimeException(Throwable cause) {
        super(cause);
    }

    public GaiaRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
