/*
 * Holds one SingletonValue, created at class initialization and shared by every reader.
 */
package unnamed;

public final class SingletonHolder
{
    public static final SingletonValue INSTANCE = new SingletonValue();
}
