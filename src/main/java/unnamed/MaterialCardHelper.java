/*
 * Manages a checkable card's drawables: a background shape, a foreground shape, a lazily built
 * layer holding a ripple, the foreground shape and the checked icon, and the insets that keep
 * content clear of rounded or bevelled corners. The constructor builds the background shape from
 * the style attributes and overrides its corner size from the CardView style when one is set. It
 * then pushes the resulting ShapeAppearanceModel to every shape through setShapeAppearance.
 * Padding methods derive insets from the card's maximum elevation plus getMaxShapeInset when
 * compat padding is on. updateForeground picks the checked layer or the plain foreground shape by
 * clickability, and animateCheckedState fades the icon's alpha with a duration scaled by the
 * progress still to cover.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.storymax.reels.shorts.R;

/**
 * CheckableCardView 卡片内部辅助工具类，负责背景、前景、形状、选中动画等视图细节的实现。
 */
public class MaterialCardHelper {

  /** cos(45°)，用于计算圆角内缩距离。 */
  public static final double COS_45 = Math.cos(Math.toRadians(45));

  /** Android 9 及以下用作空选中图标的占位 Drawable，其余版本为 null。 */
  @Nullable public static final ColorDrawable TRANSPARENT_DRAWABLE =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

  /** 所绑定的卡片视图。 */
  public final @NonNull CheckableCardView materialCardView;

  /** 内边距基准矩形，{@link #updateInsets} 在其上叠加圆角内缩距离。 */
  public final @NonNull Rect bounds;

  /** 卡片的背景形状。 */
  public final @NonNull MaterialShapeDrawable backgroundShape;

  /** 卡片的前景形状（不可点击时作为前景）。 */
  public final @NonNull MaterialShapeDrawable foregroundShape;

  public boolean dirty;

  public int extraInset;

  /**
   * The last model given to setShapeAppearance; getMaxShapeInset reads its four entries to pick
   * each corner's inset.
   */
  public ShapeAppearanceModel shapeAppearance;

  /**
   * Compared by identity in updateForeground, so the card's foreground is only replaced when a
   * different drawable is chosen.
   */
  @Nullable public Drawable foregroundDrawable;

  /**
   * setCheckedIcon stores a mutated copy, or TRANSPARENT_DRAWABLE when given null, so this can be
   * null from Android 10 on.
   */
  @Nullable public Drawable checkedIcon;
  /**
   * Applied only inside setCheckedIcon, so a change here reaches only icons set afterwards.
   */
  public ColorStateList checkedIconTint;
  /**
   * Together with checkedIconMargin, sets where updateLayerInsets places the icon layer inside the
   * container.
   */
  public int checkedIconSize;
  public int checkedIconMargin;
  /**
   * Read only when getCheckedLayer first creates rippleDrawable; later changes do not reach an
   * existing ripple.
   */
  @Nullable public ColorStateList rippleColor;
  @Nullable public ColorStateList strokeColor;
  /**
   * These three are created once by getCheckedLayer and then reused. rippleShape also receives
   * later setShapeAppearance calls.
   */
  @Nullable public MaterialShapeDrawable rippleShape;
  @Nullable public RippleDrawable rippleDrawable;
  @Nullable public LayerDrawable checkedLayer;

  // 为 true 时不设置卡片背景
  public boolean preventBackground = false;

  // 选中动画使用的插值器
  public final TimeInterpolator easingInterpolator;

  // 用于记录选中状态动画进度（0.0-1.0）
  public float checkedProgress = 0f;
  // 选中动画的属性动画器（ValueAnimator）
  @Nullable public ValueAnimator checkedAnimator;

  /**
   * Used to fade the icon in (durationIn) and out (durationOut), each scaled by remaining progress
   * in animateCheckedState. 300 is passed as the fallback.
   */
  public final int durationIn;
  public final int durationOut;

  /**
   * Only the END and BOTTOM bits are tested, to choose the icon's corner. Any other gravity places
   * the icon at start and top.
   */
  public int gravity;

