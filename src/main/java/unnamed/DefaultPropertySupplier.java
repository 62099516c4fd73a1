/*
 * Each create() call builds a new PropertyResult from the held PropertySourceHolder's first and
 * second values.
 */
package unnamed;

public final class DefaultPropertySupplier implements Factory {

  public final PropertySourceHolder source;

  public DefaultPropertySupplier(PropertySourceHolder holder) {
    this.source = holder;
  }

  @Override
  public final Object create() {
    PropertySourceHolder target = this.source;
    return new PropertyResult(target.first, target.second);
  }
}
