/*
 * Keeps a boolean about the current media output route in an ObservableValue wired to an update
 * listener. RouteMonitorProxy picks one of two implementations by SDK level when constructed and
 * forwards release, initialize and isActive to it. Each implementation builds its ObservableValue
 * in initialize, starting at TRUE and using the given loopers, release handler and listener, then
 * posts its setup action to it. release posts a teardown action the same way, so it needs
 * initialize to have run. isActive reports TRUE until initialize runs and the observable's current
 * value afterwards.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import unnamed.rechecks12.ActionWrapper;
import unnamed.rechecks12.AudioDeviceCallback;
import unnamed.rechecks12.ControllerInitializer;
import unnamed.rechecks12.MediaControllerCallback;
import unnamed.rechecks12.MediaRouteCallback;
import unnamed.rechecks12.ObservableValue;
import unnamed.rechecks12.PrivateConstructorTag;
import unnamed.rechecks12.ReleaseHandler;
import unnamed.rechecks12.RouteCallbackAdapter;
import unnamed.rechecks12.RouteMonitor;
import unnamed.rechecks12.RouteUpdateListener;
import unnamed.rechecks12.SourceAdapter;

import java.util.Objects;

public final class RouteMonitorProxy implements RouteMonitor {
    /**
     * Chosen once in the constructor and never replaced.
     */
    public final RouteMonitor delegate;

    public RouteMonitorProxy() {
        // MediaRouter2 based monitoring from API 35, audio device based monitoring below
        if (Build.VERSION.SDK_INT >= 35) {
            // Both delegates get a null tag, which their public constructors ignore.
            this.delegate = new MediaRouter2Monitor(null);
        } else {
            this.delegate = new AudioDeviceMonitor(null);
        }
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void initialize(RouteUpdateListener onUpdate, Context context, Looper callbackLooper, Looper executionLooper, ReleaseHandler whenReleaseRequested) {
        this.delegate.initialize(onUpdate, context, callbackLooper, executionLooper, whenReleaseRequested);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    public static final class MediaRouter2Monitor implements RouteMonitor {
        /**
         * Shared by every instance: no preferred features and active scan off, passed when the
         * route callback is registered.
         */
        public static final RouteDiscoveryPreference DISCOVERY_PREFERENCE;
        public MediaRouter2 router;
        public MediaRouteCallback routeCallback;
        public MediaControllerCallback controllerCallback;
        public ObservableValue state;

        static {
            ImmutableList<String> listDefaults = ImmutableList.of();
            ImmutableList<String> preferredFeatures = listDefaults;
            DISCOVERY_PREFERENCE = new RouteDiscoveryPreference.Builder(preferredFeatures, false).build();
        }

        private MediaRouter2Monitor() {
        }

        public MediaRouter2Monitor(PrivateConstructorTag privateConstructorTag) {
            this();
        }

        /**
         * Requires the router and both callbacks from registerCallbacks, each null-checked before
         * use; the controller callback field is cleared after removal.
         */
        public static void unregisterCallbacks(MediaRouter2Monitor monitor) {
            MediaRouter2 mediaRouter2 = monitor.router;
            mediaRouter2.getClass();
            MediaControllerCallback controllerCallback = monitor.controllerCallback;
            controllerCallback.getClass();
            mediaRouter2.unregisterControllerCallback(controllerCallback);
            monitor.controllerCallback = null;
            MediaRouter2 currentRouter = monitor.router;
            MediaRouteCallback routeCallback = monitor.routeCallback;
            routeCallback.getClass();
            currentRouter.unregisterRouteCallback(routeCallback);
        }

        /**
         * Requires state from initialize. One executor built on state serves both callbacks. The
         * final setValue seeds state from the current selection, so it does not hold the TRUE
         * start value until the first callback.
         */
        public static void registerCallbacks(MediaRouter2Monitor monitor, Context context) {
            monitor.state.getClass();
            monitor.router = MediaRouter2.getInstance(context);
            monitor.routeCallback = new MediaRouteCallback(monitor);
            ObservableValue observable = monitor.state;
            Objects.requireNonNull(observable);
            RouteCallbackAdapter executor = new RouteCallbackAdapter(observable, 0);
            monitor.router.registerRouteCallback(executor, monitor.routeCallback, DISCOVERY_PREFERENCE);
            MediaControllerCallback mediaControllerCallback = monitor.controllerCallback = new MediaControllerCallback(monitor);
            monitor.router.registerControllerCallback(executor, mediaControllerCallback);
            monitor.state.setValue(hasSuitableSelectedRoute(monitor.router));
        }

        /**
         * Returns true at the first selected route with suitability status 0, or with status 1
         * when the transfer reason is 1 or 2 and the transfer was initiated by self. Other
         * statuses are skipped, and no match or no selected route gives false. Example: statuses
         * [1, 0] with reason 0 skip the first and return true on the second.
         */
        public static boolean hasSuitableSelectedRoute(MediaRouter2 router) {
            router.getClass();
            // Reason and self flag are read once and apply to every selected route.
            int transferReason = router.getSystemController().getRoutingSessionInfo().getTransferReason();
            boolean wasTransferInitiatedBySelf = router.getSystemController().wasTransferInitiatedBySelf();
            for (MediaRoute2Info info : router.getSystemController().getSelectedRoutes()) {
                int suitabilityStatus = info.getSuitabilityStatus();
                if (suitabilityStatus == 1) {
                    if ((transferReason == 1 || transferReason == 2) && wasTransferInitiatedBySelf) {
                        return true;
                    }
                } else if (suitabilityStatus == 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void release() {
            ObservableValue observableValue = this.state;
            // Calling release before initialize throws at this null check.
            observableValue.getClass();
            observableValue.post(new ActionWrapper(this, 22));
        }

        @Override
        public final void initialize(RouteUpdateListener onUpdate, Context context, Looper callbackLooper, Looper executionLooper, ReleaseHandler whenReleaseRequested) {
            // The TRUE start value matches what isActive reports before initialize.
            this.state = new ObservableValue(Boolean.TRUE, executionLooper, callbackLooper, whenReleaseRequested, new SourceAdapter(onUpdate, 1));
            this.state.post(new ControllerInitializer(28, this, context));
        }

        @Override
        public final boolean isActive() {
            ObservableValue observableValue = this.state;
            // No state yet means initialize has not run.
            if (observableValue == null) {
                return true;
            }
            return (Boolean) observableValue.getValue();
        }
    }

    public static final class AudioDeviceMonitor implements RouteMonitor {
        public AudioManager audioManager;
        public AudioDeviceCallback deviceCallback;
        public ObservableValue state;

        private AudioDeviceMonitor() {
        }

        public AudioDeviceMonitor(PrivateConstructorTag privateConstructorTag) {
            this();
        }

        @Override
        public final void release() {
            ObservableValue observableValue = this.state;
            // Same precondition as the other monitor: release before initialize throws here.
            observableValue.getClass();
            observableValue.post(new ActionWrapper(this, 21));
        }

        @Override
        public final void initialize(RouteUpdateListener onUpdate, Context context, Looper callbackLooper, Looper executionLooper, ReleaseHandler whenReleaseRequested) {
            // Same setup shape as the MediaRouter2 monitor, with a different adapter and setup
            // action.
            this.state = new ObservableValue(Boolean.TRUE, executionLooper, callbackLooper, whenReleaseRequested, new SourceAdapter(onUpdate, 0));
            this.state.post(new ControllerInitializer(27, this, context));
        }

        @Override
        public final boolean isActive() {
            ObservableValue observableValue = this.state;
            if (observableValue == null) {
                return true;
            }
            return (Boolean) observableValue.getValue();
        }

        /**
         * Requires audioManager to be set; returns true at the first listed device whose type is
         * in a fixed set, and false when none matches or the list is empty.
         */
        public final boolean hasExternalAudioOutput() {
            AudioManager audioManager = this.audioManager;
            audioManager.getClass();
            for (AudioDeviceInfo audioDeviceInfo : audioManager.getDevices(2)) {
                // These six types count on every SDK level; the checks below add types only from a
                // minimum SDK: 22 from 26, 23 from 28, 26 and 27 from 31, and 30 from 33.
                if (audioDeviceInfo.getType() == 8 || audioDeviceInfo.getType() == 5 || audioDeviceInfo.getType() == 6 || audioDeviceInfo.getType() == 11 || audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 3) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 26 && audioDeviceInfo.getType() == 22) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 28 && audioDeviceInfo.getType() == 23) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 31 && (audioDeviceInfo.getType() == 26 || audioDeviceInfo.getType() == 27)) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 33 && audioDeviceInfo.getType() == 30) {
                    return true;
                }
            }
            return false;
        }
    }
}
