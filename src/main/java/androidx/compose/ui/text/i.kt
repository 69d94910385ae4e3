// R8 name of the Paragraph factory as the compose-a copy TextLayoutCache (foundation's MinLinesConstrainer) calls it:
// i.a(text, style, constraints, density, fontFamilyResolver, spanStyles, maxLines, overflow, defaults mask).
package androidx.compose.ui.text

object i {
    fun a(text: String, style: TextStyle, constraints: Long, density: androidx.compose.ui.unit.Density, fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
          spanStyles: List<AnnotatedString.Range<SpanStyle>>?, maxLines: Int, overflow: androidx.compose.ui.text.style.TextOverflow, mask: Int): Paragraph =
        Paragraph(text, style, androidx.compose.ui.unit.Constraints(constraints), density, fontFamilyResolver, spanStyles ?: emptyList(), maxLines = maxLines, overflow = overflow)
}
