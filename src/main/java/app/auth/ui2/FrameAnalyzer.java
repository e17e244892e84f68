/*
 * Reads the luminance plane of each camera frame and decodes it. The handled flag lets only the
 * first decoded text across all frames reach the callback, which runs on the main executor.
 */
package app.auth.ui2;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Decodes a QR code in each camera frame; the first text found goes, on the main thread, to the scan callback the screen keeps in onScan. */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    private final i0.q0_2 scanner;
    private final AtomicBoolean handled;
    private final Executor mainExecutor;
    private final MutableState onScan;

    public FrameAnalyzer(i0.q0_2 scanner, AtomicBoolean handled, Executor mainExecutor, MutableState onScan) {
        this.scanner = scanner;
        this.handled = handled;
        this.mainExecutor = mainExecutor;
        this.onScan = onScan;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // The row stride is the source width and the frame width is the crop, so bytes past
            // each row's end are left out. A 640-wide frame with stride 704 is read as 704 columns
            // cropped to 640.
            String text = scanner.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data, plane.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false)))).getText();
            // Only the first successful decode sets the flag, and later decodes are dropped. The
            // callback is read from the state when the main-thread task runs.
            if (handled.compareAndSet(false, true)) {
                mainExecutor.execute(() -> ((G4.c_2) onScan.getValue()).j(text));
            }
        } catch (ReaderException noCodeInFrame) {
        } finally {
            // Every frame is closed, decoded or not, which lets the camera hand over the next one.
            image.close();
        }
    }
}
