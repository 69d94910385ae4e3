package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

/*
 * Fewest-lines stand-ins for the made-up library names that the ui-kit copies use and that no public
 * library class fits (text edit commands, clipboard, stylus keyboard, fling velocity, font family base).
 */
class FlingVelocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun box(value: Long) = FlingVelocity(value)
        // x in the high 32 bits, y in the low 32, as ui's Velocity packs them.
        @JvmStatic fun getX(value: Long) = Float.fromBits((value shr 32).toInt())
        @JvmStatic fun getY(value: Long) = Float.fromBits(value.toInt())
    }
}

abstract class BaseFontFamily(@JvmField val typeface: Any?) : FontFamilies(true)
class NamedFontFamily(val name: String, private val fontFamilyName: String) : BaseFontFamily(null) {
    override fun toString() = fontFamilyName
}

interface TextEditCommand { fun applyTo(buffer: TextEditBuffer) }
interface CommandInterface : TextEditCommand

class TextContent(text: String) {
    private val chars = StringBuilder(text)
    val length: Int get() = chars.length
    fun length(): Int = chars.length
    fun replace(start: Int, end: Int, text: String) { chars.replace(start, end, text) }
    override fun toString() = chars.toString()
}

class TextEditBuffer(text: String) {
    @JvmField val content = TextContent(text)
    val gapBuffer: TextContent get() = content
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1
    var selectionStart = text.length
        private set
    var selectionEnd = text.length
        private set
    fun hasComposition() = compositionStart != -1
    fun cursor() = if (selectionStart == selectionEnd) selectionEnd else -1
    val cursor: Int get() = cursor()
    fun setSelection(start: Int, end: Int) { selectionStart = start; selectionEnd = end }
    fun setComposition(start: Int, end: Int) { compositionStart = start; compositionEnd = end }
    fun replace(start: Int, end: Int, text: String) {
        content.replace(start, end, text)
        selectionStart = start + text.length
        selectionEnd = selectionStart
        compositionStart = -1
        compositionEnd = -1
    }
}

interface ClipboardListener
class ClipPayload(@JvmField val clipData: ClipData)
object ClipboardHelper {
    @JvmStatic @RequiresApi(28) fun clearPrimaryClip(manager: ClipboardManager) = manager.clearPrimaryClip()
}

interface KeyboardTarget
class KeyboardTargetImpl(@JvmField val view: View) : KeyboardTarget {
    fun inputMethodManager() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
object KeyboardCompat {
    @RequiresApi(34) fun show(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)
}
interface PathMeasureSource

/** drawBehind's node (ui's internal DrawBackgroundModifier): runs onDraw, then the content. */
class DrawModifierNode2(var onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) :
    androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.DrawModifierNode {
    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() { onDraw(this); drawContent() }
}

/** Packed Color values for the Java copies (Color is a value class: its companion getters are mangled for Java). */
object UiKitColors { @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong() }

/** ui-text's TextForegroundStyle (internal interface) for the Java copies. */
interface DimensionSource { fun getAlpha(): Float; fun getColor(): Long; fun getColorFilter(): ColorFilterHolder? }

/** The image source shape ClosableFileSource implements (coil3 ImageSource names its members source() / file()). */
interface FileHandleSource : java.io.Closeable {
    fun getMetadata(): coil3.decode.ImageSource.Metadata?
    fun getSource(): okio.BufferedSource
    fun getPath(): okio.Path
    fun getFileSystem(): okio.FileSystem
}
