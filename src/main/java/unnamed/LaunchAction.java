package unnamed;

/** A launch that ActivityLaunchAction makes: started by launch(). */
public abstract class LaunchAction {
    public abstract void launch();
}
