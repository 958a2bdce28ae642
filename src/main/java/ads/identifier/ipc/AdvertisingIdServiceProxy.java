/*
 * Client-side proxy for a remote service with a fixed interface descriptor. Each of its three
 * calls builds a parcel stamped with that descriptor and sends it with a fixed transaction code
 * (1, 2 or 6). It then reads one value from the reply and recycles the reply.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements b_2, IInterface
{
	public final IBinder binder;
	public final String descriptor;
	
	public final Parcel newParcel()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}
	
	public final Parcel transact(int code, Parcel data)
			throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		
		try
		{
			binder.transact(code, data, reply, 0);
			reply.readException();
		}
		catch (RuntimeException e)
		{
			reply.recycle();
			throw e;
		}
		finally
		{
			data.recycle();
		}
		return reply;
	}
	
	@Override
	public IBinder asBinder()
	{
		return binder;
	}

	public AdvertisingIdServiceProxy(IBinder binder)
	{
		this.binder = binder;
		descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	@Override
	public final boolean f(final boolean val)
			throws RemoteException
	{
		Parcel data = newParcel();
		a_2.a(data, val);
		Parcel reply = transact(2, data);
		// The reply carries the boolean as an int, and any nonzero value reads as true.
		boolean res = reply.readInt() != 0;
		reply.recycle();
		return res;
	}

	@Override
	public final boolean a0()
			throws RemoteException
	{
		Parcel reply = transact(6, newParcel());
		boolean res = a_2.a_6(reply);
		reply.recycle();
		return res;
	}

	@Override
	public final String j1()
			throws RemoteException
	{
		// Transaction code 1 sends only the descriptor and returns the reply's single string,
		// which can be null.
		Parcel reply = transact(1, newParcel());
		String res = reply.readString();
		reply.recycle();
		return res;
	}
}
