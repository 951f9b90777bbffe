/*
 * Two static methods take an audio offload listener and a flag and do nothing with either.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class AudioOffloadListeners {
    public static void registerListener(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }

    public static void unregisterListener(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }
}
