// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): an interstitial ad.
// Nothing loads here: a_5.e stays null, so the ad never counts as loaded unless a caller sets e.
package b.b.b.a.a;

import android.content.Context;
import android.os.RemoteException;

public class i
{
	public interface AdManager
	{
		boolean T() throws RemoteException;
	}

	public static class Internal
	{
		public AdManager e;
	}

	public final Internal a_5 = new Internal();
	public String unitId;
	public d request;
	public b_2 listener;
	public boolean shown;

	public i(Context context)
	{
	}

	public void a(String unitId)
	{
		this.unitId = unitId;
	}

	public void a(d request)
	{
		this.request = request;
	}

	public void a(b_2 listener)
	{
		this.listener = listener;
	}

	/**
	 * Only sets shown here, whereas the SDK's show() displays the loaded ad.
	 */
	public void a()
	{
		shown = true;
	}
}
