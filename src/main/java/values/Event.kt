package values

/** A value passed to or returned from a native method of the app (bridge.PlatformBridge). */
sealed class Event

data class TextValue(val value: String) : Event()
