package unnamed

// ChildMatcher: source information is parsed by the Java copy of runtime's parseSourceInformation.
internal fun parseSourceInfo(sourceInformation: String) = SignatureParser.parseSignature(sourceInformation)
