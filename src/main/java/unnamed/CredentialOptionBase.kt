package unnamed

import android.os.Bundle

/** A credential option a provider is asked for: its id, type and candidate query data. */
abstract class CredentialOptionBase(val id: String, val type: String, val candidateQueryData: Bundle)
