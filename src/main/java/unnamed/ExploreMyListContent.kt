/*
 * Builds one grid cell for an explore list: a column holding a clickable image box, then a row
 * with a CTA box and a My List box. The cell's data is the DeferredShowDetails at grid index p2,
 * while the view model, it and promoState are the same for every cell. All three click handlers
 * are made from the same five values and rebuilt under the same change test.
 */
package unnamed

import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as tj5
import androidx.compose.runtime.Composer as oi1
import androidx.compose.runtime.Composer as si1
import androidx.compose.ui.Modifier as xk6
import androidx.compose.ui.graphics.vector.ImageVector as du2
import kotlin.jvm.functions.Function4 as a34
import unnamed.expd.*

/** Explore list item: the show image with an optional badge, the CTA button and the "My List" toggle. */
class ExploreMyListContent(
  val epicBannerState: List<DeferredShowDetails>,
  val exploreViewModel: ExploreViewModel,
  val it: Int,
  val promoState: ExploreBase,
) : a34<tj5, Int, oi1, Int, Unit> {
  override fun invoke(p1: tj5, p2: Int, p3: oi1, p4: Int) {
    val si = p3 as si1
    var changed = p4
    // When the p1 bit group (mask 6) is empty in p4, it is filled with 4 or 2 from the si.g check,
    // and the other bits of p4 are kept.
    if ((p4 and 6) == 0) {
      changed = (if (si.g(p1)) 4 else 2) or p4
    }
    // The p2 group (mask 0x30) is filled the same way with 32 or 16 from si.e, so p4 = 0 ends with
    // 32 or 16 here.
    if ((p4 and 0x30) == 0) {
      changed = changed or (if (si.e(p2)) 32 else 16)
    }
    // Mask 0x93 keeps bits 0, 1, 4 and 7, so the second argument is false only when they read
    // exactly 146, that is bits 1, 4 and 7 set and bit 0 clear.
    val shouldCompose = si.Z(changed and 1, (changed and 0x93) != 146)
    val applier = si.a
    if (shouldCompose) {
      // p2 must be a valid index into epicBannerState, or this throws IndexOutOfBoundsException.
      val bannerData = epicBannerState[p2]
      si.i0(-2064025750)
      val columnArrangement = vw1.c(12, si, 6, ty.a)
      val modifier = xk6.Companion
      val columnPolicy = qa1.a(columnArrangement, u8.n, si, 0)
      val columnHash = si.T.hashCode()
      val columnLocals = si.m()
      val columnModifier = lbc.F(si, modifier)
      val nodeFactory = fi1.b
      // A null applier stops the cell with NullPointerException after pr7.x() runs.
      if (applier == null) {
        pr7.x()
        throw NullPointerException()
      }
      si.m0()
      // si.S chooses between si.l(nodeFactory) and si.w0(), and every node opened below repeats
      // this choice.
      if (si.S) {
        si.l(nodeFactory)
      } else {
        si.w0()
      }
      val setMeasurePolicy = fi1.f
      // Each node gets the four fi1 setters in the same order: measure policy, locals, hash, then
      // modifier.
      mjb.c(si, columnPolicy, setMeasurePolicy)
      val setLocals = fi1.e
      mjb.c(si, columnLocals, setLocals)
      val setHash = fi1.g
      mjb.a(si, columnHash, setHash)
      val setModifier = fi1.d
      mjb.c(si, columnModifier, setModifier)

      // Image box, clickable as a whole.
      val indexFlags = (changed and 0x70) xor 0x30
      val imageItemChanged = si.g(exploreViewModel) or si.i(bannerData) or si.e(it) or si.g(promoState)
      // The index counts as changed when its bits read exactly 32, or when indexFlags passes and
      // si.e(p2) is true.
      val imageIndexChanged = (indexFlags > 32 && si.e(p2)) || (changed and 0x30) == 32
      var imageClick = si.U()
      // A new ExploreItemClick goes to si.t0 when any flag is true or si.U() returned ni1.b;
      // otherwise the value from si.U() is used as is.
      if ((imageItemChanged or imageIndexChanged) || imageClick === ni1.b) {
        imageClick = ExploreItemClick(exploreViewModel, bannerData, it, promoState, p2)
        si.t0(imageClick)
      }
      val imageBoxModifier = yg1.a(3, modifier, imageClick as () -> Unit, false)
      val imageBoxPolicy = qo0.d(u8.j, false)
      val imageBoxHash = si.T.hashCode()
      val imageBoxLocals = si.m()
      val imageBoxContent = lbc.F(si, imageBoxModifier)
      si.m0()
      if (si.S) {
        si.l(nodeFactory)
      } else {
        si.w0()
      }
      mjb.c(si, imageBoxPolicy, setMeasurePolicy)
      mjb.c(si, imageBoxLocals, setLocals)
      x41.x(imageBoxHash, si, setHash)
      mjb.c(si, imageBoxContent, setModifier)
      val boxScope = xo0.a
      val imageUrl = bannerData.imageUrl
      val title = bannerData.title
      val fullWidth = t1a.d(modifier, 1.0f)
      val imageShape = iw.b
      val clipped = jzc.p(fullWidth, imageShape)
      val borderWidth = ce4.J(1, 6, si)
      val imageModifier = tm0.a(clipped, borderWidth, lhb.l, imageShape)
      RemoteImage(imageModifier, imageUrl, ps1.b, title, null, null, si, 384, 104)
      // An empty tags list gives no badge; otherwise only the first tag is shown through
      // BadgeLabel.
      val badgeText = bannerData.tags.firstOrNull()
      if (badgeText == null) {
        si.i0(2133199465)
        si.s(false)
      } else {
        si.i0(2133199466)
        BadgeLabel(boxScope, badgeText, si, 6)
        si.s(false)
      }
      si.s(true)

      // Row with the CTA button and the "My List" toggle.
      val rowModifier = t1a.e(modifier, 1.0f)
      val rowAlignment = u8.l
      val rowPolicy = l79.a(ty.g(ce4.J(8, 6, si)), rowAlignment, si, 48)
      val rowHash = si.T.hashCode()
      val rowLocals = si.m()
      val rowContent = lbc.F(si, rowModifier)
      si.m0()
      if (si.S) {
        si.l(nodeFactory)
      } else {
        si.w0()
      }
      mjb.c(si, rowPolicy, setMeasurePolicy)
      mjb.c(si, rowLocals, setLocals)
      x41.x(rowHash, si, setHash)
      mjb.c(si, rowContent, setModifier)
      val ctaWeighted = o79.a.a(t1a.e(modifier, 1.0f), 1.0f, true)
      val ctaColor = lhb.a(si)
      val buttonShape = iw.k
      val ctaModifier = t1a.f(uo1.p(ctaWeighted, ctaColor, buttonShape), ce4.J(32, 6, si))
      val ctaItemChanged = si.g(exploreViewModel) or si.i(bannerData) or si.e(it) or si.g(promoState)
      val ctaIndexChanged = (indexFlags > 32 && si.e(p2)) || (changed and 0x30) == 32
      var ctaClick = si.U()
      if ((ctaIndexChanged or ctaItemChanged) || ctaClick === ni1.b) {
        ctaClick = ExploreCtaClick(exploreViewModel, bannerData, it, promoState, p2)
        si.t0(ctaClick)
      }
      val ctaClickable = yg1.a(3, ctaModifier, ctaClick as () -> Unit, false)
      val center = u8.f
      val ctaBoxPolicy = qo0.d(center, false)
      val ctaBoxHash = si.T.hashCode()
      val ctaBoxLocals = si.m()
      val ctaBoxContent = lbc.F(si, ctaClickable)
      si.m0()
      if (si.S) {
        si.l(nodeFactory)
      } else {
        si.w0()
      }
      mjb.c(si, ctaBoxPolicy, setMeasurePolicy)
      mjb.c(si, ctaBoxLocals, setLocals)
      x41.x(ctaBoxHash, si, setHash)
      mjb.c(si, ctaBoxContent, setModifier)
      val textAlign = xra.d
      // promoState must be an ExploreInterstitial here; any other ExploreBase throws
      // ClassCastException.
      val ctaText = (promoState as ExploreInterstitial).ctaText
      val ctaStyle = z86.b(si).j
      eya.b(ctaText, null, l91.e, 0L, null, 0L, null, xra.a(textAlign), 0L, 0, false, 0, 0, ctaStyle, si, 384, 0, 130042)
      si.s(true)

      val myListModifier = uo1.p(t1a.j(modifier, ce4.J(32, 6, si)), bh1.s, buttonShape)
      // This is the same change test as for the image and CTA handlers, written as one expression.
      val myListChanged = si.g(exploreViewModel) or si.i(bannerData) or si.e(it) or si.g(promoState) or
        ((indexFlags > 32 && si.e(p2)) || (changed and 0x30) == 32)
      var myListClick = si.U()
      if (myListChanged || myListClick === ni1.b) {
        myListClick = ExploreMyListClick(exploreViewModel, bannerData, it, promoState, p2)
        si.t0(myListClick)
      }
      val myListClickable = yg1.a(3, myListModifier, myListClick as () -> Unit, false)
      val myListBoxPolicy = qo0.d(center, false)
      val myListBoxHash = si.T.hashCode()
      val myListBoxLocals = si.m()
      val myListBoxContent = lbc.F(si, myListClickable)
      si.m0()
      if (si.S) {
        si.l(nodeFactory)
      } else {
        si.w0()
      }
      mjb.c(si, myListBoxPolicy, setMeasurePolicy)
      mjb.c(si, myListBoxLocals, setLocals)
      x41.x(myListBoxHash, si, setHash)
      mjb.c(si, myListBoxContent, setModifier)
      // Only a bookmarked show selects the ut2.c icon.
      val icon = if (bannerData.isBookmarked) {
        ut2.c(i09.b.a)
      } else {
        // Any other show uses the value of ut2.u, which must be an ImageVector.
        ut2.u.value as du2
      }
      mr4.a(fs4.a(icon, si, 0), "My List", t1a.j(modifier, ce4.J(16, 6, si)), null, null, 0.0f, null, si, 56, 120)
      // These three si.s(true) calls follow the My List box, the row and the column in reverse
      // order of opening, and the si.s(false) after them pairs with the first si.i0 call.
      si.s(true)
      si.s(true)
      si.s(true)
      si.s(false)
    } else {
      // When si.Z returns false, no layout is built and only si.c0() runs.
      si.c0()
    }
  }
}
