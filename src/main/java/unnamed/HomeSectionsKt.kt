@file:JvmName("HomeSectionsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.koin.core.annotation.KoinInternalApi::class)
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer as ActiveComposer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier
import story.tv.drama.reels.core.domain.UserState
import unnamed.HomeSectionLambda as SectionRestartBlock
import unnamed.HomeTabLoadLambda as SelectedTabEffect
import unnamed.HomeTabBridge.currentKoinScope
import unnamed.HomeTabBridge as PagingCollector
import unnamed.HomeTabBridge as PullRefreshLayout
import unnamed.HomeTabBridge as ComposeSupport
import unnamed.HomeTabBridge as ViewStoreProvider
import unnamed.HomeTabBridge as ListStateFactory
import unnamed.HomeTabBridge as BackHandlers
import unnamed.HomeTabInitCoroutine as HomeTabStartEffect
import unnamed.HomeSectionBridge as HomeSectionRenderer
import unnamed.HomeSectionCallback as CallbackAdapter
import unnamed.HomeEmptyItems as EmptyItems
import unnamed.HomeAnimationSpecs as AnimationSpecs
import unnamed.HomeTransitions as Transitions
import unnamed.HomeTransitionData as TransitionData
import unnamed.HomeSectionBridge as FeaturedSectionContent
import unnamed.HomeSectionBridge as DefaultSectionContent
import unnamed.HomeSectionBridge as GenericV2SectionContent
import unnamed.HomeSectionBridge as GenericSectionContent
import unnamed.HomeSectionBridge as TopShowsSection
import unnamed.HomeSectionBridge as VerticalGridTopShowsSection
import unnamed.HomeSectionBridge as VerticalGridCardSection
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

fun renderBanner(
    banner: HomeSection.Banner,
    rl: SectionData?,
    z: Boolean,
    function: (BannerContent?) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(1005989252)
    // Slot k covers bits 3k+1 to 3k+3: banner bits 1-3, rl 4-6, z 7-9, function 10-12. Bit 0 is
    // the force flag. In slot 0, 4 means different and 2 means same, so a changed banner adds 4.
    // For z in slot 2 the values are 256 and 128. The caller's i is ORed in, so bits the caller
    // already set stay set.
    var i1 = (if (si.changedInstance(banner)) 4 else 2) or i or (if (si.changed(z)) 256 else 128)
    // function's slot is compared here only when the caller left bits 10-11 clear. renderSection
    // always fills that slot, so its verdict is kept.
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    // 0x483 picks the force bit and the low bit of the banner, z and function slots. The body is
    // skipped only when this equals 1154 (0x482), which means no force and each of those three
    // slots reads same or static. rl's slot is left out because the body never reads rl.
    if (si.shouldExecute((i1 and 0x483) != 1154, i1 and 1)) {
        val modifier = Modifier
        val bannerContent = banner.bannerContent
        // Only the first BannerContent is drawn. A null or empty list gives null content.
        val content = bannerContent?.firstOrNull()
        // i3 == 2048 means function's slot reads different. Otherwise both adapters come back from
        // their slots unchanged and keep wrapping the function they were first built with.
        val i3 = i1 and 0x1c00
        val i4 = i3 == 2048
        var o = si.rememberedValue()
        if (i4 || o === Composer.Empty) {
            o = CallbackAdapter(function, 14)
            si.updateRememberedValue(o)
        }
        val function1 = o as Function1<Any?, Any?>
        val i5 = i3 == 2048
        var o1 = si.rememberedValue()
        if (i5 || o1 === Composer.Empty) {
            o1 = PairCallbackAdapter(function, 13)
            si.updateRememberedValue(o1)
        }
        // (i1 shr 3) and 0x70 moves z's slot from bits 7-9 down to bits 4-6, the second argument's
        // slot, because z is the second argument here. content is derived in this pass, so its
        // slot stays uncertain.
        HomeSectionRenderer.renderBannerContent(
            content,
            z,
            function1,
            null,
            o1 as Function2<Any?, Any?, Any?>,
            si,
            (i1 shr 3) and 0x70
        )
    } else {
        // Skipping keeps the output and every remembered slot of this group from the previous
        // pass.
        si.skipToGroupEnd()
    }

    // The restart block re-calls the function with the caller's original i, not the merged i1, so
    // the flags are worked out again on restart.
    val rs = si.endRestartGroup()
    if (rs != null) {
        // SectionRestartBlock is shared by the section renderers, and each passes its own last
        // number: banner 4, continue watching 1, top shows 2, GenericV2 3, GenericV3 0, vertical
        // 5, generic 6.
        rs.updateScope(SectionRestartBlock(banner, rl, z, function, i, 4))
    }
}

/**
 * Draws a ContinueWatching section through HomeSectionRenderer.render. It passes a rebuilt section
 * value, a pair-callback adapter and the literal true as the sixth argument.
 */
fun renderContinueWatching(
    watching: HomeSection.ContinueWatching,
    rl: SectionData?,
    z: Boolean, function: (Any?) -> Unit,
    oi: Composer2, i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-1591780164)
    var i1 =
        (if (si.changed(watching)) 4 else 2) or
                i or
                (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    // 0x2493 also includes bit 13, the low bit of a fifth slot that no parameter here fills.
    // renderSection passes 0x6000, which marks that slot static, so calls from there can skip. A
    // caller that leaves bit 13 clear makes the body run on every pass.
    if (si.shouldExecute((i1 and 0x2493) != 9362, i1 and 1)) {
        val modifier = Modifier
        // Only id and config of watching reach the renderer. The copy is a new object on every
        // pass.
        val continueWatching = HomeSection.ContinueWatching(
            watching.id,
            watching.config
        )

        // The adapter is rebuilt only when function's slot reads different. Otherwise the stored
        // one is reused.
        val z1 = (i1 and 0x1c00) == 2048
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = PairCallbackAdapter(function, 10)
            si.updateRememberedValue(o)
        }

        // (i1 and 0x1ff0) forwards the rl, z and function slots and drops slot 1, since the
        // section passed on is the fresh copy. 0x30000 puts 0b011 (static) in bits 16-18, the slot
        // of the literal true.
        HomeSectionRenderer.render(
            continueWatching,
            rl,
            z,
            function,
            null,
            true,
            o as Function2<Any?, Any?, Any?>,
            si,
            (i1 and 0x1ff0) or 0x30000,
            16
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(watching, rl, z, function, i, 1))
    }
}

