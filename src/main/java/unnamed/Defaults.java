package unnamed;

public abstract class Defaults {
   /**
    * The one event-bus registry, created when Defaults is first loaded.
    */
   public static final CacheRegistry DEFAULT = new CacheRegistry();
}
