/*
 * Wraps a new DefaultValues in a ProviderHolder at construction, and get() returns the holder's
 * value cast to DefaultValues.
 */
package unnamed;

public final class DefaultValuesSupplier implements Supplier2 {

	public static final DefaultValuesSupplier INSTANCE = new DefaultValuesSupplier();

	public final ProviderHolder provider;

	public DefaultValuesSupplier() {
		DefaultValues values = new DefaultValues();
		this.provider = new ProviderHolder(values);
	}

	@Override
	public final Object get() {
		return (DefaultValues) this.provider.value;
	}

}
