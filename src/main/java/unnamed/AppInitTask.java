/*
 * Runnable that takes the SDK instance from the held arguments, gets its object from
 * UniversalLinkClickHandler's companion, and calls its b with the application context.
 */
package unnamed;

public final class AppInitTask implements Runnable {
   public final ClearDataArgs host;

   public AppInitTask(ClearDataArgs host) {
      this.host = host;
   }

   @Override
   public final void run() {
      UniversalLinkClickHandler.Companion companion = UniversalLinkClickHandler.Companion;
      ClearDataArgs host = this.host;
      SdkInstance2 item = host.sdkInstance;
      companion.getClass();
      companion.a(item).b(host.context.getApplicationContext());
   }
}
