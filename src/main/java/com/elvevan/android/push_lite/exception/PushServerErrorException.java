/*
 * Specialises PushServerInteractionException and keeps the message a second time in errorMessage,
 * so getErrorMessage returns exactly the constructor argument.
 */
package com.elvevan.android.push_lite.exception;

public class PushServerErrorException extends PushServerInteractionException {

    private final String errorMessage;

    public PushServerErrorException(String message) {
        super(message);
        errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
