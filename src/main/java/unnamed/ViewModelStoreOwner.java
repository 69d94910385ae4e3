/*
 * Contract for objects that expose a ViewModelStore through getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
