/*
 * Contract for objects that expose a ViewModelStore through getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
