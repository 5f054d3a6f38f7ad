package com.elvevan.android.push_lite.exception;

/**
 * In case of wrong configuration.
 */
public class MetaConfigurationException extends RuntimeException {
    /**
     * Unchecked, so a bad configuration can propagate without being declared.
     */
    public MetaConfigurationException(String message) {
        super(message);
    }
}
