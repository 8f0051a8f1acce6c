/*
 * Client-side proxy for the remote CSV importer. importCAMeLCsv sends a file name and returns the
 * server's data handle, and importDataToTable sends such a handle back with the target names. Both
 * calls forward through the inherited remote reference with a Method found at class load. Each
 * repeats after a 100 ms pause on an unmarshalling failure, up to 50 times, and passes other
 * failures to the caller.
 */
package sydenor.camelview.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IXRmiTableCsvImporter_Stub
    extends RemoteStub
    implements Remote, IXRmiTableCsvImporterInterface
{

    public IXRmiTableCsvImporter_Stub(final RemoteRef ref)
    {
        super(ref);
    }

    @Override
    public IXRmiTableImportDataInterface importCAMeLCsv(final String fileName)
    throws RemoteException
    {
        int retry = 0;

        while(true)
        {
            try
            {
                // The file name is the only argument, and the long is the method hash that selects
                // importCAMeLCsv on the server.
                Object result =
                    ref.invoke(this, importCAMeLCsvMethod, new Object[] { fileName },
                    7079540016934804378L);

                // A null result passes this cast and is returned as null.
                return
                    (IXRmiTableImportDataInterface) result;
            }
            catch(final UnmarshalException eue)
            {
                retry++;

                if(retry > 50)
                    throw eue;

                System.out.println("importCAMeLCsv caused UnmarshalException, trying again in 100 ms ...");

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
    public void importDataToTable(final String varname, final String NAME_COL_NAME, 
        final IXRmiTableImportDataInterface data, final String colName, final String groupName)
    throws RemoteException
    {
        int retry = 0;

        while(true)
        {
            try
            {

                // The five arguments go in declaration order, matching the Class array used to
                // find importDataToTableMethod.
                ref.invoke(this, importDataToTableMethod, new Object[] { varname, NAME_COL_NAME, data, colName, groupName },
                    -3852309657579068591L);
                // The remote method is void, so the value invoke returns is ignored.
                return;
            }
            catch(final UnmarshalException eue)
            {
                // Each repeat sends the whole request again, and after the 51st failure the
                // exception reaches the caller.
                retry++;

                if(retry > 50)
                    throw eue;

                System.out.println("importDataToTable caused UnmarshalException, trying again in 100 ms ...");

                try
                { Thread.sleep(100); }
                catch(final InterruptedException ie) { Thread.currentThread().interrupt(); throw eue; }
            }
            catch(final RuntimeException rune)
            {
                // Runtime exceptions pass through unchanged instead of being wrapped by the final
                // clause.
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

    private static Method importCAMeLCsvMethod;

    private static Method importDataToTableMethod;

    static
    {
        try
        {
            importCAMeLCsvMethod =
                IXRmiTableCsvImporterInterface.class.getMethod("importCAMeLCsv", new Class[] { String.class });

            // The parameter types must match the interface declaration exactly, or a mismatch
            // surfaces as NoSuchMethodError when the class loads.
            importDataToTableMethod =
                IXRmiTableCsvImporterInterface.class.getMethod("importDataToTable", 
                new Class[] { String.class, String.class, IXRmiTableImportDataInterface.class, String.class, String.class });
        }
        catch(final NoSuchMethodException nsme)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    private static final long serialVersionUID = 2L;
}
