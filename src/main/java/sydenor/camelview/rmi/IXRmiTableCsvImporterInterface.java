/*
 * Remote operations, each throwing RemoteException as RMI requires: one reads a named CSV into a
 * remote data handle, the other passes such a handle back.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IXRmiTableCsvImporterInterface 
    extends Remote 
{
    public IXRmiTableImportDataInterface importCAMeLCsv(final String fileName)
        throws RemoteException;

    public void importDataToTable(final String varname, final String NAME_COL_NAME, 
        final IXRmiTableImportDataInterface data, final String colName, final String groupName)
        throws RemoteException;

}
