/*
 * Returns the player's current PlaybackException, or null when it has none.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerErrorUtil {
    @Nullable
    public static PlaybackException getError(ExoPlayer player) {
        return player.getPlayerError();
    }
}
