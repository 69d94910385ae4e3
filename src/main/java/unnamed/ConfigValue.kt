package unnamed

/** The global config's delay as GlobalConfigFlow hands it out (0 when missing or not a number). */
data class ConfigValue(val asInt: Int)
