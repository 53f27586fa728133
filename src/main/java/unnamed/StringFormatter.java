package unnamed;

/**
 * Small shared helpers for building text.
 */
public class StringFormatter {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
