/*
 * Read-only view of a task's outcome, which continuations and listeners inspect once the task has
 * completed.
 */
package tasks.core;

/**
 * A task: a() is its failure (null if none), b() its result, c() true when it completed with a
 * result, neither failed nor cancelled.
 */
public abstract class b_2<TResult>
{
	public abstract Exception a();

	/**
	 * Throws a_2 wrapping the failure when the task failed.
	 */
	public abstract TResult b();

	public abstract boolean c();
}
