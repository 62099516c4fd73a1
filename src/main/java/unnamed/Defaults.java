package unnamed;

public abstract class Defaults {
   /**
    * One shared jb0 built with 0, created when Defaults is first loaded.
    */
   public static final jb0 DEFAULT = new jb0(0);
}
