/*
 * Eight composable lambdas created at class load: seven wrap a LambdaSwitch selected by index, and
 * sizeExtraLarge wraps ContentLambda.Companion; instance and INSTANCE are one object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StyleTokens {
    public static final StyleTokens instance = new StyleTokens();
    /**
     * Declared after instance, so static initialization has already set instance and the alias is
     * not null; reversing the two lines would leave INSTANCE null.
     */
    public static final StyleTokens INSTANCE = instance;
    public static final ComposableLambdaImpl sizeSmall;
    public static final ComposableLambdaImpl sizeMedium;
    public static final ComposableLambdaImpl sizeLarge;
    public static final ComposableLambdaImpl sizeExtraLarge;
    public static final ComposableLambdaImpl weightRegular;
    public static final ComposableLambdaImpl weightMedium;
    public static final ComposableLambdaImpl weightBold;
    public static final ComposableLambdaImpl weightBlack;

    static {
        // Sizes take LambdaSwitch indices 1 to 3 and weights 4 to 7, so after sizeExtraLarge the
        // index no longer matches field order.
        LambdaSwitch lambdaSwitch = new LambdaSwitch(1);
        sizeSmall = new ComposableLambdaImpl(962574751, false, lambdaSwitch);
        LambdaSwitch lambdaSwitch2 = new LambdaSwitch(2);
        sizeMedium = new ComposableLambdaImpl(-42999500, false, lambdaSwitch2);
        LambdaSwitch lambdaSwitch3 = new LambdaSwitch(3);
        sizeLarge = new ComposableLambdaImpl(1900081724, false, lambdaSwitch3);
        // Kind 11 of the merged lambda (sizeExtraLarge) is in no file, and nothing reads it: empty content.
        ContentLambda.Companion contentLambda = ContentLambda.Companion;
        sizeExtraLarge = new ComposableLambdaImpl(1934594641, false, contentLambda);
        // weightRegular starts the weight range at index 4, directly after the 3 used by
        // sizeLarge.
        LambdaSwitch lambdaSwitch4 = new LambdaSwitch(4);
        weightRegular = new ComposableLambdaImpl(-741641427, false, lambdaSwitch4);
        LambdaSwitch lambdaSwitch5 = new LambdaSwitch(5);
        weightMedium = new ComposableLambdaImpl(-887548490, false, lambdaSwitch5);
        LambdaSwitch lambdaSwitch6 = new LambdaSwitch(6);
        weightBold = new ComposableLambdaImpl(30892568, false, lambdaSwitch6);
        LambdaSwitch lambdaSwitch7 = new LambdaSwitch(7);
        weightBlack = new ComposableLambdaImpl(2077607183, false, lambdaSwitch7);
    }
}
