/*
 * Wraps a JSONObject and rejects null through getClass(); the copy constructor shares the same
 * object, and toString gives e.g. WidgetProperties('properties':{"a":1}).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class WidgetProperties {
  public final JSONObject properties;
  
  public WidgetProperties(@NotNull JSONObject properties) {
    properties.getClass();
    this.properties = properties;
  }
  
  public WidgetProperties(@NotNull WidgetProperties properties) {
    this(properties.properties);
  }
  
  @NotNull
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("WidgetProperties('properties':");
    builder.append(this.properties).append(')');
    return builder.toString();
  }
}
