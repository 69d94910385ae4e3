package unnamed

import story.tv.drama.reels.app.Route

// The profile graph is declared inside the sealed Route (Route.ProfileGraph), as its serial names say.
typealias ProfileGraphRoute = Route.ProfileGraph
