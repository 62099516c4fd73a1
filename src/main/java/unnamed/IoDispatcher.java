/*
 * Shared singleton that passes each block, together with TaskContext.g, to io_2.b.a.d, where
 * dispatch passes false as the last argument and dispatchYield passes true.
 */
package unnamed;

public final class IoDispatcher extends DispatcherBase {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public final void dispatch(DispatchContext context, Runnable block) {
      io_2.b.a.d(block, TaskContext.g, false);
   }

   @Override
   public final void dispatchYield(DispatchContext context, Runnable block) {
      io_2.b.a.d(block, TaskContext.g, true);
   }
}
