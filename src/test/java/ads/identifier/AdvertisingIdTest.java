/*
 * Robolectric tests of the advertising-id IPC layer against an in-process Binder that plays the
 * service. The first test drives AdvertisingIdServiceProxy through its three calls. The second
 * uses RemoteServiceProxy directly: a matching interface token gets a reply, and a different token
 * raises SecurityException.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.identifier.binder.RemoteServiceProxy;
import ads.identifier.ipc.AdvertisingIdServiceProxy;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest
{
	private static final String SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

	/** A service of the test's own: checks the token, then answers from what it was sent. */
	private static Binder service(String descriptor)
	{
		return new Binder()
		{
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			{
				// enforceInterface throws SecurityException when the caller's token differs from
				// descriptor, which the second test relies on.
				data.enforceInterface(descriptor);
				reply.writeNoException();
				// Code 1 answers the id and code 2 echoes the int it was sent, so f(true) is true
				// and f(false) false. Any other code answers 1 only for code 6.
				if (code == 1) reply.writeString("ad-id");
				else if (code == 2) reply.writeInt(data.readInt());
				else reply.writeInt(code == 6 ? 1 : 0);
				return true;
			}
		};
	}

	@Test
	public void proxyReadsTheIdAndFlagsTheServiceAnswers() throws Exception
	{
		AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(service(SERVICE));
		assertEquals("ad-id", proxy.j1());
		assertTrue(proxy.f(true));
		assertFalse(proxy.f(false));
		assertTrue(proxy.a0());
	}

	@Test
	public void remoteProxyTransactsForItsDescriptorAndFailsOnAnother() throws Exception
	{
		RemoteServiceProxy other = new RemoteServiceProxy(service("x.IOther"), "x.IOther");
		// Code 6 reaches the last branch, so the reply's int is 1.
		Parcel reply = other.transact(6, other.newParcel());
		assertEquals(1, reply.readInt());
		reply.recycle();
		// This proxy writes SERVICE as its token, but the binder expects x.IOther.
		RemoteServiceProxy wrong = new RemoteServiceProxy(service("x.IOther"), SERVICE);
		assertThrows(SecurityException.class, () -> wrong.transact(1, wrong.newParcel()));
	}
}
