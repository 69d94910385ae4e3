/*
 * Builds a log message from two strings only when the logger calls invoke. kind picks one of five
 * fixed templates, and first and second fill its two slots in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public LogMessageSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The marker argument is ignored, so this builds the same supplier as the three-argument
     * constructor.
     */
    public LogMessageSupplier(String first, String second, int kind, Object marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MoEngageBridge moEngageBridge = MoEngageBridge.INSTANCE;
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): Workspace id mismatch, configured: " + this.first + ", provided: " + this.second;
            case 1:
                // No space follows the Token: prefix, so first abc and second app produce
                // Token:abc registered by: app.
                return "FCM_8.4.0_FcmController processToken() : Will try to process push token. Token:" + this.first + " registered by: " + this.second;
            case 2:
                return "RichPush_6.6.0_IntentActionHandler dismissNotification() : notificationTag: " + this.first + ", templateName: " + this.second;
            case 3:
                // Unlike the other kinds, kind 3 ends with a trailing space.
                return "Core_UserAttributeHandler processUserUniqueId(): Existing Id: " + this.first + ", New Id: " + this.second + " ";
            // Every kind other than 0 to 3, negative values included, uses this template.
            default:
                return "PushBase_9.7.0_Utils getNotificationTagFromCampaignId() : Campaign Id: " + this.first + ", Notification Tag : " + this.second;
        }
    }
}
