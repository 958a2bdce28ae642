/*
 * A task completed by hand. Each completing call stores its outcome in volatile fields so that
 * other threads see it, and the b_2 getters derive the task's state from those fields.
 */
package tasks.core;

/**
 * The task that code completes: a(TResult) with a result, a(Exception) with a failure, d() by
 * cancelling, which sets d.
 */
public final class i<TResult> extends b_2<TResult>
{
	public volatile boolean d;
	public volatile boolean complete;
	public volatile TResult result;
	public volatile Exception exception;

	public void a(TResult result)
	{
		this.result = result;
		complete = true;
	}

	public void a(Exception exception)
	{
		this.exception = exception;
		complete = true;
	}

	public void d()
	{
		d = true;
		complete = true;
	}

	@Override
	public Exception a()
	{
		return exception;
	}

	@Override
	public TResult b()
	{
		// A stored failure wins, so b() throws even if a result was also set.
		if (exception != null) throw new a_2(exception);
		return result;
	}

	@Override
	public boolean c()
	{
		// Cancelling or failing also sets complete, so only a(TResult) alone leaves this true.
		return complete && !d && exception == null;
	}
}
