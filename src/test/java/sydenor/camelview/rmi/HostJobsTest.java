/*
 * Tests the remote jobs of the library against the stand-in host, which getCAMeLView starts: the
 * main window, the analysis settings, the simulation modes and their results, the linearization,
 * the CSV import and the closing of an analysis window.
 */
package sydenor.camelview.rmi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HostJobsTest {

   /**
    * With the reg stub the installation directory is C:\SimHost, so this path ends in Samples.dcz,
    * the one database name the host accepts.
    */
   private static final String DATABASE = CAMeLViewInterface.getCAMeLViewInstallationDirectory()
      + "\\Models\\Samples.dcz";

   /**
    * Shared by all tests: startHost starts one host for the whole class and shutDownHost ends it,
    * while each test opens fresh analysis windows so their settings and results do not mix.
    */
   private static IXRmiCAMeLViewServerInterface server;
   private static IXRmiControlEngineeringCAMeLViewWindowInterface window;

   @BeforeAll
   static void startHost() throws Exception {
      HostTests.waitUntilPortIsFree();
      server = CAMeLViewInterface.getCAMeLView();
      window = server.getCAMeLViewWindow();
      // openAnalysisWindow refuses systems of databases that are not open, so this must come
      // before any test asks for SinglePendulumHcs.
      window.fileOpenDatabase(DATABASE);
   }

   @AfterAll
   static void shutDownHost() throws Exception {
      // Waiting for the port after shutDown keeps the next test class from reaching the host while
      // it is still ending.
      window.shutDown();
      HostTests.waitUntilPortIsFree();
   }

   /**
    * Each call gives a new window with the host's defaults: start 0, end 10, step 0.001, output
    * step 0.01, d 0.1, l 1, phi0 0.5.
    */
   private static IXRmiAnalysisWindowInterface analysisWindow() throws RemoteException {
      return window.openAnalysisWindow("SinglePendulumHcs", "test");
   }

   @Test
   void clientHoldsTheProjectStubsAndReachesTheRunningHost() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      // Linearizing first makes getAMatrix hand out a matrix instead of throwing.
      analysis.linearizeAtCurrentOP();
      // The checks compare exact classes, so each remote object must reach the client as the
      // project's _Stub class of its own name.
      assertEquals(IXRmiCAMeLViewServer_Stub.class, server.getClass());
      assertEquals(IXRmiControlEngineeringCAMeLViewWindow_Stub.class, window.getClass());
      assertEquals(IXRmiAnalysisWindow_Stub.class, analysis.getClass());
      assertEquals(IXRmiMatrix_Stub.class, analysis.getAMatrix().getClass());
      assertEquals(IXRmiTableCsvImporter_Stub.class, window.tableCsvImporter().getClass());
      // RMI stubs are equal when their remote references are, so the window reached through
      // getCAMeLViewServerInterface equals the one held here.
      assertEquals(window, CAMeLViewInterface.getCAMeLViewServerInterface().getCAMeLViewWindow());
   }

   @Test
   void mainWindowOpensDatabasesAndRefusesUnknownOnes() throws Exception {
      window.openWidget();
      window.fileImportCatalog(DATABASE);
      window.closeWidget();
      // Only a file named Samples.dcz is known; any other database, and any system outside it,
      // gives a RemoteException.
      assertThrows(RemoteException.class, () -> window.fileOpenDatabase("C:\\SimHost\\Models\\Other.dcz"));
      assertThrows(RemoteException.class, () -> window.openAnalysisWindow("OtherHcs", "test"));
   }

   @Test
   void analysisWindowKeepsItsSettings() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      analysis.setIntegratorStartTime(1);
      analysis.setIntegratorEndTime(2);
      analysis.setIntegratorStepSize(0.01);
      // With a step of 0.01, an output step of 0.5 records every 50 steps, so the run from 1 to 2
      // records t = 1, 1.5 and 2.
      analysis.setIntegratorOutputStepSize(0.5);
      assertEquals(1, analysis.getIntegratorStartTime());
      assertEquals(2, analysis.getIntegratorEndTime());
      assertEquals(0.01, analysis.getIntegratorStepSize());
      assertEquals(0.5, analysis.getIntegratorOutputStepSize());
      analysis.startSimulationUntilStopped();
      assertArrayEquals(new double[] { 1, 1.5, 2 }, analysis.getSimulationResults("t"), 1e-9);
      // The names come in the order the host defined them; "mass" is not among them, so setting it
      // fails.
      assertArrayEquals(new String[] { "d", "l", "phi0" }, analysis.getParameterNames());
      assertThrows(RemoteException.class, () -> analysis.setParameter("mass", 1));
      analysis.setTPTTestCase(new byte[] { 1, 2, 3 });
   }

   @Test
   void otherDampingGivesOtherAngles() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      // An output step of 0.1 over the default span 0 to 10 records 101 points, the last at t =
      // 10.
      analysis.setIntegratorOutputStepSize(0.1);
      analysis.startSimulationUntilStopped();
      double[] t = analysis.getSimulationResults("t");
      double[] phi = analysis.getSimulationResults("phi");
      assertEquals(101, t.length);
      assertEquals(10, t[100], 1e-9);
      // getOutputValue reads the current state, which after a full run is the last recorded point.
      assertEquals(phi[100], analysis.getOutputValue("phi"));
      assertArrayEquals(new String[] { "phi", "omega" }, analysis.getOutputNames());
      // "t" is accepted only by getSimulationResults; an unknown name fails in both calls.
      assertThrows(RemoteException.class, () -> analysis.getSimulationResults("x"));
      assertThrows(RemoteException.class, () -> analysis.getOutputValue("x"));

      IXRmiAnalysisWindowInterface damped = analysisWindow();
      damped.setIntegratorOutputStepSize(0.1);
      // Raising d from 0.1 to 0.5 keeps the start angle but leaves a smaller angle at t = 10.
      damped.setParameter("d", 0.5);
      damped.startSimulationUntilStopped();
      double[] dampedPhi = damped.getSimulationResults("phi");
      assertEquals(phi[0], dampedPhi[0]);
      assertNotEquals(phi[100], dampedPhi[100]);
      assertTrue(Math.abs(dampedPhi[100]) < Math.abs(phi[100]));
   }

   @Test
   void simulationStoppedHalfwayGoesOnWhereItStopped() throws Exception {
      IXRmiAnalysisWindowInterface whole = analysisWindow();
      whole.startSimulationUntilStopped();
      IXRmiAnalysisWindowInterface halves = analysisWindow();
      // Stopping at 5 and running on must give exactly the series of one whole run, so the host
      // resumes from its kept state and records no second point at t = 5.
      halves.startSimulationUntil(5);
      assertEquals(5, halves.getSimulationTime(), 1e-9);
      halves.startSimulationUntilStopped();
      assertArrayEquals(whole.getSimulationResults("t"), halves.getSimulationResults("t"), 1e-9);
      assertArrayEquals(whole.getSimulationResults("phi"), halves.getSimulationResults("phi"), 1e-12);
   }

   @Test
   void backgroundSimulationStopsAndResets() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      // The huge end time keeps the background run going until stopSimulation ends it.
      analysis.setIntegratorEndTime(100000);
      analysis.startSimulation();
      // Polling until at least 0.05 s are simulated makes sure the background thread has run
      // before it is stopped.
      HostTests.retry(() -> {
         if (analysis.getSimulationTime() < 0.05) {
            throw new IllegalStateException("the simulation has not run yet");
         }
         return null;
      });
      analysis.stopSimulation();
      double stopped = analysis.getSimulationTime();
      assertTrue(stopped < 100000);
      // After a pause the time must be unchanged, which shows that stopSimulation waited for the
      // background thread to end.
      Thread.sleep(100);
      assertEquals(stopped, analysis.getSimulationTime());
      // With the default output step 0.01 the first three recorded times are 0, 0.01 and 0.02.
      assertArrayEquals(new double[] { 0, 0.01, 0.02 }, analysis.getDataUpToIndex(2), 1e-9);
      // Reset sets the time back to the start and drops all results, so not even index 0 exists
      // afterwards.
      analysis.resetSimulation();
      assertEquals(0, analysis.getSimulationTime());
      assertEquals(0, analysis.getSimulationResults("t").length);
      assertThrows(RemoteException.class, () -> analysis.getDataUpToIndex(0));
   }

   @Test
   void linearizationIsReadThroughMatrixStubs() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      // No matrices exist before the first linearization.
      assertThrows(RemoteException.class, () -> analysis.getAMatrix());
      analysis.setParameter("d", 0.3);
      analysis.startSimulationUntil(1);
      // The angle at t = 1 is the operating point: A[1][0] = -(9.81 / l) cos(phi) with l = 1, and
      // A[1][1] = -d = -0.3.
      double phi = analysis.getOutputValue("phi");
      analysis.linearizeAtCurrentOP();
      IXRmiMatrixInterface a = analysis.getAMatrix();
      assertEquals(2, a.numberOfRows());
      assertEquals(2, a.numberOfColumns());
      assertEquals(0, a.getValueAt(0, 0));
      assertEquals(1, a.getValueAt(0, 1));
      assertEquals(-9.81 * Math.cos(phi), a.getValueAt(1, 0), 1e-12);
      assertEquals(-0.3, a.getValueAt(1, 1));
      // The model has no inputs, so B has no columns and D has 2 rows of none; C is the identity,
      // so C[1][1] is 1 and C[0][1] is 0.
      assertEquals(0, analysis.getBMatrix().numberOfColumns());
      assertEquals(1, analysis.getCMatrix().getValueAt(1, 1));
      assertEquals(0, analysis.getCMatrix().getValueAt(0, 1));
      assertEquals(2, analysis.getDMatrix().numberOfRows());
   }

   @Test
   void importsCsvColumnsIntoTables() throws Exception {
      File csv = File.createTempFile("table", ".csv");
      csv.deleteOnExit();
      // A header and two rows separated by ';'.
      Files.writeString(csv.toPath(), "name;value\nd;0.2\nl;1.5\n");
      IXRmiTableCsvImporterInterface importer = window.tableCsvImporter();
      IXRmiTableImportDataInterface data = importer.importCAMeLCsv(csv.getPath());
      // The rows are stored as pairs from column "name" and column "value" in table parameters of
      // group pendulum; a missing column or file gives a RemoteException.
      importer.importDataToTable("parameters", "name", data, "value", "pendulum");
      assertThrows(RemoteException.class, () -> importer.importDataToTable("parameters", "name", data, "mass",
         "pendulum"));
      assertThrows(RemoteException.class, () -> importer.importCAMeLCsv(csv.getPath() + ".missing"));
   }

   @Test
   void closedAnalysisWindowAnswersNoMore() throws Exception {
      IXRmiAnalysisWindowInterface analysis = analysisWindow();
      // closeWidget unexports the window, so every later call on its stub fails with a
      // RemoteException.
      analysis.closeWidget();
      assertThrows(RemoteException.class, () -> analysis.getSimulationTime());
   }
}
