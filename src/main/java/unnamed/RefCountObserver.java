package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 与 {@link RefCountHolder} 上的 {@link CallbackSubscriber} 关联的观察者。
 *
 * <p>把 onNext/onError/onComplete 透传给下游观察者；在 dispose 时递减该连接的订阅计数，
 * 计数归零且连接仍有效时由 Holder 断开；在终结事件时通知 Holder。</p>
 */
public final class RefCountObserver extends AtomicBoolean implements RxObserver, DisposableResource
{
	public DisposableResource             upstream;
	public final RxObserver         downstream;
	public final RefCountHolder    connectable;
	public final CallbackSubscriber group;
	public RefCountObserver(RxObserver downstream, RefCountHolder connectable, CallbackSubscriber group)
	{
		this.downstream = downstream;
		this.connectable = connectable;
		this.group = group;
	}

	@Override
	public final void onSubscribe(DisposableResource d)
	{
		// Only the first valid upstream is accepted and passed downstream as this observer.
		if (DisposableChecks.validate(upstream, d))
		{
			upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public final void onNext(Object t)
	{
		downstream.onNext(t);
	}

	/**
	 * 客户端显式释放订阅。
	 *
	 * <p>先释放 upstream；然后在用 CAS 把本对象标记为已终结的前提下，获取 Holder 锁；
	 * 只有当 Holder 仍指向同一 CallbackSubscriber 时才减计数；
	 * 计数降到 0 且该连接的 done 标志为真时，交给 Holder 断开。</p>
	 */
	@Override
	public final void dispose()
	{
		upstream.dispose();
		// The CAS ensures the count is decremented at most once, even if dispose races with a
		// terminal event.
		if (compareAndSet(false, true)) {
			boolean flushed = false;
			synchronized (connectable) {
				RefCountHolder p = connectable;
				CallbackSubscriber g = group;
				CallbackSubscriber c = p.connection;
				// If the holder has reconnected to a different subscriber, this stale group is
				// left alone.
				if (c != null && c == g) {
					g.index--;
					if (g.index == 0L) {
						if (g.done) {
							flushed = true;
						}
					}
				}
				if (flushed) {
					// The disconnect happens while the holder lock is still held.
					p.disconnect(g);
				}
			}
		}
	}

	/**
	 * 下游正常完成回调。
	 *
	 * <p>先在 CAS 标识位上抢到处理权，再通知 Holder 终结该连接，然后向下游透传 onComplete。</p>
	 */
	@Override
	public final void onComplete()
	{
		if (compareAndSet(false, true)) {
			connectable.terminate(group);
			downstream.onComplete();
		}
	}

	/**
	 * 下游错误回调。
	 *
	 * <p>同 {@link #onComplete()}，但在 CAS 抢不到机会（说明已有终态）时，
	 * 不会再把异常透传给下游，而是交给 {@link ErrorHandler#onError(Throwable)}。</p>
	 */
	@Override
	public final void onError(Throwable e)
	{
		if (compareAndSet(false, true)) {
			connectable.terminate(group);
			downstream.onError(e);
		} else {
			// After a terminal state, a later error goes to the global handler instead of reaching
			// downstream twice.
			ErrorHandler.onError(e);
		}
	}
}
