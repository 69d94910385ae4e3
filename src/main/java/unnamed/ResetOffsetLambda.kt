/*
 * When invoked, sets the owner's offset back to its resting offset.
 */
package unnamed

object ResetOffsetLambda : Function1<OffsetOwner, Unit> {

    override fun invoke(owner: OffsetOwner) {
        owner.offsetState().offset = owner.offsetState().restingOffset;
    }
}
