/*
 * Generic one-way conversion from a non-null input to a non-null result.
 */
package app.navigation

internal interface Mapper<A : Any, R : Any> {
    fun map(input: A): R
}
