package unnamed

/** Error reporting singleton; PhoneNumberParser only takes hold of [instance]. */
object ErrorReporter {
    @JvmField val instance: ErrorReporter = this
}
