/*
 * Resolves Material typography key tokens to text styles, using the typography supplied through a
 * static composition local. Each lookup reads the current typography from the composer, wraps it
 * in TypographyFields, and returns the field that matches the token. The local's default comes
 * from a StoreOptions factory, which applies when no value is provided.
 */
package unnamed;


import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
public abstract class TypographyTokens {
   /**
    * Static local: providing a different value recomposes the whole provided subtree rather than
    * tracking individual reads.
    */
   public static final StaticProvidableCompositionLocal typography = new StaticProvidableCompositionLocal(new StoreOptions(3));

   /**
    * Must be called during composition, because it reads the local through composer2.
    */
   public static final TextStyle typographyFor(TypographyKeyTokens style, Composer composer2) {
      FlagValue noLiveLiterals = ComposableFlag.noLiveLiterals;
      // Builds a fresh TypographyFields on every call; nothing is cached between lookups.
      TypographyFields typography = new TypographyFields((Typography) TypographyTokens.typography.getCurrent(composer2, 0));

      TextStyle value;
      // Covers 15 base tokens and 15 Emphasized tokens, each read straight from the matching
      // field. For example, BodyLargeEmphasized returns bodyLargeEmphasized, not bodyLarge.
      switch(style) {
      case DisplayLarge:
         value = typography.displayLarge;
         break;
      case DisplayMedium:
         value = typography.displayMedium;
         break;
      case DisplaySmall:
         value = typography.displaySmall;
         break;
      case HeadlineLarge:
         value = typography.headlineLarge;
         break;
      case HeadlineMedium:
         value = typography.headlineMedium;
         break;
      case HeadlineSmall:
         value = typography.headlineSmall;
         break;
      case TitleLarge:
         value = typography.titleLarge;
         break;
      case TitleMedium:
         value = typography.titleMedium;
         break;
      case TitleSmall:
         value = typography.titleSmall;
         break;
      case BodyLarge:
         value = typography.bodyLarge;
         break;
      case BodyMedium:
         value = typography.bodyMedium;
         break;
      case BodySmall:
         value = typography.bodySmall;
         break;
      case LabelLarge:
         value = typography.labelLarge;
         break;
      case LabelMedium:
         value = typography.labelMedium;
         break;
      case LabelSmall:
         value = typography.labelSmall;
         break;
      case DisplayLargeEmphasized:
         value = typography.displayLargeEmphasized;
         break;
      case DisplayMediumEmphasized:
         value = typography.displayMediumEmphasized;
         break;
      case DisplaySmallEmphasized:
         value = typography.displaySmallEmphasized;
         break;
      case HeadlineLargeEmphasized:
         value = typography.headlineLargeEmphasized;
         break;
      case HeadlineMediumEmphasized:
         value = typography.headlineMediumEmphasized;
         break;
      case HeadlineSmallEmphasized:
         value = typography.headlineSmallEmphasized;
         break;
      case TitleLargeEmphasized:
         value = typography.titleLargeEmphasized;
         break;
      case TitleMediumEmphasized:
         value = typography.titleMediumEmphasized;
         break;
      case TitleSmallEmphasized:
         value = typography.titleSmallEmphasized;
         break;
      case BodyLargeEmphasized:
         value = typography.bodyLargeEmphasized;
         break;
      case BodyMediumEmphasized:
         value = typography.bodyMediumEmphasized;
         break;
      case BodySmallEmphasized:
         value = typography.bodySmallEmphasized;
         break;
      case LabelLargeEmphasized:
         value = typography.labelLargeEmphasized;
         break;
      case LabelMediumEmphasized:
         value = typography.labelMediumEmphasized;
         break;
      case LabelSmallEmphasized:
         value = typography.labelSmallEmphasized;
         break;
      default:
         // A token with no case above lands here. If Errors.unreachable returns, the method
         // returns null.
         Errors.unreachable();
         value = null;
      }

      return value;
   }
}
