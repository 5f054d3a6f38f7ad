package app.context

import converter.Converter
import reflection.ReflectionHelper

/**
 * Keeps a ReflectionHelper as its storage.
 */
class ConfigStore : Converter {

    val storage = ReflectionHelper()
}
