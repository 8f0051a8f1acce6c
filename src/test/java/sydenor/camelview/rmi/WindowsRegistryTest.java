/*
 * Tests the jobs that read the Windows registry through the reg command: the installation
 * directory, and the RMI registry process started from the Java home.
 */
package sydenor.camelview.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.Test;

class WindowsRegistryTest {

   @Test
   void findsTheInstallationDirectoryUnderWow6432Node() {
      assertEquals("C:\\SimHost", CAMeLViewInterface.getCAMeLViewInstallationDirectory());
   }

   @Test
   void startsAndDestroysTheRmiRegistry() throws Exception {
      HostTests.waitUntilPortIsFree();
      Process registry = CAMeLViewInterface.startRmiRegistryProcess();
      try {
         assertEquals(0, HostTests.retry(() -> LocateRegistry.getRegistry(56874).list()).length);
      } finally {
         CAMeLViewInterface.destroyRmiRegistryProcess(registry);
      }
      registry.waitFor();
      assertThrows(RemoteException.class, () -> LocateRegistry.getRegistry(56874).list());
   }
}
