package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.storymax.reels.shorts.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel

/** A bottom-bar icon: one of the app's Android drawables. */
class DrawableRef(@DrawableRes val id: Int)

/** The drawable accessors of the home screen. */
object AppResources {
    object Drawables
}

/** The bottom-bar icons, each made on first use; the plan tabs share one icon. */
object HomeDrawables {
    @JvmField val homeIcon: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_home) }
    @JvmField val homeIconSelected: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_home_selected) }
    @JvmField val exploreIcon: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_explore) }
    @JvmField val exploreIconSelected: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_explore_selected) }
    @JvmField val profileIcon: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_profile) }
    @JvmField val profileIconSelected: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_profile_selected) }
    @JvmField val myListIcon: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_my_list) }
    @JvmField val myListIconSelected: Lazy<DrawableRef> = lazy { DrawableRef(R.drawable.ic_nav_my_list_selected) }

    @JvmStatic
    fun premiumIcon(drawables: AppResources.Drawables): DrawableRef = DrawableRef(R.drawable.ic_nav_premium)
}

/** A bottom-bar entry's icons and label. */
data class NavItem(val icon: DrawableRef, val selectedIcon: DrawableRef, val label: String)

/** One tab of the bottom bar; the plan tabs keep their own colours (tinted false). */
data class BottomNavItem(val route: Route.HomeGraph, val item: NavItem, val tinted: Boolean)

/** Builds the bottom bar's tab list. */
object PlanRules {
    @JvmStatic
    fun addItem(items: MutableList<BottomNavItem>, route: Route.HomeGraph, map: Map<Route.HomeGraph, NavItem>, tinted: Boolean) {
        map[route]?.let { items.add(BottomNavItem(route, it, tinted)) }
    }
}

/** HomeScreen's callbacks: 1 retries after an error, 2 leaves the app from the exit dialog, 3 keeps it. */
class ViewModelCallback(private val viewModel: HomeParentViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            1 -> viewModel.handleRefreshClick()
            2 -> (MainActivityHolder.mainActivityContext as? Activity)?.finish()
            else -> viewModel.onAction(HomeParentAction.DismissDialog)
        }
    }
}

/** Closes the dialog whose flag it holds. */
class StateSetter(private val state: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/**
 * Runs once per HomeScreen: opens the tab the route names (its serial name, e.g. "explore_tab"),
 * else the default tab, then asks for the notification permission.
 */
internal class StartupEffect(
    private val source: String?,
    private val targetTab: String?,
    private val started: MutableState<Boolean>,
    private val viewModel: HomeParentViewModel,
    private val permissionsViewModel: PermissionsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (started.value) return
        started.value = true
        val tab = when (targetTab) {
            "home_tab" -> Route.HomeGraph.HomeTab
            "explore_tab" -> Route.HomeGraph.ExploreTab
            "premium_tab" -> Route.HomeGraph.PremiumTab
            "subscribe_tab" -> Route.HomeGraph.SubscribeTab
            "my_list_tab" -> Route.HomeGraph.MyListTab
            "profile_tab" -> Route.HomeGraph.ProfileTab
            else -> null
        }
        if (tab != null) viewModel.updateSelectedTab(tab) else viewModel.checkForDefaultSelectedTab()
        permissionsViewModel.requestNotificationPermission(isHomePagePermissionFlow = true)
    }
}

/** On each user state change, leaves a plan tab the user may no longer see. */
class UserStateEffect(
    private val viewModel: HomeParentViewModel,
    private val uiState: State<NavState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleTabVisibilityOnUserStateChange(uiState.value.userState)
    }
}

/** Keyed on NavState.effectTrigger; the screens below read the trigger from the state themselves. */
class FlagEffect(private val uiState: State<NavState>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uiState.value.effectTrigger
    }
}

/** HomeScreen's fixed composables. */
object HomeScreenSingletons {
    @JvmField
    val topBar: @Composable () -> Unit = {}
}

/** What HomeScreen hands down to the home content: the view model the tabs act on. */
class HomeCallbacks(val viewModel: HomeParentViewModel)
