package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

// R8 names of Play services internals that the copies PhenotypeCallbacksStub, BundleEventForwarder,
// DialogDismisser, InactivityTimeoutTask and ActivityResumeTask use. Where the served library has the
// class (play-services-basement's parcel helpers and binder stub) the name delegates to it; the
// measurement and phenotype ones (libraries not served) get only the members called.

/** Parcel helpers: com.google.android.gms.internal.common.zzc (basement). */
final class y1d {
    static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return com.google.android.gms.internal.common.zzc.zza(parcel, creator);
    }

    static void d(Parcel parcel) {
        com.google.android.gms.internal.common.zzc.zzb(parcel);
    }
}

/** Binder stub base: com.google.android.gms.internal.common.zzb (basement), dispatching to b. */
abstract class w1d extends com.google.android.gms.internal.common.zzb {
    w1d(String descriptor) {
        super(descriptor);
    }

    public abstract boolean b(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return b(code, data, reply);
    }
}

/** Phenotype result parcels (configurations, snapshot, flags, overrides, certificate); contents unread here. */
final class zud extends OpaqueSafeParcel {
    static final Parcelable.Creator<zud> CREATOR = new Parcelable.Creator<zud>() {
        public zud createFromParcel(Parcel parcel) { skipObject(parcel); return new zud(); }
        public zud[] newArray(int size) { return new zud[size]; }
    };
}

final class lvd extends OpaqueSafeParcel {
    static final Parcelable.Creator<lvd> CREATOR = new Parcelable.Creator<lvd>() {
        public lvd createFromParcel(Parcel parcel) { skipObject(parcel); return new lvd(); }
        public lvd[] newArray(int size) { return new lvd[size]; }
    };
}

final class fvd extends OpaqueSafeParcel {
    static final Parcelable.Creator<fvd> CREATOR = new Parcelable.Creator<fvd>() {
        public fvd createFromParcel(Parcel parcel) { skipObject(parcel); return new fvd(); }
        public fvd[] newArray(int size) { return new fvd[size]; }
    };
}

final class rvd extends OpaqueSafeParcel {
    static final Parcelable.Creator<rvd> CREATOR = new Parcelable.Creator<rvd>() {
        public rvd createFromParcel(Parcel parcel) { skipObject(parcel); return new rvd(); }
        public rvd[] newArray(int size) { return new rvd[size]; }
    };
}

final class cwd extends OpaqueSafeParcel {
    static final Parcelable.Creator<cwd> CREATOR = new Parcelable.Creator<cwd>() {
        public cwd createFromParcel(Parcel parcel) { skipObject(parcel); return new cwd(); }
        public cwd[] newArray(int size) { return new cwd[size]; }
    };
}

/** The measurement event listener (AppMeasurementSdk.OnEventListener). */
interface vvd {
    void a(long timestamp, Bundle params, String origin, String name);
}

/** The event listener proxy the measurement service calls: an id and the event callback. */
abstract class y7d {
    public abstract int j();

    public abstract void m(long timestamp, Bundle params, String origin, String name);
}

/** A task the dialog host posts (play-services-base LifecycleCallback helpers). */
abstract class tdc {
    public abstract void a();
}

/** The dialog-showing lifecycle callback: c holds the pending connection result, k() clears it. */
final class sgc {
    final AtomicReference c = new AtomicReference();
    Dialog dialog;

    void k() {
        c.set(null);
        dialog = null;
    }
}

final class ogc {
    final sgc b;

    ogc(sgc callback) {
        this.b = callback;
    }
}

/** The measurement host whose handler runs the delayed tasks. */
final class wud {
    final MeasurementShims.Environment runtime;

    wud(MeasurementShims.Environment runtime) {
        this.runtime = runtime;
    }
}

/** A delayed measurement task: a() runs when it fires. */
abstract class wyc implements Runnable {
    final wud host;

    wyc(wud host) {
        this.host = host;
    }

    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}

/** The measurement logger (MeasurementLogger) with its warning channel n. */
final class yld {
    final ChannelA n = new ChannelA(new LogChannel(android.util.Log.VERBOSE));

    static final class ChannelA {
        final LogChannel channel;

        ChannelA(LogChannel channel) {
            this.channel = channel;
        }

        void a(String message) {
            channel.log(message);
        }
    }
}

final class LoggerHolder {
    final yld f = new yld();
}

/** The measurement service connection: g() worker-thread check, x() connected, o() disconnect. */
final class v5e extends MeasurementServiceClient {
    final LoggerHolder a_4 = new LoggerHolder();

    v5e(MeasurementShims.Environment environment) {
        super(environment);
    }

    void g() {
        checkOnWorkerThread();
    }

    boolean x() {
        return service != null;
    }

    void o() {
        service = null;
    }
}

final class grd {
    static void m(Object component) {
        MeasurementRuntime.checkInitialized(component);
    }
}

/** The measurement dynamite service as the SDK calls it. */
interface t6d {
    void onActivityResumedByScionActivityInfo(k9d activityInfo, long timestamp);
}

/** The SDK side of measurement: g is the bound service. */
final class ScionSdk {
    t6d g;
}

final class wed {
    final ScionSdk a;

    wed(ScionSdk sdk) {
        this.a = sdk;
    }
}

/** An SDK task: b is its creation time; a() runs it. */
abstract class vdd implements Runnable {
    final ScionSdk sdk;
    final long b;
    final boolean reportErrors;

    vdd(ScionSdk sdk, boolean reportErrors) {
        this.sdk = sdk;
        this.reportErrors = reportErrors;
        this.b = System.currentTimeMillis();
    }

    public abstract void a() throws RemoteException;

    @Override
    public final void run() {
        try {
            a();
        } catch (RemoteException e) {
            if (reportErrors) {
                android.util.Log.w("FA", "Error with data collection. Data lost.", e);
            }
        }
    }
}

/** Preconditions (com.google.android.gms.common.internal.Preconditions). */
final class pa8 {
    static Object g(Object reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}

/** The activity info the service gets: id, class name and intent. */
final class k9d {
    final int id;
    final String name;
    final Intent intent;

    k9d(int id, String name, Intent intent) {
        this.id = id;
        this.name = name;
        this.intent = intent;
    }

    static k9d W0(Activity activity) {
        return new k9d(System.identityHashCode(activity), activity.getLocalClassName(), activity.getIntent());
    }
}
