package unnamed

// BaseWrapper whose optional string defaults to null
class OptionalStringWrapper(owner: WrapperOwner, value: String? = null) : BaseWrapper(owner, value)
