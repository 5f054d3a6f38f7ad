/*
 * Unchecked error wrapping a cause that may be null.
 */
package com.teldevex.vtb.common.exception

class ForbiddenException(e: Throwable?) : CoreException(e)