/**
 * Draws the featured section after reordering its items. A load effect and a selection effect
 * share a remembered id state. The item list is rebuilt from that id and the deferred show before
 * it is handed to FeaturedSectionContent.render.
 */
fun renderFeatured(
    featured: HomeSection.Featured,
    rl: SectionData?,
    z: Boolean,
    function: (Any?) -> Unit,
    model: HomeTabViewModel,
    oi: Composer2,
    i: Int
) {
    var rl1 = rl
    val si = oi as ActiveComposer
    si.startRestartGroup(2110113812)
    var i1 =
        (if (si.changed(featured)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    // model's slot (bits 13-15) is compared only when the caller left it uncertain. renderSection
    // fills it by shifting its own sixth slot down.
    val i2 = if ((i and 0x6000) == 0) i1 or (if (si.changedInstance(model)) 16384 else 8192) else i1
    // The mask checks the force bit plus five slots: featured, rl, z, function and model.
    if (si.shouldExecute((i2 and 0x2493) != 9362, i2 and 1)) {
        val modifier = Modifier

        // Reads of uaa1.value below tie this group to the view model's state, so a new state
        // restarts it.
        val uaa1 = HomeComposeCalls.collectAsState(model.state, si)

        val empty = Composer.Empty
        var o = si.rememberedValue()
        if (o === empty) {
            // Holds the selected show id as String?. It starts null, is stored once per group, is
            // handed to both effects below, and is read by the reorder step.
            o = mutableStateOf<Any?>(null)
            si.updateRememberedValue(o)
        }
        val tr = o as MutableState<Any?>

        val a1 = Unit
        // The load effect is rebuilt when model's instance changes, and Unit is passed as its key.
        val i3 = si.changedInstance(model)
        var o1 = si.rememberedValue()
        if (i3 || o1 === empty) {
            o1 = LoadFeaturedShowEffect(model, tr, null)
            si.updateRememberedValue(o1)
        }
        HomeComposeCalls.launchedEffect(si, a1, o1 as Function2<Any?, Any?, Any?>)

        val b1 = z
        val i4 = i2 and 0x380
        // The selection effect is rebuilt when z's slot reads different, rl's instance changed or
        // function's slot reads different. z is passed as its key.
        val z1 = (i4 == 256) or si.changedInstance(rl)
        val i5 = i2 and 0x1c00
        val z2 = z1 or (i5 == 2048)
        var o2 = si.rememberedValue()
        if (z2 || o2 === empty) {
            o2 = FeaturedSelectionEffect(z, rl, tr, function, null)
            si.updateRememberedValue(o2)
        }
        val uaa2 = tr
        HomeComposeCalls.launchedEffect(si, b1, o2 as Function2<Any?, Any?, Any?>)

        val list = rl?.items
        val y = (uaa1.value as ViewEffect).deferredShow
        val value = uaa2.value as String?
        val z3 = si.changed(list) or si.changed(y) or si.changed(value)
        // The reorder result lives in this slot. It is recomputed only when the item list, the
        // deferred show or the selected id differs from the last pass. A change to z or to rl's
        // other fields alone returns the stored SectionData.
        var o3 = si.rememberedValue()
        if (z3 || o3 === empty) {
            // Appends the deferred show, or moves the selected show to the front
            if (!z) {
                // Nothing changes when z is true, the id is null or blank, or rl has no items. rl1
                // then still holds rl, and that is what gets stored.
                val value1 = uaa2.value as String?
                if (value1 != null && !value1.isBlank()) {
                    val b2 = rl?.items
                    if (rl != null && b2 != null && !b2.isEmpty()) {
                        // A deferred show takes precedence over the selection and is appended at
                        // the end, so items [A, B] with deferred D become [A, B, D]. The selected
                        // id is then not used.
                        if ((uaa1.value as ViewEffect).deferredShow != null) {
                            val y1 = (uaa1.value as ViewEffect).deferredShow
                            if (y1 != null) {
                                val list2 = rl.items + listOf(y1)
                                rl1 = rl.copy(items = list2)
                            } else {
                                rl1 = null
                            }
                        } else {
                            // indexOfFirst returns -1 when no item matches and 0 when the match is
                            // already first, and both leave the list as it is. For [A, B, C] with
                            // C selected, i7 is 2 and the swap gives [C, B, A]: the old first item
                            // takes C's place.
                            val i7 = rl.items.indexOfFirst { it.id == uaa2.value as String? }
                            if (i7 > 0) {
                                val list1 = rl.items.toMutableList()
                                val first = list1[0]
                                list1[0] = list1[i7]
                                list1[i7] = first
                                rl1 = rl.copy(items = list1)
                            }
                        }
                    }
                }
            }
            // The value is stored even when no branch changed it, so later passes with the same
            // keys get rl back.
            si.updateRememberedValue(rl1)
            o3 = rl1
        }
        val rl2 = o3 as SectionData?

        val i7 = i5 == 2048
        var o4 = si.rememberedValue()
        if (i7 || o4 === Composer.Empty) {
            // Both adapters for the featured content are rebuilt only when function's slot reads
            // different.
            o4 = CallbackAdapter(function, 13)
            si.updateRememberedValue(o4)
        }
        val function1 = o4 as Function1<Any?, Any?>

        val i8 = i5 == 2048
        var o5 = si.rememberedValue()
        if (i8 || o5 === Composer.Empty) {
            o5 = PairCallbackAdapter(function, 8)
            si.updateRememberedValue(o5)
        }

        // Only featured's slot and z's slot are forwarded, because rl2 and function1 may be new
        // objects. 0x30000000 marks the tenth argument, "featured", static. In the second flag
        // word 384 marks the thirteenth, "feature_section", static. 1392 sets bits 4, 5, 6, 8 and
        // 10, the zero-based positions of the null and false literals.
        FeaturedSectionContent.render(
            featured,
            rl2,
            z,
            function1,
            null,
            false,
            null,
            o5 as Function2<Any?, Any?, Any?>,
            false,
            "featured",
            false,
            model.heartbeatManager,
            "feature_section",
            model.customPlayer,
            si,
            0x30000000 or (i2 and 0xe) or i4,
            384,
            1392
        )
        val modifier1 = Modifier
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        // The restart block captures model as well, since this renderer takes one more argument
        // than the others.
        rs.updateScope(FeaturedRestartBlock(featured, rl, z, function, model, i))
    }
}

/**
 * Passes generic and rl straight on, unlike the continue-watching and top-shows renderers, which
 * rebuild the section first.
 */
fun renderGeneric(
    generic: HomeSection.Generic,
    rl: SectionData?,
    z: Boolean,
    function: (Any?) -> Unit,
    oi: Composer2, i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-522401854)
    var i1 =
        (if (si.changed(generic)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x2493) != 9362, i1 and 1)) {
        val modifier = Modifier

        val z1 = (i1 and 0x1c00) == 2048
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = PairCallbackAdapter(function, 16)
            si.updateRememberedValue(o)
        }

        // (i1 and 0x1ffe) forwards slots 1-4 including generic's own, because the same object is
        // passed on. 0x30000 marks the literal true static.
        DefaultSectionContent.render(
            generic,
            rl,
            z,
            function,
            null,
            true,
            o as Function2<Any?, Any?, Any?>,
            si,
            (i1 and 0x1ffe) or 0x30000,
            16
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(generic, rl, z, function, i, 6))
    }
}

