package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

/** Base of a binder interface proxy holding the remote binder and its interface descriptor. */
public class RemoteInterfaceBase implements IInterface {
  @NonNull public final IBinder binder;
  @NonNull public final String descriptor;

  public RemoteInterfaceBase(
      @NonNull IBinder binder, @NonNull String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final @NonNull IBinder asBinder() {
    // Returns the binder given to the constructor. The descriptor is kept alongside it and never
    // changes.
    return binder;
  }
}
