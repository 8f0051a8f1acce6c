/*
 * Client-side proxy for IXRmiControlEngineeringCAMeLViewWindowInterface: each of its seven methods
 * sends the call through the inherited RemoteRef with a Method object and a fixed long. Every
 * method uses the same retry loop: on each UnmarshalException it counts the failure, prints a
 * message and sleeps 100 ms, and it rethrows once more than 50 failures have occurred. Other
 * exceptions leave at once, and checked ones other than RemoteException are wrapped in
 * UnexpectedException. The static Method fields are filled once at class load and shared by all
 * instances.
 */
package sydenor.camelview.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IXRmiControlEngineeringCAMeLViewWindow_Stub extends RemoteStub
   implements Remote, IXRmiControlEngineeringCAMeLViewWindowInterface
{

      /**
       * RemoteStub is Serializable, and a changed value here would stop a previously serialized
       * stub from being read back into this class.
       */
      private static final long serialVersionUID = 2;

      /**
       * One Method handle per remote method; each is set in the static block below and passed to
       * ref.invoke by the matching method.
       */
      private static Method $method_openAnalysisWindow_0;
      private static Method $method_openWidget_1;
      private static Method $method_closeWidget_2;
      private static Method $method_shutDown_3;
      private static Method $method_fileImportCatalog_4;
      private static Method $method_fileOpenDatabase_5;
      private static Method $method_tableCsvImporter_6;

      static {
	    try {
		// getMethod needs the exact parameter types, so a signature change in the interface makes
		// this lookup fail; class initialization then throws NoSuchMethodError, and the class
		// cannot be used.
		$method_openAnalysisWindow_0 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("openAnalysisWindow", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
		$method_openWidget_1 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("openWidget", new java.lang.Class[] {});
		$method_closeWidget_2 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("closeWidget", new java.lang.Class[] {});
		$method_shutDown_3 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("shutDown", new java.lang.Class[] {});
		$method_fileImportCatalog_4 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("fileImportCatalog", new java.lang.Class[] {java.lang.String.class});
		$method_fileOpenDatabase_5 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("fileOpenDatabase", new java.lang.Class[] {java.lang.String.class});
		$method_tableCsvImporter_6 = IXRmiControlEngineeringCAMeLViewWindowInterface.class.getMethod("tableCsvImporter", new java.lang.Class[] {});
	    } catch (java.lang.NoSuchMethodException e) {
		throw new java.lang.NoSuchMethodError(
		    "stub class initialization failed");
	    }
      }

      // constructors
      public IXRmiControlEngineeringCAMeLViewWindow_Stub(RemoteRef ref) {
	  // The RemoteRef stored by RemoteStub is what every method below uses to reach the server.
	  super(ref);
      }

      // methods from remote interfaces; each call is retried up to 50 times on UnmarshalException

      // implementation of openAnalysisWindow(String,String)
      public IXRmiAnalysisWindowInterface openAnalysisWindow(java.lang.String hcsName, java.lang.String currentTest)
	  throws RemoteException
      {
	    // result stays null until an invoke succeeds; the cast at the end turns it into the remote
	    // analysis window interface.
	    Object        result = null;
	    try {
              int             numberOfAttempts;
              boolean         didReceiveServerResponse;

              numberOfAttempts = 0;
              didReceiveServerResponse = false;

 	   	do {
	    	try {
                // The arguments are sent in declaration order, hcsName then currentTest, and must
                // match the two String parameter types resolved for $method_openAnalysisWindow_0.
                result = ref.invoke(this, $method_openAnalysisWindow_0, new Object[] {hcsName, currentTest}, -8964249771603086879L);
                didReceiveServerResponse = true;
            } catch (UnmarshalException e) {
                numberOfAttempts++;
                // The 51st failure is rethrown; earlier failures wait 100 ms each, so the worst
                // case is 50 pauses, about 5 seconds plus the time the invokes take.
                if (numberOfAttempts > 50) {
                    didReceiveServerResponse = true;
                    throw e;
                }
                else {
                    System.out.println("openAnalysisWindow caused UnmarshalException, trying again in 100 ms ...");
                    // An interrupt during the pause sets the interrupt status again and rethrows
                    // the failure, with no further attempt.
                    try { Thread.sleep(100); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); throw e; }
                }
            }
        } while(!didReceiveServerResponse);
	}
	 catch (java.lang.RuntimeException e) {
	    // The rethrown UnmarshalException is a RemoteException, so it leaves through the next
	    // clause unchanged rather than being wrapped.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

	// Every failure path above leaves by exception, so this cast is reached only after a
	// successful invoke has filled result.
	return (IXRmiAnalysisWindowInterface) result;
    }

    // implementation of openWidget()
    public void openWidget()
	throws RemoteException
 	 {
	    try {
            int             numberOfAttempts;
            boolean         didReceiveServerResponse;

            numberOfAttempts = 0;
            didReceiveServerResponse = false;

            do {
	    try {
		// openWidget takes no arguments, so null is sent; the call counts as answered as soon as
		// invoke returns without an exception.
		ref.invoke(this, $method_openWidget_1, null, 2084395971239514450L);
                didReceiveServerResponse = true;
	    } catch (UnmarshalException e) {
                numberOfAttempts++;
                if (numberOfAttempts > 50) {
                    didReceiveServerResponse = true;
                    throw e;
                }
                else {
                    // This message goes to standard output on every retried attempt, so a server
                    // that keeps failing can print up to 50 such lines per call.
                    System.out.println("openWidget caused UnmarshalException, trying again in 100 ms ...");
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
	    // The method can declare only RemoteException, so other checked exceptions are wrapped in
	    // UnexpectedException with the original exception as the cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of closeWidget()
    public void closeWidget()
	throws RemoteException
    {
        try {
            int                numberOfAttempts;
            boolean            didReceiveServerResponse;

            numberOfAttempts = 0;
            didReceiveServerResponse = false;

            do {
	        try {
		    // This closes the main window that this proxy controls; it takes no arguments, and the
		    // retry and rethrow rules are the same as for openWidget.
		    ref.invoke(this, $method_closeWidget_2, null, 2253781476559124678L);
                    didReceiveServerResponse = true;
	        } catch (UnmarshalException e) {
                    numberOfAttempts++;
                    if (numberOfAttempts > 50) {
                        didReceiveServerResponse = true;
                        throw e;
                    }
                    else {
                        System.out.println("closeWidget caused UnmarshalException, trying again in 100 ms ...");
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of shutDown()
    public void shutDown()
	throws RemoteException
    {
        try {
            int                    numberOfAttempts;
            boolean                didReceiveServerResponse;

            numberOfAttempts = 0;
            didReceiveServerResponse = false;

               do {
                  try {
                        // A successful invoke sets didReceiveServerResponse and ends the loop; the
                        // only other way out is the rethrow after the 51st UnmarshalException.
                        ref.invoke(this, $method_shutDown_3, null, 8641904352811051448L);
                        didReceiveServerResponse = true;

                   } catch (UnmarshalException e) {
                       numberOfAttempts++;
                       if (numberOfAttempts > 50) {
                           didReceiveServerResponse = true;
                           throw e;
                       }
                       else {
                            System.out.println("shutDown caused UnmarshalException, trying again in 100 ms ...");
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of fileImportCatalog(String)
    public void fileImportCatalog(java.lang.String filePath)
	throws RemoteException
    {
	try {
             int                    numberOfAttempts;
             boolean                didReceiveServerResponse;

             numberOfAttempts = 0;
             didReceiveServerResponse = false;

             do {
                 try {
                         // filePath is sent as the single argument; the client neither checks nor
                         // opens the path but only passes the string on.
                         ref.invoke(this, $method_fileImportCatalog_4, new Object[] {filePath}, -3487898712066488631L);
                         didReceiveServerResponse = true;
                 } catch (UnmarshalException e) {
                     numberOfAttempts++;
                     if (numberOfAttempts > 50) {
                         didReceiveServerResponse = true;
                         throw e;
                     }
                     else {
                         System.out.println("fileImportCatalog caused UnmarshalException, trying again in 100 ms ...");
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of fileOpenDatabase(String)
    public void fileOpenDatabase(java.lang.String filePath)
	throws RemoteException
    {
	try {
             int             numberOfAttempts;
             boolean         didReceiveServerResponse;

             numberOfAttempts = 0;
             didReceiveServerResponse = false;

             do {
                try {
		   // In the example, this receives <installation directory>\Models\Samples.dcz, built from
		   // the registry lookup in CAMeLViewInterface.
		   ref.invoke(this, $method_fileOpenDatabase_5, new Object[] {filePath}, -3838535210591477142L);
                   didReceiveServerResponse = true;
                } catch (UnmarshalException e) {
                    numberOfAttempts++;
                    if (numberOfAttempts > 50) {
                        didReceiveServerResponse = true;
                        throw e;
                    }
                    else {
                        System.out.println("fileOpenDatabase caused UnmarshalException, trying again in 100 ms ...");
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of tableCsvImporter()
    public IXRmiTableCsvImporterInterface tableCsvImporter()
	throws RemoteException
    {
        Object        result = null;
        try {
            int            numberOfAttempts;
            boolean        didReceiveServerResponse;

            numberOfAttempts = 0;
            didReceiveServerResponse = false;

            do {
	        try {
		    // The returned remote object is kept in result and cast to
		    // IXRmiTableCsvImporterInterface after the loop, which is reached only after this
		    // invoke succeeds.
		    result = ref.invoke(this, $method_tableCsvImporter_6, null, 5740205985030904377L);
                    didReceiveServerResponse = true;
	        } catch (UnmarshalException e) {
                    numberOfAttempts++;
                    if (numberOfAttempts > 50) {
                        didReceiveServerResponse = true;
                        throw e;
                    }
                    else {
                        System.out.println("tableCsvImporter caused UnmarshalException, trying again in 100 ms ...");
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}

	return (IXRmiTableCsvImporterInterface) result;
    }

}