/**
 * Forwards a GenericV2 section to its content renderer. The mask 0x493 covers only the four
 * parameter slots, so no extra bit is needed from the caller to skip.
 */
fun renderGenericV2(
    v: HomeSection.GenericV2,
    rl: SectionData?,
    z: Boolean,
    function: (Any?) -> Unit,
    oi: Composer2, i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(873212894)
    var i1 =
        (if (si.changed(v)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
        val modifier = Modifier

        val z1 = (i1 and 0x1c00) == 2048
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = PairCallbackAdapter(function, 12)
            si.updateRememberedValue(o)
        }

        // i1 and 0x1ffe forwards the section, rl, z and function slots unchanged.
        GenericV2SectionContent.render(v, rl, z, function, null, o as Function2<Any?, Any?, Any?>, si, i1 and 0x1ffe)
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(v, rl, z, function, i, 3))
    }
}

/**
 * Same shape as renderGenericV2, but it targets GenericSectionContent.render and builds
 * PairCallbackAdapter number 9.
 */
fun renderGenericV3(
    v: HomeSection.GenericV3,
    rl: SectionData?,
    z: Boolean,
    function: (Any?) -> Unit,
    oi: Composer2, i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-879260256)
    var i1 =
        (if (si.changed(v)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
        val modifier = Modifier

        val z1 = (i1 and 0x1c00) == 2048
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = PairCallbackAdapter(function, 9)
            si.updateRememberedValue(o)
        }

        GenericSectionContent.render(v, rl, z, function, null, o as Function2<Any?, Any?, Any?>, si, i1 and 0x1ffe)
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(v, rl, z, function, i, 0))
    }
}

/**
 * Starts an impression effect for every section that is not a banner, then hands the section to
 * exactly one renderer by subtype. AllDrama and AllDramaMixed draw nothing here.
 */
