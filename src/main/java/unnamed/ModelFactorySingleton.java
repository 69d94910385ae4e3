/*
 * Stateless ViewModelFactory singleton that turns the requested KClassRef into its Java class and
 * lets ViewModelCreator build the model from that class.
 */
package unnamed;

public final class ModelFactorySingleton implements androidx.lifecycle.ViewModelProvider.Factory {
    public static final ModelFactorySingleton INSTANCE = new ModelFactorySingleton();

    private ModelFactorySingleton() {
    }

    @Override
    public final androidx.lifecycle.ViewModel create(kotlin.reflect.KClass kClassRef, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.getClass();
        return androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.createViewModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClassRef));
    }
}
