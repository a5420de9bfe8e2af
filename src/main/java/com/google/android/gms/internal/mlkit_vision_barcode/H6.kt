package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * Base of the system-bar settings a screen carries (app.state.EdgeToEdge, app.state.SafeDrawing),
 * so ZPlatformScreenData.statusBarData may hold either one.
 */
abstract class H6
