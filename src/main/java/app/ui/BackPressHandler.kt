/*
 * Lets a fragment claim a back press; returning true stops further handling.
 */
package app.ui

interface BackPressHandler {
    fun onBackPressed() : Boolean
}
