/*
 * Turns incoming link strings and notification data maps into DeeplinkDestination values. For a
 * string, resolve calls parseUri, which accepts http or https links whose host is in allowedHosts,
 * or links in the configured custom scheme, and hands the part after the host or scheme to
 * parsePath. The resulting UriDeeplink goes to routeForUri, which picks a destination from its
 * first segment. Every rejected or malformed string becomes fallbackUri, whose "app" segment
 * routes to LaunchApp. The companion's parsePayload and routeForPayload do the same for key/value
 * maps, and isValidScreen checks a destination's fields on its own.
 */
package unnamed

import story.tv.drama.reels.app.AppDestination
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.navigation.data.model.DeeplinkPayload

class DeeplinkResolver(
    config: DortarixConfig,
) {
    /**
     * Matched exactly against everything between "://" and the first slash, so a port or different
     * letter case in the link makes the host unknown, unless that exact form is listed, and the
     * link falls back.
     */
    val allowedHosts =
        config.deeplink.hosts.toSet()

    /**
     * Compared with the input's lowercased scheme in parseUri, so only a lowercase value here can
     * select the custom-scheme branch; it is also the scheme stored in fallbackUri.
     */
    val scheme = config.deeplink.scheme

    /**
     * Intermediate form shared by the parsers and routeForUri: host holds the first path segment
     * used for routing, not the network host, and path holds the remaining non-blank segments.
     */
    data class UriDeeplink(
        val scheme: String,
        val host: String,
        val path: List<String>,
    )

    fun resolve(input: String): DeeplinkDestination =

        try {
            routeForUri(
                parseUri(input)
            )
        } catch (e: Exception) {

            DeeplinkDestination.LaunchApp
        }

    fun parseUri(
        uri: String?
    ): UriDeeplink {

        return try {

            if (uri.isNullOrBlank())

                return fallbackUri()

            val idx =
                uri.indexOf("://")

            // Inputs without a scheme separator, such as "shows/42", are not treated as links.
            if (idx == -1)

                return fallbackUri()

            val scheme =
                uri
                    .substring(
                        0,
                        idx,
                    )
                    .lowercase()

            when (scheme) {

                "https",
                "http" -> {

                    parseHttpUri(uri)
                }

                // The app's own custom scheme from the configuration
                this.scheme -> {

                    try {

                        // Built from the lowercased scheme; what follows it, e.g. "shows/42?x=1"
                        // from "<scheme>://shows/42?x=1", is parsed like an http path.
                        val prefix =
                            scheme +
                                    "://"

                        if (uri.isNullOrBlank())

                            return fallbackUri()

                        if (!uri.startsWith(prefix))

                            return fallbackUri()

                        parsePath(
                            uri.removePrefix(
                                prefix
                            ),
                            scheme,
                        )
                    } catch (e: Exception) {

                        return fallbackUri()
                    }
                }

                else -> {
                    // Any other scheme, such as ftp, is rejected.
                    fallbackUri()
                }
            }
        } catch (e: Exception) {

            // Outer guard so that parseUri returns a UriDeeplink instead of throwing, whatever the
            // input.
            fallbackUri()
        }
    }

    fun parseHttpUri(
        uri: String,
    ): UriDeeplink {

        return try {

            // Group 1 is the scheme, group 2 everything up to the first slash, group 3 the
            // optional rest starting with a slash; with no path, group 3 is empty and parsePath
            // falls back.
            val regex =
                "^(https?)://([^/]+)(/.*)?$".toRegex()

            val match =
                regex.find(uri)
                    ?: return fallbackUri()

            val scheme =
                match.groupValues[1]

            val host =
                match.groupValues[2]

            val path =
                match.groupValues[3]

            if (host !in
                allowedHosts
            ) {

                return fallbackUri()
            }

            // Only the path is routed; the checked network host is not kept in the result.
            parsePath(path, scheme)
        } catch (e: Exception) {

            fallbackUri()
        }
    }

    // The first path segment becomes the host, the remaining segments the path.
    fun parsePath(
        path: String?,
        scheme: String,
    ): UriDeeplink {

        if (path.isNullOrBlank())

            return fallbackUri()

        // Drops the query, the fragment and one leading slash: "/shows/42/?ref=x#top" becomes
        // "shows/42/".
        val normalized =
            path
                .substringBefore(
                    '?'
                ).substringBefore(
                    '#'
                ).removePrefix(
                    "/"
                )

        // Covers paths like "/" or "/?a=b" that hold only a query.
        if (normalized.isBlank()) {

            return fallbackUri()
        }

        // Blank segments from repeated or trailing slashes are dropped: "shows//42/" gives
        // ["shows", "42"].
        val p =
            normalized
                .split(
                    "/"
                )
                .filter(
                    String::isNotBlank
                )

        if (p.isEmpty())

            return fallbackUri()

        val host =
            p.first()

        val remainingPath =
            p.drop(
                1
            )

        return UriDeeplink(
            scheme = scheme,
            host = host,
            path = remainingPath,
        )
    }

    /**
     * Selects the destination from host and reads IDs from path by position; unknown hosts, the
     * fallback's "app" and missing required IDs all give LaunchApp.
     */
    fun routeForUri(
        deeplink: UriDeeplink
    ): DeeplinkDestination {

        val path =
            deeplink.path

        deeplink.path.toString()

        return deeplink.host.let {

            when (it) {

                "shows" -> {

                    val showId =
                        path
                            .getOrNull(
                                0
                            )
                            ?.takeIf {

                                it.isNotBlank()
                            }

                    // Second segment is the start offset; missing or non-numeric values become 0,
                    // e.g. ["42", "abc"] gives offset 0, while "-5" parses as -5.
                    val offset =
                        path
                            .getOrNull(
                                1
                            )
                            ?.toIntOrNull()
                            ?: 0

                    if (showId == null)

                        return DeeplinkDestination.LaunchApp

                    // Source "deeplink" marks link-opened screens; routeForPayload uses
                    // "notification" for the same screen.
                    DeeplinkDestination.DirectRoute(
                        Route.EpisodeGraph.EpisodeRouteScreen(
                            showId = showId,
                            startOffset =
                                offset,
                            source =
                                "deeplink",
                        )
                    )
                }

                "explore" -> {

                    DeeplinkDestination.ExploreTab
                }

                "premium" -> {

                    DeeplinkDestination.PremiumPage
                }

                "profile" -> {

                    DeeplinkDestination.Profile
                }

                "app" -> {

                    DeeplinkDestination.LaunchApp
                }

                "sectioncontent" -> {

                    // Same rule as shows: the first segment is required, or the link opens the app
                    // normally.
                    val sectionId =
                        path
                            .getOrNull(
                                0
                            )
                            ?.takeIf {

                                it.isNotBlank()
                            }

                    if (sectionId == null)

                        return DeeplinkDestination.LaunchApp

                    DeeplinkDestination.SectionEpisode(
                        sectionId,
                        "deeplink",
                    )
                }

                else -> {

                    DeeplinkDestination.LaunchApp
                }
            }
        }
    }

    /**
     * Shared reject value of every parser; host "app" sends it to LaunchApp in routeForUri.
     */
    fun fallbackUri(): UriDeeplink {

        return UriDeeplink(
            scheme = scheme,
            host = "app",
            path = emptyList(),
        )
    }

    companion object {

        /**
         * Reads the "action" key, or "source" when "action" is absent; a present but blank or
         * unknown action yields LaunchApp, as do missing required IDs. E.g. {"action":
         * "open_shows", "show_id": "7"} gives OpenEpisode("7", 0).
         */
        fun parsePayload(
            data: LinkedHashMap<String, String>
        ): DeeplinkPayload {

            return try {

                val action =
                    data[
                        "action",
                    ]
                        ?: data[
                            "source",
                        ]
                        ?: return DeeplinkPayload.LaunchApp

                when (
                    action
                ) {

                    "open_shows" -> {

                        val showId =
                            data["show_id"]
                                ?.takeIf {

                                    it.isNotBlank()
                                }

                        if (showId == null)

                            return DeeplinkPayload.LaunchApp

                        val offset =
                            data[
                                "start_offset",
                            ]
                                ?.toIntOrNull()
                                ?: 0

                        DeeplinkPayload.OpenEpisode(
                            showId,
                            offset,
                        )
                    }

                    "open_section_episode" -> {

                        val sectionId =
                            data["section_id"]
                                ?.takeIf {

                                    it.isNotBlank()
                                }

                        if (sectionId == null)

                            return DeeplinkPayload.LaunchApp

                        DeeplinkPayload.OpenSectionEpisode(
                            sectionId
                        )
                    }

                    "open_premium" -> {

                        DeeplinkPayload.OpenPremium
                    }

                    "open_profile" -> {

                        DeeplinkPayload.OpenProfile
                    }

                    "open_explore" -> {

                        DeeplinkPayload.OpenExplore
                    }

                    "freshchat_user" -> {

                        DeeplinkPayload.FreshDesk
                    }

                    "launch_app" -> {

                        DeeplinkPayload.LaunchApp
                    }

                    else -> {
                        DeeplinkPayload.LaunchApp
                    }
                }
            } catch (e: Exception) {

                data.toString()

                DeeplinkPayload.LaunchApp
            }
        }

        /**
         * The when has no else branch, so every DeeplinkPayload subtype needs a branch here for
         * this to compile; episode and section targets get source "notification".
         */
        fun routeForPayload(
            payload: DeeplinkPayload
        ): DeeplinkDestination {

            return when (
                payload
            ) {
                is DeeplinkPayload.LaunchApp -> {

                    DeeplinkDestination.LaunchApp
                }

                is DeeplinkPayload.FreshDesk -> {

                    DeeplinkDestination.FreshDesk
                }

                is DeeplinkPayload.OpenExplore -> {

                    DeeplinkDestination.ExploreTab
                }

                is DeeplinkPayload.OpenPremium -> {

                    DeeplinkDestination.PremiumPage
                }

                is DeeplinkPayload.OpenProfile -> {
                    DeeplinkDestination.Profile
                }

                is DeeplinkPayload.OpenEpisode -> {

                    val screen =
                        Route.EpisodeGraph.EpisodeRouteScreen(
                            showId =
                                payload.showId,
                            startOffset =
                                payload.startOffset,
                            source =
                                "notification",
                        )

                    DeeplinkDestination.DirectRoute(
                        screen
                    )
                }

                is DeeplinkPayload.OpenSectionEpisode -> {

                    DeeplinkDestination.SectionEpisode(
                        payload.sectionId,
                        "notification",
                    )
                }
            }
        }

    }

        // Episode screens need a show id and a non-negative offset; home pages only known tabs.
        fun isValidScreen(
            screen: AppDestination
        ): Boolean =

            when (
                screen
            ) {

                is Route.EpisodeGraph.EpisodeRouteScreen -> {

                    // Blank show IDs and null or negative offsets fail, so an offset such as -5
                    // that routeForUri can produce is rejected here.
                    screen.showId
                        .isNotBlank()
                            && screen.startOffset != null
                            && screen.startOffset >= 0
                }

                is Route.HomeGraph.HomePage -> {

                    val targetTab =
                        screen.targetTab

                    // A null targetTab means no tab was requested and is accepted; other values
                    // must be one of these three exact lowercase names.
                    targetTab == null ||

                            targetTab in
                            listOf(
                                "home",
                                "explore",
                                "profile",
                            )
                }

                else -> {

                    screen::class.simpleName

                    // Every other destination type passes without checks.
                    true
                }
            }
}
