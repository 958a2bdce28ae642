/*
 * Schedules a ListenerNotifier on the executor for a task whose c() is false and whose d flag is
 * unset, but only if a listener is set.
 */
package tasks.core;

import b.b.b.a.e.a.qh1;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionListener<TResult> implements g<TResult>
{
	public final Executor executor;
	public final Object lock = new Object();
	
	@GuardedBy("lock") public qh1 listener;
	
	@Override
	public final void a(b_2<TResult> task)
	{
		if (!task.c() && !((i)task).d)
		{
			synchronized (lock)
			{
				// ListenerNotifier checks the listener again under the lock, since it may change
				// in between.
				if (listener == null) return;
			}
			executor.execute(new ListenerNotifier(this, task));
		}
	}
	
	public TaskCompletionListener(Executor executor, qh1 listener)
	{
		this.executor = executor;
		this.listener = listener;
	}
}
