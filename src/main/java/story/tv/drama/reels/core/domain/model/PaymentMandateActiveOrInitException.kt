/*
 * Defines a CustomExceptions subtype whose message, when omitted, defaults to fixed text.
 */
package story.tv.drama.reels.core.domain.model

class PaymentMandateActiveOrInitException(
    override val message: String? = "Payment Mandate Active or Init"
) : CustomExceptions(message = message)
