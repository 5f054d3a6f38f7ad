/*
 * Checked exception carrying a description as its message plus a separate cause code string,
 * returned unchanged by getCauseCode.
 */
package com.elvevan.android.push_lite.exception;

public class PushDeviceException extends Exception {

    private final String causeCode;

    public PushDeviceException(String description, String causeCode) {
        super(description);
        this.causeCode = causeCode;
    }

    public String getCauseCode() {
        return causeCode;
    }
}
