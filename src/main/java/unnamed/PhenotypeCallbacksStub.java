/*
 * Receives binder transactions for the IPhenotypeCallbacks interface and turns each one into a
 * call on an abstract handler that a subclass implements. The b method first reads a Status from
 * the incoming parcel, then for some codes a second parcelable or a long. It then calls y1d.d on
 * the parcel and finally invokes the handler that matches the transaction code. Codes 1 to 16 are
 * dispatched and return true; any other code returns false without reading anything, and the reply
 * parcel is never written.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Subclasses supply all sixteen handlers, and the constructor passes the interface descriptor
 * string up to w1d.
 */
public abstract class PhenotypeCallbacksStub extends w1d implements IInterface {
    public PhenotypeCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    @Override
    public final boolean b(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onStatusReceived(status);
                return true;
            }
            case 2: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onCommitComplete(status);
                return true;
            }
            case 3: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onRegisterComplete(status);
                return true;
            }
            case 4: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                // Codes 4 and 10 both carry a zud payload but reach different handlers, so the
                // transaction code, not the payload type, decides which handler is called.
                zud data = (zud) y1d.a(parcel, zud.CREATOR);
                y1d.d(parcel);
                onConfigLoaded(status, data);
                return true;
            }
            case 5: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onPayloadReceived(status);
                return true;
            }
            case 6: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                lvd data = (lvd) y1d.a(parcel, lvd.CREATOR);
                y1d.d(parcel);
                onSnapshotLoaded(status, data);
                return true;
            }
            case 7: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                fvd data = (fvd) y1d.a(parcel, fvd.CREATOR);
                y1d.d(parcel);
                onFlagsLoaded(status, data);
                return true;
            }
            case 8: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onClearComplete(status);
                return true;
            }
            case 9: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                rvd data = (rvd) y1d.a(parcel, rvd.CREATOR);
                y1d.d(parcel);
                onOverridesLoaded(status, data);
                return true;
            }
            case 10: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                zud data = (zud) y1d.a(parcel, zud.CREATOR);
                y1d.d(parcel);
                onSyncConfigLoaded(status, data);
                return true;
            }
            case 11: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                // The long is read, which moves the parcel past it, but it is dropped;
                // onDeleteComplete receives only the Status.
                parcel.readLong();
                y1d.d(parcel);
                onDeleteComplete(status);
                return true;
            }
            case 12: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onResetComplete(status);
                return true;
            }
            case 13: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                cwd data = (cwd) y1d.a(parcel, cwd.CREATOR);
                y1d.d(parcel);
                onCertificateLoaded(status, data);
                return true;
            }
            case 14: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onFlushComplete(status);
                return true;
            }
            case 15: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                y1d.d(parcel);
                onCancelComplete(status);
                return true;
            }
            case 16: {
                Status status = (Status) y1d.a(parcel, Status.CREATOR);
                // Unlike code 11, this case passes the long read here on to the handler.
                long value = parcel.readLong();
                y1d.d(parcel);
                onTimestampReceived(status, value);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Called from b for code 15 with the Status read from the parcel.
     */
    public abstract void onCancelComplete(Status status);

    /**
     * Called from b for code 13 with the Status followed by a cwd, read in that order.
     */
    public abstract void onCertificateLoaded(Status status, cwd data);

    public abstract void onClearComplete(Status status);

    public abstract void onCommitComplete(Status status);

    public abstract void onConfigLoaded(Status status, zud data);

    public abstract void onDeleteComplete(Status status);

    public abstract void onFlagsLoaded(Status status, fvd data);

    public abstract void onFlushComplete(Status status);

    public abstract void onOverridesLoaded(Status status, rvd data);

    public abstract void onPayloadReceived(Status status);

    public abstract void onRegisterComplete(Status status);

    public abstract void onResetComplete(Status status);

    public abstract void onSnapshotLoaded(Status status, lvd data);

    public abstract void onStatusReceived(Status status);

    public abstract void onSyncConfigLoaded(Status status, zud data);

    /**
     * Called from b for code 16 with the Status and the long that follows it in the parcel.
     */
    public abstract void onTimestampReceived(Status status, long value);
}
