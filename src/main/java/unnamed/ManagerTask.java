/*
 * Defers one of two static ApplicationManager calls on a stored key as a Callable; the
 * constructor's argument order picks which one.
 */
package unnamed;

import in.dortarix.airborne.ota.ApplicationManager;

import java.util.concurrent.Callable;

public final class ManagerTask implements Callable {
    public final int kind;
    public final ApplicationManager manager;
    public final String key;

    /**
     * Passing the manager first sets kind 1, so call uses ApplicationManager.b; the key-first
     * constructor sets kind 0 and call uses a.
     */
    public ManagerTask(ApplicationManager manager, String key) {
        this.kind = 1;
        this.manager = manager;
        this.key = key;
    }

    public ManagerTask(String key, ApplicationManager manager) {
        this.kind = 0;
        this.key = key;
        this.manager = manager;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        String key = this.key;
        ApplicationManager manager = this.manager;
        switch (kind) {
            case 0:
                return ApplicationManager.a(manager, key);
            default:
                return ApplicationManager.b(manager, key);
        }
    }
}
