/*
 * A deferred task that, when run, reports the stored activity as resumed to the service held by
 * the source task, passing the base class's b value along with it.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class ActivityResumeTask extends vdd {
    public final Activity activity;
    public final wed sourceTask;

    public ActivityResumeTask(final wed sourceTask, final Activity activity) {
        super(sourceTask.a, true);
        this.activity = activity;
        Objects.requireNonNull(sourceTask);
        this.sourceTask = sourceTask;
    }

    @Override
    public final void a() {
        final t6d service = this.sourceTask.a.g;
        pa8.g(service);
        service.onActivityResumedByScionActivityInfo(k9d.W0(this.activity), super.b);
    }
}
