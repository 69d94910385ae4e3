/*
 * Runtime-retained annotation carrying a list of strings and a non-ASCII flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValues {
  String[] value();

  boolean allowUnsafeNonAsciiValues() default false;
}
