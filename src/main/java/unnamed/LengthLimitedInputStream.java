/*
 * Wraps a stream and counts the bytes read through it. Every read path passes its result through
 * countBytes, which turns an early end of stream into an IOException when fewer than
 * expectedLength bytes arrived.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;

    public int bytesRead;

    @NonNull
    public static InputStream wrap(@NonNull InputStream other, long expectedLength) {
        return new LengthLimitedInputStream(other, expectedLength);
    }

    public LengthLimitedInputStream(@NonNull InputStream other, long expectedLength) {
        super(other);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Example: with expectedLength 100, 60 bytes read and in.available() at 10, this gives
        // max(40, 10) = 40, then casts it to int.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A byte read counts as 1. End of stream passes -1 so that countBytes can check for a
        // shortfall.
        countBytes(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Delegates so that the bytes are counted once, in the three-argument read.
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        return countBytes(super.read(b, off, len));
    }

    public final int countBytes(int read) throws IOException {
        // Example: with expectedLength 100 and 100 bytes read, -1 is returned as is; with only 80
        // read, it throws instead. Reading past expectedLength is allowed, and the later -1 is
        // then returned.
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }
}
