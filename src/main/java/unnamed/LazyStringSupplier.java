/*
 * Function0 whose kind selects one fixed result. Kinds 0, 4 and 5 build kotlinx.datetime
 * serializers or a descriptor, and kinds 1 to 3 return DatePickerFragment results. Kinds 6 to 27
 * return fixed log-message prefixes, kind 28 returns a privateStatic result, and every other kind
 * returns a debugger log prefix. The serializer and descriptor kinds build a new object on every
 * call.
 */
package unnamed;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.datetime.DateTimeUnit;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class LazyStringSupplier implements Function0 {
    /**
     * Set once at construction; any value outside 0 to 28, negative included, falls to the default
     * branch.
     */
    public final int kind;

    public LazyStringSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DateBasedUnitSerializer serializer = DateBasedUnitSerializer.INSTANCE;
                // The sealed serializer pairs subclasses and serializers by array index: DayBased
                // goes with DayBasedSerializer and MonthBased with MonthBasedSerializer. Both
                // arrays must keep the same length and order.
                KClass baseClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class);
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class),
                        Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)};
                KSerializer[] serializers = {DayBasedSerializer.INSTANCE, MonthBasedSerializer.INSTANCE};
                return new SealedClassSerializer<>("kotlinx.datetime.DateTimeUnit.DateBased", baseClass,
                        subclasses, serializers);
            }
            case 1:
                return DatePickerFragment.t();
            case 2:
                return DatePickerFragment.r();
            case 3:
                return DatePickerFragment.s();
            case 4: {
                DateTimeUnitSerializer serializer = DateTimeUnitSerializer.INSTANCE;
                KClass baseClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.class);
                // Same index pairing as kind 0, but over the whole DateTimeUnit hierarchy, with
                // TimeBased and TimeBasedSerializer added as the third pair.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class),
                        Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class),
                        Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)};
                KSerializer[] serializers = {DayBasedSerializer.INSTANCE, MonthBasedSerializer.INSTANCE,
                        TimeBasedSerializer.INSTANCE};
                return new SealedClassSerializer<>("kotlinx.datetime.DateTimeUnit", baseClass, subclasses,
                        serializers);
            }
            case 5: {
                DayBasedSerializer serializer = DayBasedSerializer.INSTANCE;
                // Builds a class descriptor with no type-parameter descriptors; its element layout
                // is supplied by DescriptorLambda with kind 23.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.DayBased",
                        new SerialDescriptor[0], new DescriptorLambda(23));
            }
            // Kinds 6 to 27 return log prefixes. Several pairs, such as 13 and 14, 18 and 19, 20
            // and 21, and 22 and 23, share one string, so the text alone cannot tell those kinds
            // apart.
            case 6:
                return "Core_DeInitialisationHandler deInitialiseSDK() : DeInitialisation started";
            case 7:
                return "Core_DeInitialisationHandler deInitialiseSDK(): DeInitialisation completed";
            case 8:
                return "Core_DeInitialisationHandler deInitialiseSDK() : ";
            case 9:
                return "Core_DeInitialisationHandler shouldDeInitializeSDK(): ";
            case 10:
                return "Core_DeInitialisationHandler executorShutdown(): ";
            case 11:
                return "Core_DeInitialisationHandler deInitialiseModulesIfRequired() : ";
            case 12:
                return "Core_DeInitialisationHandler deInitialiseModulesIfRequired(): ";
            case 13:
            case 14:
                return "Core_DeInitialisationHandler removeCache() : ";
            case 15:
                return "Core_DebugDataLocalRepositoryImpl isCrashSynced(): ";
            case 16:
                return "Core_DebugDataLocalRepositoryImpl isCrashDataSaved() : ";
            case 17:
                return "Core_DebugDataLocalRepositoryImpl isCrashDataSaved(): ";
            case 18:
            case 19:
                return "Core_DebugDataLocalRepositoryImpl deleteCrashData(): ";
            case 20:
            case 21:
                return "Core_DebugDataLocalRepositoryImpl storeSyncedCrashData(): ";
            case 22:
            case 23:
                return "Core_DebugDataLocalRepositoryImpl saveCrashData(): ";
            case 24:
                return "Core_DebugDataLocalRepositoryImpl getCrashData(): ";
            case 25:
                return "Core_DebugDataLocalRepositoryImpl getCrashData(): Empty Cursor";
            case 26:
                return "Core_DebugDataLocalRepositoryImpl getDataPoints(): ";
            case 27:
                return "Core_DebugDataLocalRepositoryImpl isCrashSynced() : ";
            case 28:
                // Returns whatever privateStatic gives for the DebugProbesImpl class name and
                // member name passed here.
                return DispatchStandIns.privateStatic("kotlinx.coroutines.debug.internal.DebugProbesImpl", "startWeakRefCleanerThread$lambda$2");
            // Every kind above 28, and any negative kind, returns this debugger prefix.
            default:
                return "SDKDebugger_2.4.0DebuggerStateObserver onStateChange() : ";
        }
    }

    /**
     * This constructor ignores its Object argument and keeps only the kind.
     */
    public LazyStringSupplier(Object obj, int i) {
        this(i);
    }
}
