// Bridge in navigation's own package: Navigator's protected getState() (navigation-common
// 2.9.4), reachable from the same package, for SceneS9Shims' Navigator.entryState (DispatchFunction12 kind 12).
package androidx.navigation;

public final class NavigatorStateBridge {
    private NavigatorStateBridge() {
    }

    public static NavigatorState state(Navigator<?> navigator) {
        return navigator.getState();
    }
}
