/*
 * Lazy log message for the push-token state observer. invoke returns a fixed prefix string chosen
 * by caseId, either for registerForPushToken() or for deInitialise(). The observer is only checked
 * for null, so the text never depends on its state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FcmLogMessage implements Function0 {
    public final int caseId;
    public final SdkInitController observer;

    public FcmLogMessage(SdkInitController firebaseStateObserver, int caseId) {
        this.caseId = caseId;
        this.observer = firebaseStateObserver;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 return the same registerForPushToken() text, and case 2 and every other
        // value return the deInitialise() text.
        switch (this.caseId) {
            case 0:
                SdkInitController.CompanionHolder companion = SdkInitController.CompanionHolder;
                SdkInitController firebaseStateObserver = this.observer;
                // getClass() throws NullPointerException when the observer is null, so a missing
                // observer fails here instead of producing a message.
                firebaseStateObserver.getClass();
                return "FCM_8.4.0_FcmStateObserver registerForPushToken() : ";
            case 1:
                SdkInitController.CompanionHolder companion2 = SdkInitController.CompanionHolder;
                SdkInitController firebaseStateObserver2 = this.observer;
                firebaseStateObserver2.getClass();
                return "FCM_8.4.0_FcmStateObserver registerForPushToken() : ";
            case 2:
                SdkInitController.CompanionHolder companion3 = SdkInitController.CompanionHolder;
                SdkInitController firebaseStateObserver3 = this.observer;
                firebaseStateObserver3.getClass();
                return "FCM_8.4.0_FcmStateObserver deInitialise(): ";
            default:
                SdkInitController.CompanionHolder companion4 = SdkInitController.CompanionHolder;
                SdkInitController firebaseStateObserver4 = this.observer;
                firebaseStateObserver4.getClass();
                return "FCM_8.4.0_FcmStateObserver deInitialise(): ";
        }
    }
}
