/*
 * Keeps the Context given at construction in a public final field.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/** Holds a {@link Context}. */
public final class ContextHolder {

  public final Context context;

  public ContextHolder(@NotNull Context context) {
    this.context = context;
  }
}
