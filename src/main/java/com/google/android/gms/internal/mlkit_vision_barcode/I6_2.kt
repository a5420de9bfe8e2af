package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * Base of a screen's FAB group list: the bottom-bar list (app.state.FabGroupListData) and the
 * container list (app.state.ZPContainerFabGroupListData). The FAB renderer switches on the kind.
 */
abstract class I6_2
