package app.bridge3

/**
 * The host a method executor runs a definition's methods for. A screen's host is also an
 * app.handler.ScreenHandler and takes the UI and OS work of its methods; the app-level host
 * (app start, notifications) has no screen, so those actions have nothing to act on there.
 */
interface PlatformBridge
