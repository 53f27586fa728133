package unnamed;

import org.json.JSONObject;

/**
 * Pairs a name with a JSON body, both stored as given.
 */
public final class NamedJsonPayload {
    public final String name;
    public final JSONObject payload;

    /**
     * @param name    is the name of the payload
     * @param payload is the actual body of the payload
     */
    public NamedJsonPayload(String name, JSONObject payload) {
        this.name = name;
        this.payload = payload;
    }
}
