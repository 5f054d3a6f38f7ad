/*
 * Exposes the router it was built with as type T, through a cast.
 */
package ui.navigation

class CacheHolder<out T: BaseRouter> constructor(router: BaseRouter) {
    val router: T = router as T
}
