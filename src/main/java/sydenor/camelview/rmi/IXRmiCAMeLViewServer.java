/*
 * Declares three remote methods, for starting a simulation and requesting results or output names,
 * none of which returns a value.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IXRmiCAMeLViewServer extends Remote
{
   public void        startSimulation()
    throws RemoteException;

   public void  getSimulationResults(String path)
    throws RemoteException;

  public  void  getOutputNames (String modelfile)
      throws RemoteException;
}
