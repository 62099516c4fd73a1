package unnamed;

/** Stand-in for the AMap SDK's request degrade setting: SINGLE tries once, the others retry once on failure. */
public enum DegradeAbility {
    NORMAL,
    SINGLE,
    FIX
}
