/*
 * Suspending step that, when autoSave is set, prepares the season-dialog state and then may hand
 * its many collaborators unchanged to runAction with a fixed TimeoutDuration. The currentServerId
 * picks the branch; any value other than 1 or 2 does nothing after preparation. Only the second
 * branch waits before running, and only that branch calls onFinished, after runAction returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun retryDelayCoroutine(
    autoSave: Boolean,
    artist: String?,
    currentEpisode: Int,
    currentServerId: Int,
    onFinished: () -> Unit,
    isShowingSeasonDialog: ValueHolder<Boolean>,
    scope: CoroutineScope,
    recordModified: RecordState,
    playerConfig: PlayerConfig,
    callback: (EpisodeEvent) -> Unit,
    recordExists: String,
    startRecord: () -> Unit,
    resetRecord: () -> Unit,
    jumpToPrev: Boolean?,
    removeRecord: () -> Unit,
    seekByStep: Boolean?,
    request: PipController,
    switchLine: () -> Unit,
    skipEpisode: () -> Unit,
    aboutPageState: AboutPageState,
    currentLineTextLocal: String,
    setIsPlaying: () -> Unit,
    wasPlayingBeforeDialog: ValueHolder<Boolean>,
    isControlsLocked: ControlsLockState,
    ignoreScreenOrientChange: ValueHolder<Boolean>,
    skipIntroEndMillis: ValueHolder<String?>,
    controlsState: ControlsState,
    isShowingEpisodeDialog: ValueHolder<Boolean>,
    onSettingChanged: (String, Boolean) -> Unit,
    isShowingSettingsDialog: ValueHolder<Boolean>,
    isShowingPlaylistDialog: ValueHolder<Boolean>,
) {
    // With autoSave off nothing runs, not even prepareState, and onFinished is not called.
    if (!autoSave) return
    // Runs for every server id once autoSave is set, and before isShowingSeasonDialog is read
    // below.
    prepareState(isShowingSeasonDialog)
    // Mode 1 runs at once unless the season dialog is showing; mode 2 runs after a short delay
    // when the given value matches the current episode.
    if (currentServerId == 1) {
        if (!isShowingSeasonDialog.value) {
            runAction(
                scope,
                recordModified,
                playerConfig,
                callback,
                recordExists,
                startRecord,
                resetRecord,
                jumpToPrev,
                removeRecord,
                seekByStep,
                request,
                switchLine,
                skipEpisode,
                aboutPageState,
                currentLineTextLocal,
                setIsPlaying,
                wasPlayingBeforeDialog,
                isControlsLocked,
                ignoreScreenOrientChange,
                skipIntroEndMillis,
                isShowingSeasonDialog,
                controlsState,
                isShowingEpisodeDialog,
                onSettingChanged,
                isShowingSettingsDialog,
                isShowingPlaylistDialog,
                TimeoutDuration(5000L),
            )
        }
        // Mode 1 returns here whether or not runAction ran, so onFinished is never called for it.
        return
    }
    if (currentServerId != 2) return
    // The match is against currentEpisode's decimal text: currentEpisode 3 matches "3" but not
    // "03" or "3 ", and a null or empty artist always stops here.
    if (artist.isNullOrEmpty() || artist != currentEpisode.toString()) {
        return
    }
    // delay is cancellable. If the coroutine is cancelled during these 500 ms, a
    // CancellationException ends it and neither runAction nor onFinished runs.
    delay(500)
    runAction(
        scope,
        recordModified,
        playerConfig,
        callback,
        recordExists,
        startRecord,
        resetRecord,
        jumpToPrev,
        removeRecord,
        seekByStep,
        request,
        switchLine,
        skipEpisode,
        aboutPageState,
        currentLineTextLocal,
        setIsPlaying,
        wasPlayingBeforeDialog,
        isControlsLocked,
        ignoreScreenOrientChange,
        skipIntroEndMillis,
        isShowingSeasonDialog,
        controlsState,
        isShowingEpisodeDialog,
        onSettingChanged,
        isShowingSettingsDialog,
        isShowingPlaylistDialog,
        TimeoutDuration(5000L),
    )
    // Reached only when runAction returns normally; an exception from runAction skips it.
    onFinished()
}
