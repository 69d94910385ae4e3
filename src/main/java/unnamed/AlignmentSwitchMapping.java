package unnamed;

public abstract class AlignmentSwitchMapping {
	/**
	 * Maps each Anchor.Type ordinal to a switch case number from 1 to 9. An entry left at 0 has no
	 * case.
	 */
	public static final int[] $SwitchMap$unnamed$Anchor$Type = new int[Anchor.Type.values().length];

	static {
		// Each assignment has its own try, so a missing constant only skips its own entry and the
		// rest are still mapped.
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.RIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.TOP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.BASELINE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.CENTER.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.CENTER_X.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.CENTER_Y.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[Anchor.Type.NONE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
