package documents

/**
 * One tutorial page: its texts, the image to show and its background colours.
 */
data class DocumentItem(
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
    val backgroundColor: Int,
    val gradientColor: Int?
)
