/*
 * Runnable that, when run, calls initialiseSdk on its controller with the migration context
 * captured at construction.
 */
package unnamed;

public final class MainThreadDispatchTask implements Runnable {
    public final SdkInitController controller;
    public final MigrationContext migrationContext;

    public MainThreadDispatchTask(SdkInitController sdkInitController, MigrationContext migrationContext) {
        this.controller = sdkInitController;
        this.migrationContext = migrationContext;
    }

    @Override
    public final void run() {
        this.controller.initialiseSdk(this.migrationContext);
    }
}
