/*
 * Keeps resource-class/encoder pairs in registration order and looks up the first pair whose class
 * accepts a requested type. Both methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> resourceClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * True when dataClass equals resourceClass or is a subtype of it.
         */
        public boolean handles(@NonNull Class<?> dataClass) {
            return resourceClass.isAssignableFrom(dataClass);
        }
    }

    /**
     * Duplicates are kept. A later entry for the same class is reached only if no earlier entry
     * matches.
     */
    public synchronized <Z> void register(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        entries.add(new Entry<>(resourceClass, encoder));
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        // First match wins. With Object registered before String, asking for String returns the
        // Object encoder, because Object.isAssignableFrom(String) is true. Falls through to null
        // when nothing matches.
        for (Entry<?> entry : entries) {
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
