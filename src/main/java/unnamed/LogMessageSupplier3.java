/*
 * A single Function0 whose result is chosen by the integer given at construction. Cases 0 to 9
 * return fixed log strings and case 10 returns a new SessionSnapshot. Cases 11 to 25 return
 * serializers for navigation route objects. Case 26 returns a debugger handler created by
 * reflection, case 27 returns a new SavedStateStore, and case 28 returns null. Any other number
 * returns Unit. Each invoke call runs the case again, so cases 10, 26 and 27 produce a fresh
 * object every time.
 */
package unnamed;

import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.app.IapGraph;
import story.tv.drama.reels.app.OnBoardingGraph;
import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.app.TransactionHistoryGraph;

public final class LogMessageSupplier3
implements Function0 {
    /**
     * Selects the case in invoke; any value outside 0 to 28, including a negative one, reaches the
     * default branch.
     */
    public final int variant;

    public LogMessageSupplier3(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        // Stays null unless the reflective construction in case 26 succeeds.
        SDKDebuggerHandlerImpl handler = null;
        switch (n) {
            case 0: {
                return "RichPush_6.6.0_RichPushTimerUtils cancelAlarmIfAny(): ";
            }
            case 1: {
                return "RichPush_6.6.0_RichPushTimerUtils dismissNotificationOnTimerExpiry(): Dismiss Notification on Timer Expiry";
            }
            case 2: {
                return "RichPush_6.6.0_RichPushTimerUtils setUpTimerAndProgressComponents(): endTime is -1";
            }
            case 3: {
                return "setProgressUpdateProperties() : total Duration  left is in notin the range of 15 minutes to 12 hours.";
            }
            case 4: {
                return "RichPush_6.6.0_RichPushUtils clearNotificationsAndCancelAlarms() : NotificationId is Blank";
            }
            case 5: {
                return "RichPush_6.6.0_RichPushUtils getTemplateLayout() : Big layout selected";
            }
            case 6: {
                return "RichPush_6.6.0_RichPushUtils getTemplateLayout() : Big small selected";
            }
            case 7: {
                return "RichPush_6.6.0_RichPushUtils getDecoratedStyleTemplateLayout(): Small layout selected";
            }
            case 8: {
                return "RichPush_6.6.0_RichPushUtils getDecoratedStyleTemplateLayout(): Default layout selected";
            }
            case 9: {
                return "RichPush_6.6.0_RichPushUtils onLogout() : ";
            }
            case 10: {
                // A new snapshot object is created on every call.
                return new SessionSnapshot(0L, null, 3, null);
            }
            case 11: {
                // Cases 11 to 25 each return the serializer of a singleton route or graph object.
                return Route.EpisodeGraph.INSTANCE.serializer();
            }
            case 12: {
                return Route.HomeGraph.ExploreTab.INSTANCE.serializer();
            }
            case 13: {
                return Route.HomeGraph.HomeTab.INSTANCE.serializer();
            }
            case 14: {
                return Route.HomeGraph.MyListTab.INSTANCE.serializer();
            }
            case 15: {
                return Route.HomeGraph.PremiumTab.INSTANCE.serializer();
            }
            case 16: {
                return Route.HomeGraph.ProfileTab.INSTANCE.serializer();
            }
            case 17: {
                return Route.HomeGraph.SubscribeTab.INSTANCE.serializer();
            }
            case 18: {
                return IapGraph.INSTANCE.serializer();
            }
            case 19: {
                return IapGraph.IapStoreScreen.INSTANCE.serializer();
            }
            case 20: {
                return OnBoardingGraph.INSTANCE.serializer();
            }
            case 21: {
                return OnBoardingGraph.OnBoardingRouteScreen.INSTANCE.serializer();
            }
            case 22: {
                return Route.ProfileGraph.ProfileScreen.INSTANCE.serializer();
            }
            case 23: {
                return Route.ProfileGraph.VideoPlayerSettings.INSTANCE.serializer();
            }
            case 24: {
                return TransactionHistoryGraph.INSTANCE.serializer();
            }
            case 25: {
                return TransactionHistoryGraph.TransactionHistoryScreen.INSTANCE.serializer();
            }
            case 26: {
                SdkDebuggerManager debuggerManager = SdkDebuggerManager.INSTANCE;
                try {
                    // Calls the no-argument constructor reflectively; any Throwable, such as a
                    // missing class or a failing constructor, is caught, logged with the class
                    // name, and null is returned.
                    handler = (SDKDebuggerHandlerImpl) SDKDebuggerHandlerImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                }
                catch (Throwable throwable) {
                    ErrorLogger.LoggerCompanion.logDefault(Logger4.Companion, 3, null, null, new MissingClassMessage("com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl"), 6);
                }
                return handler;
            }
            case 27: {
                return new SavedStateStore();
            }
            case 28: {
                SdkComponent component = SdkComponents.DEFAULT;
                return null;
            }
            // Any unmatched variant returns Unit.
            default: {
                int version = 0;
                return Unit.INSTANCE;
            }
        }
    }
}
