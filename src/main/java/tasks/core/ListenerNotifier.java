/*
 * Takes the task's exception and hands it on through the host of the owner's listener. It holds
 * the owner's lock throughout, so the listener can't be swapped midway.
 */
package tasks.core;

import b.b.b.a.e.a.kh1;
import b.b.b.a.e.a.qh1;

public final class ListenerNotifier implements Runnable
{

	public final b_2 task;
	public final TaskCompletionListener owner;

	@Override
	public final void run()
	{
		synchronized (owner.lock)
		{
			if (owner.listener != null)
			{
				qh1 listener = owner.listener;
				
				Exception exception = task.a();
				
				kh1 host = listener.a;
				if (host == null)
				{
					throw null;
				}
				// Sets the current thread's interrupt status again before passing the exception
				// on.
				if (exception instanceof InterruptedException) Thread.currentThread().interrupt();
				host.c.a(2025, -1L, exception);
			}
		}
	}
	
	public ListenerNotifier(TaskCompletionListener owner, b_2 task)
	{
		this.owner = owner;
		this.task = task;
	}
}
