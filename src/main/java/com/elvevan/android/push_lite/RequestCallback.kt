package com.elvevan.android.push_lite

/**
 * The answer of an asynchronous request: its result or the error it failed with.
 */
interface RequestCallback<T, E : Throwable> {
    /**
     * E is bounded to Throwable, so an implementation can name the exact error type it expects.
     */
    fun onResult(result: T)
    fun onError(error: E)
}
