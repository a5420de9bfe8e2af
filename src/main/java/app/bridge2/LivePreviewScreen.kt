/*
 * Shows the developer live preview screen. It fetches the NsdDiscoveryViewModel, attaches the
 * running app to it, and checks the camera permission, asking for it on first entry if it is
 * missing. The camera scanner is shown only once the permission is granted, and the raw value of
 * each scanned barcode goes to connect. A status line at the bottom prefers the view model's
 * status and falls back to the passed message.
 */
package app.bridge2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.scanner.ui.CameraPreviewScreen

/**
 * Developer live preview: scans the QR code of a developer server, connects to it and reloads the
 * app with each definition it sends.
 */
@Composable
fun LivePreviewScreen(appViewModel: AppViewModel, message: String?) {
    val preview: NsdDiscoveryViewModel = viewModel()
    // attach returns at once if a target is already set, so re-entering the composition does not
    // start a second collector.
    LaunchedEffect(preview) { preview.attach(appViewModel) }
    val context = LocalContext.current
    // Seeded from the current permission check; after that only the launcher callback changes it.
    val granted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
        )
    }
    // Writing the result into granted recomposes the screen, which then adds the scanner once the
    // user allows the camera.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    LaunchedEffect(Unit) {
        // The key Unit runs this once when the screen enters the composition, not on each
        // recomposition.
        if (!granted.value) launcher.launch(Manifest.permission.CAMERA)
    }
    Box(Modifier.fillMaxSize()) {
        if (granted.value) {
            // The scanner reports a code on every frame; connect ignores a URL that already has an
            // open socket.
            CameraPreviewScreen(Modifier.fillMaxSize(), false, false, false) { barcode, _ ->
                barcode?.rawValue?.let { preview.connect(it) }
            }
        }
        // With no status and a null message, no text is drawn.
        val status = preview.statusText.value ?: message
        if (status != null) {
            Text(status, Modifier.align(Alignment.BottomCenter).padding(24.dp))
        }
    }
}
