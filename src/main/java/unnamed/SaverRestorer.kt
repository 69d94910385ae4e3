/*
 * Rebuilds Compose text objects from saved values and also answers a few fixed grid-span and key
 * callbacks, with the integer kind fixed at construction choosing the branch. invoke switches on
 * kind. Scalar kinds cast o and wrap it directly. List kinds read entries by index, pass each
 * nested entry to the restore function of another saver, and cast the result before building the
 * object. Entries are matched by position only, so a saved list must hold each field at the index
 * read here. A nested entry that counts as absent becomes null: fields followed by !! then throw
 * NullPointerException, and the rest pass null on. Each instance holds only its kind, so calls
 * share no state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package unnamed


import androidx.compose.ui.text.style.LineHeightStyle as TextDecoration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.l
import androidx.compose.ui.text.m
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as ScopeVm
import androidx.compose.ui.text.style.TextMotion as TextMotionValue
import unnamed.uis11.AnnotationType
import unnamed.uis11.BaselineShiftValue
import unnamed.uis11.ColorValue
import unnamed.uis11.DecorationValue
import unnamed.uis11.Flags
import unnamed.uis11.FontStyleValue
import unnamed.uis11.FontSynthesisValue
import unnamed.uis11.FontWeightValue
import unnamed.uis11.Fraction
import unnamed.uis11.GeometricTransform
import unnamed.uis11.HyphensValue
import unnamed.uis11.LineBreakValue
import unnamed.uis11.Linearity
import unnamed.uis11.LinkStyles
import unnamed.uis11.LocaleListValue
import unnamed.uis11.NONE
import unnamed.uis11.NavigationHandler
import unnamed.uis11.ParagraphAlign
import unnamed.uis11.ParagraphAttributes
import unnamed.uis11.ParagraphDirection
import unnamed.uis11.ParagraphIndent
import unnamed.uis11.ShadowValue
import unnamed.uis11.SpanAttributes
import unnamed.uis11.StatusCode
import unnamed.uis11.StringHelpers
import unnamed.uis11.StringValue
import unnamed.uis11.TextStringHolder
import unnamed.uis11.TextUnitValue
import unnamed.uis11.UrlValue
import unnamed.uis11.Variant
import unnamed.uis11.VerbatimTtsValue
import unnamed.uis11.b
import unnamed.uis11.itemSpan
import unnamed.uis11.unmatchedBranch

// Each kind restores one kind of saved value, or builds a fixed result.
class SaverRestorer(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Casts o to the shape the current kind expects and returns the rebuilt object. A wrong shape
     * fails at the cast with ClassCastException, and a null o fails at any non-nullable cast. The
     * when lists kinds 0 to 28 and sends every other kind to the final else, so an unexpected kind
     * is not rejected on its own.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kinds 0, 3, 4, 6, 7, 8, 12, 13, 15 and 16 take a bare scalar and wrap it, with no
            // nested saver involved.
            0 -> return TextStringHolder(o as String)
            1 -> {
                // Layout: index 0 holds the tag string, and index 1 holds the saved link styles,
                // or false or null when there were none.
                val list = o as List<*>
                val tag = list[0] as String
                val stylesValue = list[1]
                // Here false also means absent, so the styles stay null and the Clickable is still
                // built rather than failing.
                val styles = if (stylesValue == false || stylesValue == null) {
                    null
                } else {
                    l.j.restore.invoke(stylesValue) as LinkStyles
                }
                // The third constructor argument is always the literal null, so nothing is
                // restored into that slot.
                return androidx.compose.ui.text.LinkAnnotation.Clickable(tag, styles, null)
            }
            2 -> {
                // Layout: three entries, restored in order through l.D, l.E and l.F and cast to
                // Alignment, Trim and Mode.
                val list = o as List<*>
                // Value-class savers restore a saved false too; only null means "absent".
                val fractionValue = list[0]
                val fractionSaver = l.D
                // Because && binds tighter than ||, this is null when the value is null, or when
                // it is false and the saver is missing. With l.D present, a saved false still
                // reaches restore.
                val fraction = if (fractionValue == false && fractionSaver == null || fractionValue == null) {
                    null
                } else {
                    // The restored value is cast to the expected part, so a saver that returns
                    // another type fails here with ClassCastException.
                    fractionSaver.restore.invoke(fractionValue) as TextDecoration.Alignment
                }
                // All three parts are required: a null at any index makes its !! throw
                // NullPointerException before the constructor runs.
                fraction!!
                val flagsValue = list[1]
                val flagsSaver = l.E
                val flags = if (flagsValue == false && flagsSaver == null || flagsValue == null) {
                    null
                } else {
                    flagsSaver.restore.invoke(flagsValue) as TextDecoration.Trim
                }
                flags!!
                val variantValue = list[2]
                val variantSaver = l.F
                val variant = if (variantValue == false && variantSaver == null || variantValue == null) {
                    null
                } else {
                    variantSaver.restore.invoke(variantValue) as TextDecoration.Mode
                }
                variant!!
                // Arguments are passed in list order, so index n of the saved list feeds
                // constructor parameter n.
                return TextDecoration(fraction, flags, variant)
            }
            // A bare Float cast with no numeric conversion, so a boxed Double or Int here fails
            // with ClassCastException.
            3 -> return TextDecoration.Fraction(o as Float)
            4 -> return TextDecoration.Flags(o as Int)
            5 -> {
                // Layout: [type, value, start, end, tag]. The value sits at index 1, between the
                // type and the range, and the saver that reads it depends on the type.
                val list = o as List<*>
                val type = list[0] as AnnotationType
                val start = list[2] as Int
                val end = list[3] as Int
                val tag = list[4] as String

                // Each typed branch restores index 1 with its own saver and hands the result to
                // AnnotatedString.b with the same start, end and tag. A new annotation type
                // therefore needs its own branch and saver here.
                when (type) {
                    AnnotationType.Paragraph -> {
                        val value = list[1]
                        // Here both false and null count as absent, and the !! that follows turns
                        // that into a NullPointerException, so every annotation must carry its
                        // item.
                        val paragraph = if (value != false && value != null) {
                            l.h.restore.invoke(value) as ParagraphAttributes
                        } else {
                            null
                        }
                        paragraph!!
                        // The range is passed to b as read, and start and end are not compared
                        // with each other here.
                        return AnnotatedString.b(paragraph, start, end, tag)
                    }
                    AnnotationType.Span -> {
                        val value = list[1]
                        val span = if (value != false && value != null) {
                            l.i.restore.invoke(value) as SpanAttributes
                        } else {
                            null
                        }
                        span!!
                        return AnnotatedString.b(span, start, end, tag)
                    }
                    AnnotationType.VerbatimTts -> {
                        val value = list[1]
                        val verbatim = if (value != false && value != null) {
                            l.d.restore.invoke(value) as VerbatimTtsValue
                        } else {
                            null
                        }
                        verbatim!!
                        return AnnotatedString.b(verbatim, start, end, tag)
                    }
                    AnnotationType.Url -> {
                        val value = list[1]
                        val url = if (value != false && value != null) {
                            l.e.restore.invoke(value) as UrlValue
                        } else {
                            null
                        }
                        url!!
                        return AnnotatedString.b(url, start, end, tag)
                    }
                    AnnotationType.Link -> {
                        val value = list[1]
                        val link = if (value != false && value != null) {
                            l.f.restore.invoke(value) as androidx.compose.ui.text.LinkAnnotation.Url
                        } else {
                            null
                        }
                        link!!
                        return AnnotatedString.b(link, start, end, tag)
                    }
                    AnnotationType.Clickable -> {
                        val value = list[1]
                        val clickable = if (value != false && value != null) {
                            l.g.restore.invoke(value) as androidx.compose.ui.text.LinkAnnotation.Clickable
                        } else {
                            null
                        }
                        clickable!!
                        return AnnotatedString.b(clickable, start, end, tag)
                    }
                    AnnotationType.String -> {
                        // The String type keeps its raw text at index 1 with no saver, so anything
                        // other than a String there fails the cast.
                        val text = list[1] as String
                        return AnnotatedString.b(StringValue(text), start, end, tag)
                    }
                    else -> {
                        // Any AnnotationType value not listed above reaches
                        // Errors.unmatchedBranch, and null is returned if that call comes back.
                        Errors.unmatchedBranch()
                        return null
                    }
                }
            }
            6 -> return TextDecoration.Variant(o as Int)
            7 -> return VerbatimTtsValue(o as String)
            8 -> return UrlValue(o as String)
            // Layout: nine entries, index 0 to 8: alignment, direction, line height, indent,
            // platform style, TextDecoration, line break, hyphens, motion. Entries 0, 1, 2, 6 and
            // 7 are required, and the other four may be null.
            9 -> {
                val list = o as List<*>
                val alignValue = list[0]
                val alignSaver = l.s
                val align = if (alignValue == false && alignSaver == null || alignValue == null) {
                    null
                } else {
                    alignSaver.restore.invoke(alignValue) as ParagraphAlign
                }
                align!!
                val directionValue = list[1]
                val directionSaver = l.t
                val direction = if (directionValue == false && directionSaver == null || directionValue == null) {
                    null
                } else {
                    directionSaver.restore.invoke(directionValue) as ParagraphDirection
                }
                direction!!
                val lineHeightValue = list[2]
                // Line height uses the same l.x saver that kind 10 uses for font size and letter
                // spacing, so all three share one saved unit form.
                val unitSaver = l.x
                val lineHeight = if (lineHeightValue == false && unitSaver == null || lineHeightValue == null) {
                    null
                } else {
                    unitSaver.restore.invoke(lineHeightValue) as TextUnitValue
                }
                lineHeight!!
                val indentValue = list[3]
                // Optional fields check only for false or null, with no saver check, and pass null
                // straight to the constructor.
                val indent = if (indentValue == false || indentValue == null) {
                    null
                } else {
                    l.m.restore.invoke(indentValue) as ParagraphIndent
                }
                val platformValue = list[4]
                val platformStyle = if (platformValue == false || platformValue == null) {
                    null
                } else {
                    // Platform style, line break and motion are restored through savers on m
                    // rather than on l.
                    m.a.restore.invoke(platformValue) as androidx.compose.ui.text.k
                }
                val decorationValue = list[5]
                val decoration = if (decorationValue == false || decorationValue == null) {
                    null
                } else {
                    l.C.restore.invoke(decorationValue) as TextDecoration
                }
                val lineBreakValue = list[6]
                val lineBreak = if (lineBreakValue == false || lineBreakValue == null) {
                    null
                } else {
                    m.c.restore.invoke(lineBreakValue) as LineBreakValue
                }
                // Line break is required like the value-class fields, but with no saver check a
                // saved false here also counts as absent and makes the !! throw.
                lineBreak!!
                val hyphensValue = list[7]
                val hyphensSaver = l.u
                val hyphens = if (hyphensValue == false && hyphensSaver == null || hyphensValue == null) {
                    null
                } else {
                    hyphensSaver.restore.invoke(hyphensValue) as HyphensValue
                }
                hyphens!!
                val motionValue = list[8]
                val motion = if (motionValue == false || motionValue == null) {
                    null
                } else {
                    m.d.restore.invoke(motionValue) as TextMotionValue
                }
                return ParagraphAttributes(
                    align,
                    direction,
                    lineHeight,
                    indent,
                    platformStyle,
                    decoration,
                    lineBreak,
                    hyphens,
                    motion,
                )
            }
            10 -> {
                // Layout: at least 14 entries, index 0 to 13. Index 5 is never read, and the sixth
                // constructor argument is always null, so whatever sits at index 5 is dropped.
                val list = o as List<*>
                val colorSaver = l.r
                val colorValue = list[0]
                // Color, font size, letter spacing and background are required: a null at index 0,
                // 1, 7 or 11 throws at its !!. A null at index 2, 3, 4, 8, 9, 10, 12 or 13 just
                // leaves that attribute null.
                val color = if (colorValue == false && colorSaver == null || colorValue == null) {
                    null
                } else {
                    colorSaver.restore.invoke(colorValue) as ColorValue
                }
                color!!
                // The unit saver is fetched once and reused for font size and letter spacing, just
                // as colorSaver serves both color reads.
                val unitSaver = l.x
                val fontSizeValue = list[1]
                val fontSize = if (fontSizeValue == false && unitSaver == null || fontSizeValue == null) {
                    null
                } else {
                    unitSaver.restore.invoke(fontSizeValue) as TextUnitValue
                }
                fontSize!!
                val weightValue = list[2]
                val fontWeight = if (weightValue == false || weightValue == null) {
                    null
                } else {
                    l.n.restore.invoke(weightValue) as FontWeightValue
                }
                val styleValue = list[3]
                val fontStyle = if (styleValue == false || styleValue == null) {
                    null
                } else {
                    l.v.restore.invoke(styleValue) as FontStyleValue
                }
                val synthesisValue = list[4]
                val fontSynthesis = if (synthesisValue == false || synthesisValue == null) {
                    null
                } else {
                    l.w.restore.invoke(synthesisValue) as FontSynthesisValue
                }
                // Font features are read as a plain nullable String with no saver, so a saved
                // false here fails the cast instead of meaning absent.
                val fontFeatures = list[6] as String?
                val spacingValue = list[7]
                val letterSpacing = if (spacingValue == false && unitSaver == null || spacingValue == null) {
                    null
                } else {
                    unitSaver.restore.invoke(spacingValue) as TextUnitValue
                }
                letterSpacing!!
                val shiftValue = list[8]
                val baselineShift = if (shiftValue == false || shiftValue == null) {
                    null
                } else {
                    l.o.restore.invoke(shiftValue) as BaselineShiftValue
                }
                val transformValue = list[9]
                val transform = if (transformValue == false || transformValue == null) {
                    null
                } else {
                    l.l.restore.invoke(transformValue) as GeometricTransform
                }
                val localeValue = list[10]
                val localeList = if (localeValue == false || localeValue == null) {
                    null
                } else {
                    l.A.restore.invoke(localeValue) as LocaleListValue
                }
                val backgroundValue = list[11]
                // Background is restored with colorSaver from index 0, so both colors must be
                // saved in the same form.
                val background = if (backgroundValue == false && colorSaver == null || backgroundValue == null) {
                    null
                } else {
                    colorSaver.restore.invoke(backgroundValue) as ColorValue
                }
                background!!
                val decorationValue = list[12]
                val decoration = if (decorationValue == false || decorationValue == null) {
                    null
                } else {
                    l.k.restore.invoke(decorationValue) as DecorationValue
                }
                val shadowValue = list[13]
                val shadow = if (shadowValue == false || shadowValue == null) {
                    null
                } else {
                    l.q.restore.invoke(shadowValue) as ShadowValue
                }
                return SpanAttributes(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatures,
                    letterSpacing,
                    baselineShift,
                    transform,
                    localeList,
                    background,
                    decoration,
                    shadow,
                )
            }

            11 -> {
                val list = o as List<*>
                // Layout: [enabled, match]. The constructor below takes match first, so the order
                // is swapped when the object is built.
                val enabled = list[0] as Boolean
                val matchValue = list[1]
                val match = if (matchValue == false || matchValue == null) {
                    null
                } else {
                    m.b.restore.invoke(matchValue) as androidx.compose.ui.text.d
                }
                // A false or null match throws here, so this kind always needs a value at index 1.
                match!!
                return androidx.compose.ui.text.k(match, enabled)
            }
            12 -> return androidx.compose.ui.text.d(o as Int)
            13 -> return LineBreakValue(o as Int)
            14 -> {
                val list = o as List<*>
                val linearityValue = list[0]
                // Layout: [linearity, enabled]. Linearity is required and restored through m.e,
                // and enabled is cast directly to Boolean.
                val linearity = if (linearityValue == false || linearityValue == null) {
                    null
                } else {
                    m.e.restore.invoke(linearityValue) as TextMotionValue.Linearity
                }
                linearity!!
                val enabled = list[1] as Boolean
                return TextMotionValue(linearity, enabled)
            }
            15 -> return TextMotionValue.Linearity(o as Int)

            // Kinds 16 and 17 read no list: 16 wraps an Int, and 17 maps a nullable StatusCode to
            // a Boolean, so a null input gives true.
            16 -> return NavigationHandler(o as Int)
            17 -> {
                // True unless a code is given and it is the NONE code.
                val code = o as StatusCode?
                return !(code != null && code.value == StatusCode.NONE)
            }
            // Kinds 18 to 24 and 26 to 28 run the same body: o must be a ScopeVm, and itemSpan(2)
            // is called with it as receiver and its result returned.
            18 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            19 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            20 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            21 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            22 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            23 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            24 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            // Kind 25 takes an Int rather than a ScopeVm and passes it with the prefix to
            // StringHelpers.withPrefix. The final else does the same for every kind below 0 or
            // above 28, so those kinds also require an Int input.
            25 -> with((o as Int)) {
                return StringHelpers.withPrefix(this, "see-all-")
            }
            26 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            27 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            28 -> with((o as ScopeVm)) {
                return itemSpan(2)
            }
            else -> return StringHelpers.withPrefix(o as Int, "see-all-")
        }
    }
}
