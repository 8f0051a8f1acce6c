/*
 * Runs the example program in a JVM of its own when the host program cannot be started: without
 * an installation in the registry, and with an installation whose program is missing. Each time it
 * reports why and exits -1.
 */
package sydenor.camelview.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartFailureTest {

   @TempDir
   Path directory;

   /** Runs the example program with a registry of the given content and stubs/bin off PATH. */
   private String runExample(String registry) throws Exception {
      Files.createDirectory(directory.resolve("bin"));
      Files.copy(Paths.get("stubs", "bin", "reg"), directory.resolve("bin").resolve("reg"));
      Files.writeString(directory.resolve("registry.txt"), registry);
      ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
         "-cp", "target/classes", "CVRmiClientExampleSimulation").redirectErrorStream(true);
      builder.environment().put("PATH", directory.resolve("bin") + File.pathSeparator + "/usr/bin:/bin");
      Process example = builder.start();
      String output = new String(example.getInputStream().readAllBytes());
      assertEquals(255, example.waitFor(), output);
      return output;
   }

   @Test
   void exitsWithoutAnInstallation() throws Exception {
      String output = runExample(
         "[HKEY_LOCAL_MACHINE\\SOFTWARE\\iXtronics GmbH\\CAMeLView\\6.0]\nCAMeLViewRoot=C:\\SimHost\n");
      assertTrue(output.contains("installation could be detected."), output);
   }

   @Test
   void exitsWhenTheHostNeverAnswers() throws Exception {
      HostTests.waitUntilPortIsFree();
      String output = runExample(
         "[HKEY_LOCAL_MACHINE\\SOFTWARE\\iXtronics GmbH\\CAMeLView\\7.0]\nCAMeLViewRoot=C:\\Nowhere\n");
      assertTrue(
         output.contains("running command \"C:\\Nowhere\\development\\bin\\CAMeLView.exe\" -msd -r -RMI"), output);
      assertTrue(output.contains("IXRMIServer name lookup failed!"), output);
   }
}
