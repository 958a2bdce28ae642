/*
 * Callback that receives a finished task and decides what to do with its outcome.
 */
package tasks.core;

/**
 * Called with a task once it has completed.
 */
public interface g<TResult>
{
	void a(b_2<TResult> task);
}
