/*
 * Holds map-field schemas: a full one loaded by reflection when its class can be found and built,
 * and a lite one always created.
 */
package unnamed;

public final class SchemaHolder {
    public static final MapSchema fullSchema;
    public static final MapSchema liteSchema;

    static {
        MapSchema schema = null;
        try {
            // Any failure here leaves fullSchema null, so callers must handle a missing full
            // schema.
            schema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = schema;
        liteSchema = new MapSchema();
    }
}
