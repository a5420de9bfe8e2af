package app.events

/** An event of a map marker (click, drag start, drag end). */
abstract class MarkerEvent : BottomSheetEvent()