  /**
   * 构造函数，初始化内部状态并解析样式属性。
   *
   * @param card 所绑定的卡片视图
   * @param attrs AttributeSet 用于加载自定义属性
   * @param defStyleAttr 默认样式资源
   * @param defStyleRes 样式资源
   */
  public MaterialCardHelper(
      @NonNull CheckableCardView card,
      AttributeSet attrs,
      int defStyleAttr,
      @StyleRes int defStyleRes) {

    materialCardView = card;

    bounds = new Rect();
    backgroundShape =
        new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
    backgroundShape.m(card.getContext());
    backgroundShape.t();

    // The builder starts from the background shape's current model, so only the corner size is
    // overridden below.
    ShapeAppearanceModel shapeAppearanceModel = backgroundShape.b.a;
    ShapeAppearanceModel.Builder shapeAppearanceModelBuilder =
        new ShapeAppearanceModel.Builder(shapeAppearanceModel);
    TypedArray a =
        card.getContext()
            .obtainStyledAttributes(attrs, CardViewStyleable.ATTRS, defStyleAttr, R.style.CardView);
    // 下标 3 为圆角尺寸属性
    if (a.hasValue(3)) {
      shapeAppearanceModelBuilder.setAllCornerSizes(a.getDimension(3, 0));
    }
    // Must be created before setShapeAppearance runs on the next line, so it receives the same
    // model as the background.
    foregroundShape = new MaterialShapeDrawable();
    setShapeAppearance(shapeAppearanceModelBuilder.build());

    easingInterpolator =
        MotionResolver.resolveInterpolator(
            card.getContext(),
            R.attr.motionEasingLinearInterpolator,
            Interpolators.LINEAR);

    durationIn =
        MotionResolver.resolveDuration(
            card.getContext(),
            R.attr.motionDurationShort2,
            300);

    durationOut =
        MotionResolver.resolveDuration(
            card.getContext(),
            R.attr.motionDurationShort1,
            300);

    // Recycled only after all reads are done; the typed array must not be touched afterwards.
    a.recycle();
  }

  // 按圆角类型计算该角所需的内缩距离
  public static float getShapeInset(CornerShape shape, float cornerRadius) {
    // A round corner insets by r(1 − cos 45°), about 0.293r, so r = 10 gives about 2.93. A
    // bevelled corner insets by r/2, giving 5. Any other corner type gives 0.
    if (shape instanceof RoundCornerShape) {
      return (float) ((1 - COS_45) * cornerRadius);
    }
    if (shape instanceof BevelCornerShape) {
      return cornerRadius / 2f;
    }
    return 0;
  }

  /**
   * 获取最大形状内边距，用于调整 content 偏移量以避免卡片内容被圆角裁切。
   *
   * <p>使用 {@link #backgroundShape} 获取当前圆角大小，结合 {@link #shapeAppearance} 中的角类型进计算 inset。
   *
   * @return 最大形状内边距
   */
  public final float getMaxShapeInset() {
    // Takes the largest inset over the four corners, so padding covers the worst one. Each
    // corner's radius comes from shape.C when that array is set, and otherwise is computed from
    // the model.
    MaterialShapeDrawable shape = backgroundShape;
    float max =
        Math.max(
            getShapeInset(shapeAppearance.a, shape.k()),
            getShapeInset(
                shapeAppearance.b,
                shape.C != null ? shape.C[0] : shape.b.a.f.a(shape.g())));
    float bottomInset =
        getShapeInset(
            shapeAppearance.c, shape.C != null ? shape.C[1] : shape.b.a.g.a(shape.g()));
    return Math.max(
        max,
        Math.max(
            bottomInset,
            getShapeInset(
                shapeAppearance.d,
                shape.C != null ? shape.C[2] : shape.b.a.h.a(shape.g()))));
  }

  /**
   * 获取选中状态下的图层（ripple + 前景形状 + 选中图标）。
   */
  public final LayerDrawable getCheckedLayer() {
    // Built on the first call only; later calls return the cached layer.
    if (rippleDrawable == null) {
      rippleShape = new MaterialShapeDrawable(shapeAppearance);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
    }
    if (checkedLayer == null) {
      // The icon is layer index 2 and gets an id, so updateLayerInsets can address it by index and
      // setCheckedIcon can swap it by id.
      checkedLayer =
          new LayerDrawable(
              new Drawable[] {rippleDrawable, foregroundShape, checkedIcon});
      checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
    }
    return checkedLayer;
  }

  /**
   * 创建包含 inset 的前景 drawable，确保其与卡片保持一致边距。
   *
   * <p>启用 compat padding 时按最大阴影高度与形状内缩距离计算边距。
   *
   * @return 可设置为前景或背景的 inset drawable
   */
  @NonNull
  public final InsetForegroundDrawable createInsetForeground(Drawable content) {
    // Both insets stay 0 unless compat padding is on. Vertical uses 1.5 × elevation. For example,
    // elevation 4 plus a corner inset of 2.93 gives vertical ceil(8.93) = 9 and horizontal
    // ceil(6.93) = 7.
    int vInset = 0;
    int hInset = 0;

    CheckableCardView cardView = this.materialCardView;
    if (cardView.getUseCompatPadding()) {
      int minimumVerticalPadding =
          (int)
              Math.ceil(
                  cardView.getMaxCardElevation()
                      * 1.5f
                      + (shouldAddCornerPadding() ? getMaxShapeInset() : 0));
      int minimumHorizontalPadding =
          (int)
              Math.ceil(
                  cardView.getMaxCardElevation()
                      + (shouldAddCornerPadding() ? getMaxShapeInset() : 0));
      vInset = minimumVerticalPadding;
      hInset = minimumHorizontalPadding;
    }

    return new InsetForegroundDrawable(this, content, hInset, vInset, hInset, vInset);
  }

