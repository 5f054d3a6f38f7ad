package com.elvevan.android.push_lite.exception;

/**
 * The push service gave no usable token.
 */
public class InvalidTokenException extends Exception {
    /**
     * A checked exception, so callers of PushClient.getToken must catch or declare it.
     */
    public InvalidTokenException(String message) {
        super(message);
    }
}
