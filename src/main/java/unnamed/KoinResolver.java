package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** A single definition added to a module, as Koin's single() does: the factory is indexed under its primary type (the first commit's name for it). */
public final class KoinResolver {
    private KoinResolver() {}

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static SingleInstanceFactory declareSingle(BeanDefinition definition, Module module) {
        return registerSingle(definition, module);
    }
}
