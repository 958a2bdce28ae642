// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): an ad listener.
package b.b.b.a.a;

public abstract class b_2
{
	/** Called when the ad is closed. */
	public void a()
	{
	}
}
