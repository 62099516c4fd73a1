/*
 * Base for compiled coroutine continuations that keeps a fixed coroutine context and lazily caches
 * an interceptor-wrapped view of itself. intercepted() looks up the ContinuationInterceptor in
 * that context once and stores the result. releaseIntercepted() hands that stored wrapper back to
 * the same interceptor, then replaces it with CompletedContinuation.INSTANCE, so it belongs after
 * the continuation has finished running.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
   private transient Continuation intercepted;
   private final CoroutineContext context;


   public ContinuationImpl(Continuation completion) {
      // Inherits the context from the completion continuation; with a null completion the stored
      // context is null.
      this(completion, completion != null ? completion.getContext() : null);
   }


   @Override
   public CoroutineContext getContext() {
      return this.context;
   }

   public final Continuation intercepted() {
      Continuation intercepted = this.intercepted;
      if(intercepted == null) {
         ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key);
         // Fall back to this continuation when there is no interceptor or it declines to wrap it
         if(interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
            intercepted = this;
         }

         // Cached, so repeated calls return the same wrapper and the interceptor is asked only
         // once per continuation.
         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {

      Continuation intercepted = this.intercepted;
      // Nothing is handed back when intercepted() never ran (null) or fell back to this
      // continuation, because no interceptor wrapper was created.
      if(intercepted != null && intercepted != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
         ((ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
      }

      // Marks the continuation as completed after any release.
      this.intercepted = CompletedContinuation.INSTANCE;
   }

   public ContinuationImpl(Continuation completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }
}
