package app.proto;

import java.io.OutputStream;

/** Output stream that discards everything written to it and only counts the bytes. */
public final class CountingOutputStream extends OutputStream {

  public long bytesWritten;

  @Override public void write(int oneByte) {
    bytesWritten++;
  }

  @Override public void write(byte[] buffer) {
    bytesWritten += buffer.length;
  }

  @Override public void write(byte[] buffer, int offset, int length) {
    // Matches OutputStream's bounds contract while counting nothing from the buffer; the
    // sum-below-zero test catches int overflow of offset + length.
    if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
      throw new IndexOutOfBoundsException();
    }
    bytesWritten += length;
  }

}
