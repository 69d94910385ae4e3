/*
 * Keeps the installed UPI apps whose package name appears in the API list. It sorts them with a
 * comparator built from each name's index in that list. Each app gets an icon chosen by package
 * name, with a generic bank icon as the fallback.
 */
package unnamed

import story.tv.drama.reels.feature.payment.domain.model.UpiApp

fun buildUpiAppList(
    apiApps: List<UpiApp>,
    installedApps: List<UpiApp>,
): ArrayList<UpiApp> {
    val apiPackageNames = apiApps
        .map { it.packageName }

    val installedPackageNames = installedApps
        .map { it.packageName }

    // Empty names are dropped before indexing, and toMap keeps the last index of a duplicate name:
    // for example, [a, "", b, a] maps a to 2 and b to 1.
    val packageOrderMap = apiApps
        .mapNotNull { app ->
            app.packageName.takeIf { it.isNotEmpty() }
        }
        .mapIndexed { index, packageName ->
            packageName to index
        }
        .toMap()

    // Installed apps with empty or unlisted package names are left out here.
    val mappedApps = installedApps
        .filter { app ->
            app.packageName in packageOrderMap
        }
        .sortedWith(
            UpiAppPackageComparator(packageOrderMap)
        )
        .map { app ->
            app.copy(
                icon = when (app.packageName) {
                    "com.google.android.apps.nbu.paisa.user" -> Res.drawable.ic_google_pay
                    "net.one97.paytm" -> Res.drawable.ic_paytm_icon
                    "com.phonepe.app" -> Res.drawable.ic_phonepe
                    "com.super.money" -> Res.drawable.ic_super_money
                    "in.amazon.mShop.android.shopping" -> Res.drawable.ic_amazon_pay
                    "in.org.npci.upiapp" -> Res.drawable.ic_bhim
                    "in.co.navi" -> Res.drawable.ic_navi
                    "com.dreamplug.androidapp" -> Res.drawable.ic_crd
                    "com.snapwork.hdfc" -> Res.drawable.ic_hdfc
                    "com.csam.icici.bank.imobile" -> Res.drawable.ic_icici
                    else -> Res.drawable.ic_generic_bank
                }
            )
        }

    // An empty installed list or no matches gives an empty list.
    return mappedApps
        .toCollection(ArrayList())
}
