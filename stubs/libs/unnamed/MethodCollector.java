package unnamed;

/**
 * Stand-in for Paranamer's method collector (reader name MethodCollector): d gathers the parameter names, each after a ",",
 * and e says whether the class file had the debug information they come from.
 */
public final class MethodCollector {
    public final StringBuilder d = new StringBuilder();
    public boolean e;
}
