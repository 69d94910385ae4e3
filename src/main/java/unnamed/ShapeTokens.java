package unnamed;

public final class ShapeTokens {
    public static final ShapeTokens instance = new ShapeTokens();
    public static final CacheConfig shapeExtraSmall;
    public static final CacheConfig shapeSmall;
    public static final CacheConfig shapeMedium;

    static {
        ScreenContent screenContent = new ScreenContent(8);
        shapeExtraSmall = new CacheConfig(-1096624429, false, screenContent);
        ScreenContent screenContent2 = new ScreenContent(9);
        shapeSmall = new CacheConfig(203891740, false, screenContent2);
        ScreenContent screenContent3 = new ScreenContent(10);
        shapeMedium = new CacheConfig(-1662317933, false, screenContent3);
    }
}