  /**
   * A no-op until getCheckedLayer has built the layer; nothing is remembered for later.
   */
  public final void updateLayerInsets(int containerWidth, int containerHeight) {
    if (checkedLayer == null) {
      return;
    }

    int minimumHorizontalPadding = 0;
    int minimumVerticalPadding = 0;
    CheckableCardView cardView = this.materialCardView;
    if (cardView.getUseCompatPadding()) {
      // The padding is doubled here to cover both edges. For example, elevation 4 with no corner
      // padding gives vertical ceil(12) = 12 and horizontal ceil(8) = 8.
      minimumVerticalPadding =
          (int)
              Math.ceil(
                  (cardView.getMaxCardElevation() * 1.5f
                          + (shouldAddCornerPadding() ? getMaxShapeInset() : 0))
                      * 2);
      minimumHorizontalPadding =
          (int)
              Math.ceil(
                  (cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxShapeInset() : 0))
                      * 2);
    }

    // 按 gravity 放置选中图标图层，RTL 时左右互换
    boolean isEndAligned = (gravity & Gravity.END) == Gravity.END;
    boolean isBottomAligned = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;

    // Layer insets are distances from each edge. With width 200, margin 8, size 24 and padding 8,
    // an end-aligned icon gets left 160 and right 8; otherwise it gets left 8 and right 160.
    int left =
        isEndAligned
            ? containerWidth - checkedIconMargin - checkedIconSize - minimumHorizontalPadding
            : checkedIconMargin;
    // Bottom-aligned icons keep margin from the bottom edge. Otherwise the bottom inset pushes the
    // icon to the top, mirroring the horizontal case.
    int bottom =
        isBottomAligned
            ? checkedIconMargin
            : containerHeight - checkedIconMargin - checkedIconSize - minimumVerticalPadding;
    int right =
        isEndAligned
            ? checkedIconMargin
            : containerWidth - checkedIconMargin - checkedIconSize - minimumHorizontalPadding;
    int top =
        isBottomAligned
            ? containerHeight - checkedIconMargin - checkedIconSize - minimumVerticalPadding
            : checkedIconMargin;

