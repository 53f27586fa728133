package unnamed;

/**
 * The fragment that shows a campaign list; its adapter's rows reach it through this.
 */
public interface FragmentHost {
}
