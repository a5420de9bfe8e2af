/*
 * Turns each incoming camera frame into an ImageFrame and submits it to a scheduler built from
 * detector options. While the volatile closed flag is set, frames are closed without being
 * processed. JPEG frames are decoded to a bitmap and rotated, and YUV_420_888 frames are wrapped
 * along with their rotation. Input stats are recorded first, then listeners on the returned task
 * take over the frame proxy.
 */
package app.scanner.ui;

import app.action.ActionHandler;
import app.callbacks.MultiCallback;
import app.data.DbUtils;
import app.holder.BackgroundPresenter;

import J5.BarcodeDetectorOptions;
import N5.ImageTaskScheduler;
import O5.ImageFrame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.e0_2;
import androidx.camera.core.z;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.google.android.gms.tasks.zzw;

import h4.Checks;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class BarcodeImageAnalyzer implements z {
    public final List pool = DbUtils.singletonList2(256);
    public final ScanResultHandler barcodeDetector;
    public final ScanResultHandler imageConverter;
    /**
     * Read for every frame and cleared by ResumeObserver on resume; volatile makes writes from
     * other threads visible here.
     */
    public volatile boolean closed;

    public final ImageTaskScheduler jobProcessor;


    public BarcodeImageAnalyzer(ScanResultHandler barcodeDetector, ScanResultHandler imageConverter) {
        List supportedImageFormats = this.pool;
        this.barcodeDetector = barcodeDetector;
        this.imageConverter = imageConverter;
        int i = 0;
        // Leaves i at the last element's value, or at 0 for an empty list, and that value builds
        // the options for the scheduler.
        for (Number supportedFormat : (Iterable<Number>) supportedImageFormats) {
            i = supportedFormat.intValue();
        }
        BarcodeDetectorOptions options = new BarcodeDetectorOptions(i);
        this.jobProcessor = g5_2.g(options);
    }


    @Override
    public final void a(e0_2 imageProxy) {

        // While closed, frames are released without any processing.
        if (this.closed) {
            imageProxy.close();
            return;
        }


        Image mediaImage = imageProxy.b.j();
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }

        int rotationDegrees = imageProxy.e.c();
        long currentTimeStamp = SystemClock.elapsedRealtime();
        int format = 0;
        int byteLength = 0;
        ImageFrame image = null;
        ImageFrame.validateRotation(rotationDegrees);
        // 256 is ImageFormat.JPEG and 35 is YUV_420_888; any other format fails this check before
        // anything is submitted.
        Checks.check("Only JPEG and YUV_420_888 are supported now", mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35);
        Image.Plane[] planes = mediaImage.getPlanes();

        if (mediaImage.getFormat() == 256) {

            byteLength = mediaImage.getPlanes()[0].getBuffer().limit();





            Checks.check("Only JPEG is supported now", mediaImage.getFormat() == 256);
            Image.Plane[] planes2 = mediaImage.getPlanes();
            if (planes2 != null && planes2.length == 1) {
                ByteBuffer buffer = planes2[0].getBuffer();
                ((Buffer) buffer).rewind();
                int capacity = buffer.remaining();
                byte[] jpegData = new byte[capacity];
                buffer.get(jpegData);
                Bitmap originalBitmap = BitmapFactory.decodeByteArray(jpegData, 0, capacity);

                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();

                // A non-zero rotation goes through a rotate matrix, so 90 or 270 swaps the width
                // and height.
                Bitmap bitmap = rotationDegrees == 0 ? Bitmap.createBitmap(originalBitmap, 0, 0, width, height) : Bitmap.createBitmap(originalBitmap, 0, 0, width, height, new Matrix() {{
                    postRotate((float) rotationDegrees);
                }}, true);

                image = new ImageFrame(bitmap);

            } else {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }



        } else {
            // Rewinding each plane lets later readers start at position 0.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
            }


            int imageWidth = mediaImage.getWidth();
            int imageHeight = mediaImage.getHeight();


            image = new ImageFrame(mediaImage, imageWidth, imageHeight, rotationDegrees);
            // Size estimate for a 4:2:0 frame, where chroma adds half the luma size: a Y limit of
            // 307200 gives 307200 * 3 / 2 = 460800.
            byteLength = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;

        }


        format = mediaImage.getFormat();
        int inputImageSize = byteLength;


        ImageFrame.recordInputStats(format, 5, currentTimeStamp, mediaImage.getHeight(), mediaImage.getWidth(), inputImageSize, rotationDegrees);


        zzw task = this.jobProcessor.process(image);

        // This path does not close the proxy and leaves its release to the listeners; the first
        // and third listeners run on the shared background executor.
        task.c(BackgroundPresenter.executor, new MultiCallback(new ActionHandler(19, this, imageProxy), 10));
        task.a(new MultiCallback(imageProxy, 11));

        task.b(BackgroundPresenter.executor, new MultiCallback(this, 12));

    }


}
