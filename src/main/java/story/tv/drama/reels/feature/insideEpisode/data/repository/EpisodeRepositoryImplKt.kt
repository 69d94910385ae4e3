/*
 * Holds a file-private tag string naming the episode repository, for use by code in this file.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

private const val TAG = "EpisodeRepositoryImpl"
