package unnamed;

/**
 * The weekly reward block of the login answer; the app reads none of its values.
 */
public class WeeklyReward {
}
