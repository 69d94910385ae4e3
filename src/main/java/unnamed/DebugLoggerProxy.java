/*
 * Implements DebuggerHandler by forwarding each call to the core repository that
 * CoreInstanceProvider returns for the held SDK instance and context. The repository is looked up
 * again on every call rather than kept in a field. Session id, device id and log config reads and
 * writes go to its localRepository, while log config deletion is called on the repository itself.
 * Syncing hands the SDK_DEBUGGER module type to ModuleSyncManager, and disabling clears stored
 * debugger data only when the remote config reports the debugger as enabled.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.internal.model.logging.DebuggerLogConfig;

import org.jetbrains.annotations.NotNull;

public final class DebugLoggerProxy implements DebuggerHandler {
   public final Context context;
   public final SdkInstance sdkInstance;

   public DebugLoggerProxy(@NotNull Context context, @NotNull SdkInstance sdkInstance) {
      this.context = context;
      this.sdkInstance = sdkInstance;
   }

   @Override
   public final String getDebuggerSessionId() {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      return CoreInstanceProvider.getRepository(this.sdkInstance, this.context).localRepository.getDebuggerSessionId();
   }

   @Override
   public final void storeDebuggerSessionId(String sessionId) {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      CoreInstanceProvider.getRepository(this.sdkInstance, this.context).localRepository.storeDebuggerSessionId(sessionId);
   }

   @Override
   public final void storeDebuggerLogConfig(DebuggerLogConfig config) {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      CoreInstanceProvider.getRepository(this.sdkInstance, this.context).localRepository.storeDebuggerLogConfig(config);
   }

   @Override
   public final void deleteDebuggerLogConfig() {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      // Unlike the other storage calls, deletion goes to the repository object, not to its
      // localRepository.
      CoreInstanceProvider.getRepository(this.sdkInstance, this.context).deleteDebuggerLogConfig();
   }

   @Override
   public final DebuggerLogConfig getDebuggerLogConfig() {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      return CoreInstanceProvider.getRepository(this.sdkInstance, this.context).localRepository.getDebuggerLogConfig();
   }

   @Override
   public final String getDebuggerDeviceId() {
      CoreModule.INSTANCE.getClass();
      CoreInstanceProvider.INSTANCE.getClass();
      return CoreInstanceProvider.getRepository(this.sdkInstance, this.context).localRepository.getDebuggerDeviceId();
   }

   @Override
   public final void syncDebuggerModule() {
      ModuleSyncManager manager = ModuleSyncManager.INSTANCE;
      ModuleType type = ModuleType.SDK_DEBUGGER;
      manager.getClass();
      ModuleSyncManager.syncModule(this.context, this.sdkInstance, type);
   }

   @Override
   public final void disableDebugger() {
      ModuleSyncManager.INSTANCE.getClass();
      Context context = this.context;
      SdkInstance sdkInstance = this.sdkInstance;
      Logger4.log(sdkInstance.getLogger(), 0, null, null, new DebuggerLogMessages(12), 7);
      // When enabled, three steps run in order: the debugger store is cleared, the repository's
      // debugger logs are cleared, and the SDK's remote config is replaced by a copy carrying
      // DebuggerSettings(0, false). Otherwise nothing is cleared and only a second log message is
      // written.
      if (sdkInstance.getRemoteConfig().debuggerConfig.enabled) {
         CoreInstanceProvider.INSTANCE.getClass();
         CoreInstanceProvider.getDebuggerStore(sdkInstance, context).clear();
         CoreInstanceProvider.getRepository(sdkInstance, context).clearDebuggerLogs();
         sdkInstance.updateRemoteConfig(RemoteConfigs.withDebuggerSettings(sdkInstance.getRemoteConfig(), new DebuggerSettings(0, false)));
      } else {
         Logger4.log(sdkInstance.getLogger(), 2, null, null, new DebuggerLogMessages(13), 6);
      }

   }
}
