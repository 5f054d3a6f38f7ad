/*
 * Connects the app to the Threads chat library. Building an instance initializes the library and
 * sends its unread-message count into a relay held by the companion object. logEvent then applies
 * the chat style and registers the current client, and restoreUserSession logs that client out.
 * Every getInstance call here runs on an instance whose init block has already called
 * ThreadsLib.init. One ChatStyle, built once in the companion, is applied again on every logEvent.
 */
package app.chat.integration

import android.content.Context
import callbacks.ScreenEventLogger
import app.rx.ValueRelay
import com.teldevex.vtb.R
import im.threads.business.UserInfoBuilder
import im.threads.business.core.ThreadsLibBase
import im.threads.ui.ChatStyle
import im.threads.ui.core.ThreadsLib

class ChatSdkInitializer(context: Context) : ScreenEventLogger {
    init {
        // The chat is set up once, and its unread count goes to the shared relay.
        ThreadsLib.init(context)
        // The library reports each unread count to accept on the companion relay. So however many
        // instances exist, all of them feed the same unreadCount.
        ThreadsLib.getInstance().setUnreadMessagesCountListener(unreadCount::accept)
    }

    override fun logEvent(clientId: String, name: String, userSegment: String) {
        // The theme is applied before initUser, so the style is set again each time a client is
        // registered.
        ThreadsLib.getInstance().applyLightTheme(chatStyle)
        ThreadsLib.getInstance().initUser(
            UserInfoBuilder(clientId).apply {
                setUserName(name)
                // The segment is written into a one-field JSON string. For userSegment "retail",
                // the client data becomes {"segment":"retail"}.
                setClientData("{\"segment\":\"$userSegment\"}")
            }
        )
    }

    /**
     * The signed-out user leaves the chat; the next user is registered afresh.
     */
    override fun restoreUserSession() {
        ThreadsLib.getInstance().logoutClient()
    }

    companion object {
        /**
         * Built once, when the companion is first used, and shared by every instance. Fonts are
         * given as paths to font files, and every other value is a resource ID.
         */
        private val chatStyle = ChatStyle().apply {
            /* Настройка экрана с иконкой и текстом при отсутствии сообщений */
            welcomeScreenLogoResId = R.drawable.ic_chat_placeholder_48

            placeholderTitleFont = "fonts/montserrat_bold.ttf"
            welcomeScreenTitleTextColorResId = R.color.colorPrimary
            welcomeScreenTitleTextResId = R.string.chat_empty_title
            welcomeScreenTitleSizeInSp = R.dimen.text_20

            placeholderSubtitleFont = "fonts/rubik_regular.ttf"
            welcomeScreenSubtitleTextColorResId = R.color.textColorSecondary
            welcomeScreenSubtitleTextResId = R.string.chat_empty_subtitle
            welcomeScreenSubtitleSizeInSp = R.dimen.text_14

            /* Настройка цветов шапки экрана чата */
            chatToolbarColorResId = R.color.colorBackground
            chatToolbarTextColorResId = R.color.textColorPrimary
            toolbarTitleFont = "fonts/rubik_regular.ttf"
            // Настройка цвета шапки открытого фото, видео, файла
            mediaAndFilesToolbarTextColorResId = R.color.textColorPrimary
            // Настройка цвета шапки меню чата
            chatToolbarContextMenuColorResId = R.color.colorBackground
            menuItemTextColorResId = R.color.textColorPrimary
            chatBodyIconsTint = R.color.textColorPrimary

            /* Настройка цветов фона сообщения чата */
            messageHeaderFont = "fonts/rubik_regular.ttf"
            systemMessageTextColorResId = R.color.textColorSecondary
            scheduleMessageTextColorResId = R.color.colorPrimary
            chatBackgroundColor = R.color.colorBackgroundDark

            // Hides the back button in the chat toolbar.
            showChatBackButton(false)

            /* Настройка цветов сообщений в чате */
            bubbleMessageFont = "fonts/rubik_regular.ttf"
            incomingMessageBubbleColor = R.color.colorBackgroundIncomingMessage
            incomingMessageBubbleBackground = R.drawable.background_chat_message_received
            incomingMessageTextColor = R.color.textColorPrimaryInverse
            incomingImageBubbleMask = R.drawable.background_chat_message_received
            incomingImageTimeColor = R.color.colorIconGrey
            incomingMessageTimeColor = R.color.colorIconGrey

            outgoingMessageBubbleColor = R.color.colorBackground
            outgoingMessageBubbleBackground = R.drawable.background_chat_message_sent
            outgoingMessageTextColor = R.color.colorPrimary
            outgoingImageBubbleMask = R.drawable.background_chat_message_sent
            // This color comes from the chat library's own resources, not the app's R.
            outgoingImageTimeBackgroundColor = im.threads.R.color.ecc_blue_transparent
            outgoingImageTimeColor = R.color.colorIconGrey
            outgoingMessageTimeColor = R.color.colorIconGrey

            /* Настройка иконок, цветов поля ввода в чате */
            attachmentIconResId = R.drawable.image_chat_add_28
            sendMessageIconResId = R.drawable.image_chat_send_24

            chatMessageInputColor = R.color.colorBackground

            // The same disabled text color is passed for all three states, so the body icons keep
            // one tint whatever state they are in.
            setChatBodyIconsColorStateTint(
                R.color.ecc_disabled_text_color,
                R.color.ecc_disabled_text_color,
                R.color.ecc_disabled_text_color
            )

            inputTextColor = R.color.textColorPrimary
            inputBackground = R.color.colorBackground
            inputHeight = R.dimen.toolbar_height_56
        }

        /**
         * The listener set in init feeds this relay. Observers read the unread count here without
         * holding a ChatSdkInitializer.
         */
        val unreadCount = ValueRelay<Int>()
    }
}
