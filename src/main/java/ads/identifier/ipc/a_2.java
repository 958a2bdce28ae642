/*
 * Static helpers that put a boolean into a request parcel and take one back out of a reply.
 */
package ads.identifier.ipc;

import android.os.Parcel;

/**
 * Parcel helpers for the advertising-id service. A boolean travels as an int, non-zero for true.
 */
public final class a_2
{
	public static void a(Parcel data, boolean val)
	{
		data.writeInt(val ? 1 : 0);
	}

	public static boolean a_6(Parcel reply)
	{
		return reply.readInt() != 0;
	}
}
