// Stand-in for a merged class (shrunk name); id 9 here: androidx.fragment.app.FragmentController, wrapping the host callbacks; id 18: ZXing's QRCodeReader (decode).
package i0;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

public final class q0_2 {
    public final Object M;
    private final QRCodeReader reader = new QRCodeReader();

    public q0_2(int id, Object host) {
        this.M = host;
    }

    public q0_2(int id) {
        this(id, null);
    }

    public void A() {
        ((l2.p_2) M).O.noteStateNotSaved();
    }

    public Result decode(BinaryBitmap image) throws ReaderException {
        return reader.decode(image);
    }
}
