/*
 * A navigable destination, named by its screenKey string.
 */
package ui.navigation

interface Screen {

    val screenKey: String
}
