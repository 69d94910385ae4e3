/*
 * Decides whether text should be laid out right-to-left. BaseHeuristic.isRtl checks its arguments
 * and asks an optional DirectionAlgorithm to classify the leading characters as 0 (right-to-left),
 * 1 (left-to-right) or 2 (no decision). On 2, or when no algorithm is set, it falls back to
 * isRtlDefault. The static fields pair either no algorithm or the shared FirstStrongHeuristic with
 * a fixed left-to-right or right-to-left fallback. LocaleHeuristic takes its fallback from the
 * default locale instead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class DirectionHeuristics {
    /**
     * With a null algorithm, ltr answers false and rtl answers true for any valid input, without
     * looking at the text.
     */
    public static final HeuristicDirection ltr = new HeuristicDirection((DirectionAlgorithm)null, false);
    public static final HeuristicDirection firstStrongLtr;
    public static final HeuristicDirection rtl = new HeuristicDirection((DirectionAlgorithm)null, true);
      public static final HeuristicDirection firstStrongRtl;


   static {
         FirstStrongHeuristic firstStrong;
         firstStrongLtr = new HeuristicDirection(firstStrong = FirstStrongHeuristic.instance, false);
         firstStrongRtl = new HeuristicDirection( firstStrong, true);
         new HeuristicDirection(AnyStrongHeuristic.anyStrongInstance, false);
         int localeDefault = LocaleHeuristic.defaultValue;
   }

   public static class HeuristicDirection extends BaseHeuristic {
      public final boolean isRtl;

      public HeuristicDirection(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
      super(algorithm);
      this.isRtl = defaultIsRtl;
      }

      @Override
      public final boolean isRtlDefault() {
      return this.isRtl;
      }
   }


   public static class FirstStrongHeuristic implements DirectionAlgorithm {
      public static final FirstStrongHeuristic instance;


      private FirstStrongHeuristic() {
      }

      // 0: right-to-left, 1: left-to-right, 2: unknown
      @Override
      public final int classify(CharSequence text, int length) {
         int directionality;
         int result = 2;
         int index = 0;
         // Scans from index 0 and stops at the first character that settles the direction; neutral
         // characters such as digits and spaces leave result at 2. Example: for "12 abc" with
         // length 6, the first three characters keep 2 and 'a' sets 1.
         while(index < length && result == 2) {
            directionality = Character.getDirectionality(text.charAt(index));
            HeuristicDirection ltrHeuristic = DirectionHeuristics.ltr;
            // Character.getDirectionality gives 0 for left-to-right and 1 and 2 for the
            // right-to-left and Arabic classes; 14 and 15 are the left-to-right embedding and
            // override marks, and 16 and 17 are the right-to-left ones.
            if(directionality != 0) {
               switch(directionality) {
               case 1:
               case 2:
                  result = 0;
                  break;
               default:
                  switch(directionality) {
                  case 14:
                  case 15:
                     result = 1;
                     break;
                  case 16:
                  case 17:
                     result = 0;
                     break;
                  default:
                     result = 2;
                  }
               }
            } else {
               result = 1;
            }

            ++index;
         }

         return result;
      }

      static {
         instance = new FirstStrongHeuristic();
      }

   }


   public static class AnyStrongHeuristic implements DirectionAlgorithm {
      public static final AnyStrongHeuristic anyStrongInstance;
      public final boolean defaultIsRtl;


      private AnyStrongHeuristic(boolean defaultIsRtl) {
         this.defaultIsRtl = defaultIsRtl;
      }

      @Override
      public final int classify(CharSequence text, int length) {
         // Only one instance is ever created, and its defaultIsRtl is true. With that flag, a
         // right-to-left character returns 0 at once and left-to-right characters only set
         // foundStrong; other classes, embedding marks included, are skipped. After a full scan it
         // returns 1 if a left-to-right character was seen and 2 if not. With false, the two
         // directions swap roles.
         int result = 0;
         boolean foundStrong = false;
         int index = 0;

         while(index < length) {
            int directionality = Character.getDirectionality(text.charAt(index));
            HeuristicDirection ltrHeuristic = DirectionHeuristics.ltr;
            if(directionality != 0) {
               switch(directionality) {
               case 1:
               case 2:
                  if(this.defaultIsRtl) {
                     result = 0;
                     return result;
                  }

                  foundStrong = true;
               }
            } else if(!this.defaultIsRtl) {
               result = 1;
               return result;
            } else {
               foundStrong = true;
            }

            ++index;
         }

         if(foundStrong) {
            result = this.defaultIsRtl?1:0;
         } else {
            result = 2;
         }

         return result;
      }

      static {
         anyStrongInstance = new AnyStrongHeuristic(true);
      }

   }


   public static class LocaleHeuristic extends BaseHeuristic {
      public static final int defaultValue;

      public LocaleHeuristic() {
      super((DirectionAlgorithm)null);
      }

      @Override
      public final boolean isRtlDefault() {
         // This class has no algorithm, so isRtl always ends here; 1 is View.LAYOUT_DIRECTION_RTL.
         return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
      }

      static {
         new LocaleHeuristic();
         defaultValue = 0;
      }


   }


   public abstract static class BaseHeuristic implements DirectionHeuristic {
      public final DirectionAlgorithm heuristic;

      public BaseHeuristic(DirectionAlgorithm heuristic) {
      super();
      this.heuristic = heuristic;
      }

      /**
       * The second argument is used as the number of leading characters to classify from index 0.
       * It must lie between 0 and str.length(); a null str or an out-of-range count throws
       * IllegalArgumentException. A count of 0 makes both algorithms return 2, so the fallback
       * decides.
       */
      public final boolean isRtl(CharSequence str, int start) {
         if(str != null && start >= 0 && str.length() - start >= 0) {
            if(this.heuristic == null) {
               return this.isRtlDefault();
            } else {
               // Example: firstStrongLtr on "abc" gets 1 and returns false; on "123" it gets 2 and
               // returns its fallback, false.
               switch(this.heuristic.classify(str, start)) {
               case 0:
                  return true;
               case 1:
                  return false;
               default:
                  return this.isRtlDefault();
               }
            }
         } else {
            throw new IllegalArgumentException();
         }
      }

      public abstract boolean isRtlDefault();
   }


   private DirectionHeuristics() {
   }

}
