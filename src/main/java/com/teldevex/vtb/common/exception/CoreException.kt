/*
 * Unchecked base for the app's errors, with an optional cause that defaults to null.
 */
package com.teldevex.vtb.common.exception

open class CoreException @JvmOverloads constructor(e: Throwable? = null) : RuntimeException(e)
