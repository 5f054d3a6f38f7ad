/*
 * Joins a string and a File's string form directly, inserting no path separator between them.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import java.io.File;

public final class PathConcat {

	public static String joinPathString(String url, File file) {
		return url + file;
	}
}
