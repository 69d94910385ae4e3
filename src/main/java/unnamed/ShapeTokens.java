/*
 * Three composable lambdas created once at class load, each a ComposableLambdaImpl with a fixed
 * key wrapping a ScreenContent built with its own index.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ShapeTokens {
    public static final ShapeTokens instance = new ShapeTokens();
    public static final ComposableLambdaImpl shapeExtraSmall;
    public static final ComposableLambdaImpl shapeSmall;
    public static final ComposableLambdaImpl shapeMedium;

    static {
        // Each field pairs one ScreenContent index with one key; editing either changes only that
        // field's lambda.
        ScreenContent screenContent = new ScreenContent(8);
        shapeExtraSmall = new ComposableLambdaImpl(-1096624429, false, screenContent);
        ScreenContent screenContent2 = new ScreenContent(9);
        shapeSmall = new ComposableLambdaImpl(203891740, false, screenContent2);
        ScreenContent screenContent3 = new ScreenContent(10);
        shapeMedium = new ComposableLambdaImpl(-1662317933, false, screenContent3);
    }
}
