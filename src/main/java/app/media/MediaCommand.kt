package app.media

/** A method's command to a media player of the screen. */
typealias MediaCommand = app.viewaction.MediaPlayerAction
