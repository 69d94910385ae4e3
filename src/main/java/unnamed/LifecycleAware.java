/*
 * Marker interface that extends the AndroidX LifecycleObserver and declares no members.
 */
package unnamed;

public interface LifecycleAware extends androidx.lifecycle.LifecycleObserver {
}
