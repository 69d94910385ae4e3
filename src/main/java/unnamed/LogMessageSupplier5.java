/*
 * Supplies a value chosen by id when invoked: ids 0 through 27 except 6 give fixed lifecycle log
 * messages, id 6 gives a Boolean computed from the registered instances, id 28 gives
 * PrimaryDefault.INSTANCE and any other id gives FallbackDefault.INSTANCE. Results are produced on
 * each call with nothing cached, and callers must know which id they built to cast the Object
 * result correctly.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier5 implements Function0 {
	/**
	 * Fixed at construction and selects the branch in invoke; it is not range-checked, so unknown
	 * ids take the default branch.
	 */
	public final int id;

	public LogMessageSupplier5(int i) {
		this.id = i;
	}

	@Override
	public final Object invoke() {
		// Case 6 returns an autoboxed Boolean from its true and false literals.
		switch (id) {
			case 0:
				// Each message branch reads LifecycleHelper.INSTANCE into an unused local; the
				// static read still forces LifecycleHelper to be initialized before the message is
				// returned.
				LifecycleHelper lifecycleHelper = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager addProcessLifecycleObserver() : observer already added";
			case 1:
				LifecycleHelper lifecycleHelper2 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager addProcessLifecycleObserver() : adding observer";
			case 2:
				LifecycleHelper lifecycleHelper3 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager removeProcessLifecycleObserver() : ";
			case 3:
				LifecycleHelper lifecycleHelper4 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager removeProcessLifecycleObserver(): skipping removing observer";
			case 4:
				LifecycleHelper lifecycleHelper5 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager removeProcessLifecycleObserver() : removing observer";
			case 5:
				LifecycleHelper lifecycleHelper6 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager removeAllBackgroundListeners(): ";
			case 6:
				LifecycleHelper lifecycleHelper7 = LifecycleHelper.INSTANCE;
				// The shared map is read on each call, so the answer reflects its contents at that
				// moment.
				Map instances = InstanceManagerLog.instances;
				// true when any registered instance has the setting enabled
				if (!instances.isEmpty()) {
					Iterator iterator = instances.entrySet().iterator();
					while (iterator.hasNext()) {
						// Only map values are used; each is cast to SdkInstance, so a value of
						// another type raises ClassCastException.
						SdkInstance instance = (SdkInstance) ((Map.Entry) iterator.next()).getValue();
						// Returns on the first instance whose cached settings are enabled, e.g.
						// with three instances where the second is enabled, the third is never
						// checked.
						if (ConfigCache.forInstance(instance).settings.enabled) {
							return true;
						}
					}
					// Reached only after every instance was checked and none was enabled.
					return false;
				}
				// An empty map gives false without creating an iterator.
				return false;
			case 7:
				LifecycleHelper lifecycleHelper8 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager unRegisterActivityLifecycleObserver() : ";
			case 8:
				LifecycleHelper lifecycleHelper9 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager unRegisterActivityLifecycleObserver(): skipping removing observer";
			case 9:
				LifecycleHelper lifecycleHelper10 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager unRegisterActivityLifecycleObserver() : removing observer";
			case 10:
				LifecycleHelper lifecycleHelper11 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppForeground() : Application in foreground.";
			case 11:
				LifecycleHelper lifecycleHelper12 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppForeground() : ";
			case 12:
				LifecycleHelper lifecycleHelper13 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppBackground() : Application goes to background.";
			case 13:
				LifecycleHelper lifecycleHelper14 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppForeground() : Executing App foreground task";
			case 14:
				LifecycleHelper lifecycleHelper15 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppForeground() : Executed App foreground task";
			case 15:
				LifecycleHelper lifecycleHelper16 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager registerForApplicationLifecycle() : ";
			case 16:
				LifecycleHelper lifecycleHelper17 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppBackground() : Executing App background task";
			case 17:
				LifecycleHelper lifecycleHelper18 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager onAppBackground() : Executed App background task";
			case 18:
				LifecycleHelper lifecycleHelper19 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager updateFirstOpenStatus(): Updating is First App open Status";
			case 19:
				LifecycleHelper lifecycleHelper20 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager updateFirstOpenStatus(): Storing isFirstAppOpen as false.";
			case 20:
				LifecycleHelper lifecycleHelper21 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager updateFirstOpenStatus(): ";
			case 21:
				LifecycleHelper lifecycleHelper22 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager notifyListeners() : ";
			case 22:
				LifecycleHelper lifecycleHelper23 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager registerForApplicationLifecycle() : posting on main thread";
			case 23:
				LifecycleHelper lifecycleHelper24 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
			case 24:
				LifecycleHelper lifecycleHelper25 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager registerActivityLifecycleObserver() : observer already registered";
			case 25:
				LifecycleHelper lifecycleHelper26 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager registerActivityLifecycleObserver() : adding observer";
			case 26:
				LifecycleHelper lifecycleHelper27 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager deInitialiseObservers(): skipping de-initialisation";
			case 27:
				LifecycleHelper lifecycleHelper28 = LifecycleHelper.INSTANCE;
				return "Core_LifecycleManager deInitialiseObservers(): ";
			case 28:
				// Id 28 is the only case besides 6 that returns a non-string, and it does not
				// touch LifecycleHelper.
				return PrimaryDefault.INSTANCE;
			default:
				// Negative ids and ids above 28 both land here.
				return FallbackDefault.INSTANCE;
		}
	}
}
