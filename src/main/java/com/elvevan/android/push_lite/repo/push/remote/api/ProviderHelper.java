/*
 * Holds two unrelated helpers. One returns an iterator over a single a0_2 instance, rewrapping any
 * failure as ServiceConfigurationError. The other appends two strings to a StringBuilder and
 * stores the builder's text in an OpenSSLProvider.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import go.a0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import org.conscrypt.OpenSSLProvider;

public final class ProviderHelper {

	public static Iterator<a0_2> createServiceIterator() {
		try {
			List<a0_2> l = Arrays.asList(new a0_2[]{new ho.b_2()});
			return l.iterator();
		}catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
	}



	public static void putAppendedEntry(StringBuilder builder, String appendString, String filterKey, OpenSSLProvider openSSLProvider, String put) {
		builder.append(appendString);
		builder.append(filterKey);
		// The stored value is the builder's whole text, including anything it held before the two
		// appends.
		openSSLProvider.put(put, builder.toString());
	}


}
