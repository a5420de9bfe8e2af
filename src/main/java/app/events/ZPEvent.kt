package app.events

/** An event that carries data from the view that raised it (map, web view, speech, native call). */
abstract class ZPEvent : BottomSheetEvent()
