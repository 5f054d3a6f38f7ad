/*
 * Returns value times multiplier, integer-divided by divisor, plus offset, all in int arithmetic.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

public final class MathHelper {

	public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
		return value * multiplier / divisor + offset;
	}
}
