/*
 * Stateless ViewModelFactory singleton that turns the requested KClassRef into its Java class and
 * lets ViewModelCreator build the model from that class.
 */
package unnamed;

public final class ModelFactorySingleton implements ViewModelFactory {
    public static final ModelFactorySingleton INSTANCE = new ModelFactorySingleton();

    private ModelFactorySingleton() {
    }

    @Override
    public final ViewModelBase create(KClassRef kClassRef, CreationExtras creationExtras) {
        ViewModelCreator.INSTANCE.getClass();
        return ViewModelCreator.create(UiHelpers.getJavaClass(kClassRef));
    }
}
