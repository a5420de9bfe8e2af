/*
 * Renders a QR scanner custom view through the legacy path. It tracks camera permission in Compose
 * state, asks for it on first composition, and reads three boolean display flags from the property
 * flows. When permission is held, it shows CameraPreviewScreen with those flags and the onAction
 * callback; otherwise it passes the modifier to x6_2.a. The resolver-based render throws, and
 * isResolverBased returns false.
 */
package com.zoho.platform.ui.components.mlkit_qrcode_scanner

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.resolver.ZPPropertyResolver
import customview.CustomViewRenderer
import kotlinx.coroutines.flow.StateFlow
import property.PropertyValue
import scanner.CameraPreviewScreen

class MLKitScanner : CustomViewRenderer {

    @Composable
    override fun renderLegacy(
        modifier: Modifier,
        property: Map<String, StateFlow<PropertyValue?>>,
        onAction: (String, Map<String, Any?>) -> Unit
    ) {
        val context = LocalContext.current
        // Seeded from the current grant at first composition. remember keeps it across
        // recompositions, and afterwards only the launcher callback changes it.
        val hasCameraPermission = remember {
            mutableStateOf(
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            )
        }

        // Writing the result into hasCameraPermission recomposes this view, so a grant switches
        // straight to the camera preview.
        val cameraPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted ->
                hasCameraPermission.value = granted
                // Only a denial shows the toast.
                if (!granted) {
                    Toast.makeText(context, "Camera permission required to scan QR", Toast.LENGTH_LONG).show()
                }
            }
        )

        // Ask for the camera permission once when it is not granted yet
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect does not rerun on recomposition. After a denial, the
            // dialog is not shown again until the view leaves and re-enters composition.
            if (!hasCameraPermission.value) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // A missing key or a null value makes the flag false, and collectAsState recomposes when
        // the flow emits. The same holds for the two flags below.
        val showFlashLight = property.get("showFlashLightButton")?.collectAsState()
            ?.value?.booleanValue() ?: false
        val showSelectFromGallery = property.get("showSelectFromGalleryButton")
            ?.collectAsState()
            ?.value?.booleanValue() ?: false

        val showScanActionPopup = property.get("showScanActionPopup")
            ?.collectAsState()?.value?.booleanValue() ?: false

        if (hasCameraPermission.value) {
            CameraPreviewScreen(
                modifier = modifier,
                showFlashLight = showFlashLight,
                showSelectFromGallery = showSelectFromGallery,
                showScanActionPopup = showScanActionPopup,
                onAction = onAction
            )
        } else {
            x6_2.a(modifier)
        }
    }

    @Composable
    override fun render(
        modifier: Modifier,
        propertyResolver: ZPPropertyResolver,
        actionResolver: ZPActionResolver
    ) {
        // Always throws, since this class implements only renderLegacy and reports isResolverBased
        // as false.
        throw IllegalStateException("Resolver CustomView(modifier, resolver, action) was invoked but not implemented. Override this method and set `isResolverBased = true`, or implement the legacy overload.")
    }

    override val isResolverBased: Boolean
        get() = false

}
