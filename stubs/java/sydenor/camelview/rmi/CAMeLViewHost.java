/*
 * Stand-in for the simulation host program, which is a Windows desktop program that these machines
 * cannot have; started by the launcher stubs/bin/"C:\SimHost\development\bin\CAMeLView.exe". It
 * creates the RMI registry on port 56874, or uses the one already running there, and binds its
 * root object under IXRmiCAMeLViewServer. The root hands out the host's main window.
 */
package sydenor.camelview.rmi;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

/**
 * Root object of the stand-in host.
 */
public class CAMeLViewHost extends UnicastRemoteObject implements IXRmiCAMeLViewServerInterface {
   private static final long serialVersionUID = 1L;

   private final IXRmiControlEngineeringCAMeLViewWindow window = new IXRmiControlEngineeringCAMeLViewWindow();

   CAMeLViewHost() throws RemoteException {
   }

   public IXRmiControlEngineeringCAMeLViewWindowInterface getCAMeLViewWindow() {
      return window;
   }

   /** Writes one line to the host's log. */
   static void log(String message) {
      System.out.println(message);
   }

   public static void main(String[] args) throws Exception {
      Registry registry;
      try {
         registry = LocateRegistry.createRegistry(56874);
      } catch (RemoteException e) {
         // the port is taken: use the registry that runs there
         registry = LocateRegistry.getRegistry(56874);
      }
      CAMeLViewHost root = new CAMeLViewHost();
      // The name IXRmiCAMeLViewServer is an interface, so the root is handed out through the
      // project's IXRmiCAMeLViewServer_Stub made with the exported object's remote reference.
      RemoteObject proxy = (RemoteObject) Proxy.getInvocationHandler(RemoteObject.toStub(root));
      registry.rebind("IXRmiCAMeLViewServer", new IXRmiCAMeLViewServer_Stub(proxy.getRef()));
      log("host started, IXRmiCAMeLViewServer bound on port 56874");
   }
}
