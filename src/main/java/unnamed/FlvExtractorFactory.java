/*
 * Supplies media3 with a factory that yields a single new FlvExtractor on each call, so media read
 * through it is parsed only as FLV. The shared INSTANCE holds no state.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;

import java.util.Map;

public final class FlvExtractorFactory implements ExtractorsFactory {
    public static final FlvExtractorFactory INSTANCE = new FlvExtractorFactory();

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }

    /**
     * The Uri and headers overload is the interface default, which calls createExtractors().
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
