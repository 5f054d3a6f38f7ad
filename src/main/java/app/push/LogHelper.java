/*
 * Small string helpers for log lines: appending a class name to a builder, joining two labelled
 * numbers, and logging a prefix and suffix as one info message.
 */
package app.push;

import logging.Logger2;

public final class LogHelper {
    public static String appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }
    /**
     * For example, concat("a", 1, "b", 2) gives "a1b2".
     */
    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }
    public static void logConcatenated(String prefix, String suffix, Logger2 logger) {
        logger.info(prefix + suffix);
    }
}
