package unnamed;

public final class StyleTokens {
    public static final StyleTokens instance = new StyleTokens();
    public static final CacheConfig sizeSmall;
    public static final CacheConfig sizeMedium;
    public static final CacheConfig sizeLarge;
    public static final CacheConfig sizeExtraLarge;
    public static final CacheConfig weightRegular;
    public static final CacheConfig weightMedium;
    public static final CacheConfig weightBold;
    public static final CacheConfig weightBlack;

    static {
        LambdaSwitch lambdaSwitch = new LambdaSwitch(1);
        sizeSmall = new CacheConfig(962574751, false, lambdaSwitch);
        LambdaSwitch lambdaSwitch2 = new LambdaSwitch(2);
        sizeMedium = new CacheConfig(-42999500, false, lambdaSwitch2);
        LambdaSwitch lambdaSwitch3 = new LambdaSwitch(3);
        sizeLarge = new CacheConfig(1900081724, false, lambdaSwitch3);
        ContentLambda contentLambda = new ContentLambda(11);
        sizeExtraLarge = new CacheConfig(1934594641, false, contentLambda);
        LambdaSwitch lambdaSwitch4 = new LambdaSwitch(4);
        weightRegular = new CacheConfig(-741641427, false, lambdaSwitch4);
        LambdaSwitch lambdaSwitch5 = new LambdaSwitch(5);
        weightMedium = new CacheConfig(-887548490, false, lambdaSwitch5);
        LambdaSwitch lambdaSwitch6 = new LambdaSwitch(6);
        weightBold = new CacheConfig(30892568, false, lambdaSwitch6);
        LambdaSwitch lambdaSwitch7 = new LambdaSwitch(7);
        weightBlack = new CacheConfig(2077607183, false, lambdaSwitch7);
    }
}
