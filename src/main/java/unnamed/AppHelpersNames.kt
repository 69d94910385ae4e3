@file:JvmName("AppHelpers")
@file:JvmMultifileClass
// Shim file: the names the first-commit callers (StorageMigrator, SharedPrefsHolder,
// InstanceFactory, BrushFactory) give AppHelpers.kt's functions, each passing on to the function
// of AppHelpers.kt it stands for. One facade class, unnamed.AppHelpers, holds both files.
package unnamed

import android.content.Context
import android.content.SharedPreferences

fun scaleSize(color: Long, factor: Float): Long = multiplyAlpha(color, factor)

fun getPrefName(meta: InstanceMeta): String = preferencesName(meta)

fun getEncryptedPrefName(meta: InstanceMeta): String = encryptedPreferencesName(meta)

fun getSharedPrefs(context: Context, name: String): SharedPreferences = getPreferences(context, name)

fun buildInstanceTag(tag: String?, instanceId: String?): String = logTag(tag, instanceId)

// HomeContentLambda's and HomeParentRenderer's name for homeGraphEffect.
fun HomeNavigationEffect(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    host: NavState,
    modifier: androidx.compose.ui.Modifier,
    navigator: androidx.navigation.NavHostController,
    viewModel: story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel,
) = homeGraphEffect(changed, composer, host, modifier, navigator, viewModel)
