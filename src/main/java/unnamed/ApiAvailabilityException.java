package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

/** Exception indicates one or multiple APIs are not available. */
public class ApiAvailabilityException extends Exception {
  public final ArrayMap availabilityMap;

  public ApiAvailabilityException(@NonNull ArrayMap availabilityMap) {
    this.availabilityMap = availabilityMap;
  }

  /**
   * Gets the detail message string of this {@code ApiAvailabilityException}. This message contains
   * information regarding this {@code ApiAvailabilityException} in human-readable format.
   *
   * @return the detailed message string of this {@code ApiAvailabilityException} instance.
   */
  @Override
  public final String getMessage() {
    // The message is rebuilt from the map on every call.
    ArrayList<String> messages = new ArrayList<>();
    // Starts true, so an empty map yields "None of the queried APIs are available." followed by an
    // empty list.
    boolean allAvailabilityErrors = true;
    // Creates a message based on availability map.
    for (Object entry : availabilityMap.keySet()) {
      ApiKey api = (ApiKey) entry;
      ConnectionResult availability = (ConnectionResult) availabilityMap.get(api);
      // Every key in the map must have a status.
      Preconditions.checkNotNull(availability);
      // Tracks whether every queried API failed.
      allAvailabilityErrors &= !availability.isSuccess();
      String message = api.zaa() + ": " + availability;
      messages.add(message);
    }
    StringBuilder sb = new StringBuilder();
    if (allAvailabilityErrors) {
      sb.append("None of the queried APIs are available. ");
    } else {
      sb.append("Some of the queried APIs are unavailable. ");
    }
    // Entries appear in the map's key iteration order, separated by "; ".
    sb.append(TextUtils.join("; ", messages));

    return sb.toString();
  }
}
