/*
 * Pairs two flags: whether an update is needed and whether it blocks.
 */
package versioning

data class ApplicationVersionInfo(val isNeedUpdate: Boolean, val isBlocking: Boolean)
