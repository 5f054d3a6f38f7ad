/*
 * Small helpers that build text with StringBuilder, prefix a message with an XmlPullParser's
 * current position, and produce an iterator over a single bundled service provider.
 */
package com.elvevan.android.push_lite.repo.push.local;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import spi.ServiceProvider;

import org.xmlpull.v1.XmlPullParser;

public final class ParserUtils {

    public static StringBuilder concat(String aStr, String bStr) {
        return new StringBuilder().append(aStr).append(bStr);
    }

    public static String appendWithPosition(XmlPullParser streamParser, StringBuilder builder, String parameters) {
        // The position description comes first, then the parameters; the passed builder itself is
        // modified before its contents are returned as a String.
        return builder.append(streamParser.getPositionDescription()).append(parameters).toString();
    }

    /**
     * Returns an iterator over the bundled service providers
     */
    public static Iterator loadProviders() {
        // Any Throwable while creating the provider, errors included, is rethrown as a
        // ServiceConfigurationError carrying the original as its cause.
        try {
            return Arrays.asList(new ServiceProvider[]{new provider.DefaultServiceProvider()}).iterator();
        }
        catch(Throwable e){
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

}