    // In right-to-left layout, the left and right insets are swapped so that end alignment lands
    // on the left.
    if (materialCardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      int temp = left;
      left = right;
      right = temp;
    }
    checkedLayer.setLayerInset(2, left, top, right, bottom);
  }

  /**
   * 触发选中动画。使用 {@link ValueAnimator} 控制 {@link #checkedIcon}，同时更新 {@link #checkedProgress}
   * 和Alpha 值。
   *
   * @param checked 是否为选中状态
   * @param animate 是否启用动画
   */
  public final void animateCheckedState(boolean checked, boolean animate) {
    // With no icon, neither alpha nor checkedProgress changes.
    if (checkedIcon != null) {
      float targetProgress = 0f;

      if (animate) {
        if (checked) {
          targetProgress = 1f;
        }
        // Use the remaining progress if this is mid-animation, otherwise this will be 1 for the full
        // animation duration
        float remainingProgress =
            checked
                ? 1f - checkedProgress
                : checkedProgress;

        // The previous animator is cancelled so that two animators never write checkedProgress at
        // once. The new one starts from the current progress.
        if (checkedAnimator != null) {
          checkedAnimator.cancel();
          checkedAnimator = null;
        }
        checkedAnimator = ValueAnimator.ofFloat(checkedProgress, targetProgress);
        checkedAnimator.addUpdateListener(
            valueAnimator -> {
              float progress = (float) valueAnimator.getAnimatedValue();
              // Alpha follows progress over 0–255, so progress 0.5 gives 127.
              checkedIcon.setAlpha((int) (255 * progress));
              checkedProgress = progress;
            });
        checkedAnimator.setInterpolator(easingInterpolator);
        // Reversing to unchecked at progress 0.4 with durationOut 300 lasts 0.4 × 300 = 120 ms.
        checkedAnimator.setDuration((long) ((checked ? durationIn : durationOut) * remainingProgress));
        checkedAnimator.start();
      } else {
        // Without animation, alpha and progress jump straight to their end values.
        checkedIcon.setAlpha(checked ? 255 : 0);
        checkedProgress = checked ? 1f : 0f;
      }
    }
  }

  /**
   * 设置选中图标.
   */
  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // mutate() lets the tint and the alpha changes apply to this drawable alone, not to others
      // sharing its state.
      this.checkedIcon = checkedIcon.mutate();
      this.checkedIcon.setTintList(checkedIconTint);

      // Brings the new icon's alpha in line with the card's current checked state without
      // animating.
      animateCheckedState(materialCardView.checked, false);
    } else {
      this.checkedIcon = TRANSPARENT_DRAWABLE;
    }

    // The layer is updated only if it already exists; otherwise getCheckedLayer picks up
    // this.checkedIcon when it first builds the layer.
    if (checkedLayer != null) {
      checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
    }
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;

    backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    backgroundShape.x = !backgroundShape.n();
    if (foregroundShape != null) {
      foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    }

    if (rippleShape != null) {
      rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Whether corner padding (content inset) should be added: corner overlap prevention and compat
   * padding are both enabled on {@link #materialCardView} and {@link #backgroundShape} reports true
   * for {@code n()}.
   */
  public final boolean shouldAddCornerPadding() {
    return materialCardView.getPreventCornerOverlap()
        && backgroundShape.n()
        && materialCardView.getUseCompatPadding();
  }

  /**
   * Checks if the card is clickable. If the card itself is not, walks up the ancestors whose
   * pressed state the card duplicates and checks the topmost of them.
   */
  public final boolean isClickableWithParents() {
    View cardView = materialCardView;
    if (cardView.isClickable()) {
      return true;
    }

    // walk up while the view duplicates its parent's state
    while (cardView.isDuplicateParentStateEnabled() && cardView.getParent() instanceof View) {
      cardView = (View) cardView.getParent();
    }
    // Returns the clickability of the topmost ancestor reached, not of any view in between.
    return cardView.isClickable();
  }

  /** Updates {@link #foregroundDrawable} to match the card state. */
  public final void updateForeground() {
    Drawable previousForegroundDrawable = this.foregroundDrawable;
    Drawable newForegroundDrawable;
    // Clickable cards get the ripple and checked-icon layer; other cards get the plain foreground
    // shape.
    if (isClickableWithParents()) {
      newForegroundDrawable = getCheckedLayer();
    } else {
      newForegroundDrawable = foregroundShape;
    }

    this.foregroundDrawable = newForegroundDrawable;

    if (previousForegroundDrawable != newForegroundDrawable) {
      // An existing inset foreground keeps its insets and only has its inner drawable swapped.
      // Otherwise a new inset wrapper is created.
      if (materialCardView.getForeground() instanceof InsetDrawable) {
        ((InsetDrawable) materialCardView.getForeground()).setDrawable(newForegroundDrawable);
      } else {
        materialCardView.setForeground(createInsetForeground(newForegroundDrawable));
      }
    }
  }

  /**
   * Applies {@link #bounds} plus the corner inset as the inner padding of {@link
   * #materialCardView}.
   */
  public final void updateInsets() {
    // Adds the largest corner inset when overlap prevention applies. When overlap prevention and
    // compat padding are both on, it subtracts the round-corner inset of the card's own radius.
    // The difference is truncated to int.
    int extraPadding =
        (int)
            ((materialCardView.getPreventCornerOverlap() && !backgroundShape.n()
                        || shouldAddCornerPadding()
                    ? getMaxShapeInset()
                    : 0f)
                - (materialCardView.getPreventCornerOverlap()
                        && materialCardView.getUseCompatPadding()
                    ? (float) ((1 - COS_45) * materialCardView.getCardViewRadius())
                    : 0f));
    int left = bounds.left + extraPadding;
    int top = bounds.top + extraPadding;
    int right = bounds.right + extraPadding;
    int bottom = bounds.bottom + extraPadding;
    materialCardView.setInnerPadding(left, top, right, bottom);
  }

  /**
   * Sets {@link #backgroundShape} as the background of {@code materialCardView} unless {@link
   * #preventBackground} is set, then refreshes the foreground.
   */
  public final void updateBackground() {
    if (!preventBackground) {
      materialCardView.setBackgroundInternal(createInsetForeground(backgroundShape));
    }
    // The foreground is rewrapped even when preventBackground skips the background.
    materialCardView.setForeground(createInsetForeground(foregroundDrawable));
  }
}
