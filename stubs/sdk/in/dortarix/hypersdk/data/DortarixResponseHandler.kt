// Stand-in for the payment SDK's response handler type (the SDK is not served by any registry).
package `in`.dortarix.hypersdk.data

interface DortarixResponseHandler
