/*
 * Runs one of two heartbeat jobs against a HeartbeatManager, chosen by kind. Kind 0 records the
 * current time, formatted by the store, under the current app id in the store's data store. Any
 * other kind drains all stored heartbeats, clears storage and returns them as a gzipped, Base64
 * encoded JSON string. Both paths take the manager's lock first and then the store's lock inside
 * it.
 */
package unnamed;

import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

	public final int kind;
	public final HeartbeatManager owner;

	public HeartbeatTask(HeartbeatManager heartbeatManager, int switchingField) {
		this.kind = switchingField;
		owner = heartbeatManager;
	}

	@Override
	public final Object call() throws IOException, JSONException {
		int kind = this.kind;
		HeartbeatManager owner = this.owner;
		switch(kind) {
		case 0:
			synchronized (owner) {
				HeartbeatStore store = (HeartbeatStore) owner.storeRef.get();
				long currentTimeMillis = System.currentTimeMillis();
				String appId = ((AppIdSource) owner.idProvider.get()).appId();
				synchronized (store) {
					String date = store.formatDate(currentTimeMillis);
					// The set key is named after the app id, so each app id keeps its own set of
					// stored dates.
					Preferences.Key<Set<String>> key = PreferencesKeys.stringSetKey(appId);
					store.dataStore.edit(new StorageEditLambda(7, store, date, appId, key));
				}
			}
			return null;
		default:
			HeartbeatManager manager = owner;
			synchronized (manager) {
				HeartbeatStore store = (HeartbeatStore) manager.storeRef.get();
				// The heartbeats are read before the store's edit clears them, and both happen
				// under the manager lock, so a kind 0 record cannot land between the read and the
				// clear.
				ArrayList array = store.getAndClearHeartbeats();
				ArrayList arrayList2 = array;
				synchronized (store) {
					store.dataStore.edit(new StorageClearLambda(store, 6));
				}
				JSONArray jSONArray = new JSONArray();
				int i = 0;
				// Each entry becomes an object holding its agent and its dates as an array. With
				// no entries the heartbeats array is empty, but the payload is still built and
				// encoded.
				while(i < array.size()) {
					HeartbeatEntry entry = (HeartbeatEntry) arrayList2.get(i);
					JSONObject jSONObject2 = new JSONObject();
					i++;
					jSONObject2.put("agent", entry.agent());
					jSONObject2.put("dates", new JSONArray(entry.dates()));
					jSONArray.put(jSONObject2);
				}
				JSONObject jSONObject = new JSONObject();
				jSONObject.put("heartbeats", jSONArray);
				jSONObject.put("version", "2");
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// The payload is gzipped, then Base64 encoded.
				try (OutputStream outputStream = new Base64OutputStream(byteArrayOutputStream, 11);
						GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
					gZIPOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
				}
				// The buffer is read only after the try block has closed both streams, so the gzip
				// trailer and the final Base64 bytes are already in it.
				return byteArrayOutputStream.toString("UTF-8");
			}
		}
	}
}
