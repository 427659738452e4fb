package run

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.veltavik.recipient.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The run command (`mvn -B test -Dtest=RunApp`): Robolectric creates the app from the manifest and
 * launches MainActivity; what is on screen goes to target/screen.txt and target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        println(showScreen(ActivityScenario.launch(MainActivity::class.java)))
    }

    companion object {
        /** Lets the start finish, then writes the view and Compose trees and a screenshot. */
        fun showScreen(scenario: ActivityScenario<MainActivity>): String {
            shadowOf(Looper.getMainLooper()).idle()
            var text = ""
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                text = StringBuilder().also { dump(root, "", it) }.toString()
                File("target/screen.txt").writeText(text)
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            return text
        }

        private fun dump(view: View, indent: String, out: StringBuilder) {
            if (view.visibility != View.VISIBLE) return
            out.append(indent).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(""))
            if (view is TextView) out.append(" \"").append(view.text).append('"')
            out.append('\n')
            if (view is RootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ", out)
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ", out)
        }

        private fun dump(node: SemanticsNode, indent: String, out: StringBuilder) {
            val texts = listOfNotNull(
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
                node.config.getOrNull(SemanticsProperties.EditableText)?.text,
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
            )
            if (texts.isNotEmpty()) out.append(indent).append("compose \"").append(texts.joinToString(" | ")).append("\"\n")
            node.children.forEach { dump(it, "$indent  ", out) }
        }
    }
}
