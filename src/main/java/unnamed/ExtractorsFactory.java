/*
 * Supplies container extractors. The URI and map are ignored, so every call returns the same pair.
 * It builds a new array each time, with the primary extractor first and the secondary second, both
 * constructed with 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements ExtractorProvider {
    public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map map) {
        int a = ExtractorProviderDefaults.LOAD_MARKER;
        return buildExtractors();
    }

    public final ContainerExtractor[] buildExtractors() {
        int i = ExtractorRegistry.LOAD_MARKER;
        return new ContainerExtractor[]{new PrimaryContainerExtractor(0), new SecondaryContainerExtractor(0)};
    }
}
