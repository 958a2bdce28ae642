/*
 * Sends requests stamped with the interface descriptor over a binder and returns the reply.
 * transact recycles the request parcel whether or not the call succeeds, and the caller must
 * recycle the returned reply.
 */
package ads.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface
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
			// readException rethrows any exception the remote side wrote into the reply, so a
			// reply that is returned holds only result data.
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
	
	public RemoteServiceProxy(IBinder binder, String descriptor)
	{
		this.binder = binder;
		this.descriptor = descriptor;
	}
}
