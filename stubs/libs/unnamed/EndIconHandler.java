package unnamed;

/** Stand-in for Material's end-icon delegate type: the text field's end-icon helpers (dropdown arrow, password toggle). */
public interface EndIconHandler {
}
