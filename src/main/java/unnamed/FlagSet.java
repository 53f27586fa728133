package unnamed;

public class FlagSet
{
    public int flags;

    /**
     * True only when every bit of flag is set. For example, flags 6 with flag 4 gives true, and
     * flag 0 always gives true.
     */
    public final boolean hasFlag(final int flag) {
        return (flag & this.flags) == flag;
    }

    public final boolean isFourthFlagSet() {
        return this.hasFlag(4);
    }
}
