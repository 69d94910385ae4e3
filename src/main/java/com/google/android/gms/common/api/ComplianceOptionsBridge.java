/*
 * Placed in the API package so a public static method can call a hidden constructor, forwarding
 * the three ints and the flag unchanged.
 */
package com.google.android.gms.common.api;

/** Reaches the package-private ComplianceOptions constructor for the copy unnamed/ComplianceOptionsCreator. */
public final class ComplianceOptionsBridge {
    private ComplianceOptionsBridge() {
    }

    public static ComplianceOptions newComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }
}
