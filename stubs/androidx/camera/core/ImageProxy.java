// Stands in for CameraX's ImageProxy: one frame, its luminance in the first plane.
package androidx.camera.core;

import java.nio.ByteBuffer;

public final class ImageProxy implements AutoCloseable {
    private final int width, height;
    private final PlaneProxy[] planes;

    public static final class PlaneProxy {
        private final byte[] data;
        private final int rowStride;

        PlaneProxy(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }

        public int getRowStride() {
            return rowStride;
        }
    }

    public ImageProxy(byte[] luminance, int width, int height) {
        this.width = width;
        this.height = height;
        planes = new PlaneProxy[] {new PlaneProxy(luminance, width)};
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    /**
     * Closing does nothing here; CameraX's close gives the frame's image back for reuse.
     */
    @Override
    public void close() {
    }
}
