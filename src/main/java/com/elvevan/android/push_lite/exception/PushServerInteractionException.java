package com.elvevan.android.push_lite.exception;

/**
 * Error during communication with Push server.
 */
public class PushServerInteractionException extends Exception {

    /**
     * Checked, so callers must handle or declare failures talking to the push server.
     */
    public PushServerInteractionException(String message) {
        super(message);
    }

}
