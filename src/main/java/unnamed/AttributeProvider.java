/*
 * Declares one accessor through which an implementer supplies its map of attributes.
 */
package unnamed;

import java.util.Map;

public interface AttributeProvider {
   Map getAttributes();
}
