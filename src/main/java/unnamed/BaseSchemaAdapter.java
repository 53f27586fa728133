/*
 * Abstract base joining SchemaAdapterBase with the SchemaAdapter interface, plus a default mode
 * constant of 0.
 */
package unnamed;

public abstract class BaseSchemaAdapter extends SchemaAdapterBase implements SchemaAdapter {
    public static final int DEFAULT_MODE = 0;
}
