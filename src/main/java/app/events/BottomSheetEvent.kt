package app.events

/** An event a view of the screen raises (a tap, a change, a sheet moving), which may run a method. */
abstract class BottomSheetEvent
