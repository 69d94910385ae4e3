/*
 * Serves a fixed ConstantValue as a composable three-argument lambda. invoke casts and ignores the
 * PairMatcher and the Integer, wraps the read in a replace group, and returns the stored value
 * unchanged.
 */
package unnamed;



import androidx.compose.runtime.Composer;
public final class ConstantLambda implements kotlin.jvm.functions.Function3 {

	public final ConstantValue value;

	public ConstantLambda(ConstantValue value) {
		this.value = value;
	}

	public Object invoke(Object pairMatcher1, Object composer2, Object i) {
		PairMatcher matcher = (PairMatcher) pairMatcher1;
		Composer composer = (Composer) composer2;
		((Number) i).intValue();
		Composer composerImpl = composer;
		// The group is ended before returning, so the start and end calls stay paired on every
		// invocation.
		composerImpl.startReplaceGroup(-745957716);
		boolean flag = androidx.compose.runtime.ComposerKt.isTraceInProgress();
		ConstantValue result = value;
		composerImpl.endReplaceGroup();
		return result;
	}
}
