/*
 * Stand-in for the host program's CSV table importer. importCAMeLCsv reads a CSV file of this
 * machine, a header row and then rows with ';' or ',' between fields, and importDataToTable keeps
 * the pairs of a name column and a value column as a table of a group.
 */
package sydenor.camelview.rmi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CSV importer of the stand-in host.
 */
public class IXRmiTableCsvImporter extends UnicastRemoteObject implements IXRmiTableCsvImporterInterface {
   private static final long serialVersionUID = 1L;

   private final List<IXRmiTableImportData> imported = new ArrayList<>();
   // tables by group name, then by variable name
   private final Map<String, Map<String, Map<String, Double>>> groups = new HashMap<>();

   IXRmiTableCsvImporter() throws RemoteException {
   }

   public synchronized IXRmiTableImportDataInterface importCAMeLCsv(final String fileName) throws RemoteException {
      List<String> lines;
      try {
         lines = Files.readAllLines(Paths.get(fileName));
      } catch (IOException e) {
         throw new RemoteException("cannot read " + fileName, e);
      }
      String separator = lines.get(0).contains(";") ? ";" : ",";
      List<String[]> rows = new ArrayList<>();
      for (String line : lines.subList(1, lines.size())) {
         if (!line.isBlank()) {
            rows.add(line.split(separator, -1));
         }
      }
      IXRmiTableImportData data = new IXRmiTableImportData(Arrays.asList(lines.get(0).split(separator, -1)), rows);
      imported.add(data);
      CAMeLViewHost.log("read " + rows.size() + " rows from " + fileName);
      return data;
   }

   public synchronized void importDataToTable(final String varname, final String NAME_COL_NAME,
      final IXRmiTableImportDataInterface data, final String colName, final String groupName)
      throws RemoteException {
      // the client hands back a stub, which equals the data object by its remote reference
      int index = imported.indexOf(data);
      if (index < 0) {
         throw new RemoteException("unknown import data");
      }
      IXRmiTableImportData table = imported.get(index);
      int nameColumn = table.header.indexOf(NAME_COL_NAME);
      int valueColumn = table.header.indexOf(colName);
      if (nameColumn < 0 || valueColumn < 0) {
         throw new RemoteException("unknown column " + (nameColumn < 0 ? NAME_COL_NAME : colName));
      }
      Map<String, Double> values = new LinkedHashMap<>();
      for (String[] row : table.rows) {
         values.put(row[nameColumn].trim(), Double.parseDouble(row[valueColumn].trim()));
      }
      groups.computeIfAbsent(groupName, g -> new HashMap<>()).put(varname, values);
      CAMeLViewHost.log("imported " + values.size() + " rows into table " + varname + " of group " + groupName);
   }
}
