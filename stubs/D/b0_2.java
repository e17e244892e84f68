// Stands in for CameraX's ImageAnalysisConfig: its backpressure strategy option (M).
package D;

import java.util.TreeMap;

public final class b0_2 extends z0_2 {
    public static final c_2 M = new c_2("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, null);

    public b0_2(int strategy) {
        super(new TreeMap<>(java.util.Collections.singletonMap(M, strategy)));
    }
}
