package unnamed;

/**
 * Shared singleton. The two dispatch paths differ only in the final flag passed to io_2.b.a.d,
 * which is true for the yield path.
 */
public final class IoDispatcher extends rj {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public final void dispatch(nj context, Runnable block) {
      io_2.b.a.d(block, f61.g, false);
   }

   @Override
   public final void dispatchYield(nj context, Runnable block) {
      io_2.b.a.d(block, f61.g, true);
   }
}
