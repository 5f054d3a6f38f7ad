package com.teldevex.vtb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import testing.AppRule
import java.io.File

/**
 * The program's start, run by the README's start command (not part of the test suite): creates
 * the App, launches the launcher activity against the stand-in backend, prints the texts of its
 * first screen and saves a screenshot to target/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val activity = app.launch().get()
        // The launcher activity shows its first screen as a fragment.
        app.idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        // Lets the first screen load what it fetches before it is shown.
        val settle = System.currentTimeMillis() + 1_500
        // The loop keeps the main looper running until the 1.5 s have passed.
        app.idleUntil { System.currentTimeMillis() > settle }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName} / ${activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName }}")
        texts(root).forEach { println("  $it") }
        // createBitmap throws on a zero width or height, so this needs the decor view laid out;
        // drawing gives real pixels only under the native graphics mode.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        // PNG is lossless and ignores the quality; the target directory must exist relative to the
        // working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * A hidden view drops its whole subtree, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
