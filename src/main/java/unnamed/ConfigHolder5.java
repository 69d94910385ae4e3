/*
 * Holds one ViewModelBinding, set at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder5 {
    public final ViewModelBinding config;

    public ConfigHolder5(ViewModelBinding viewModelBinding) {
        this.config = viewModelBinding;
    }
}
