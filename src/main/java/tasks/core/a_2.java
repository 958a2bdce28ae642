/*
 * Unchecked wrapper that carries a task's failure out of b() as its cause.
 */
package tasks.core;

/**
 * Thrown by b_2.b() when the task failed; its cause is the task's failure.
 */
public final class a_2 extends RuntimeException
{
	public a_2(Throwable cause)
	{
		super(cause);
	}
}
