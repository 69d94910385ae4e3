package unnamed

/** The show the screens pass around (list items, deeplinked show, my-list entries) is the app's Show. */
typealias DeferredShowDetails = Show
