/*
 * Wraps navigation-compose's type-safe graph builders in functions that take untyped arguments and
 * cast them here. A transition argument is cast to a nullable lambda on the transition scope, so
 * null leaves that transition unset and any other type throws ClassCastException. The file-wide
 * suppressions cover these unchecked casts and calls to members not visible outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import kotlin.reflect.KClass
import kotlin.reflect.KType

// The navigation-compose calls of SwitchLambda case 3 (the root NavHost graph) under the names it uses.

private typealias Enter = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
private typealias Exit = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

object EmptyTypeMap { @JvmField val INSTANCE: Map<KType, NavType<*>> = emptyMap() }

/**
 * The deep-link list the root graph passes for destinations that declare none.
 */
object EmptyDeepLinks { @JvmField val INSTANCE: List<NavDeepLink> = emptyList() }

/**
 * route must be the KClass of a route type; it is cast to KClass<Any> to fit the generic builder.
 */
object NavDestinations {
    /** NavGraphBuilder.composable(route, typeMap, deepLinks, enter, exit, popEnter, popExit) { content }. */
    fun composable(
        builder: NavGraphBuilder, route: KClass<*>, typeMap: Map<KType, NavType<*>>, deepLinks: List<NavDeepLink>,
        enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) = builder.composable(route as KClass<Any>, typeMap, deepLinks, enter as Enter, exit as Exit, popEnter as Enter, popExit as Exit, content = content)
}

/**
 * Both overloads pass an empty deep-link list and five nulls for the remaining optional arguments;
 * they differ only in whether the start destination is a route instance or its class.
 */
object NestedGraphs {
    /** NavGraphBuilder.navigation<route>(startDestination = start instance, typeMap) { body }. */
    fun navigationWithStartRoute(builder: NavGraphBuilder, route: KClass<*>, start: Any, typeMap: Map<KType, NavType<*>>, body: Any) =
        builder.navigation(start, route as KClass<Any>, typeMap, emptyList(), null, null, null, null, null, body as NavGraphBuilder.() -> Unit)

    /** NavGraphBuilder.navigation<route>(startDestination = start class, typeMap) { body }. */
    fun navigationWithStartClass(builder: NavGraphBuilder, route: KClass<*>, start: KClass<*>, typeMap: Map<KType, NavType<*>>, body: Any) =
        builder.navigation(start, route as KClass<Any>, typeMap, emptyList(), null, null, null, null, null, body as NavGraphBuilder.() -> Unit)
}
