// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): a task continuation,
// handed in by the caller.
package b.b.b.a.e.a;

import tasks.core.b_2;

public interface ch1<TResult, TContinuationResult>
{
	TContinuationResult a(b_2<TResult> task) throws Exception;
}
