// Stand-in for the Google Mobile Ads SDK (not served here, not rebuilt): its error log call.
package a.b.k;

import android.util.Log;

public class r
{
	public static void e(String message, Throwable error)
	{
		Log.e("Ads", message, error);
	}
}
