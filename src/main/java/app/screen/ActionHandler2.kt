package app.screen

/** The screen controller under the name its items, sheets and coroutines use. */
typealias ActionHandler2 = ScreenViewModel
