package unnamed;

/**
 * Stand-in for the helper behind the AMap network record's degrade type: the record stores the
 * DegradeMode as a number from 1 (FIRST_NONDEGRADE) to 7 (FIX_DEGRADE_ONLY); -1 for no mode.
 */
public final class DegradeTypeUtil {
    private DegradeTypeUtil() {
    }

    public static DegradeMode modeOf(int degradeType) {
        DegradeMode[] modes = DegradeMode.values();
        return degradeType >= 1 && degradeType <= modes.length ? modes[degradeType - 1] : null;
    }

    public static int getCode(int degradeType) {
        DegradeMode mode = modeOf(degradeType);
        return mode == null ? -1 : mode.code;
    }
}
