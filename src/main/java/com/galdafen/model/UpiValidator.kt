/*
 * Validates UPI ids, either as a whole or just by their allowed characters.
 */
package com.galdafen.model

/**
 * UPI Validator
 */
class UpiValidator {
    companion object {
        /**
         * Matches the empty string too, because * allows zero characters.
         */
        val validInputCharUpiRegex = "^[a-zA-Z0-9._@-]*$".toRegex()

        fun validateUpiId(upiId: String): Boolean {
            // For example, "ab@bank" passes, but "a@bank" fails the two-character minimum before
            // @.
            return upiId.matches("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$".toRegex())
        }
    }
}
