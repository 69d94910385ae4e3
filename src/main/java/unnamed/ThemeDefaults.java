/*
 * Resolves app bar colors from the current theme's color scheme and holds the default app bar
 * height from the small app bar tokens. The color defaults are derived from tokens once per scheme
 * and stored on that scheme. Each call then overlays the caller's specified colors on those stored
 * defaults.
 */
package unnamed;


import androidx.compose.runtime.Composer;
public final class ThemeDefaults {

  public static final ThemeDefaults INSTANCE;
  public static final float DefaultHeight;

  private ThemeDefaults() {
  }

  public static AppBarColors defaultColors(long j, long j2, long j3, Composer aVar, int i) {
    ThemeAccess themeAccess = ThemeAccess.INSTANCE;
    AppColorScheme a2 = ThemeAccess.colorScheme(aVar);
    androidx.compose.ui.graphics.Color.Companion companion = androidx.compose.ui.graphics.Color.Companion;
    companion.getClass();
    // j5 stays 16L, so the scrolled container, action icon and subtitle colors always come from
    // the cached defaults.
    long j5 = 16L;
    // Bits in i mark parameters left at their defaults: bit 4 resets j2 and bit 8 resets j3 to
    // unspecified. For example, i = 12 resets both, so both fall back to cached colors.
    if ((i & 4) != 0) {
      companion.getClass();
      j2 = j5;
    }
    if ((i & 8) != 0) {
      companion.getClass();
      j3 = j5;
    }
    companion.getClass();
    companion.getClass();

    ComposableFlag lambda2 = ComposableSingletons2.marker;

    // The scheme caches its default colors after the first lookup.
    AppBarColors cached = a2.cachedAppBarColors;
    // Only the first call for a given scheme object reads the six token colors; a different scheme
    // instance computes and caches its own.
    if (cached == null) {
      AppBarColorTokens tokens = AppBarColorTokens.INSTANCE;
      long container = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.containerColor);
      long scrolledContainer = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.scrolledContainerColor);
      long navigationIcon = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.navigationIconColor);
      long title = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.titleColor);
      long actionIcon = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.actionIconColor);
      long subtitle = ColorSchemeUtils.fromToken(a2, AppBarColorTokens.subtitleColor);
      cached = a2.cachedAppBarColors = new AppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon, subtitle, null);
    }

    // 16L is the packed value of an unspecified color.
    long c = (j != 16L ? j : cached.containerColor);
    // Each of the six slots takes the caller's color unless it is the unspecified 16L, in which
    // case the cached default fills it.
    long c2 = (j5 != 16L ? j5 : cached.scrolledContainerColor);
    long c3 = (j2 == 16L ? cached.navigationIconContentColor : j2);
    long c4 = (j3 == 16L ? cached.titleContentColor : j3);
    long c5 = (j5 != 16L ? j5 : cached.actionIconContentColor);
    long c6 = (j5 == 16L ? cached.subtitleContentColor : j5);
    // A fresh AppBarColors is built on every call, even when all six colors equal the cached ones.
    AppBarColors r4bVar = new AppBarColors(c, c2, c3, c4, c5, c6, null);
    return r4bVar;
  }

  static {
        // Reading each token object's INSTANCE field runs that class's static initializer while
        // ThemeDefaults initializes.
        SmallAppBarTokens vsVar;
        vsVar = SmallAppBarTokens.INSTANCE;
        float defaultHeight = SmallAppBarTokens.containerHeight;
        INSTANCE = new ThemeDefaults();
        DefaultHeight = defaultHeight;
        CenteredAppBarTokens obj1 = CenteredAppBarTokens.INSTANCE;
        MediumAppBarTokens obj2 = MediumAppBarTokens.INSTANCE;
        SmallAppBarTokens obj3 = SmallAppBarTokens.INSTANCE;
        LargeAppBarTokens obj4 = LargeAppBarTokens.INSTANCE;
        FlexibleAppBarTokens obj5 = FlexibleAppBarTokens.INSTANCE;
    }
}
