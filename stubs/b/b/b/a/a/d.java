// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): an ad request.
package b.b.b.a.a;

public class d
{
	public static class a_2
	{
		public d a()
		{
			return new d();
		}
	}
}
