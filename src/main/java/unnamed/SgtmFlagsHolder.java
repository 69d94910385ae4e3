/*
 * Another empty FlagsHolder subclass, declaring nothing beyond what it inherits.
 */
package unnamed;

public class SgtmFlagsHolder extends FlagsHolder {
}