fun renderSection(
    section: HomeSection,
    rl: SectionData?,
    z: Boolean, i: Int,
    function: (Any?) -> Unit,
    model: HomeTabViewModel,
    tk: ViewEffect,
    oi: Composer2,
    i1: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-924677048)
    // Six slots are filled unconditionally: section, rl, z, the index i, function and model. tk
    // has no slot and does not decide skipping.
    val i2 =
        i1 or (if (si.changed(section)) 4 else 2) or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128) or
                (if (si.changed(i)) 2048 else 1024) or
                (if (si.changedInstance(function)) 16384 else 8192) or
                (if (si.changedInstance(model)) 131072 else 65536)
    // 0x12493 is the force bit plus the low bit of all six slots. 74898 is 0x12492, the value when
    // every slot reads same or static.
    if (si.shouldExecute((0x12493 and i2) != 74898, i2 and 1)) {
        val modifier = Modifier

        val z1 = section is HomeSection.Banner
        // Each branch opens a replace group with its own key, so a section that changes type drops
        // the other branch's slots rather than misreading them.
        if (z1) {
            si.startReplaceGroup(866656729)
            si.endReplaceGroup()
        } else {
            si.startReplaceGroup(866732183)
            val sectionId = section.config.sectionId
            val integer: Int? = i
            // (i2 and 0xe) == 4 means section's slot reads different, and (i2 and 0xe000) == 16384
            // means function's does. sectionId and the index i are passed as the effect's keys.
            val i4 = ((i2 and 0xe) == 4) or ((i2 and 0xe000) == 16384)
            var o = si.rememberedValue()
            if (i4 || o === Composer.Empty) {
                o = SectionImpressionEffect(section, function, null)
                si.updateRememberedValue(o)
            }
            HomeComposeCalls.launchedEffectTwoKeys(sectionId, integer, o as Function2<Any?, Any?, Any?>, si)
            si.endReplaceGroup()
        }
        if (z1) {
            si.startReplaceGroup(867012206)
            // The index i holds slot 4 here but is not a callee parameter. So (i2 shr 3) and
            // 0x1c00 moves function's slot from bits 13-15 down to bits 10-12, and i2 and 0x3fe
            // keeps the section, rl and z slots.
            renderBanner(
                section as HomeSection.Banner,
                rl,
                z,
                function,
                si,
                ((i2 shr 3) and 0x1c00) or (i2 and 0x3fe)
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.Featured) {
            si.startReplaceGroup(867252983)
            val i4 = i2 shr 3
            // The shifted copy also moves model's slot from bits 16-18 to bits 13-15, via 0xe000,
            // the callee's fifth slot.
            renderFeatured(
                section,
                rl,
                z,
                function,
                model,
                si,
                (i4 and 0xe000) or ((i2 and 0x3fe) or (i4 and 0x1c00))
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.TopShows) {
            si.startReplaceGroup(867546181)
            // 0x6000 marks the callee's fifth slot static, which its 0x2493 skip mask needs. The
            // continue-watching and generic calls below do the same.
            renderTopShows(
                section,
                rl,
                z,
                function,
                si,
                (i2 and 0xe) or 0x6000 or (i2 and 0x70) or (i2 and 0x380) or ((i2 shr 3) and 0x1c00)
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.ContinueWatching) {
            si.startReplaceGroup(867834078)
            renderContinueWatching(
                section,
                rl,
                z,
                function,
                si,
                (i2 and 0xe) or 0x6000 or (i2 and 0x70) or (i2 and 0x380) or ((i2 shr 3) and 0x1c00)
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.Generic) {
            si.startReplaceGroup(868119526)
            renderGeneric(
                section,
                rl,
                z,
                function,
                si,
                (i2 and 0xe) or 0x6000 or (i2 and 0x70) or (i2 and 0x380) or ((i2 shr 3) and 0x1c00)
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.GenericV2) {
            si.startReplaceGroup(868398154)
            // The GenericV2, GenericV3 and vertical renderers check only four slots, so no 0x6000
            // is added for them.
            renderGenericV2(
                section,
                rl,
                z,
                function,
                si,
                (i2 and 0x3fe) or ((i2 shr 3) and 0x1c00)
            )
            si.endReplaceGroup()
        } else if (section is HomeSection.GenericV3) {
            si.startReplaceGroup(868642186)
            renderGenericV3(
                section,
                rl,
                z,
                function,
                si,
                (i2 and 0x3fe) or ((i2 shr 3) and 0x1c00)
            )
            si.endReplaceGroup()
        } else if ((section is HomeSection.VerticalGridTopShows) || (section is HomeSection.Vertical3GridCard) || (section is HomeSection.Vertical3GridCardx2)) {
            si.startReplaceGroup(868982535)
            renderVerticalSection(
                section,
                rl,
                z,
                function,
                si,
                ((i2 shr 3) and 0x1c00) or (i2 and 0x3fe)
            )
            si.endReplaceGroup()
        } else if ((section is HomeSection.AllDrama) || (section is HomeSection.AllDramaMixed)) {
            // renderHomeTab removes these kinds from the list it builds. If one still arrives
            // here, only an empty group is emitted.
            si.startReplaceGroup(869261845)
            si.endReplaceGroup()
        } else {
            si.startReplaceGroup(443610725)
            si.endReplaceGroup()
            // Any HomeSection subtype not tested above goes to Branches.noMatch().
            Branches.noMatch()
            return
        }
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        // The restart block carries tk and the caller's original i1.
        rs.updateScope(SectionRenderRestartBlock(section, rl, z, i, function, model, tk, i1))
    }
}

/**
 * Builds the home tab feed. It splits tk.sections into the AllDrama kinds and the rest, collects
 * up to three paging flows, keeps remembered state alive across passes, starts scroll, permission,
 * start-up and overlay effects, and draws everything inside PullRefreshLayout.layout.
 */
fun renderHomeTab(
    tk: ViewEffect,
    function: (Any?) -> Unit,
    xk1: ViewModifier,
    to: LazyListState,
    model: HomeTabViewModel,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-1889976744)
    // Unlike the section renderers, each slot is compared only when the caller left it uncertain.
    // renderHomeParent forwards only xk1's slot (0x380), so tk, function, to and model are
    // compared here.
    var i1 = if ((i and 6) == 0) (if (si.changedInstance(tk)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (si.changed(xk1)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changed(to)) 2048 else 1024)
    }
    val i2 = if ((i and 0x6000) == 0) i1 or (if (si.changedInstance(model)) 16384 else 8192) else i1
    if (si.shouldExecute((i2 and 0x2493) != 9362, i2 and 1)) {
        val modifier = Modifier

        val k = tk.sections
        // firstOrNull keeps only the first section of each kind. The loop below still drops every
        // AllDrama and AllDramaMixed entry from list.
        val allDrama = k.firstOrNull { it is HomeSection.AllDrama }
        val allDramaMixed = k.firstOrNull { it is HomeSection.AllDramaMixed }

        val list = ArrayList<HomeSection>()
        for (o2 in k) {
            if (!(o2 is HomeSection.AllDrama) && !(o2 is HomeSection.AllDramaMixed)) {
                list.add(o2)
            }
        }

        val allDramaFlow = tk.allDramaFlow
        // The group key differs between the null and non-null case. A flow that appears or
        // disappears therefore does not shift the remembered slots that follow.
        val cp = if (allDramaFlow == null) {
            si.startReplaceGroup(-1570360753)
            si.endReplaceGroup()
            null
        } else {
            si.startReplaceGroup(503532530)
            // The collected items go to the content lambda: cp from allDramaFlow, cp1 from
            // allDramaMixedFlow, cp2 from secondaryFlow.
            val items = PagingCollector.collect(allDramaFlow, si)
            si.endReplaceGroup()
            items
        }

        val allDramaMixedFlow = tk.allDramaMixedFlow
        val cp1 = if (allDramaMixedFlow == null) {
            si.startReplaceGroup(-1570268497)
            si.endReplaceGroup()
            null
        } else {
            si.startReplaceGroup(503535506)
            val items = PagingCollector.collect(allDramaMixedFlow, si)
            si.endReplaceGroup()
            items
        }

        val secondaryFlow = tk.secondaryFlow
        val cp2 = if (secondaryFlow == null) {
            si.startReplaceGroup(-1570186161)
            si.endReplaceGroup()
            null
        } else {
            si.startReplaceGroup(503538162)
            val items = PagingCollector.collect(secondaryFlow, si)
            si.endReplaceGroup()
            items
        }

        val mk = PullRefreshLayout.rememberState(si)
        val empty = Composer.Empty

        // Both sets are created once for this group and never replaced, so their identity survives
        // recomposition. The content lambda receives set1 and set.
        var o3 = si.rememberedValue()
        if (o3 === empty) {
            o3 = LinkedHashSet<Any?>()
            si.updateRememberedValue(o3)
        }
        val set = o3 as MutableSet<Any?>

        var o4 = si.rememberedValue()
        if (o4 === empty) {
            o4 = LinkedHashSet<Any?>()
            si.updateRememberedValue(o4)
        }
        val set1 = o4 as MutableSet<Any?>

        var o5 = si.rememberedValue()
        if (o5 === empty) {
            // tr starts as EmptyItems.instance, and in this function only ListScrollEffect
            // receives it.
            o5 = mutableStateOf<Any?>(EmptyItems.instance)
            si.updateRememberedValue(o5)
        }
        val tr = o5 as MutableState<Any?>

        val permissionsModel = ViewOwnerRegistry.getPermissionsViewModel(si)
        val notificationPermissionState = permissionsModel.notificationPermissionState

        var o6 = si.rememberedValue()
        if (o6 === empty) {
            // Created once, so changedInstance(g) below only reads different on the first pass.
            o6 = SectionScrollHelper()
            si.updateRememberedValue(o6)
        }
        val g = o6 as SectionScrollHelper

        val i3 = i2 and 0x1c00
        // i3 == 2048 means to's slot (bits 10-12) reads different. The effect is rebuilt on that
        // or on a change to allDramaMixed, and to, g and allDramaMixed are its keys.
        val z = (i3 == 2048) or si.changedInstance(g) or si.changed(allDramaMixed)
        var o7 = si.rememberedValue()
        if (z || o7 === empty) {
            o7 = AllDramaScrollEffect(to, g, allDramaMixed, null)
            si.updateRememberedValue(o7)
        }
        HomeComposeCalls.launchedEffectThreeKeys(to, g, allDramaMixed, o7 as Function2<Any?, Any?, Any?>, si)

        var o8 = si.rememberedValue()
        if (o8 === empty) {
            // tr1 starts false, and only PermissionRequestEffect receives it.
            o8 = mutableStateOf<Any?>(false)
            si.updateRememberedValue(o8)
        }
        val tr1 = o8 as MutableState<Any?>

        // The permission state is compared by ordinal. i4 == 32 means function's slot reads
        // different.
        val z1 = si.changed(notificationPermissionState.ordinal) or si.changedInstance(model) or si.changedInstance(tk)
        val i4 = i2 and 0x70
        val z2 = (i4 == 32) or z1
        var o9 = si.rememberedValue()
        if (z2 || o9 === empty) {
            o9 = NotificationPermissionEffect(notificationPermissionState, model, tk, function, null)
            si.updateRememberedValue(o9)
        }
        HomeComposeCalls.launchedEffect(si, notificationPermissionState, o9 as Function2<Any?, Any?, Any?>)

        val a1 = Unit
        // This one is also rebuilt when the permissions view model instance changes, and Unit is
        // passed as its key.
        val z3 = si.changed(notificationPermissionState.ordinal) or si.changedInstance(permissionsModel) or
                (i4 == 32) or si.changedInstance(tk)
        var o10 = si.rememberedValue()
        if (z3 || o10 === empty) {
            o10 = PermissionRequestEffect(notificationPermissionState, permissionsModel, tr1, function, tk, null)
            si.updateRememberedValue(o10)
        }
        HomeComposeCalls.launchedEffect(si, a1, o10 as Function2<Any?, Any?, Any?>)

        // Rebuilt when to's or function's slot reads different. to is the key.
        val i5 = (i3 == 2048) or (i4 == 32)
        var o12 = si.rememberedValue()
        if (i5 || o12 === empty) {
            o12 = ListScrollEffect(to, function, tr, null)
            si.updateRememberedValue(o12)
        }
        HomeComposeCalls.launchedEffect(si, to, o12 as Function2<Any?, Any?, Any?>)

        val i6 = si.changedInstance(model)
        var o13 = si.rememberedValue()
        if (i6 || o13 === empty) {
            // Rebuilt when model's instance changes. Unit is the key.
            o13 = HomeTabStartEffect(model, null)
            si.updateRememberedValue(o13)
        }
        HomeComposeCalls.launchedEffect(si, a1, o13 as Function2<Any?, Any?, Any?>)

        val b1: Boolean? = tk.firstOverlayVisible
        val b2: Boolean? = tk.secondOverlayVisible
        // Both overlay effects are rebuilt when tk's instance changes or to's slot reads
        // different. The first is keyed on the first two visibility flags, the second on the third
        // flag.
        val z4 = si.changedInstance(tk) or (i3 == 2048)
        var o14 = si.rememberedValue()
        if (z4 || o14 === empty) {
            o14 = OverlayScrollEffect(tk, to, null)
            si.updateRememberedValue(o14)
        }
        HomeComposeCalls.launchedEffectTwoKeys(b1, b2, o14 as Function2<Any?, Any?, Any?>, si)

        val b3: Boolean? = tk.thirdOverlayVisible
        val z5 = si.changedInstance(tk) or (i3 == 2048)
        var o15 = si.rememberedValue()
        if (z5 || o15 === empty) {
            o15 = ThirdOverlayScrollEffect(tk, to, null)
            si.updateRememberedValue(o15)
        }
        HomeComposeCalls.launchedEffect(si, b3, o15 as Function2<Any?, Any?, Any?>)

        val b4 = tk.isRefreshing
        val i7 = i4 == 32
        var o16 = si.rememberedValue()
        if (i7 || o16 === empty) {
            // The refresh action is rebuilt only when function's slot reads different, so it
            // always wraps the current function.
            o16 = RefreshCallback(function, 15)
            si.updateRememberedValue(o16)
        }
        val function1 = o16 as Function0<Unit>

        // The indicator lambda is built with RefreshIndicatorContent over mk and tk.
        val je = ComposeSupport.composableLambda(-1057534415, RefreshIndicatorContent(6, mk, tk), si)
        // 0x380 forwards xk1's slot. je and the content lambda are new each pass and read tk, so
        // their slots stay uncertain and the box compares them.
        PullRefreshLayout.layout(
            b4,
            function1,
            xk1,
            mk,
            null,
            je,
            ComposeSupport.composableLambda(
                -1625506638,
                RenderHomeTabBlock(xk1, tk, function, to, cp2, set1, list, model, allDrama, cp, set, allDramaMixed, cp1, g),
                si
            ),
            si,
            i2 and 0x380
        )

        // The LifecycleOwner comes from the composition local. The effect below is rebuilt when it
        // or the permissions view model changes, and ns is passed as its key.
        val ns = si.consume(LifecycleOwnerLocals.current) as LifecycleOwner2
        val z6 = si.changedInstance(permissionsModel) or si.changedInstance(ns)
        var o17 = si.rememberedValue()
        if (z6 || o17 === empty) {
            o17 = PermissionsLifecycleEffect(ns, permissionsModel, 1)
            si.updateRememberedValue(o17)
        }
        HomeComposeCalls.disposableEffect(ns, o17 as Function1<Any?, Any?>, si)
        val modifier1 = Modifier
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        // The restart block re-calls renderHomeTab with the original arguments and i.
        rs.updateScope(HomeTabRestartBlock(tk, function, xk1, to, model, i, 6))
    }
}

/**
 * Hosts the home tab. It resolves HomeTabViewModel, decides which list state scrolls the feed,
 * installs the tab, back, dispose, lifecycle, binding and refresh effects, shows the header card
 * for the listed user states, then calls renderHomeTab and observeNavigation.
 */
fun renderHomeParent(
    model: HomeParentViewModel,
    dv: NavigationHandle,
    xk1: ViewModifier,
    to: LazyListState,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-1814955306)
    // Four slots (model, dv, xk1, to) are compared only when the caller left them uncertain.
    var i1 = if ((i and 6) == 0) (if (si.changedInstance(model)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (si.changedInstance(dv)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (si.changed(xk1)) 256 else 128)
    }
    var to1 = to
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changed(to)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
        val modifier = Modifier

        val uaa1 = HomeComposeCalls.collectAsState(model.state, si)
        val storeOwner = ViewStoreProvider.current(si)
        // Without a ViewModelStoreOwner in the composition, ErrorReporter.fail receives the
        // message and the function returns before resolving the tab model.
        if (storeOwner == null) {
            ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val b = defaultExtras(storeOwner)
        val scope = currentKoinScope(si, 0)
        // The tab view model is resolved through Koin into storeOwner's viewModelStore, so it is
        // held by that store rather than by this group.
        val tabModel = resolveViewModel(
            HomeTabViewModel::class,
            storeOwner.viewModelStore,
            null,
            b,
            null,
            scope,
            null
        ) as HomeTabViewModel

        val tr = HomeComposeCalls.collectAsState(tabModel.state, si)
        val ns = si.consume(LifecycleOwnerLocals.current) as LifecycleOwner2
        // A second list state owned by this group, used for every tab except the first.
        val to2 = ListStateFactory.rememberListState(0, 3, si)

        val j = (tr.value as ViewEffect).selectedTab
        val s = j?.id
        val firstTab = (tr.value as ViewEffect).tabs.firstOrNull()
        // When there is no selected tab and no tabs, both ids are null and areEqual is true, so
        // the caller's to is kept.
        val areEqual = s == firstTab?.id
        // Any tab but the first one scrolls its own list
        if (!areEqual) {
            to1 = to2
        }

        val j1 = (tr.value as ViewEffect).selectedTab
        val s1 = j1?.id
        // The effect captures both list states and areEqual, so a change to any of them or to
        // tabModel rebuilds it. The selected tab id is its key.
        val z1 = si.changedInstance(tabModel) or si.changed(to1) or si.changed(areEqual) or si.changed(to2)
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = SelectedTabEffect(tabModel, to1, areEqual, to2, null)
            si.updateRememberedValue(o)
        }
        HomeComposeCalls.launchedEffect(si, s1, o as Function2<Any?, Any?, Any?>)

        val j2 = (tr.value as ViewEffect).selectedTab
        val s2 = j2?.id
        val firstTab2 = (tr.value as ViewEffect).tabs.firstOrNull()
        // Back handling is enabled only when the selected tab is not the first. With tabs [A, B]
        // and B selected, z3 is true and back runs ActionBlock 11 over tr and tabModel.
        val z3 = s2 != firstTab2?.id
        val z4 = si.changed(tr) or si.changedInstance(tabModel)
        var o1 = si.rememberedValue()
        if (z4 || o1 === Composer.Empty) {
            o1 = ActionBlock(11, tr, tabModel)
            si.updateRememberedValue(o1)
        }
        BackHandlers.backHandler(z3, o1 as Function0<Unit>, si, 0)

        val a1 = Unit
        val i2 = si.changedInstance(tabModel)
        var o2 = si.rememberedValue()
        if (i2 || o2 === Composer.Empty) {
            // Rebuilt when tabModel changes, and Unit is passed as its key.
            o2 = TabDisposeEffect(tabModel, 0)
            si.updateRememberedValue(o2)
        }
        HomeComposeCalls.disposableEffect(a1, o2 as Function1<Any?, Any?>, si)

        val i3 = si.changedInstance(ns)
        var o3 = si.rememberedValue()
        if (i3 || o3 === Composer.Empty) {
            // Rebuilt when the LifecycleOwner changes, which is also its key.
            o3 = HomeLifecycleEffect(ns, 1)
            si.updateRememberedValue(o3)
        }
        HomeComposeCalls.disposableEffect(ns, o3 as Function1<Any?, Any?>, si)

        // HomeTabState has no field for the parent's isActive flag, so the tab state is passed on as it is.
        val tk = tr.value as ViewEffect
        // The event callback is rebuilt when either view model changes or tr changes. It serves
        // both the header card and renderHomeTab.
        val z5 = si.changedInstance(tabModel) or si.changedInstance(model) or si.changed(tr)
        var o4 = si.rememberedValue()
        if (z5 || o4 === Composer.Empty) {
            o4 = RenderHomeParentBlock(tabModel, model, tr, 14)
            si.updateRememberedValue(o4)
        }
        // The cast only types o4 for the calls below.
        o4 as (Any?) -> Unit
        // The header card (logo, trial/renew button, search) above the feed (the caller's column), for the user states it draws.
        (uaa1.value as NavState).userState.takeIf { it in listOf(UserState.UNDEFINED, UserState.PREMIUM_ACTIVE, UserState.PAUSED, UserState.TRIAL_ELIGIBLE, UserState.PREMIUM_MANDATE_CANCELED, UserState.NON_PREMIUM) }
            ?.let { PremiumStatusCard.show(it, { o4(FreeTrial("home")) }, { o4(FreeTrial("home")) }, { o4(TopBarIconClick) }, { o4(OnSearchClick("home")) }, tk.searchEnabled == 1, si, 0) }
        // Only xk1's slot is forwarded, and renderHomeTab compares the rest. to1 is the caller's
        // state on the first tab and to2 elsewhere, so the feed and observeNavigation both follow
        // the selected tab's list.
        renderHomeTab(tk, o4, xk1, to1, tabModel, si, i1 and 0x380)
        // i1 and 0x70 is dv's slot, which is also observeNavigation's second slot.
        observeNavigation(tabModel, dv, to1, si, i1 and 0x70)

        val z6 = si.changedInstance(model) or si.changedInstance(tabModel)
        var o5 = si.rememberedValue()
        if (z6 || o5 === Composer.Empty) {
            // Rebuilt when either view model changes. Unit is the key.
            o5 = ParentBindingEffect(model, tabModel, null)
            si.updateRememberedValue(o5)
        }
        HomeComposeCalls.launchedEffect(si, a1, o5 as Function2<Any?, Any?, Any?>)

        // The refresh effect is keyed on refreshTrigger and rebuilt when the parent state holder
        // or tabModel changes.
        val b1 = (uaa1.value as NavState).refreshTrigger
        val z7 = si.changed(uaa1) or si.changedInstance(tabModel)
        var o6 = si.rememberedValue()
        if (z7 || o6 === Composer.Empty) {
            o6 = ParentRefreshEffect(tabModel, uaa1, null)
            si.updateRememberedValue(o6)
        }
        HomeComposeCalls.launchedEffect(si, b1, o6 as Function2<Any?, Any?, Any?>)
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        // The restart block passes the caller's to, not to1, so the choice of list state is made
        // again on restart.
        rs.updateScope(ParentRestartBlock(i, 7, model, dv, xk1, to))
    }
}

/**
 * Shows the tab row through animatedVisibility only while list has entries. 196608 (0x30000) marks
 * the sixth argument, the content lambda, static, and 30 sets bits 1-4, the four null positions.
 */
fun renderTabRow(
    list: List<TabItem>,
    z: TabItem,
    function: (TabItem) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(1206572855)
    val i1 =
        (if (si.changedInstance(list)) 4 else 2) or i or (if (si.changed(z)) 32 else 16) or
                (if (si.changedInstance(function)) 256 else 128)
    // The mask covers the force bit and the list, z and function slots.
    if (si.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
        val modifier = Modifier

        HomeComposeCalls.animatedVisibility(
            !list.isEmpty(), null, null, null, null,
            ComposeSupport.composableLambda(879934303, TabRowBlock(z, list, function, 4), si), si, 196608, 30
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(TabRowRestartBlock(list, z, function, i, 11))
    }
}

/**
 * Draws a TopShows section like renderContinueWatching does. It rebuilds the section from id and
 * config and forwards the rl, z and function slots to TopShowsSectionKt.TopShowsSection.
 */
fun renderTopShows(
    shows: HomeSection.TopShows,
    rl: SectionData?,
    z: Boolean, function: (Any?) -> Unit,
    oi: Composer2, i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(169224010)
    var i1 =
        (if (si.changed(shows)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x2493) != 9362, i1 and 1)) {
        val modifier = Modifier

        // A new object on every pass, which is why slot 1 is not forwarded below.
        val topShows = HomeSection.TopShows(shows.id, shows.config)

        val z1 = (i1 and 0x1c00) == 2048
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = PairCallbackAdapter(function, 11)
            si.updateRememberedValue(o)
        }

        TopShowsSectionKt.TopShowsSection(
            topShows, rl, z, function, null, true, o as Function2<Any?, Any?, Any?>, si,
            (i1 and 0x1ff0) or 0x30000, 16
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(shows, rl, z, function, i, 2))
    }
}

/**
 * Sends VerticalGridTopShows to its own section with two extra callbacks built from function and
 * section. Vertical3GridCard and Vertical3GridCardx2 share VerticalGridCardSection. Any other
 * subtype draws nothing.
 */
fun renderVerticalSection(
    section: HomeSection,
    rl: SectionData?,
    z: Boolean,
    function: (Any?) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-1619783212)
    var i1 =
        (if (si.changed(section)) 4 else 2) or i or (if (si.changedInstance(rl)) 32 else 16) or
                (if (si.changed(z)) 256 else 128)
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (si.changedInstance(function)) 2048 else 1024)
    }
    if (si.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
        val modifier = Modifier
        if (section is HomeSection.VerticalGridTopShows) {
            si.startReplaceGroup(-1003814976)
            val shows = section
            val i3 = i1 and 0x1c00
            val i4 = i1 and 0xe

            // The item and action callbacks capture section as well as function, so either slot
            // reading different rebuilds them.
            val i5 = (i3 == 2048) or (i4 == 4)
            var o = si.rememberedValue()
            if (i5 || o === Composer.Empty) {
                o = SectionItemCallback(4, function, section)
                si.updateRememberedValue(o)
            }
            val function1 = o as Function1<Any?, Any?>

            val i6 = (i4 == 4) or (i3 == 2048)
            var o1 = si.rememberedValue()
            if (i6 || o1 === Composer.Empty) {
                o1 = ActionBlock(10, function, section)
                si.updateRememberedValue(o1)
            }
            val function2 = o1 as Function0<Unit>

            val i7 = i3 == 2048
            var o2 = si.rememberedValue()
            if (i7 || o2 === Composer.Empty) {
                o2 = PairCallbackAdapter(function, 14)
                si.updateRememberedValue(o2)
            }

            // i1 and 0x3fe forwards the section, rl and z slots. The callbacks may be new objects,
            // so their slots stay uncertain.
            VerticalGridTopShowsSection.render(
                shows,
                rl,
                z,
                function1,
                function2,
                null,
                o2 as Function2<Any?, Any?, Any?>,
                false,
                si,
                i1 and 0x3fe
            )
            si.endReplaceGroup()
        } else if (!(section is HomeSection.Vertical3GridCard) && !(section is HomeSection.Vertical3GridCardx2)) {
            si.startReplaceGroup(-1833423016)
            si.endReplaceGroup()
        } else {
            si.startReplaceGroup(-1002325426)
            val i2 = i1 and 0x1c00
            val i3 = i2 == 2048
            var o = si.rememberedValue()
            if (i3 || o === Composer.Empty) {
                o = PairCallbackAdapter(function, 15)
                si.updateRememberedValue(o)
            }

            // Forwards slots 1-4 and marks the sixth argument, the remembered adapter, static via
            // 0x30000.
            VerticalGridCardSection.render(
                section,
                rl,
                z,
                function,
                null,
                o as Function2<Any?, Any?, Any?>,
                si,
                i2 or ((i1 and 0x380) or ((i1 and 0xe) or 0x30000 or (i1 and 0x70)))
            )
            si.endReplaceGroup()
        }
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(SectionRestartBlock(section, rl, z, function, i, 5))
    }
}

