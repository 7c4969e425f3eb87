package extras

/** The source whose expand state an engaged-click tracker follows. */
interface TrackingSource
