@file:JvmName("LanguageStepParts")

package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

// The language step's pieces that the first-commit screens (LanguageScreenKt, ComposableScreens) call and no file holds,
// written from their calls.

/** The step's actions (Back, Continue, Skip), each sent to the screen's callback: Continue submits the choice; Back and Skip go on without one. */
class LanguageStepAction(private val onEvent: (OnBoardingUiAction) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() =
        onEvent(if (kind == CONTINUE) OnBoardingUiAction.TriggerLanguageSelection else OnBoardingUiAction.NavigateToHome)

    companion object {
        const val BACK = 0
        const val CONTINUE = 1
        const val SKIP = 2
    }
}

/** LanguageSelector's grid: one card a language, the chosen one marked; a tap selects it. */
class LanguageGridContent(private val state: LanguageSelectionState, private val onEvent: (OnBoardingUiAction) -> Unit) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.items(state.languages.size) { index ->
        val item = state.languages[index]
        LanguageScreenKt.ShowItemCard(item, item.langId == state.selectedLangId, { onEvent(OnBoardingUiAction.SelectLanguage(item.langId)) }, Modifier, currentComposer, 0)
    }
}

/** LanguageChooser's list: one row a language, the chosen one marked; a tap selects it. */
class LanguageListContent(private val state: LanguageSelectionState, private val onEvent: (OnBoardingUiAction) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(state.languages.size) { index ->
        val item = state.languages[index]
        ComposableScreens.ShowThumbnailItem(item, item.langId == state.selectedLangId, { onEvent(OnBoardingUiAction.SelectLanguage(item.langId)) }, Modifier, currentComposer, 0)
    }
}

/** The restart of a language card: kind 0 ComposableScreens.ShowThumbnailItem, 1 LanguageScreenKt.ShowItemCard. */
class LanguageItemRestart(
    private val item: LanguageItem, private val selected: Boolean, private val onTap: () -> Unit,
    private val modifier: Modifier, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 0) ComposableScreens.ShowThumbnailItem(item, selected, onTap, modifier, composer, interleaveBits(changed or 1))
        else LanguageScreenKt.ShowItemCard(item, selected, onTap, modifier, composer, interleaveBits(changed or 1))
    }
}

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

/** The language cards' fill: the theme's card colour. */
fun cardBrush(): Brush = SolidColor(Color(ThemeColors.cardBackground.toULong()))

@Composable
fun button(text: String, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick, enabled = enabled) { Text(text) }
}

@Composable
fun networkImage(modifier: Modifier, url: String, scale: ContentScale, description: String) {
    AsyncImage(url, description, modifier, contentScale = scale)
}
