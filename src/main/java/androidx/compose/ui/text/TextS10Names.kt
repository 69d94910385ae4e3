// R8 names of two ui-text constructors as the copy of CoreTextField's measure policy (unnamed/TextLayoutMeasurePolicy.kt)
// calls them, with Constraints in its Long form: n = TextLayoutInput(text, style, placeholders, maxLines, softWrap,
// overflow, density, layoutDirection, fontFamilyResolver, constraints), f = MultiParagraph(intrinsics, constraints,
// maxLines, overflow). Shim for that file.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun n(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    density: Density,
    layoutDirection: LayoutDirection,
    fontFamilyResolver: FontFamily.Resolver,
    constraints: Long
): TextLayoutInput = TextLayoutInput(
    text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver,
    Constraints(constraints)
)

fun f(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: TextOverflow): MultiParagraph =
    MultiParagraph(intrinsics, Constraints(constraints), maxLines, overflow)
