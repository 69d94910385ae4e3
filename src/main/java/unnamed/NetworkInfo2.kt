/*
 * Collects the device's current transport and SIM carrier details into a JSONObject, storing its
 * boolean entries as the strings "true" and "false". buildInfo first reads the active network from
 * ConnectivityManager. It then gets a manager for the default data subscription and, only when the
 * SIM state is ready, asks isMobileDataEnabled and adds a carriers array. The companion helpers
 * take everything they need as arguments.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import org.json.JSONArray
import org.json.JSONObject

class NetworkInfo2(val context: Context) {


     fun buildInfo(): JSONObject {
         val info = JSONObject()

         val transportType = run {
             val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
             val activeNetwork = cm.activeNetwork ?: return@run "No internet connection"
             val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
             // Checks run in order, so a network with both WiFi and cellular transport is reported
             // as "WiFi", and one matching none of the four transports gives "Unknown".
             when {
                 networkCapabilities == null -> "No internet connection"
                 networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                 networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                 networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
                 networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "LoWPAN"
                 else -> "Unknown"
             }
         }
         info.put("currentTransportType", transportType)

         val telephonyManager = getTelephonyManager(context)
         // Any SIM state other than ready, including absent or locked, records "false" and skips
         // every carrier field.
         val isSimInserted = telephonyManager.simState == TelephonyManager.SIM_STATE_READY
         if (isSimInserted) {
             // Read SIM info from any available source
             val carrierName = telephonyManager.networkOperatorName ?: ""
             val carrierCountry = telephonyManager.simCountryIso ?: ""
             // The network operator code is preferred. If reading it throws or it is empty, the
             // SIM operator code is used instead, and if both are missing the result is an empty
             // string.
             val carrierCode = try {
                 telephonyManager.networkOperator ?: ""
             } catch (e: Exception) {
                 ""
             }.ifEmpty {
                 // Fallback to SIM operator if network operator is not available
                 telephonyManager.simOperator ?: ""
             }

             val isMobileNetworkEnabled = isMobileDataEnabled(telephonyManager, context)

             // The value is computed on every version but stored only from API 26 on, so older
             // devices get no isMobileNetworkEnabled entry.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 info.put("isMobileNetworkEnabled", isMobileNetworkEnabled.toString())
             }

             info.put("isSimInserted", "true")

             val carriersArray = JSONArray()

             try {
                 val carrierData = JSONObject()
                 carrierData.put("carrierName", carrierName)
                 carrierData.put("isoCountryCode", carrierCountry)
                 // The first three characters become the country code and the rest the network
                 // code, so "123456" gives "123" and "456". A code shorter than three characters
                 // throws and leaves carriers empty, while exactly three characters gives an empty
                 // network code.
                 carrierData.put("mobileNetworkCode", carrierCode.substring(3))
                 carrierData.put("mobileCountryCode", carrierCode.substring(0, 3))
                 carriersArray.put(carrierData)
             } catch (e: Exception) {
                 // Operator codes too short to split leave the carrier list empty
             }

             info.put("carriers", carriersArray)
         } else {
             info.put("isSimInserted", "false")
         }
         return info
    }
    companion object {
        @SuppressLint("MissingPermission")
        fun getTelephonyManager(context: Context): TelephonyManager {
            val baseTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return runCatching {
                val subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId()
                baseTelephonyManager.createForSubscriptionId(subscriptionId)
            }.getOrNull() ?: baseTelephonyManager
        }

        @SuppressLint("MissingPermission")
        fun isMobileDataEnabled(telephonyManager: TelephonyManager, context: Context): Boolean {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return telephonyManager.isDataEnabled
                }

                val dataState = telephonyManager.dataState

                // Before API 26, data counts as enabled only while the data state is connected.
                dataState.let { it == TelephonyManager.DATA_CONNECTED }

            } catch (e: Exception) {
                // On failure the exception is reported, and the answer falls back to whether the
                // active network has cellular transport. No active network, or a second exception,
                // gives false.
                OtplessLoginManager.sendNativeEvent("native_exception", JSONObject().apply {
                    put("error_message", e.message ?: "something went wrong")
                    put("exception", e.toString())
                })
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    val activeNetwork = cm.activeNetwork
                    if (activeNetwork != null) {
                        val caps = cm.getNetworkCapabilities(activeNetwork)
                        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    }
                } catch (e: Exception) {
                    OtplessLoginManager.sendNativeEvent("native_exception", JSONObject().apply {
                        put("error_message", e.message ?: "something went wrong")
                        put("exception", e.toString())
                    })
                }
                false
            }
        }

    }
}
