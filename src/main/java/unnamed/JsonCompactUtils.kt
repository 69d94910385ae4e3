/*
 * Recursively strips nulls and empty containers from org.json trees. It also reads a package's
 * activity info with the PackageManager overload that suits the running API level.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject

object JsonCompactUtils {
    fun compactJsonArray(`in`: JSONArray): JSONArray {
        val out = JSONArray()
        val len = `in`.length()
        for (i in 0..<len) {
            // isNull is true for JSONObject.NULL, so such entries are dropped and later ones shift
            // down, e.g. [1,null,2] gives [1,2].
            if (`in`.isNull(i)) continue

            val v = `in`.get(i)

            if (v is JSONArray) {
                val nested: JSONArray = compactJsonArray(`in`.get(i) as JSONArray)
                // Containers that are empty after compaction are dropped as well, so [[null],{}]
                // compacts to [].
                if (nested.length() > 0) out.put(nested)
            } else if (v is JSONObject) {
                val nestedObj: JSONObject = compactJsonObject(`in`.get(i) as JSONObject)
                if (nestedObj.length() > 0) out.put(nestedObj)
            } else {
                out.put(`in`.get(i))
            }
        }
        return out
    }


    fun compactJsonObject(`in`: JSONObject): JSONObject {
        val out = JSONObject()
        val keys = `in`.keys()
        while (keys.hasNext()) {
            val key: String = keys.next()
            val v = `in`.opt(key)

            // Keys whose value is missing or JSONObject.NULL are omitted, e.g.
            // {"a":null,"b":{"c":null},"d":1} becomes {"d":1}.
            if (v == null || v == JSONObject.NULL) continue

            if (v is JSONObject) {
                val nested: JSONObject = compactJsonObject(v)
                if (nested.length() != 0) out.put(key, nested)
            } else if (v is JSONArray) {
                val arr: JSONArray = compactJsonArray(v)
                if (arr.length() > 0) out.put(key, arr)
            } else {
                // Scalars, including empty strings, zero and false, are kept unchanged.
                out.put(key, v)
            }
        }
        return out
    }


    fun getPackageInfoCompat(pm: PackageManager, pkg: String): PackageInfo {
        // From API 33 the PackageInfoFlags overload is used, and both branches request
        // GET_ACTIVITIES. A package that is not installed makes getPackageInfo throw
        // NameNotFoundException.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
        } else {
            @Suppress("DEPRECATION")
            return pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
        }
    }
}
