// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): the host of a task
// listener, whose reporter keeps the last event it was told.
package b.b.b.a.e.a;

public class kh1
{
	public static class Reporter
	{
		public int event;
		public long value;
		public Exception exception;

		public synchronized void a(int event, long value, Exception exception)
		{
			this.event = event;
			this.value = value;
			this.exception = exception;
		}
	}

	public final Reporter c = new Reporter();
}
