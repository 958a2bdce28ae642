// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): the SDK's start call,
// which keeps the unit id it was started with.
package b.b.b.a.e.a;

import android.content.Context;

public class nj2
{
	public static final nj2 instance = new nj2();
	public String unitId;

	public static nj2 b()
	{
		return instance;
	}

	/**
	 * Only records unitId, whereas the SDK's start call initializes the SDK.
	 */
	public void a(Context context, String unitId, Object settings)
	{
		this.unitId = unitId;
	}
}
