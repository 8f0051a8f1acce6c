/*
 * Client-side proxy for IXRmiCAMeLViewServerInterface that forwards getCAMeLViewWindow through its
 * RemoteRef and returns the remote window control interface. An UnmarshalException triggers a
 * pause and a retry, and the exception is rethrown once more than 50 have occurred.
 */
package sydenor.camelview.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IXRmiCAMeLViewServer_Stub extends RemoteStub
   implements IXRmiCAMeLViewServerInterface, Remote
{
      private static final long serialVersionUID = 2;

      private static Method $method_getCAMeLViewWindow_0;

      static {
	    try {
		// The Method object is resolved once when the class loads; if the interface no longer has
		// this method, class initialization fails with NoSuchMethodError.
		$method_getCAMeLViewWindow_0 = IXRmiCAMeLViewServerInterface.class.getMethod("getCAMeLViewWindow", new java.lang.Class[] {});
	    } catch (java.lang.NoSuchMethodException e) {
		throw new java.lang.NoSuchMethodError(
		    "stub class initialization failed");
	    }
      }

      // constructors
      public IXRmiCAMeLViewServer_Stub(RemoteRef ref) {
	  super(ref);
      }

      // methods from remote interfaces

      // implementation of getCAMeLViewWindow()
      public IXRmiControlEngineeringCAMeLViewWindowInterface getCAMeLViewWindow()
	   throws RemoteException
    {
        Object        result = null;
        try {
        int            numberOfAttempts;
        boolean        didReceiveServerResponse;

        // retry up to 50 times on UnmarshalException
        numberOfAttempts = 0;
        didReceiveServerResponse = false;

         do {
	    try {
		// null is passed as the argument array because getCAMeLViewWindow takes no parameters.
		result = ref.invoke(this, $method_getCAMeLViewWindow_0, null, 4285374036894352461L);
                didReceiveServerResponse = true;
            } catch (UnmarshalException e) {
                numberOfAttempts++;
                // The 51st UnmarshalException is rethrown, so one call makes at most 51 invokes
                // with 50 pauses of 100 ms, about 5 s of waiting in all.
                if (numberOfAttempts > 50) {
                    didReceiveServerResponse = true;
                    throw e;
                }
                else {
                    System.out.println("getCAMeLViewWindow caused UnmarshalException, trying again in 100 ms ...");
                    try { Thread.sleep(100); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); throw e; }
                }
            }
        } while(!didReceiveServerResponse);
	}

	catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // RuntimeException and RemoteException, including the rethrown UnmarshalException, pass
	    // through unchanged; other checked exceptions are wrapped because the method declares only
	    // RemoteException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}

	return (IXRmiControlEngineeringCAMeLViewWindowInterface) result;
    }

}
