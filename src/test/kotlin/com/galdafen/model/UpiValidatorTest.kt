/*
 * Checks UPI ids on the plain JVM: a handle of at least two allowed characters, exactly one @, and
 * a provider made of letters only, plus the per-character input regex.
 */
package com.galdafen.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpiValidatorTest {
    @Test
    fun upiIdNeedsHandleAtAndLetterProvider() {
        assertTrue(UpiValidator.validateUpiId("ab@bank"))
        assertTrue(UpiValidator.validateUpiId("john.doe-1_x@okaxis"))
        assertFalse(UpiValidator.validateUpiId("a@bank"))
        // "ok1" is rejected because the provider contains a digit.
        assertFalse(UpiValidator.validateUpiId("john@ok1"))
        assertFalse(UpiValidator.validateUpiId("john@@bank"))
        assertFalse(UpiValidator.validateUpiId("john doe@bank"))
        assertFalse(UpiValidator.validateUpiId("johnbank"))
    }

    @Test
    fun inputCharRegexAllowsOnlyUpiCharacters() {
        assertTrue(UpiValidator.validInputCharUpiRegex.matches("john.doe@ok"))
        assertFalse(UpiValidator.validInputCharUpiRegex.matches("john#doe"))
    }
}
