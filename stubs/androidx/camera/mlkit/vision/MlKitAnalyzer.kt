// Stand-in for androidx.camera:camera-mlkit-vision's MlKitAnalyzer (not served by the registry): only the members
// that util/ScannerUtil calls. An ImageAnalysis.Analyzer that runs the given ML Kit detectors one after another on
// each camera frame (results mapped into the target coordinate system that CameraX hands in) and gives the results
// to the consumer on the given executor.
package androidx.camera.mlkit.vision

import android.graphics.Matrix
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>
) : ImageAnalysis.Analyzer {

    @Volatile
    private var sensorToTarget: Matrix? = null

    /** What the detectors found on one frame; a detector that failed has no value. */
    class Result internal constructor(private val values: Map<Detector<*>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }

    override fun getTargetCoordinateSystem(): Int = targetCoordinateSystem

    override fun updateTransform(matrix: Matrix?) {
        sensorToTarget = matrix?.let { Matrix(it) }
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        val rotation = image.imageInfo.rotationDegrees
        var transform: Matrix? = null
        if (targetCoordinateSystem != ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL) {
            val toTarget = sensorToTarget
            if (toTarget == null) {
                // CameraX has not handed the transform yet: results could not be placed.
                image.close()
                return
            }
            transform = Matrix().apply {
                image.imageInfo.sensorToBufferTransformMatrix.invert(this)
                postConcat(toTarget)
            }
        }
        if (mediaImage == null || detectors.isEmpty()) {
            image.close()
            return
        }
        val values = HashMap<Detector<*>, Any?>()
        fun run(index: Int) {
            if (index == detectors.size) {
                image.close()
                consumer.accept(Result(values))
                return
            }
            val detector = detectors[index]
            val task = if (transform != null) detector.process(mediaImage, rotation, transform)
            else detector.process(mediaImage, rotation)
            task.addOnCompleteListener(executor) {
                values[detector] = if (it.isSuccessful) it.result else null
                run(index + 1)
            }
        }
        run(0)
    }
}
