/*
 * Pairs an experiment name with its integer value as one immutable record.
 */
package unnamed

data class UserExperimentEntity(

    val experimentName: String,

    val experimentValue: Int,

)
