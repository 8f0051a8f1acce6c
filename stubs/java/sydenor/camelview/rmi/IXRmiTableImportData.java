/*
 * Stand-in for the host program's imported CSV data: a header of column names and the rows below.
 */
package sydenor.camelview.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

/**
 * Table read from a CSV file.
 */
public class IXRmiTableImportData extends UnicastRemoteObject implements IXRmiTableImportDataInterface {
   private static final long serialVersionUID = 1L;

   final List<String> header;
   final List<String[]> rows;

   IXRmiTableImportData(List<String> header, List<String[]> rows) throws RemoteException {
      this.header = header;
      this.rows = rows;
   }
}
