/*
 * Client-side proxy for a remote matrix that forwards each of its three calls through the
 * inherited remote reference, using a reflected Method looked up once when the class loads. A call
 * that fails while unmarshalling is repeated after a 100 ms pause, up to 50 repeats. Other remote
 * or runtime failures go straight to the caller, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package sydenor.camelview.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IXRmiMatrix_Stub
    extends RemoteStub
    implements Remote, IXRmiMatrixInterface
{

    /**
     * RemoteStub keeps this reference as its protected field ref, which every method below hands
     * its call to.
     */
    public IXRmiMatrix_Stub(final RemoteRef ref)
    {
        super(ref);
    }

    @Override
    public double getValueAt(final int row, final int column)
    throws RemoteException
    {
        // Counts unmarshalling failures: the first failure sets it to 1 and the 51st sets it to
        // 51, which is rethrown, so the call is made at most 51 times.
        int retry = 0;

        while(true)
        {
            try
            {
                // The long is the method hash that RMI uses to select the target method on the
                // server, and the ints are boxed because invoke takes an Object array.
                Object result =
                    ref.invoke(this, getValueAtMethod,
                    new Object[] { new Integer(row), new Integer(column) },
                    -7425189227728844339L);

                // The remote double comes back boxed as a Double, so it is unboxed here.
                return
                    ((Double) result).doubleValue();
            }
            catch(final UnmarshalException eue)
            {
                // This clause must stay ahead of the RemoteException clause, its superclass, or it
                // would be unreachable.
                retry++;

                if(retry > 50)
                    throw eue;

                System.out.println("getValueAt caused UnmarshalException, trying again in 100 ms ...");

                // An interrupt sets the interrupt status again and rethrows the failure, so the
                // loop makes no further attempt.
                try
                { Thread.sleep(100); }
                catch(final InterruptedException ie) { Thread.currentThread().interrupt(); throw eue; }
            }
            catch(final RuntimeException rune)
            {
                // Rethrown unchanged so that the generic Exception clause below does not wrap it.
                throw rune;
            }
            catch(final RemoteException reme)
            {
                // Any remote failure other than unmarshalling is not retried.
                throw reme;
            }
            catch(final Exception ex)
            {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        }
    }

    @Override
    public int numberOfRows()
    throws RemoteException
    {
        int retry = 0;

        while(true)
        {
            try
            {
                // The method takes no parameters, so null stands in for the argument array.
                Object result =
                    ref.invoke(this, numberOfRowsMethod, null, -4579917608666091595L);

                return
                    ((Integer) result).intValue();
            }
            catch(final UnmarshalException eue)
            {
                retry++;

                if(retry > 50)
                    throw eue;

                System.out.println("numberOfRows caused UnmarshalException, trying again in 100 ms ...");

                try
                { Thread.sleep(100); }
                catch(final InterruptedException ie) { Thread.currentThread().interrupt(); throw eue; }
            }
            catch(final RuntimeException rune)
            {
                throw rune;
            }
            catch(final RemoteException reme)
            {
                throw reme;
            }
            catch(final Exception ex)
            {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        }
    }

    @Override
    public int numberOfColumns()
    throws RemoteException
    {
        int retry = 0;

        while(true)
        {
            try
            {
                Object result =
                    ref.invoke(this, numberOfColumnsMethod, null, 6600236953171424692L);

                return
                    ((Integer) result).intValue();
            }
            catch(final UnmarshalException eue)
            {
                retry++;

                if(retry > 50)
                    throw eue;

                System.out.println("numberOfColumns caused UnmarshalException, trying again in 100 ms ...");

                try
                { Thread.sleep(100); }
                catch(final InterruptedException ie) { Thread.currentThread().interrupt(); throw eue; }
            }
            catch(final RuntimeException rune)
            {
                throw rune;
            }
            catch(final RemoteException reme)
            {
                throw reme;
            }
            catch(final Exception ex)
            {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        }
    }

    /**
     * Set by the static initializer before any instance exists and shared by all stubs of this
     * class.
     */
    private static Method getValueAtMethod;

    private static Method numberOfRowsMethod;

    private static Method numberOfColumnsMethod;

    static
    {
        // The signatures must match the interface exactly, or class loading fails with
        // NoSuchMethodError and no stub of this class can be created.
        try
        {
            getValueAtMethod =
                IXRmiMatrixInterface.class.getMethod("getValueAt", new Class[] { int.class, int.class });

            numberOfRowsMethod =
                IXRmiMatrixInterface.class.getMethod("numberOfRows", new Class[] {  });

            numberOfColumnsMethod =
                IXRmiMatrixInterface.class.getMethod("numberOfColumns", new Class[] {  });
        }
        catch(final NoSuchMethodException nsme)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    private static final long serialVersionUID = 2L;
}
