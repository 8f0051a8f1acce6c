/*
 * Tests the job "run an external program and read its output" of CAMeLViewInterface.
 */
package sydenor.camelview.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ExternalProgramTest {

   /**
    * All of stdout is read before waitFor, so a child that fills the pipe cannot block forever;
    * try-with-resources closes the stream.
    */
   private static String output(Process process) throws IOException, InterruptedException {
      try (InputStream in = process.getInputStream()) {
         String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         process.waitFor();
         return text;
      }
   }

   @Test
   void runsTheThreeFormsAndReadsTheOutput() throws Exception {
      // The single-string form gives echo separate words, so the three spaces become one; the
      // array form at 86 passes "a   b" as one argument and keeps them.
      assertEquals("a b\n", output(CAMeLViewInterface.runExternalProgram("echo a   b")));
      // Only the first '=' of an environment entry separates name and value, so X gets the value
      // "x=1".
      assertEquals("x=1\n", output(CAMeLViewInterface.runExternalProgram("printenv X", new String[] { "X=x=1" })));
      assertEquals("a   b\n", output(CAMeLViewInterface.runExternalProgram(new String[] { "echo", "a   b" })));
      assertEquals("hello world\n", CAMeLViewInterface.outputFromExternalProgram("echo hello world"));
   }

   @Test
   void givesNullForACommandThatCannotStart() {
      String missing = "no-such-program-here";
      // Every form gives null instead of throwing when the program cannot be started.
      assertNull(CAMeLViewInterface.runExternalProgram(missing));
      assertNull(CAMeLViewInterface.runExternalProgram(missing, null));
      assertNull(CAMeLViewInterface.runExternalProgram(new String[] { missing }));
      assertNull(CAMeLViewInterface.outputFromExternalProgram(missing));
   }
}
