/*
 * Runs the example program end to end against the stand-in host.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import sydenor.camelview.rmi.HostTests;

class ExampleSimulationTest {

   @Test
   void printsPhiOverTimeAndShutsTheHostDown() throws Exception {
      // Waits until nothing listens on port 56874, so the host that main starts is a new one and
      // not a host left over from an earlier test.
      HostTests.waitUntilPortIsFree();
      InputStream in = System.in;
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      try {
         // The single newline is the line the example reads after its "Press ENTER" prompt, so
         // main does not block waiting for the keyboard.
         System.setIn(new ByteArrayInputStream("\n".getBytes()));
         System.setOut(new PrintStream(printed, true));
         CVRmiClientExampleSimulation.main(new String[0]);
      } finally {
         System.setIn(in);
         System.setOut(out);
      }
      List<Double> times = new ArrayList<>();
      List<Double> phi = new ArrayList<>();
      Matcher row = Pattern.compile("(?m)^(\\d+)[.,](\\d)\\t (\\S+)$").matcher(printed.toString());
      while (row.find()) {
         times.add(Double.parseDouble(row.group(1) + "." + row.group(2)));
         phi.add(Double.parseDouble(row.group(3)));
      }
      // 101 rows are t = 0.0 to 10.0 in steps of 0.1, so row i must carry i / 10, e.g. row 37
      // carries 3.7.
      assertEquals(101, times.size());
      for (int i = 0; i < times.size(); i++) {
         assertEquals(i / 10.0, times.get(i), 1e-9);
      }
      // the pendulum starts at its initial angle and swings back through zero while it is damped
      assertEquals(0.5, phi.get(0), 1e-12);
      assertTrue(phi.stream().anyMatch(p -> p < -0.1));
      assertTrue(Math.abs(phi.get(100)) < 0.5);
      assertTrue(printed.toString().contains("Press ENTER"));
      // the host has ended
      HostTests.waitUntilPortIsFree();
   }
}
