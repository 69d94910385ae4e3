package unnamed;

/**
 * Ignores the matcher and the flags, and returns the same value on every call.
 */
public final class ConstantLambda implements ComposableFunction3 {

	public final ConstantValue value;

	public ConstantLambda(ConstantValue value) {
		this.value = value;
	}

	public Object invoke(Object pairMatcher1, Object composer2, Object i) {
		PairMatcher matcher = (PairMatcher) pairMatcher1;
		Composer2 composer = (Composer2) composer2;
		((Number) i).intValue();
		si1 composerImpl = (si1) composer;
		// The group opened here is closed before returning.
		composerImpl.i0(-745957716);
		ComposableFlag flag = ComposableSingletons2.singleton;
		ConstantValue result = value;
		composerImpl.s(false);
		return result;
	}
}
