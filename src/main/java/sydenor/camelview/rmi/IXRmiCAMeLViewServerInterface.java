package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for getting the control interface of a started CAMeL-View.
 */
public interface IXRmiCAMeLViewServerInterface extends Remote {
   /**
    *
    * @return the interface of a started CAMeL-View
    * @throws java.rmi.RemoteException
    */
   public IXRmiControlEngineeringCAMeLViewWindowInterface getCAMeLViewWindow ()
      throws RemoteException;


}
