/*
 * Stand-in for the host program's main window. It knows one model database, Samples.dcz, which
 * holds the system SinglePendulumHcs, opens analysis windows for the systems of opened databases,
 * and ends the host process on shutDown once the reply is out.
 */
package sydenor.camelview.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashSet;
import java.util.Set;

/**
 * Main window of the stand-in host.
 */
public class IXRmiControlEngineeringCAMeLViewWindow extends UnicastRemoteObject
   implements IXRmiControlEngineeringCAMeLViewWindowInterface {
   private static final long serialVersionUID = 1L;

   private final Set<String> openedSystems = new HashSet<>();
   private final IXRmiTableCsvImporter importer = new IXRmiTableCsvImporter();
   private boolean open;

   IXRmiControlEngineeringCAMeLViewWindow() throws RemoteException {
   }

   public void openWidget() {
      open = true;
      CAMeLViewHost.log("main window open: " + open);
   }

   public void closeWidget() {
      open = false;
      CAMeLViewHost.log("main window open: " + open);
   }

   public void shutDown() {
      CAMeLViewHost.log("shutting down");
      // ends the process after a pause, so that the reply of this call reaches the client first
      new Thread(() -> {
         try {
            Thread.sleep(500);
         } catch (InterruptedException e) {
         }
         System.exit(0);
      }).start();
   }

   public synchronized IXRmiAnalysisWindowInterface openAnalysisWindow(String hcsName, String currentTest)
      throws RemoteException {
      if (!openedSystems.contains(hcsName)) {
         throw new RemoteException("no opened database holds the system " + hcsName);
      }
      CAMeLViewHost.log("analysis window '" + currentTest + "' opened for " + hcsName);
      return new IXRmiAnalysisWindow();
   }

   public synchronized void fileOpenDatabase(String filePath) throws RemoteException {
      String fileName = filePath.substring(Math.max(filePath.lastIndexOf('\\'), filePath.lastIndexOf('/')) + 1);
      if (!fileName.equals("Samples.dcz")) {
         throw new RemoteException("unknown model database " + filePath);
      }
      openedSystems.add("SinglePendulumHcs");
      CAMeLViewHost.log("database opened: " + filePath);
   }

   public void fileImportCatalog(String filePath) throws RemoteException {
      fileOpenDatabase(filePath);
   }

   public IXRmiTableCsvImporterInterface tableCsvImporter() {
      return importer;
   }
}
