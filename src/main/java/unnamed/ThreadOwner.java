/*
 * Node that records an owning thread and links to a next node; the no-argument constructor records
 * the current thread through the registry helper, while UNOWNED records none.
 */
package unnamed;

public final class ThreadOwner {
   public static final ThreadOwner UNOWNED = new ThreadOwner(false);
   public volatile Thread owner;
   public volatile ThreadOwner next;

   public ThreadOwner() {
      Thread thread = Thread.currentThread();
      OwnerRegistry.helper.setThread(this, thread);
   }

   public ThreadOwner(boolean unused) {
   }
}
