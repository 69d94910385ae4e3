/*
 * Holds the WorkManager log tag used for worker factory messages.
 */
package unnamed;

public abstract class WorkerFactoryTag {
   public static final String tag = androidx.work.Logger.tagWithPrefix("WorkerFactory");
}
