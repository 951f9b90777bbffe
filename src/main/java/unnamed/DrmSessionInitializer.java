/*
 * Loading the class reads DrmSessionReference.EMPTY in a static block, and initialize does
 * nothing.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class DrmSessionInitializer {
    static {
        DrmSessionManager.DrmSessionReference drmSessionReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void initialize() {
    }
}
