package unnamed

/** A running process of this app, as ProcessUtils lists it. */
data class ProcessInfoEntry(val name: String, val pid: Int, val importance: Int, val main: Boolean)
