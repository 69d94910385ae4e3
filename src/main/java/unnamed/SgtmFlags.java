/*
 * An empty subclass of FlagsHolder that adds no members of its own.
 */
package unnamed;

public class SgtmFlags extends FlagsHolder {
}
