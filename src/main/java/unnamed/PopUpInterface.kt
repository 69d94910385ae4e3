package unnamed

/** An event a screen sends to its view model (home tab clicks, pop-up dismissals, tracking). */
interface PopUpInterface

/** HomeTabViewModel.onAction takes the home tab's events under this name. */
typealias HomeTabAction = PopUpInterface
