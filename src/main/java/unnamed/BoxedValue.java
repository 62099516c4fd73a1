package unnamed;

import java.io.Serializable;

/**
 * A mutable box for holding a value.
 */
public final class BoxedValue<T> implements Serializable {

  /** The current value */
  public T value;

  /**
   * An empty box prints as "null" rather than throwing.
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }

}
