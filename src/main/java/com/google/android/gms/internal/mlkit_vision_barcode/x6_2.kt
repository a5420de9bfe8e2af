/*
 * A stateless composable that centres one padded line of text, asking for camera permission,
 * inside whatever area the caller's modifier defines.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.gc.R

/** What the QR scanner shows while the camera permission is not granted. */
object x6_2 {
    @Composable
    @JvmStatic
    fun a(modifier: Modifier) {
        // The caller's modifier sets the area's size and position; the text is centred within it.
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.platform_camera_permission_required), Modifier.padding(16.dp))
        }
    }
}
