package subtitle

/**
 * The line under a code field: its text and whether tapping it asks for a new code.
 */
data class SubtitleUiModel(@JvmField val text: String, @JvmField val clickable: Boolean)
