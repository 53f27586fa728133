package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** Provides data to be read. */
public interface StreamSource extends ByteReader {
    /**
     * Returns the {@link Uri} from which data is being read.
     */
    Uri getUri();
    /**
     * Returns the headers provided in the response.
     */
    Map getResponseHeaders();

    /**
     * Closes the source.
     *
     * @throws IOException If an error occurs closing the stream.
     */
    void close() throws IOException;

    /**
     * Adds a {@link ByteTransferListener} to the source.
     *
     * @param transferListener The listener to be added.
     */
    void addTransferListener(ByteTransferListener transferListener);

    /**
     * Opens the source to read the specified data.
     *
     * @param dataSpec Defines the data to be read.
     * @throws IOException If an error occurs opening the source.
     */
    long open(DataRequest dataSpec) throws IOException;
}
