/*
 * Shared provider that builds a new array of three extractors on every call, so callers never
 * share extractor instances.
 */
package unnamed;

public final class ExtractorsFactory2 implements ChildAdapterProvider {
    public static final ExtractorsFactory2 INSTANCE = new ExtractorsFactory2();

    @Override
    public final Extractor[] getAdapters() {
        // The unused read triggers ExtractorsConfig's class initialization.
        int i = ExtractorsConfig.FLAGS;
        return new Extractor[]{new PlainExtractor(), new FlagExtractor(0), new ModeExtractor(0)};
    }
}
