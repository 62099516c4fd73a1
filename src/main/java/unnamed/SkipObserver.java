/*
 * RxJava observer that withholds items until a countdown reaches zero. Subscription, error,
 * completion and disposal all pass straight through between downstream and upstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Skips the first item before passing items on to the downstream {@link RxObserver}.
 */
public final class SkipObserver
implements Observer, Disposable
{

	// ***********************************************************************
	// FIELDS
	// ***********************************************************************

	public final Observer downstream;

	public Disposable upstream;

	/**
	 * Count of items still to drop; it falls from 1 to 0 and then stays there.
	 */
	public long remaining;

	// ***********************************************************************
	// CONSTRUCTOR
	// ***********************************************************************
	
	public SkipObserver(Observer downstream) {
		this.downstream = downstream;
		this.remaining = 1L;
	}

	// ***********************************************************************
	// ONSUBSCRIBE
	// ***********************************************************************

	@Override
	public final void onSubscribe(Disposable d)
	{
		// validate rejects a second subscription while one is held and reports it to
		// RxJavaPlugins, so only the first upstream is kept.
		if (DisposableHelper.validate(this.upstream, d))
		{
			this.upstream = d;
			// Downstream receives this observer rather than upstream, so its dispose and
			// isDisposed calls go through the methods below.
			this.downstream.onSubscribe(this);
		}
	}

	// ***********************************************************************
	// ONNEXT
	// ***********************************************************************

	@Override
	public final void onNext(Object t)
	{
		// Example: for items a, b and c, the first call drops a and sets remaining to 0, and then
		// b and c are forwarded.
		if (this.remaining != 0L)
		{
			this.remaining--;
		}
		else
		{
			this.downstream.onNext(t);
		}
	}

	// ***********************************************************************
	// DISPOSE
	// ***********************************************************************

	@Override
	public final boolean isDisposed() {
		return this.upstream.isDisposed();
	}

	@Override
	public final void dispose() {
		this.upstream.dispose();
	}

	// ***********************************************************************
	// ONERROR
	// ***********************************************************************

	@Override
	public final void onError(Throwable e) {
		// Errors and completion go downstream at once, even if no item has been forwarded yet.
		this.downstream.onError(e);
	}

	// ***********************************************************************
	// ONCOMPLETE
	// ***********************************************************************

	@Override
	public final void onComplete() {
		this.downstream.onComplete();
	}
}
