package app.viewaction

/**
 * A command from a method to a view of the screen (a list, scroll view, map or media player),
 * sent on the screen's event stream; each view acts on the events that carry its key.
 */
abstract class ScreenEvent

/** List, scroll-view and map control. */
abstract class UiAction : ScreenEvent()

/** Media-player control. */
abstract class MediaPlayerAction : ScreenEvent()
