package unnamed

import unnamed.CredentialOptionBase as CredentialRequest

import android.os.Bundle
import org.json.JSONObject

/**
 * Request for a public key credential.
 *
 * @param data [Bundle] with the request data.
 * @param id Identifier passed on to the base request.
 * @param requestJson The request as a JSON string; must be non-empty, valid JSON.
 * @param clientDataHash Optional client data hash for this request.
 */
public class PublicKeyCredentialRequest
@JvmOverloads
constructor(
  data: Bundle,
  id: String,
  requestJson: String,
  clientDataHash: ByteArray? = null,
) :
  CredentialRequest(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data) {
    public companion object {}

    init {
      val validRequestJson =
        try {
          // Parsing only validates and the result is discarded. Any parse failure makes the
          // request invalid.
          JSONObject(requestJson)
          requestJson.isNotEmpty()
        } catch (_: Exception) {
          false
        }

      // An invalid or empty string makes the constructor throw IllegalArgumentException.
      require(validRequestJson) { "requestJson must not be empty, and must be a valid JSON" }
    }
  }
