/*
 * Helpers of the tests that start the stand-in host or an RMI registry on port 56874.
 */
package sydenor.camelview.rmi;

import java.io.IOException;
import java.net.Socket;

public final class HostTests {

   /** A call that may fail until a started process is ready. */
   public interface Call<T> {
      T call() throws Exception;
   }

   private HostTests() {
   }

   /** Repeats the call until it succeeds, for up to 15 s. */
   public static <T> T retry(Call<T> call) throws Exception {
      long deadline = System.currentTimeMillis() + 15000;
      while (true) {
         try {
            return call.call();
         } catch (Exception e) {
            if (System.currentTimeMillis() > deadline) {
               throw e;
            }
            Thread.sleep(100);
         }
      }
   }

   /** Waits until nothing listens on port 56874 any more, for up to 15 s. */
   public static void waitUntilPortIsFree() throws Exception {
      retry(() -> {
         try (Socket socket = new Socket("localhost", 56874)) {
            throw new IllegalStateException("port 56874 is still in use");
         } catch (IOException e) {
            return null;
         }
      });
   }
}
