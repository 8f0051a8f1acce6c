/*
 * Runs a remote CAMeL-View simulation as a runnable example. CAMeLViewInterface starts the
 * CAMeL-View process and returns its server, and the server's window control interface opens the
 * sample model database and an analysis window for the system "SinglePendulumHcs". The analysis
 * window takes the step sizes and a parameter value, runs to completion, and returns the time axis
 * and the first output, which are printed side by side. The script then waits for ENTER before it
 * closes the analysis window and shuts CAMeL-View down.
 */
import sydenor.camelview.rmi.CAMeLViewInterface;
import sydenor.camelview.rmi.IXRmiAnalysisWindowInterface;
import sydenor.camelview.rmi.IXRmiControlEngineeringCAMeLViewWindowInterface;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Demonstrates how to call CAMeL-View via RMI in order to simulate a model and access the results.
 */
public class CVRmiClientExampleSimulation implements Remote
{

  public static void main ( String[] args )
      throws NotBoundException, MalformedURLException, RemoteException
  {

    //----------------------------------------------------------
    // 1. Start CAMeL-View command server and get its IX-RMI Control Interface:
    // (Copy and paste this part into your RMI script)
    //-----------------------------------------------------------

    // print command-line arguments
    for(String s : args)
      System.out.println(s);

    // getCAMeLView starts CAMeLView.exe and blocks until its RMI name is bound, and it exits the
    // JVM if that never happens; every later call in this script goes through the control
    // interface obtained here.
    IXRmiControlEngineeringCAMeLViewWindowInterface ctrlCar = CAMeLViewInterface.getCAMeLView().getCAMeLViewWindow();


    //--------------------------------------------------------------------------------
    // 2. Use CAMeL-View command server to start simulation and extract results.:
    // (Change this to what you need from CAMeL-View after copying the first part of code from above)
    //--------------------------------------------------------------------------------

    System.out.println("Starting CAMeL-View...");
    // open CAMeL-View Window
    ctrlCar.openWidget();

    // create simulation
    String  cvPath   = CAMeLViewInterface.getCAMeLViewInstallationDirectory();
    String  modelPath = cvPath+"\\Models\\Samples.dcz";
    System.out.println("Loading model "+modelPath);
    ctrlCar.fileOpenDatabase(modelPath);

    System.out.println("Starting simulation...");
    IXRmiAnalysisWindowInterface awi = ctrlCar.openAnalysisWindow("SinglePendulumHcs", "Single Pendulum");
    // With a 0.001 s integrator step and a 0.1 s output step, one result is recorded per 100
    // integrator steps, which is why the time column below is printed with one decimal.
    awi.setIntegratorStepSize(0.001);
    awi.setIntegratorOutputStepSize(0.1);
    awi.setParameter("d",0.21);
    // run full simulation
    awi.startSimulationUntilStopped();

    // get output names
    String[]   outputnames  = awi.getOutputNames();
    // get output data
    double[]   t            = awi.getSimulationResults("t");
    // Only the first output is read; if getOutputNames returned an empty array, outputnames[0]
    // would throw ArrayIndexOutOfBoundsException.
    double[]   outputdata1  = awi.getSimulationResults(outputnames[0]);

    System.out.println();
    System.out.println("Values of " + outputnames[0]+" over time: ");
    // The loop runs over outputdata1's length and indexes t with the same i, so it relies on both
    // arrays holding one entry per recorded step.
    for (int i = 0; i<outputdata1.length ; i++){
        System.out.format("%.1f", t[i]);
        System.out.println("\t "+ outputdata1[i]);
    }

    //--------------------------------------------------------------------------------
    // 3. Close the simulation and shut down CAMeL-View:
    // (Copy and paste this part into RMI script)
    //--------------------------------------------------------------------------------

    System.out.println("Demo finished. Press ENTER to close CAMeL-View.");
    // wait for ENTER:
    try { System.in.read(); } catch (IOException ex) { }

    // close simulation
    awi.closeWidget();
    // close CAMeL-View
    ctrlCar.shutDown();

  }
}
