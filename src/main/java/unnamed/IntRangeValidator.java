package unnamed;

public final class IntRangeValidator implements IntValidator {
    public static final IntValidator INSTANCE = new IntRangeValidator();

    @Override
    public final boolean isValid(int i) {
        // Only 0 through 4 inclusive pass. For example, 4 gives true, while 5 or -1 falls to the
        // default branch and gives false.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
