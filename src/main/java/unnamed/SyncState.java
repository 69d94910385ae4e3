/*
 * Holds a dedicated lock object, two callback lists that start empty, and an active flag that
 * starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncState {
   public final Object lock;
   public ArrayList pendingCallbacks;
   public ArrayList completedCallbacks;
   public boolean isActive;


   public SyncState() {
      Object obj = new Object();
      this.lock = obj;
      this.pendingCallbacks = new ArrayList();
      this.completedCallbacks = new ArrayList();
      this.isActive = true;
   }
}
