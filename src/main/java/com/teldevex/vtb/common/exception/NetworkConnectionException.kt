/*
 * Unchecked error that needs a non-null cause and wraps it.
 */
package com.teldevex.vtb.common.exception

class NetworkConnectionException(throwable: Throwable) : CoreException(throwable)
