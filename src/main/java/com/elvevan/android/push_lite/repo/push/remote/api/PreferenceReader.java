/*
 * Takes a map of every shared preference value from a Preferences object, passes it with
 * containsKey to h_2.e, then returns what x.s yields for key.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import im.threads.business.preferences.Preferences;

import java.util.Map;

import kotlin.collections.x;

import xn.h_2;

public final class PreferenceReader {

	public static Object readPreference(Preferences preferences, String containsKey, String key) {
		Map<String, ?> map = preferences.getSharedPreferences().getAll();
		h_2.e(map, containsKey);
		return x.s(map, key);
	}

}
