/*
 * Unit tests of TaskContinuation and TaskCompletionListener that run without threads. Each
 * executor is queued::add, so submitted work waits in a queue until runQueued drains it on the
 * test thread. The continuation tests check that results, failures and cancellation reach a
 * dependent task. The listener tests check that a failure reaches the kh1 host of its qh1 as event
 * 2025 with value -1, and that other outcomes are ignored.
 */
package tasks.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b.b.b.a.e.a.kh1;
import b.b.b.a.e.a.qh1;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

import org.junit.Test;

public class TaskTest
{
	/**
	 * Work handed to an executor waits here, so a test can check state both before and after it
	 * runs.
	 */
	private final Queue<Runnable> queued = new ArrayDeque<>();

	private void runQueued()
	{
		while (!queued.isEmpty()) queued.poll().run();
	}

	private static i<String> done(String result)
	{
		i<String> task = new i<>();
		task.a(result);
		return task;
	}

	/**
	 * Hands source to a new continuation and drains the queue, so the returned dependent task has
	 * already completed.
	 */
	private i<String> continueFrom(i<String> source, b.b.b.a.e.a.ch1<String, String> continuation)
	{
		i<String> dependent = new i<>();
		new TaskContinuation<>(queued::add, continuation, dependent).a(source);
		runQueued();
		return dependent;
	}

	@Test
	public void continuationRunsOnItsExecutorAndCompletesTheDependentTask()
	{
		i<String> source = done("verse");
		i<String> dependent = new i<>();
		new TaskContinuation<String, String>(queued::add, task -> task.b() + "!", dependent).a(source);
		// Nothing has run yet, because the continuation's work is still in the queue.
		assertFalse(dependent.complete);
		runQueued();
		assertTrue(dependent.c());
		assertEquals("verse!", dependent.b());
	}

	@Test
	public void continuationFailuresAndCancelsReachTheDependentTask()
	{
		IOException thrown = new IOException("thrown");
		// A checked exception thrown by the continuation becomes the dependent task's failure, as
		// the very same object.
		assertSame(thrown, continueFrom(done("x"), task -> { throw thrown; }).a());

		i<String> failed = new i<>();
		IOException cause = new IOException("source failed");
		failed.a(cause);
		// b() on the failed source throws a_2, yet the dependent gets the original cause rather
		// than the wrapper.
		assertSame(cause, continueFrom(failed, task -> task.b()).a());

		a_2 notAnException = new a_2(new Error("fatal"));
		// An a_2 thrown directly is kept as it is, even though its cause is an Error and not an
		// Exception.
		assertSame(notAnException, continueFrom(done("x"), task -> { throw notAnException; }).a());

		i<String> cancelled = new i<>();
		cancelled.d();
		// A cancelled source cancels the dependent without ever calling the continuation.
		i<String> dependent = continueFrom(cancelled, task -> { throw new AssertionError("must not run"); });
		assertTrue(dependent.d);
		assertFalse(dependent.c());
	}

	@Test
	public void failedTaskReportsEvent2025ToTheListenersHost()
	{
		kh1 host = new kh1();
		i<String> failed = new i<>();
		IOException failure = new IOException("failed");
		failed.a(failure);
		new TaskCompletionListener<String>(queued::add, new qh1(host)).a(failed);
		runQueued();
		// The queued report passes event 2025, value -1 and the task's own exception to the host's
		// reporter.
		assertEquals(2025, host.c.event);
		assertEquals(-1L, host.c.value);
		assertSame(failure, host.c.exception);
	}

	@Test
	public void listenerIgnoresSuccessCancelAndAClearedListener()
	{
		kh1 host = new kh1();
		i<String> cancelled = new i<>();
		cancelled.d();
		TaskCompletionListener<String> listener = new TaskCompletionListener<>(queued::add, new qh1(host));
		listener.a(done("x"));
		listener.a(cancelled);
		// Success and cancellation submit nothing to the executor.
		assertTrue(queued.isEmpty());

		i<String> failed = new i<>();
		failed.a(new IOException("failed"));
		listener.a(failed);
		// Clearing listener after the failure was queued drops that queued report, and later
		// failures queue nothing at all.
		listener.listener = null;
		runQueued();
		assertNull(host.c.exception);
		listener.a(failed);
		assertTrue(queued.isEmpty());
	}

	@Test
	public void interruptedFailureInterruptsTheNotifyingThreadAgain()
	{
		kh1 host = new kh1();
		i<String> failed = new i<>();
		failed.a(new InterruptedException());
		new TaskCompletionListener<String>(queued::add, new qh1(host)).a(failed);
		runQueued();
		// Thread.interrupted both checks and clears the flag that the listener set again, so the
		// interrupt does not leak into later tests.
		assertTrue(Thread.interrupted());
		assertEquals(2025, host.c.event);
	}
}
