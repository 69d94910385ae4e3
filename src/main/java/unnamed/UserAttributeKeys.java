/*
 * Maps public attribute names to the short keys used when storing them, for example
 * USER_ATTRIBUTE_USER_EMAIL to u_em and last_known_location to geo.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class UserAttributeKeys {
   /**
    * A name not listed has no entry, so a lookup for it returns null.
    */
   public static final Map attributeAliases = MapsKt.mapOf(new Pair<>("USER_ATTRIBUTE_UNIQUE_ID", "uid"), new Pair<>("USER_ATTRIBUTE_USER_EMAIL", "u_em"), new Pair<>("USER_ATTRIBUTE_USER_GENDER", "u_gd"), new Pair<>("USER_ATTRIBUTE_USER_NAME", "u_n"), new Pair<>("USER_ATTRIBUTE_USER_FIRST_NAME", "u_fn"), new Pair<>("USER_ATTRIBUTE_USER_LAST_NAME", "u_ln"), new Pair<>("USER_ATTRIBUTE_USER_MOBILE", "u_mb"), new Pair<>("USER_ATTRIBUTE_USER_BDAY", "u_bd"), new Pair<>("last_known_location", "geo"));
}
