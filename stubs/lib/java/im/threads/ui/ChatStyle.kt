// Stand-in for the Threads chat SDK (not served by any registry): the chat's look, as resource ids and font asset paths that the app sets.
package im.threads.ui

class ChatStyle {
    var welcomeScreenLogoResId = 0
    var placeholderTitleFont: String? = null
    var welcomeScreenTitleTextColorResId = 0
    var welcomeScreenTitleTextResId = 0
    var welcomeScreenTitleSizeInSp = 0
    var placeholderSubtitleFont: String? = null
    var welcomeScreenSubtitleTextColorResId = 0
    var welcomeScreenSubtitleTextResId = 0
    var welcomeScreenSubtitleSizeInSp = 0
    var chatToolbarColorResId = 0
    var chatToolbarTextColorResId = 0
    var toolbarTitleFont: String? = null
    var mediaAndFilesToolbarTextColorResId = 0
    var chatToolbarContextMenuColorResId = 0
    var menuItemTextColorResId = 0
    var chatBodyIconsTint = 0
    var messageHeaderFont: String? = null
    var systemMessageTextColorResId = 0
    var scheduleMessageTextColorResId = 0
    var chatBackgroundColor = 0
    var bubbleMessageFont: String? = null
    var incomingMessageBubbleColor = 0
    var incomingMessageBubbleBackground = 0
    var incomingMessageTextColor = 0
    var incomingImageBubbleMask = 0
    var incomingImageTimeColor = 0
    var incomingMessageTimeColor = 0
    var outgoingMessageBubbleColor = 0
    var outgoingMessageBubbleBackground = 0
    var outgoingMessageTextColor = 0
    var outgoingImageBubbleMask = 0
    var outgoingImageTimeBackgroundColor = 0
    var outgoingImageTimeColor = 0
    var outgoingMessageTimeColor = 0
    var attachmentIconResId = 0
    var sendMessageIconResId = 0
    var chatMessageInputColor = 0
    var inputTextColor = 0
    var inputBackground = 0
    var inputHeight = 0

    var isChatBackButtonShown = true
        private set
    var chatBodyIconsColorState = IntArray(3)
        private set

    fun showChatBackButton(show: Boolean) = apply { isChatBackButtonShown = show }

    fun setChatBodyIconsColorStateTint(enabled: Int, disabled: Int, pressed: Int) = apply {
        chatBodyIconsColorState = intArrayOf(enabled, disabled, pressed)
    }
}
