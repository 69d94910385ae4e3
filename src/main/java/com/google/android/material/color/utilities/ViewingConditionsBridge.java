package com.google.android.material.color.utilities;

/** Reads ViewingConditions' package-private getters for the copy unnamed/Cam16Color (through unnamed/ViewingConditions). */
public final class ViewingConditionsBridge {
    private ViewingConditionsBridge() {
    }

    /** aw, nbb, ncb, c, nc, n, fl, flRoot, z in that order. */
    public static double[] values(ViewingConditions conditions) {
        return new double[] {conditions.getAw(), conditions.getNbb(), conditions.getNcb(), conditions.getC(), conditions.getNc(),
            conditions.getN(), conditions.getFl(), conditions.getFlRoot(), conditions.getZ()};
    }
}
