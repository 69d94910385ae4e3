/*
 * Builds a lookup table that maps each ConstraintAnchor.Type ordinal to a case number from 1 to 9,
 * so a switch over anchor types can branch on plain ints, and any slot left unset stays 0.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

public abstract class AlignmentSwitchMapping {
	/**
	 * The array is sized from values().length, so every ordinal known at run time has a slot. For
	 * example, if TOP had ordinal 2, entry 2 would hold 3.
	 */
	public static final int[] $SwitchMap$unnamed$Anchor$Type = new int[ConstraintAnchor.Type.values().length];

	static {
		// Each assignment sits in its own try so that a constant missing at run time only raises
		// NoSuchFieldError for that slot. That slot stays 0 and the others are still filled.
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.RIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.TOP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.BASELINE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.CENTER.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.CENTER_X.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.CENTER_Y.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$Anchor$Type[ConstraintAnchor.Type.NONE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
