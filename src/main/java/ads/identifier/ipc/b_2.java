/*
 * Declares the remote calls made to the advertising-id service; any of them may throw
 * RemoteException.
 */
package ads.identifier.ipc;

import android.os.RemoteException;

/**
 * The advertising-id service: j1 the id, f the limit-ad-tracking flag, a0 the flag of
 * transaction 6.
 */
public interface b_2
{
	boolean f(boolean val) throws RemoteException;

	boolean a0() throws RemoteException;

	String j1() throws RemoteException;
}
