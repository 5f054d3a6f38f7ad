/*
 * Wraps a non-null byte array as a cache resource whose size is the array length. get returns the
 * same array, not a copy, and recycle does nothing, so the array stays usable after release.
 */
package bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {

    @NonNull
    public final byte[] bytes;

    public ByteArrayResource(@NonNull byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    // Intentional no-op.
    @Override
    public void recycle() { }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }
}
