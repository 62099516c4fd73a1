package unnamed;

/**
 * Stand-in for Paranamer's method collector (obfuscated "fg0"): d gathers the parameter names, each after a ",",
 * and e says whether the class file had the debug information they come from.
 */
public final class fg0 {
    public final StringBuilder d = new StringBuilder();
    public boolean e;
}
