package unnamed.rechecks12;

/**
 * Stand-in for ui's NestedScrollSource as a plain int (a value class; Java sees ints):
 * UserInput = 1, SideEffect = 2, as in Compose ui 1.9.4.
 */
public final class UpdateCause {
   public static final Companion Companion = new Companion();
   public static final int UserInput = 1;
   public static final int SideEffect = 2;

   private UpdateCause() {
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
