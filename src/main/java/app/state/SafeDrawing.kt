/*
 * Pairs status bar and navigation bar SafeDrawingProperty values in one H6 subtype.
 */
package app.state

import com.google.android.gms.internal.mlkit_vision_barcode.H6

data class SafeDrawing(
    val statusBar: SafeDrawingProperty,
    val navigationBar: SafeDrawingProperty,
) : H6()
