/*
 * Lets a type expose the resource id used as its chip's title.
 */
package app.chip

interface ChipTitled {
    val chipTitleRes: Int
}
