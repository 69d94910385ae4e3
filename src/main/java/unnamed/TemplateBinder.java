/*
 * Contract for setting up a template notification and later updating it; both calls receive SDK
 * instances and two database accessors.
 */
package unnamed;

import android.content.Context;

public interface TemplateBinder {

    public abstract void setupNotification(Context context, SdkInstance2 sdk, SdkInstance2 instanceProvider , DatabaseAccessor richPushCache , DatabaseAccessor richPushRepository);

    public abstract void updateNotification(SdkInstance2 sdk, DatabaseAccessor richPushCache , DatabaseAccessor richPushRepository);

}
