// Stands in for CameraX's ProcessCameraProvider: the phone's camera. An image analysis bound to a started lifecycle, with the camera permission held, sees the image file -Dcamera.frame names, or a QR code of the text -Dcamera.text (of several, separated by spaces, the next each time the camera starts), in four frames turned a quarter each, as a phone held over it moves: ZXing's reader misses about one code in a hundred one way round and reads it another.
package a0;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import javax.imageio.ImageIO;

public final class p_2 {
    private static p_2 instance;
    private final Context context;
    private final HashMap<B.z0_2, Runnable> bound = new HashMap<>();
    private int starts;

    private p_2(Context context) {
        this.context = context;
    }

    public static synchronized p_2 a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new p_2(context.getApplicationContext());
        return instance;
    }

    void bind(LifecycleOwner owner, List<B.z0_2> useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (B.z0_2 useCase : useCases) {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_START && useCase instanceof ImageAnalysis) {
                    ImageProxy frame = frame();
                    for (int turn = 0; frame != null && turn < 4; turn++, frame = turned(frame)) ((ImageAnalysis) useCase).see(frame);
                }
            };
            bound.put(useCase, () -> lifecycle.removeObserver(observer));
            lifecycle.addObserver(observer);
        }
    }

    public void b(B.z0_2... useCases) {
        for (B.z0_2 useCase : useCases) {
            Runnable unbind = bound.remove(useCase);
            if (unbind != null) unbind.run();
        }
    }

    /** The frame turned a quarter clockwise. */
    private static ImageProxy turned(ImageProxy frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        ByteBuffer from = frame.getPlanes()[0].getBuffer();
        byte[] to = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) to[x * h + h - 1 - y] = from.get(y * w + x);
        }
        return new ImageProxy(to, h, w);
    }

    private ImageProxy frame() {
        String file = System.getProperty("camera.frame"), text = System.getProperty("camera.text");
        if (context.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || file == null && text == null) {
            return null;
        }
        try {
            if (file != null) {
                BufferedImage image = ImageIO.read(new File(file));
                int w = image.getWidth(), h = image.getHeight();
                byte[] luminance = new byte[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int rgb = image.getRGB(x, y);
                        luminance[y * w + x] = (byte) (((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
                    }
                }
                return new ImageProxy(luminance, w, h);
            }
            String[] texts = text.trim().split("\\s+");
            BitMatrix code = new QRCodeWriter().encode(texts[Math.min(starts++, texts.length - 1)], BarcodeFormat.QR_CODE, 480, 480);
            byte[] luminance = new byte[480 * 480];
            for (int i = 0; i < luminance.length; i++) luminance[i] = (byte) (code.get(i % 480, i / 480) ? 0 : 255);
            return new ImageProxy(luminance, 480, 480);
        } catch (IOException | WriterException e) {
            throw new IllegalStateException("camera frame: " + e, e);
        }
    }
}
