/*
 * Builds a new DependentInstance on each create call from the seven values of the Dependencies
 * given at construction.
 */
package unnamed;

public final class DependentInstanceFactory implements Factory {
   public final Dependencies source;

   public DependentInstanceFactory(Dependencies source) {
      this.source = source;
   }

   @Override
   public final Object create() {
      Dependencies source = this.source;
      return new DependentInstance(source.first, source.second, source.third, source.fourth, source.fifth, source.sixth, source.seventh);
   }
}
