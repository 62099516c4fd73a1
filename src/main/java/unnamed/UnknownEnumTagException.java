package unnamed;

/**
 * Thrown when an enum tag cannot be resolved to a constant of the given enum class.
 */
public final class UnknownEnumTagException extends IllegalArgumentException {
  /** The unknown tag. */
  public final int tag;

  /**
   * The message reads, for example, "Unknown enum tag 7 for " plus the canonical name. Anonymous
   * or local classes have no canonical name, so the message ends in "null".
   */
  public UnknownEnumTagException(Class enumType, int tag) {
    super(new StringBuilder()
        .append("Unknown enum tag ")
        .append(tag)
        .append(" for ")
        .append(enumType.getCanonicalName())
        .toString());
    this.tag = tag;
  }
}
