/*
 * Tests the chat tab against ChatServer, on which the test resets state, reads a registered client
 * and its history, and pushes operator replies. The first test checks three things: the user is
 * registered at sign-in, a sent message reaches the server, and the unread count stays 0 while the
 * chat is shown but counts a reply while another tab is open. The second test turns the
 * FlagStorage flag on after sign-in and expects a placeholder instead of the chat's input. shown()
 * reads what the conversation list shows.
 */
package com.teldevex.vtb

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.integration.ChatSdkInitializer
import callbacks.FlagStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import stubs.chat.ChatServer
import testing.AppRule

/**
 * J43: the chat tab of the signed-in shell, against the chat server's stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ChatTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun chatTabRegistersTheUserSendsMessagesAndCountsUnreadReplies() {
        // ChatServer keeps its state between tests, so it is reset before the sign-in registers
        // the user.
        ChatServer.reset()
        val main = app.openSignedIn()
        // The chat client id is the signed-in profile's id as a string; the registration already
        // happened during openSignedIn.
        val clientId = app.storage().userProfile!!.id.toString()
        assertTrue(ChatServer.client(clientId)!!.data!!.contains("\"segment\""))

        main.findViewById<View>(R.id.chatButton).performClick()
        app.idleUntil { shown(main).contains(main.getString(R.string.chat_empty_title)) }

        main.findViewById<EditText>(im.threads.R.id_2.input_edit_view).setText("Как подключить банк?")
        main.findViewById<View>(im.threads.R.id_2.send_message).performClick()
        app.idleUntil { shown(main).contains("Как подключить банк?") }
        assertEquals("Как подключить банк?", ChatServer.history(clientId).single().text)

        ChatServer.operatorReply(clientId, "Откройте вкладку «Банк»")
        app.idleUntil { shown(main).contains("Откройте вкладку «Банк»") }
        // The reply arrived while the chat was on screen, so it is not counted as unread.
        assertEquals(0, ChatSdkInitializer.unreadCount.value)

        // A reply while another tab is open stays unread until the chat is opened again.
        main.findViewById<View>(R.id.tasksButton).performClick()
        // Waits until the chat's list has left the view hierarchy, so that the next reply arrives
        // while the chat is not shown.
        app.idleUntil { main.findViewById<View>(im.threads.R.id_2.recycler) == null }
        ChatServer.operatorReply(clientId, "Остались вопросы?")
        app.idleUntil { ChatSdkInitializer.unreadCount.value == 1 }
        main.findViewById<View>(R.id.chatButton).performClick()
        app.idleUntil { shown(main).contains("Остались вопросы?") }
        assertEquals(0, ChatSdkInitializer.unreadCount.value)
    }

    @Test
    fun demoModeShowsThePlaceholderInsteadOfTheChat() {
        val main = app.openSignedIn()
        // The flag is set after sign-in but before the chat tab opens, so the tab is built in demo
        // state.
        GlobalContext.get().get<FlagStorage>().setEnabled(true)

        main.findViewById<View>(R.id.chatButton).performClick()
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ChatFragment")?.isResumed == true }
        val chat = main.supportFragmentManager.findFragmentByTag("ChatFragment")!!.requireView()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.includedChatHolderDemo).visibility)
        assertNull(chat.findViewById<View>(im.threads.R.id_2.input_edit_view))
    }

    /** The texts of the chat's conversation list, or none while it is not shown. */
    private fun shown(main: android.app.Activity): List<String> {
        // Only direct TextView children are read; messages wrapped in other views are skipped.
        val list = main.findViewById<ViewGroup>(im.threads.R.id_2.recycler) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? TextView)?.text?.toString() }
    }
}
