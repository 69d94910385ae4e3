/*
 * Lazy log-message supplier: when invoked, it builds a string from the owner's tag and the
 * captured debug metadata. The wording is chosen by caseIndex.
 */
package unnamed;

import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickDebugMetaData;

import kotlin.jvm.functions.Function0;

// Builds log messages for universal link click debug metadata

public final class DebugMetaLogger implements Function0 {

    public final int caseIndex;
    public final UniversalLinkClickHandler owner;
    public final UniversalLinkClickDebugMetaData debugMeta;

    public DebugMetaLogger(UniversalLinkClickHandler owner, UniversalLinkClickDebugMetaData debugMeta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.debugMeta = debugMeta;
    }

    @Override
    public final Object invoke() {
        // Case 0 labels the message as coming from onSyncFailure(); any other value labels it as
        // coming from getUpdatedDebugMeta().
        switch (caseIndex) {
            case 0: {
                UniversalLinkClickHandler.Companion companion = UniversalLinkClickHandler.Companion;
                // debugMeta is joined by string concatenation, so its toString() is used, and null
                // prints as "null".
                return owner.tag + " onSyncFailure(): updated debug meta " + debugMeta;
            }
            default: {
                UniversalLinkClickHandler.Companion companion = UniversalLinkClickHandler.Companion;
                return owner.tag + " getUpdatedDebugMeta(): " + debugMeta;
            }
        }
    }
}
