/*
 * Lazily supplies one of two log messages, each made of the helper's a_4 value followed by a fixed
 * suffix. Kind 0 selects the payload message and every other kind selects the token message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PushLogSupplier implements Function0 {
    public final int kind;
    public final com.moengage.firebase.a helper;

    public PushLogSupplier(com.moengage.firebase.a firebaseHelper, int i) {
        this.kind = i;
        this.helper = firebaseHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                com.moengage.firebase.a firebaseHelper = this.helper;
                StringBuilder sb = new StringBuilder();
                return sb.append(firebaseHelper.a_4).append(" passPushPayload() : ").toString();
            // Any kind other than 0, negatives included, lands here.
            default:
                com.moengage.firebase.a firebaseHelper2 = this.helper;
                StringBuilder sb2 = new StringBuilder();
                return sb2.append(firebaseHelper2.a_4).append(" passPushToken() : Instance not initialised, cannot process further").toString();
        }
    }
}
