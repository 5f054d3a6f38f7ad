/*
 * Unchecked error wrapping a cause that may be null.
 */
package com.teldevex.vtb.common.exception

class UnknownNetworkException(e: Throwable?) : CoreException(e)
