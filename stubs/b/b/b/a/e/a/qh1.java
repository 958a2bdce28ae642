// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): a task failure listener
// and the host it reports to.
package b.b.b.a.e.a;

public class qh1
{
	public kh1 a;

	public qh1(kh1 host)
	{
		a = host;
	}
}
