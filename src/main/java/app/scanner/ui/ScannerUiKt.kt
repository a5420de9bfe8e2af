/*
 * Shows a full-screen camera preview that scans barcodes live, and also lets the user pick an
 * image from the gallery to scan. CameraPreviewScreen binds a CameraX preview and frame analysis
 * to the screen's lifecycle and sends each result or error to its onResult callback. While no code
 * is detected, it draws a viewfinder and ScannerControls (torch and gallery buttons, built from
 * IconTextButton). Once a code is detected, it draws an outline around it instead. The drawn
 * detection is cleared each time the lifecycle reaches ON_RESUME.
 */
package app.scanner.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.foundation.Canvas
import java.io.IOException
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Background for buttons in their normal state; a checked torch button swaps this with
 * accentColor.
 */
val overlayColor = Color(0xCC1F1F1F)
val accentColor = Color.White

@Composable
fun ScannerControls(
    flashVisible: Boolean,
    galleryVisible: Boolean,
    flashChecked: Boolean,
    toggleFlashLight: () -> Unit,
    onGalleryClick: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A checked torch button inverts its colors (accent background, black text) and its label
        // offers to turn the torch off.
        if (flashVisible) {
            IconTextButton(
                if (flashChecked) 2131230975 else 2131230976,
                if (flashChecked) "Flash Off" else "Flash On",
                if (flashChecked) Color.Black else accentColor,
                if (flashChecked) accentColor else overlayColor,
                toggleFlashLight
            )
        }

        // The gap is only added when both buttons are shown, so a single button stays centered.
        if (flashVisible && galleryVisible)
            Spacer(Modifier.width(16.dp))

        if (galleryVisible) {
            IconTextButton(2131231104, "From Gallery", accentColor, overlayColor, onGalleryClick)
        }
    }
}

@Composable
fun ScanMessage(message: String) {
    Text(message)
}

