package story.tv.drama.reels.app

/** The start destination the app resolves at launch: any Route. */
typealias AppDestination = Route
