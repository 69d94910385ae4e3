/*
 * Holds a parse error message and the source text. Converting it to an Instant always throws an
 * InstantParseException that quotes the text as passed through InstantTexts.truncate with a limit
 * of 64.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InstantParseFailure implements InstantParseResult {
   public final String message;
   public final CharSequence text;

   public InstantParseFailure(@NotNull String message, @NotNull CharSequence text) {
      this.message = message;
      this.text = text;
   }

   @Override
   public final kotlin.time.Instant toInstant() {
      throw new InstantParseException(this.message + " when parsing an Instant from \"" + InstantTexts.truncate(this.text, 64) + '\"');
   }
}
