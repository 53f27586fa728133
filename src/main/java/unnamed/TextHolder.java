package unnamed;

/**
 * An object containing a text string.
 */
public final class TextHolder {
  /**
   * Set once in the constructor; a null text is kept as given.
   */
  public final String text;

  public TextHolder(String text) {
    this.text = text;
  }
}
