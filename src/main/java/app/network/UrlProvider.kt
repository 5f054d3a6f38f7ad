/*
 * Exposes the base URL that an environment resolves its services against.
 */
package app.network

interface UrlProvider {
    val baseUrl: String
}
