/*
 * Hands out one channel per name, creating it on first request with the shared queue and the value
 * of enabled at that moment. The synchronized block makes the lookup and insert one step, so
 * concurrent callers asking for the same name get the same instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class ChannelRegistry implements ChannelProvider {
   public volatile boolean enabled = false;
   public final ConcurrentHashMap channels = new ConcurrentHashMap<>();
   public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

   @Override
   public final ChannelHandle getOrCreateChannel(String name) {
      ChannelImpl channel;
      synchronized(this) {
         channel = (ChannelImpl) channels.get(name);
         if (channel == null) {
            channel = new ChannelImpl(name, queue, enabled);
            channels.put(name, channel);
         }
      }
      return channel;
   }
}
