/*
 * Contract for a positioned entry with a string-resource title and toggleable editability.
 */
package menuitem

import androidx.annotation.StringRes

interface EditableItem {
    val position: Int

    @get:StringRes
    val titleRes: Int

    var isEditable: Boolean
}
