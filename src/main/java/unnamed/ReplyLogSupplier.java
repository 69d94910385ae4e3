/*
 * Builds, only when invoked, one of twenty-nine log texts or a FeaturedContent value from one
 * message string, with kind choosing which. Both constructors store only kind and message, so the
 * owner passed to the second constructor has no effect on the result. Kinds 0 to 28 each have
 * their own case. Every other kind, negatives included, falls through to the default text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

public final class ReplyLogSupplier implements Function0
{
    public final String message;
    public final int kind;

    public ReplyLogSupplier(final String message, final int kind) {
        this.kind = kind;
        this.message = message;
    }

    public ReplyLogSupplier(final Object owner, final int kind, final String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final String message = this.message;
        switch (kind) {
            // Example: kind 0 with the message "deeplink" returns the unsupported-action text
            // ending in "deeplink".
            case 0:
                return "PushBase_9.7.0_ActionParser actionFromJson() : Not a supported action : " + message;
            case 1:
                return "Core_AnalyticsLocalRepositoryImpl getDeviceAttributeByName() : Attribute Name: " + message;
            case 2:
                return "Core_BatchHelper getBatchData() : encoded batch: " + message;
            case 3:
                return "RichPush_6.6.0_CarouselBuilder run() : Will try to download image: " + message;
            case 4:
                return "RichPush_6.6.0_CarouselBuilder run() : Successfully downloaded image:" + message;
            // Kind 5 reads MoEngageBridge.INSTANCE before building its text, but the returned
            // string does not depend on it.
            case 5: {
                final MoEngageBridge bridge = MoEngageBridge.INSTANCE;
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): " + message;
            }
            case 6:
                return "Core_CoreRepository syncReports() : Syncing reports: requestId: " + message;
            // Kinds 7 and 11 produce the same start marker, and kinds 10 and 12 produce the same
            // end marker, each with message as the prefix.
            case 7:
                return message + " ------Start of bundle extras------";
            case 8:
                return "Core_Utils getSha256ForString() : Hashing with SHA-256 failed for " + message;
            case 9:
                return "Core_Utils isIsoDate() : Not an ISO Date String " + message;
            case 10:
                return message + " -------End of bundle extras-------";
            case 11:
                return message + " ------Start of bundle extras------";
            case 12:
                return message + " -------End of bundle extras-------";
            case 13:
                return "Core_CrashExceptionHandler processException(): " + message;
            case 14:
                // concat throws NullPointerException for a null message, while the other cases
                // append it as the text "null".
                return "Core_DatabaseUtils isFieldExists() : TableName: MESSAGES, Field Name: ".concat(message);
            case 15:
                // Kinds 15 and 16 put message in the middle of the text instead of at its end.
                return "Core_EventHandler shouldTrackEvent(): " + message + " is not whitelisted in gdpr";
            case 16:
                return "Core_EventHandler shouldTrackEvent(): " + message + " event is blacklisted";
            case 17:
                // Kind 17 returns the home tab's error state of section message rather than a plain
                // concatenation.
                return new FeaturedContent(message, kotlin.collections.CollectionsKt.emptyList(), false, true);
            case 18:
                return "PushBase_9.7.0_ImageHelper getBitmapFromUrl(): Downloading Image - " + message;
            case 19:
                return "RichPush_6.6.0_IntentActionHandler handleProgressUpdateAction(): Notification Tag: " + message;
            case 20:
                return "RichPush_6.6.0_IntentActionHandler handleProgressUpdateAction() : Notification Tag: " + message + " is in dismissed state, cancelling the progress update.";
            case 21:
                return "PushBase_9.7.0_LocalRepositoryImpl getCampaignPayloadForCampaignId() : " + message;
            case 22:
                return "PushBase_9.7.0_LocalRepositoryImpl getTemplatePayloadCursor() : " + message;
            case 23:
                return "PushBase_9.7.0_LocalRepositoryImpl getTemplatePayload() : " + message;
            case 24:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchBitmap(): actual url " + message;
            case 25:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchBitmap(): mapped url " + message;
            case 26:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchBitmap(): Image download failed: " + message;
            case 27:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchAndSaveFile(): actual url " + message;
            case 28:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchAndSaveFile(): mapped url " + message;
            // Kinds above 28 or below 0 land here, so an unknown kind still yields the
            // asset-failure text instead of an error.
            default:
                return "CAMPAIGNS_CORE_1.6.0_MediaUtils fetchAndSaveFile(): asset download or saved failed: " + message;
        }
    }
}
