/*
 * Singleton supplier returning the string value of one attribution-parameters flag, whose default
 * is value|currency.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DefaultEventParams implements Supplier2 {
  public static final DefaultEventParams INSTANCE = new DefaultEventParams();

  private DefaultEventParams() {}

  @Override
  public final Object get() {
    // Touches the flag defaults so that their class is initialized first.
    List defaults = Flags.ALL;
    // Throws if the shared flag supplier yields null, before any flag is created or read.
    Objects.requireNonNull(FlagsHolder.supplier.get());
    return (String) FlagProvider.INSTANCE.create(13, "measurement.rb.attribution.event_params", "value|currency").get();
  }
}
