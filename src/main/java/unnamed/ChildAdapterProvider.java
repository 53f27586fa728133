/*
 * Interface for objects that hand out an array of Extractor instances through getAdapters.
 */
package unnamed;

public interface ChildAdapterProvider {
    Extractor[] getAdapters();
}
