/*
 * Checks two Media3 helpers. FlvExtractorFactory must give a single FlvExtractor from both of its
 * factory methods, and that extractor must accept only FLV bytes. PlayerErrorUtil must report no
 * error until an ExoPlayer fails to prepare a missing file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.flv.FlvExtractor;

import com.rensanix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Opens an in-memory source before wrapping it, since the extractor input reads from an open
     * source. The input starts at position 0 with an unknown length.
     */
    private static boolean sniff(Extractor extractor, byte[] data) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        source.open(new DataSpec(Uri.EMPTY));
        return extractor.sniff(new DefaultExtractorInput(source, 0, C.LENGTH_UNSET));
    }

    @Test
    public void flvFactoryGivesOneFlvExtractorThatSniffsFlv() throws Exception {
        Extractor[] extractors = FlvExtractorFactory.INSTANCE.createExtractors();
        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof FlvExtractor);
        assertEquals(1, FlvExtractorFactory.INSTANCE.createExtractors(Uri.EMPTY, Map.of()).length);
        // Thirteen bytes of FLV header: the "FLV" signature, version 1, flags 5 (audio and video),
        // the 4-byte header size 9, then a 4-byte zero previous-tag size.
        assertTrue(sniff(extractors[0], new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0}));
        // The same bytes with "MP4" in place of the signature must be rejected.
        assertFalse(sniff(FlvExtractorFactory.INSTANCE.createExtractors()[0], new byte[]{'M', 'P', '4', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0}));
    }

    @Test
    public void playerErrorIsNullUntilPlaybackFails() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(App.get()).build();
        assertNull(PlayerErrorUtil.getError(player));
        player.setMediaItem(MediaItem.fromUri("file:///missing/video.mp4"));
        player.prepare();
        // prepare returns before loading fails, so the test waits for the error. The missing file:
        // URI must give Media3's file-not-found code.
        Await.until(() -> PlayerErrorUtil.getError(player) != null);
        assertEquals(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, PlayerErrorUtil.getError(player).errorCode);
        // Frees the player's playback thread and resources.
        player.release();
    }
}
