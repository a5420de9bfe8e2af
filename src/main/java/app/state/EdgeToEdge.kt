/*
 * Pairs status bar and navigation bar EdgeToEdgeProperty values in one H6 subtype.
 */
package app.state

import com.google.android.gms.internal.mlkit_vision_barcode.H6

data class EdgeToEdge(
    val statusBar: EdgeToEdgeProperty,
    val navigationBar: EdgeToEdgeProperty,
) : H6()
