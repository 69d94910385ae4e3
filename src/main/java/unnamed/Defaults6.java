/*
 * Interface exposing the shared DefaultsCompanion instance and the DEFAULT entry as constants.
 */
package unnamed;

public interface Defaults6 {
    DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
    DefaultEntry DEFAULT = DefaultEntry.DEFAULT;
}
