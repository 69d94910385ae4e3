/*
 * Lazy value chosen by a variant number fixed at construction; each invoke returns the object or
 * constant for that variant. Variants 0 to 9 build string-resource descriptors that point into one
 * compiled strings file. Higher variants return fixed log messages, serializers, a zero dimension
 * or a placeholder state. Because the return type differs by variant, callers must know which
 * variant they built and cast the result to match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import story.tv.drama.reels.feature.payment.data.dto.SubscriptionPlanDto;

public final class StringSupplier implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int variant;

    public StringSupplier(int variant) {
        this.variant = variant;
    }

    /**
     * The owner argument is neither kept nor used; only the variant matters.
     */
    public StringSupplier(Object owner, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // A negative value or any value above 28 falls to the default message, so an out-of-range
        // variant still returns a string instead of failing.
        switch (this.variant) {
            case 0:
                // A new descriptor is built on every call and nothing is cached, so two calls with
                // the same variant give distinct objects.
                return new StringResource("string:payment_success_lottie_path", "payment_success_lottie_path", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 807L, 87L)));
            case 1:
                // Building into a local before returning behaves the same as returning the
                // descriptor directly.
                StringResource errorUnknown = new StringResource("string:error_unknown", "error_unknown", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 765L, 41L)));
                return errorUnknown;
            case 2:
                return new StringResource("string:plan_cancelled_successfully", "plan_cancelled_successfully", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 895L, 71L)));
            // The Android and iOS titles and descriptions sit side by side; the choice between
            // them rests only on the variant the caller passed.
            case 3:
                return new StringResource("string:plan_started_android_description", "plan_started_android_description", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 967L, 148L)));
            case 4:
                return new StringResource("string:plan_started_android_title", "plan_started_android_title", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1116L, 78L)));
            case 5:
                return new StringResource("string:plan_started_ios_description", "plan_started_ios_description", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1195L, 148L)));
            case 6:
                return new StringResource("string:plan_started_ios_title", "plan_started_ios_title", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1344L, 70L)));
            case 7:
                StringResource planResumed = new StringResource("string:premium_plan_resumed", "premium_plan_resumed", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1415L, 60L)));
                return planResumed;
            case 8:
                StringResource loggedOut = new StringResource("string:successfully_logged_out", "successfully_logged_out", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1476L, 63L)));
                return loggedOut;
            case 9:
                // This is the last resource variant; from here on the values are plain constants
                // or other objects, not resource descriptors.
                return new StringResource("string:support_email", "support_email", SetFactory.setOf(new ResourceItem(EmptySetHolder.EMPTY, "composeResources/storytv.composeapp.generated.resources/values/strings.commonMain.cvr", 1589L, 49L)));
            case 10:
                return "";
            case 11:
                // Variants 11 to 16 are fixed log messages for the collapsed and expanded
                // template-building steps.
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : Will try to build collapsed stylised basic template";
            case 12:
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : Does not have minimum text.";
            case 13:
                // Ends with a colon and a space, ready for the caller to append more text;
                // variants 16, 21, 23, 24, 25 and 28 end the same way.
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : ";
            case 14:
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Does not have minimum text.";
            case 15:
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Will build stylized basic template.";
            case 16:
                return "RichPush_6.6.0_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Exception ";
            case 17:
                // Variants 17 and 18 return serializers from the plan data class, not strings,
                // even though they share this supplier.
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 18:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 19:
                // Returns a zero dimension, newly made on each call.
                return Dimension.of(0.0f);
            case 20:
                // Variants 20 to 25 are log messages for the sync handler and the task handler.
                return "Core_SyncHandler instantAppCloseDataSync() : syncing data instantly, scheduling app close sync not required";
            case 21:
                return "Core_SyncHandler scheduleDataSending() : ";
            case 22:
                // A new placeholder state is made on each call, so separate callers never share
                // one instance.
                return new PlaceholderState();
            case 23:
                return "Core_TaskHandlerImpl submitRunnable() : ";
            case 24:
                return "Core_TaskHandlerImpl cancelAllJobs(): ";
            case 25:
                return "Core_TaskHandlerImpl executeRunnable() : ";
            case 26:
                // Variants 26 to 28 and the default are log messages for the general template
                // builder.
                return "RichPush_6.6.0_TemplateBuilder buildTemplate() : Will attempt to build template.";
            case 27:
                return "RichPush_6.6.0_TemplateBuilder buildTemplate() : Talkback is enabled. Will not show carousel.";
            case 28:
                return "RichPush_6.6.0_TemplateBuilder buildTemplate() : Updated payload: ";
            // The default covers 29 and every other unlisted value, negatives included.
            default:
                return "RichPush_6.6.0_TemplateBuilder buildTemplate() : Will add big text to notification";
        }
    }
}
