/*
 * Receives a renderer invalidation and does nothing with it, so neither argument is used.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackInvalidationNoOp {
    public static void onRendererInvalidated(TrackSelector.InvalidationListener listener, Renderer renderer) {
    }
}
