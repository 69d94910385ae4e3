package unnamed;

public final class ColorSchemes {

   public static final ColorSchemes INSTANCE = new ColorSchemes();


   public static final CacheConfig LIGHT_SCHEME = new CacheConfig(581834890, false, new ScreenContent(11));


   public static final CacheConfig DARK_SCHEME = new CacheConfig(-416539308, false, new ScreenContent(12));


   static {
      // This third instance is created and dropped, and no field keeps it.
      new CacheConfig(-1986688754, false, new SceneLambda(28));
   }

}
