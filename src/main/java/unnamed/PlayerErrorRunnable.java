/*
 * When run, reports the stored message as an ExoPlayerAdapter error to the player's listener,
 * which must be a VideoEventReporter; a null listener is skipped.
 */
package unnamed;

public final class PlayerErrorRunnable implements Runnable {

  public final Player player;
  public final String message;

  public PlayerErrorRunnable(Player player, String message) {
    this.player = player;
    this.message = message;
  }

  @Override
  public void run() {
    PlayerListener listener = player.listener;
    if (listener != null) {
      ((VideoEventReporter) listener).reportError("ExoPlayerAdapter error", message);
    }
  }
}
