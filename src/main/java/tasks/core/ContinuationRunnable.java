/*
 * Applies the owner's continuation to a task and hands exactly one outcome to the owner's task:
 * the result, an exception or the d call.
 */
package tasks.core;

public final class ContinuationRunnable implements Runnable
{
	public final b_2 task;
	public final TaskContinuation owner;
	
	@Override
	public final void run()
	{
		if (((i)task).d)
		{
			owner.task.d();
			return;
		}
		
		Object result;
		
		try
		{
			result = owner.continuation.a(task);
		}
		catch (a_2 taskException)
		{
			// The cause is reported when it is an Exception; otherwise the wrapper itself is
			// reported.
			if (taskException.getCause() instanceof Exception)
				owner.task.a((Exception)taskException.getCause());
			else
				owner.task.a(taskException);
			return;
		}
		catch (Exception exception)
		{
			owner.task.a(exception);
			return;
		}
		owner.task.a(result);
	}
	
	public ContinuationRunnable(TaskContinuation owner, b_2 task)
	{
		this.owner = owner;
		this.task = task;
	}
}
