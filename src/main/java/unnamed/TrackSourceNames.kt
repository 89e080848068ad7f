package unnamed

// TrackSourceUpdater's R8 names for the app classes it works on: the controller that owns the
// state (d is its state flow), the state (a is its inputs, b its copy with a keep-mask), a chosen
// recording (a is its Uri), the metadata query (MultiStepTask variant 1) and the order of the
// resolved list (SortComparators kind 10).
typealias vw = ExtractionController
typealias wx = ExtractionState
typealias e60 = InputFile
typealias qn = MultiStepTask
typealias f00 = SortComparators

val ExtractionController.d get() = state
val ExtractionState.a: List<*> get() = inputs
val InputFile.a: android.net.Uri get() = uri
