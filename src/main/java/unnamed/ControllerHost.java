/*
 * Keeps its ViewDelegate in parent and also hands it to attachParent during construction.
 */
package unnamed;

public final class ControllerHost extends BaseController {

    public ViewDelegate parent = null;

    public ControllerHost(ViewDelegate activity) {
        this.parent = activity;
        attachParent(activity);
    }
}
