/*
 * Enumerates five client platform kinds as plain constants with no fields or behavior.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

public enum Platform {

	IOS, ANDROID, WINDOWS_PHONE, WINDOWS_UNIVERSAL, WEB;
}
