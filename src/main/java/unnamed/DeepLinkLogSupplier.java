/*
 * Lazily supplies one of nineteen log messages for a universal-link click handler, selected by the
 * kind code fixed at construction. Every branch passes a fresh StringBuilder, the handler's tag
 * and a constant suffix to HashUtils.concat and returns the result. The text is therefore
 * assembled only when invoke runs. Each suffix names the handler step it belongs to, and several
 * steps own more than one kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import unnamed.moengage.HashUtils;

public final class DeepLinkLogSupplier implements Function0 {
    /**
     * Kinds 0, 16, 17 and every unlisted value belong to scheduleRetry. Kinds 1 and 2 belong to
     * handleIntent, 3 to 5 to syncUniversalLinkClickData, 6 and 7 to onAppBackground, 8 and 9 to
     * syncUniversalLinkClicksSynchronously, 10 to 13 to processIntent, and 14 and 15 to
     * getUniversalLinkParams.
     */
    public final int kind;
    /**
     * The tag is read from this handler each time invoke runs, not copied when the supplier is
     * built.
     */
    public final UniversalLinkClickHandler handler;

    public DeepLinkLogSupplier(UniversalLinkClickHandler universalLinkClickHandler, int i) {
        this.kind = i;
        this.handler = universalLinkClickHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 16 yield the same bare scheduleRetry prefix, so output from the two
            // cannot be told apart.
            case 0:
                UniversalLinkClickHandler universalLinkClickHandler = this.handler;
                StringBuilder sb = new StringBuilder();
                return HashUtils.concat(sb, universalLinkClickHandler.tag, " scheduleRetry(): ");
            // Kinds 1 and 17 and kind 4 each carry the same default-instance restriction text, but
            // under different method names.
            case 1:
                UniversalLinkClickHandler universalLinkClickHandler2 = this.handler;
                StringBuilder sb2 = new StringBuilder();
                return HashUtils.concat(sb2, universalLinkClickHandler2.tag, " handleIntent(): universal link can be used only with the default instance");
            case 2:
                UniversalLinkClickHandler universalLinkClickHandler3 = this.handler;
                StringBuilder sb3 = new StringBuilder();
                return HashUtils.concat(sb3, universalLinkClickHandler3.tag, " handleIntent(): ");
            // Kinds 3 and 5 produce identical text; only kind 4 between them adds the
            // default-instance restriction.
            case 3:
                UniversalLinkClickHandler universalLinkClickHandler4 = this.handler;
                StringBuilder sb4 = new StringBuilder();
                return HashUtils.concat(sb4, universalLinkClickHandler4.tag, " syncUniversalLinkClickData(): ");
            case 4:
                UniversalLinkClickHandler universalLinkClickHandler5 = this.handler;
                StringBuilder sb5 = new StringBuilder();
                return HashUtils.concat(sb5, universalLinkClickHandler5.tag, " syncUniversalLinkClickData(): universal link can be used only with the default instance");
            case 5:
                UniversalLinkClickHandler universalLinkClickHandler6 = this.handler;
                StringBuilder sb6 = new StringBuilder();
                return HashUtils.concat(sb6, universalLinkClickHandler6.tag, " syncUniversalLinkClickData(): ");
            // Kinds 6 and 7 share one suffix as well, so their output is identical.
            case 6:
                UniversalLinkClickHandler universalLinkClickHandler7 = this.handler;
                StringBuilder sb7 = new StringBuilder();
                return HashUtils.concat(sb7, universalLinkClickHandler7.tag, " onAppBackground(): ");
            case 7:
                UniversalLinkClickHandler universalLinkClickHandler8 = this.handler;
                StringBuilder sb8 = new StringBuilder();
                return HashUtils.concat(sb8, universalLinkClickHandler8.tag, " onAppBackground(): ");
            // Kind 8 adds a detail about syncing pending click data, while kind 9 is the bare
            // prefix for the same method.
            case 8:
                UniversalLinkClickHandler universalLinkClickHandler9 = this.handler;
                StringBuilder sb9 = new StringBuilder();
                return HashUtils.concat(sb9, universalLinkClickHandler9.tag, " syncUniversalLinkClicksSynchronously(): syncing pending click data ");
            case 9:
                UniversalLinkClickHandler universalLinkClickHandler10 = this.handler;
                StringBuilder sb10 = new StringBuilder();
                return HashUtils.concat(sb10, universalLinkClickHandler10.tag, " syncUniversalLinkClicksSynchronously(): ");
            // Unlike the other bare prefixes, this suffix has no space after the colon.
            case 10:
                UniversalLinkClickHandler universalLinkClickHandler11 = this.handler;
                StringBuilder sb11 = new StringBuilder();
                return HashUtils.concat(sb11, universalLinkClickHandler11.tag, " processIntent():");
            case 11:
                UniversalLinkClickHandler universalLinkClickHandler12 = this.handler;
                StringBuilder sb12 = new StringBuilder();
                return HashUtils.concat(sb12, universalLinkClickHandler12.tag, " processIntent(): data tracking disabled");
            // Kinds 11 and 12 describe the two early exits of processIntent: tracking disabled and
            // a missing required param.
            case 12:
                UniversalLinkClickHandler universalLinkClickHandler13 = this.handler;
                StringBuilder sb13 = new StringBuilder();
                return HashUtils.concat(sb13, universalLinkClickHandler13.tag, " processIntent(): required param not available");
            case 13:
                UniversalLinkClickHandler universalLinkClickHandler14 = this.handler;
                StringBuilder sb14 = new StringBuilder();
                return HashUtils.concat(sb14, universalLinkClickHandler14.tag, " processIntent(): ");
            case 14:
                UniversalLinkClickHandler universalLinkClickHandler15 = this.handler;
                StringBuilder sb15 = new StringBuilder();
                return HashUtils.concat(sb15, universalLinkClickHandler15.tag, " getUniversalLinkParams(): ");
            case 15:
                UniversalLinkClickHandler universalLinkClickHandler16 = this.handler;
                StringBuilder sb16 = new StringBuilder();
                return HashUtils.concat(sb16, universalLinkClickHandler16.tag, " getUniversalLinkParams(): required param not available returning null");
            // Kind 15 adds detail to getUniversalLinkParams, and kind 14 is its bare prefix.
            case 16:
                UniversalLinkClickHandler universalLinkClickHandler17 = this.handler;
                StringBuilder sb17 = new StringBuilder();
                return HashUtils.concat(sb17, universalLinkClickHandler17.tag, " scheduleRetry(): ");
            case 17:
                UniversalLinkClickHandler universalLinkClickHandler18 = this.handler;
                StringBuilder sb18 = new StringBuilder();
                return HashUtils.concat(sb18, universalLinkClickHandler18.tag, " scheduleRetry(): universal link can be used only with the default instance");
            // Kind 18 and every other unlisted value, negatives included, fall through to this
            // background message.
            default:
                UniversalLinkClickHandler universalLinkClickHandler19 = this.handler;
                StringBuilder sb19 = new StringBuilder();
                return HashUtils.concat(sb19, universalLinkClickHandler19.tag, " scheduleRetry(): scheduling retry not required in background");
        }
    }
}
