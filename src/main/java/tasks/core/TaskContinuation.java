/*
 * Holds an executor, a continuation and the task that receives the continuation's outcome. Each
 * call to a schedules a ContinuationRunnable on that executor, which applies the continuation to
 * the given task.
 */
package tasks.core;

import b.b.b.a.e.a.ch1;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult> implements g<TResult>
{
	public final Executor executor;
	public final ch1<TResult, TContinuationResult> continuation;
	public final i<TContinuationResult> task;
	
	@Override
	public final void a(b_2<TResult> task)
	{
		executor.execute(new ContinuationRunnable(this, task));
	}

	public TaskContinuation(Executor executor, ch1<TResult, TContinuationResult> continuation, i<TContinuationResult> task)
	{
		this.executor = executor;
		this.continuation = continuation;
		this.task = task;
	}
}
