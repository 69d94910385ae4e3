package unnamed

class AllNegativeChecker(private val structure: SignedFieldGroup) : (Any?) -> Boolean {

    // True when at least one field is negative and every other field is zero
    override fun invoke(value: Any?): Boolean {
        var seenNegative = false
        for (sign in structure.fieldSigns) {
            if ((sign as OffsetFieldSet.Sign).isNegative.property.get(value) == true) {
                seenNegative = true
                continue
            }
            // Reached only for a non-negative sign, and the value must then be OffsetParts. A null
            // hours, minutes or seconds counts as zero.
            val parts = value as OffsetParts
            val isZero = (parts.hours ?: 0) == 0 &&
                (parts.minutes ?: 0) == 0 &&
                (parts.seconds ?: 0) == 0
            if (!isZero) {
                return false
            }
        }
        // Gives false when no sign is negative, even if every part is zero.
        return seenNegative
    }
}
