/*
 * Holds a singleton and two static composable lambdas. The static block also constructs a third
 * lambda, from SceneLambda variant 28, without keeping a reference to it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ColorSchemes {

   public static final ColorSchemes INSTANCE = new ColorSchemes();


   /**
    * Built with a fixed key and tracking off, from ScreenContent variant 11; DARK_SCHEME uses
    * variant 12.
    */
   public static final ComposableLambdaImpl LIGHT_SCHEME = new ComposableLambdaImpl(581834890, false, new ScreenContent(11));


   public static final ComposableLambdaImpl DARK_SCHEME = new ComposableLambdaImpl(-416539308, false, new ScreenContent(12));


   static {
      new ComposableLambdaImpl(-1986688754, false, new SceneLambda(28));
   }

}
