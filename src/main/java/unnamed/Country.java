package unnamed;

/**
 * One row of the country list: its name, its code (sent to the server) and its flag emoji.
 */
public class Country {
    public final String name;
    public final String code;
    /**
     * Shown before the name in the confirmation dialog.
     */
    public final String emoji;

    public Country(String name, String code, String emoji) {
        this.name = name;
        this.code = code;
        this.emoji = emoji;
    }
}
