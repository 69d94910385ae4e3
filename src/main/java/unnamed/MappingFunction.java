/*
 * Resolves each input through source and returns its first() part when mode is 0, or its second()
 * part for any other mode.
 */
package unnamed;

public final class MappingFunction implements com.google.common.base.Function {
	public final int mode;
	public final ValueSource source;

	public MappingFunction(ValueSource valueSource, int i) {
		this.mode = i;
		this.source = valueSource;
	}

	@Override
	public final Object apply(Object obj) {
		int mode = this.mode;
		ValueSource source = this.source;
		switch (mode) {
			case 0:
				return source.resolve(obj).first();
			default:
				return source.resolve(obj).second();
		}
	}
}
