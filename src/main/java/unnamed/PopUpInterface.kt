package unnamed

/** An event a screen sends to its view model (home tab clicks, pop-up dismissals, tracking). */
interface PopUpInterface