/**
 * Starts NavigationEffect over the tab model, the navigation handle and the list state.
 */
fun observeNavigation(
    model: HomeTabViewModel,
    dv: NavigationHandle,
    to: LazyListState,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(673204445)
    var i1 = if ((i and 6) == 0) (if (si.changedInstance(model)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (si.changedInstance(dv)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (si.changed(to)) 256 else 128)
    }

    // 0x93 checks the force bit and the model, dv and to slots. Skipping needs 146 (0x92).
    if (si.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
        val modifier = Modifier

        // (i1 and 0x380) == 256 means to's slot reads different. A new dv instance also rebuilds
        // the effect.
        val z1 = si.changedInstance(model) or si.changedInstance(dv) or ((i1 and 0x380) == 256)
        var o = si.rememberedValue()
        if (z1 || o === Composer.Empty) {
            o = NavigationEffect(model, dv, to, null)
            si.updateRememberedValue(o)
        }

        // Only model and to are passed as keys. dv reaches the effect through the rebuilt lambda.
        HomeComposeCalls.launchedEffectTwoKeys(model, to, o as Function2<Any?, Any?, Any?>, si)
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(NavigationRestartBlock(model, dv, to, i, 6))
    }
}

/**
 * Slides and fades an overlay in while firstOverlayVisible is true, and out when it turns false.
 */
fun renderIndicatorD(
    tk: ViewEffect,
    function: (Boolean) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(1614138)
    val i1 = (if (si.changedInstance(tk)) 4 else 2) or i or (if (si.changedInstance(function)) 32 else 16)
    if (si.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
        val modifier = Modifier

        val d = tk.firstOverlayVisible
        // Enter specs use 300 and exit specs use 250, each with its own easing. The fade specs use
        // the same first numbers without easing.
        val enterSpec = AnimationSpecs.tween(300, 2, Easings.enterEasing)
        val empty = Composer.Empty
        // The slide offset functions are remembered without keys, so each is built once for this
        // group. Each indicator uses its own pair of numbers: 10/11 here, 12/13 and 8/9 in the
        // other two.
        var o = si.rememberedValue()
        if (o === empty) {
            o = SlideOffset(10)
            si.updateRememberedValue(o)
        }
        val function1 = o as Function1<Any?, Any?>
        val a1 = Transitions.defaultSpec
        val w = SlideInOffset(function1)
        val v = EnterTransitionImpl(TransitionData(null, SlideSpec(w, enterSpec), null, null, null, false, null, 125, null))
            .plus(Transitions.fadeIn(AnimationSpecs.tween(300, 6, null), 2))

        val exitSpec = AnimationSpecs.tween(250, 2, Easings.exitEasing)
        var o1 = si.rememberedValue()
        if (o1 === empty) {
            o1 = SlideOffset(11)
            si.updateRememberedValue(o1)
        }
        val function2 = o1 as Function1<Any?, Any?>
        val z = SlideOutOffset(function2)
        // 18 sets bits 1 and 4, the two null argument positions, and 196608 marks the content
        // lambda static.
        HomeComposeCalls.animatedVisibility(
            d,
            null,
            v,
            ExitTransitionImpl(TransitionData(null, SlideSpec(z, exitSpec), null, null, null, false, null, 125, null))
                .plus(Transitions.fadeOut(AnimationSpecs.tween(250, 6, null), 2)),
            null,
            ComposeSupport.composableLambda(2082391906, IndicatorBlock(function, 3), si),
            si,
            196608,
            18
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(OverlayRestartBlock(tk, function, i, 1))
    }
}

/**
 * Uses the same enter and exit animation as renderIndicatorD, keyed to the second overlay.
 */
fun renderIndicatorE(
    tk: ViewEffect,
    function: (Boolean) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(718578573)
    val i1 = (if (si.changedInstance(tk)) 4 else 2) or i or (if (si.changedInstance(function)) 32 else 16)
    if (si.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
        val modifier = Modifier

        // Visible only when the second overlay is visible and its state is
        // FlexibleUpdateState.Error. Any other state keeps it hidden even while
        // secondOverlayVisible is true.
        val z = tk.secondOverlayVisible && tk.secondOverlayState is FlexibleUpdateState.Error
        val enterSpec = AnimationSpecs.tween(300, 2, Easings.enterEasing)
        val empty = Composer.Empty
        var o = si.rememberedValue()
        if (o === empty) {
            o = SlideOffset(12)
            si.updateRememberedValue(o)
        }
        val function1 = o as Function1<Any?, Any?>
        val a1 = Transitions.defaultSpec
        val w = SlideInOffset(function1)
        val v = EnterTransitionImpl(TransitionData(null, SlideSpec(w, enterSpec), null, null, null, false, null, 125, null))
            .plus(Transitions.fadeIn(AnimationSpecs.tween(300, 6, null), 2))

        val exitSpec = AnimationSpecs.tween(250, 2, Easings.exitEasing)
        var o1 = si.rememberedValue()
        if (o1 === empty) {
            o1 = SlideOffset(13)
            si.updateRememberedValue(o1)
        }
        val function2 = o1 as Function1<Any?, Any?>
        val z1 = SlideOutOffset(function2)
        // Unlike the other two indicators, the content block also receives tk.
        HomeComposeCalls.animatedVisibility(
            z,
            null,
            v,
            ExitTransitionImpl(TransitionData(null, SlideSpec(z1, exitSpec), null, null, null, false, null, 125, null))
                .plus(Transitions.fadeOut(AnimationSpecs.tween(250, 6, null), 2)),
            null,
            ComposeSupport.composableLambda(-1811537483, OverlayContentBlock(tk, function, 4), si),
            si,
            196608,
            18
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        rs.updateScope(OverlayRestartBlock(tk, function, i, 2))
    }
}

/**
 * Uses the same animation pattern, keyed to thirdOverlayVisible.
 */
fun renderIndicatorG(
    tk: ViewEffect,
    function: (Boolean) -> Unit,
    oi: Composer2,
    i: Int
) {
    val si = oi as ActiveComposer
    si.startRestartGroup(-203178811)
    val i1 = (if (si.changedInstance(tk)) 4 else 2) or i or (if (si.changedInstance(function)) 32 else 16)
    if (si.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
        val modifier = Modifier

        val g3 = tk.thirdOverlayVisible
        val enterSpec = AnimationSpecs.tween(300, 2, Easings.enterEasing)
        val empty = Composer.Empty
        var o = si.rememberedValue()
        if (o === empty) {
            o = SlideOffset(8)
            si.updateRememberedValue(o)
        }
        val function1 = o as Function1<Any?, Any?>
        val a1 = Transitions.defaultSpec
        val w = SlideInOffset(function1)
        val v = EnterTransitionImpl(TransitionData(null, SlideSpec(w, enterSpec), null, null, null, false, null, 125, null))
            .plus(Transitions.fadeIn(AnimationSpecs.tween(300, 6, null), 2))

        val exitSpec = AnimationSpecs.tween(250, 2, Easings.exitEasing)
        var o1 = si.rememberedValue()
        if (o1 === empty) {
            o1 = SlideOffset(9)
            si.updateRememberedValue(o1)
        }
        val function2 = o1 as Function1<Any?, Any?>
        val z = SlideOutOffset(function2)
        HomeComposeCalls.animatedVisibility(
            g3,
            null,
            v,
            ExitTransitionImpl(TransitionData(null, SlideSpec(z, exitSpec), null, null, null, false, null, 125, null))
                .plus(Transitions.fadeOut(AnimationSpecs.tween(250, 6, null), 2)),
            null,
            ComposeSupport.composableLambda(1143907565, IndicatorBlock(function, 2), si),
            si,
            196608,
            18
        )
    } else {
        si.skipToGroupEnd()
    }

    val rs = si.endRestartGroup()
    if (rs != null) {
        // OverlayRestartBlock is shared by the three indicators, which pass 1, 2 and 0 as the last
        // number.
        rs.updateScope(OverlayRestartBlock(tk, function, i, 0))
    }
}