@Composable
fun IconTextButton(
    iconRes: Int,
    text: String,
    color: Color,
    backgroundColor: Color,
    action: () -> Unit
) {
    // Clip comes before background so the fill is rounded. Clickable comes before padding so the
    // whole padded pill responds to taps.
    Row(
        modifier = Modifier.clip(RoundedCornerShape(28.dp))
            .background(backgroundColor)
            .clickable { action() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label also serves as the icon's content description.
        Icon(
            painterResource(iconRes),
            text,
            Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(text, color = color)
    }
}

@Composable
fun CameraPreviewScreen(
    modifier: Modifier,
    flashVisible: Boolean,
    galleryVisible: Boolean,
    controlsVisible: Boolean,
    onResult: (Barcode?, String?) -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        val lifecycleOwner = LocalLifecycleOwner.current
        var detectedBarcode by remember { mutableStateOf<DetectedBarcode?>(null) }
        var message by remember { mutableStateOf<String?>(null) }
        var flashOn by remember { mutableStateOf(false) }
        // Set only once the camera provider has bound the use cases. Until then toggleFlashLight
        // cannot reach the torch.
        var camera by remember { mutableStateOf<Camera?>(null) }
        // The torch is asked for the opposite of the current flashOn, and then flashOn is flipped
        // to match.
        val toggleFlashLight: () -> Unit = {
            camera?.cameraControl?.enableTorch(!flashOn)
            flashOn = !flashOn
        }
        val context = LocalContext.current
        // GetContent returns a null uri when the user backs out of the picker, and then nothing is
        // reported.
        val pickScanImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // A new client is made for each pick and closed when its task completes, whether
                // it succeeded or failed.
                val scanner = BarcodeScanning.getClient()
                try {
                    // Only the first barcode found in the image is reported. An image with none
                    // gives onResult(null, null).
                    scanner.process(InputImage.fromFilePath(context, uri))
                        .addOnSuccessListener { barcodes -> onResult(barcodes.firstOrNull(), null) }
                        .addOnFailureListener { error -> onResult(null, error.message) }
                        .addOnCompleteListener { scanner.close() }
                } catch (e: IOException) {
                    scanner.close()
                    onResult(null, e.message)
                }
            }
        }
        val onGalleryClick: () -> Unit = { pickScanImage.launch("image/*") }
        // The analyzer below is remembered once, so it reads the latest onResult through this
        // state and never keeps the first lambda.
        val currentOnResult by rememberUpdatedState(onResult)
        val analyzer = remember {
            BarcodeAnalyzer(
                { result ->
                    // A code is reported once: until ON_RESUME clears it, later frames only move its outline.
                    if (detectedBarcode == null) currentOnResult(result.barcode, null)
                    message = null
                    detectedBarcode = result
                },
                { error ->
                    detectedBarcode = null
                    message = error
                    currentOnResult(null, error)
                }
            )
        }
        // Clear the previous scan whenever the screen comes back to the foreground
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    detectedBarcode = null
                    message = null
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        AndroidView(
            factory = { viewContext ->
                val previewView = PreviewView(viewContext)
                val cameraProviderFuture = ProcessCameraProvider.getInstance(viewContext)
                cameraProviderFuture.addListener({
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
                    // detections follow the newest frame.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // The analyzer runs on the main executor, so its callbacks write Compose state
                    // on the main thread.
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(viewContext), analyzer)
                    val cameraProvider = cameraProviderFuture.get()
                    // Clearing earlier bindings first keeps a rebind from adding to use cases that
                    // are already bound.
                    cameraProvider.unbindAll()
                    camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis
                    )
                }, ContextCompat.getMainExecutor(viewContext))
                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
        message?.let {
            ScanMessage(it)
        }
        // While a code is detected, only its outline is drawn, and the viewfinder and buttons are
        // hidden.
        detectedBarcode?.let { result ->
            // Outline of the detected code
            Canvas(Modifier.fillMaxSize()) {
                // The box is drawn as given, with no scaling or rotation here. It therefore lines
                // up only if its coordinates already match this full-size canvas.
                val bounds = result.boundingBox
                drawRect(accentColor, bounds.topLeft, bounds.size, style = Stroke(4.dp.toPx()))
            }
        } ?: run {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Viewfinder frame
                Canvas(Modifier.fillMaxSize(0.75f)) {
                    // Each corner arm is a sixth of the shorter side. For example, a 600 by 900 px
                    // canvas gives arms of 100 px.
                    val length = size.minDimension / 6
                    val strokeWidth = 4.dp.toPx()
                    // Each call gives a corner point and two unit directions that point back into
                    // the frame. The top-right corner goes left (-1, 0) and down (0, 1).
                    drawCorner(Offset(0f, 0f), Offset(1f, 0f), Offset(0f, 1f), length, strokeWidth)
                    drawCorner(Offset(size.width, 0f), Offset(-1f, 0f), Offset(0f, 1f), length, strokeWidth)
                    drawCorner(Offset(0f, size.height), Offset(1f, 0f), Offset(0f, -1f), length, strokeWidth)
                    drawCorner(Offset(size.width, size.height), Offset(-1f, 0f), Offset(0f, -1f), length, strokeWidth)
                }
                ScannerControls(
                    flashVisible,
                    galleryVisible,
                    flashOn,
                    toggleFlashLight,
                    onGalleryClick
                )
            }
        }
    }
}

// Draws two lines from start, one along each direction
fun DrawScope.drawCorner(
    start: Offset,
    firstDirection: Offset,
    secondDirection: Offset,
    length: Float,
    strokeWidth: Float,
    ){
        // The directions are unit vectors, so length is the arm length in pixels. For example,
        // start (600, 0) with direction (-1, 0) and length 100 ends at (500, 0).
        val firstEnd = start + firstDirection * length
        drawLine(accentColor, start, firstEnd, strokeWidth)
        drawLine(accentColor, start, start + secondDirection * length, strokeWidth)
    }
