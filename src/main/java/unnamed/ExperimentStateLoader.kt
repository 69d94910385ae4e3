package unnamed

/**
 * Loads the data_saver_mode_android and show_thumbnail_episodes_android experiment variants
 * and passes both to the view model's state.
 */
internal class ExperimentStateLoader(
    private val viewModel: DramaPlayerViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val dataSaverEnabled: Int = viewModel.experiments.experiments.getExperimentVariant("data_saver_mode_android")
        val showThumbnailEpisodes: Int = viewModel.experiments.experiments.getExperimentVariant("show_thumbnail_episodes_android")
        // Both variants are read first so that one state update carries them, and the third
        // argument is always 0.
        viewModel.updateState(ExperimentVariantsUpdate(dataSaverEnabled, showThumbnailEpisodes, 0))
    }
}
