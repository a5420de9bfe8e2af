package app.bridge2

import app.bridge3.PlatformBridge

/** App-level host of the methods run outside a screen: the app start of [viewModel], notification methods. */
class ApiCallAdapter(val viewModel: AppViewModel?) : PlatformBridge
