/*
 * Resolves an instance from a service locator by its class and throws with the given message when
 * the locator yields null. Also removes a preference key and then serializes a value with Gson.
 */
package app.push;

import com.google.gson.Gson;

import im.threads.business.preferences.Preferences;
import im.threads.business.serviceLocator.core.Locator;

import java.util.Objects;

import runtime.Reflection;

public final class LocatorHelper {
    public static Object resolveRequired(Class type, Locator locator, String message) {
        Object instance = locator.resolveInstance(Reflection.getOrCreateKotlinClass(type)).getInstance();
        return Objects.requireNonNull(instance, message);
    }
    /**
     * The removal is made on an editor that is applied here.
     */
    public static String removeAndSerialize(Preferences preferences, String key, Object value) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.getSharedPreferences().edit().remove(key).apply();
        return new Gson().j(value).toString();
    }
}
