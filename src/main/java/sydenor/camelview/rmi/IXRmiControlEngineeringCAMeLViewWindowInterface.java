/*
 * Declares the remote control surface of the CAMeL-View main window: opening and closing it,
 * opening or importing model files, obtaining analysis windows and a CSV importer, and shutting
 * the application down. The example calls openWidget, fileOpenDatabase, openAnalysisWindow and
 * finally shutDown, in that order.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Every method can throw RemoteException; openAnalysisWindow and tableCsvImporter return further
 * remote interfaces rather than data.
 */
public interface IXRmiControlEngineeringCAMeLViewWindowInterface
   extends Remote
{
   /**
    * Opens a CAMeL-View window using the command server.
    *
    * @throws RemoteException
    */
   public void openWidget()
      throws RemoteException;

   /**
    * Shuts down CAMeL-View.
    *
    * @throws RemoteException
    */
   public void shutDown()
      throws RemoteException;

   /**
    * Opens an CAMeL-View "Analysis" window.
    *
    * @param hcsName     The name of the system to be handled in this window.
    * @param currentTest the name of the current test.
    * @return the interface of the opened "Analysis" window.
    * @throws RemoteException
    */
   public IXRmiAnalysisWindowInterface openAnalysisWindow(String hcsName, String currentTest)
      throws RemoteException;

   /**
    * Closes the CAMeL-View window.
    *
    * @throws RemoteException
    */
   public void closeWidget()
      throws RemoteException;

   /**
    * Opens a catalog dcz/dcz3 file.
    *
    * @param filePath the path of the model file.
    * @throws RemoteException
    */
   public void fileOpenDatabase(String filePath)
      throws RemoteException;

   /**
    * Imports an object database file.
    *
    * @param filePath the root catalog file path.
    * @throws RemoteException
    */
   public void fileImportCatalog(String filePath)
      throws RemoteException;

   /**
    * Gets the interface of a csv importer.
    *
    * @return the table csv importer interface.
    * @throws RemoteException
    */
   public IXRmiTableCsvImporterInterface tableCsvImporter()
      throws RemoteException;

}
