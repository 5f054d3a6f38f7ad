/*
 * A Converter over nullable values that holds one ReflectionHelper as storage.
 */
package app.context

import mapping.Converter
import reflection.ReflectionHelper

class ConfigStore : Converter<Any?, Any?> {

    val storage = ReflectionHelper()
}
