package app.viewaction

/** The text-to-speech settings a method configured: speech rate and pitch (1 is normal). */
data class SpeechService(val speedRate: Float = 1f, val pitch: Float = 1f)
