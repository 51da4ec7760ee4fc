package com.seltatra.commons.exception;

/**
 * No client could be acquired for a content provider.
 */
public class GaiaProviderNullClientException extends Exception {

    public GaiaProviderNullClientException(String message) {
        super(message);
    }
}
