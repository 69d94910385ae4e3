package unnamed.navr8

// The R8 members of androidx.navigation's classes that ServiceModuleLambda (first commit) reads, pointed at the
// served navigation API (the class names are typealiases in androidx/navigation/NavigationR8Names.kt).

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** c: the destination's parent graph. */
val NavDestination.c: NavGraph? get() = parent

/** b: the destination's own fields, d its id and e its route. */
val NavDestination.b: DestinationFields get() = DestinationFields(id, route)
class DestinationFields(val d: Int, val e: String?)

/** e: the graph's own fields, c_3 its start destination's id; a(id) finds a node of the graph. */
val NavGraph.e: GraphFields get() = GraphFields(this)
class GraphFields(private val graph: NavGraph) {
    val c_3: Int get() = graph.startDestinationId
    fun a(id: Int): NavDestination? = graph.findNode(id)
}

val NavBackStackEntry.key: String get() = id

typealias TransitionScopeImpl = AnimatedContentTransitionScope<*>
fun AnimatedContentTransitionScope<*>.initialState(): Any? = initialState
