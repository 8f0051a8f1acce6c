/*
 * Declares the remote operations of one CAMeL-View analysis window, which openAnalysisWindow on
 * the window control interface returns; every call crosses RMI and can throw RemoteException. In
 * the example, the caller sets the integrator step sizes and parameters, runs a simulation with
 * one of the start methods, and then reads results by name, taking valid names from getOutputNames
 * and the time axis as "t". The linearization call precedes getAMatrix to getDMatrix, which return
 * remote matrices read through IXRmiMatrixInterface, and closeWidget ends use of the window.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Results come back as whole double arrays sent over the connection, one value per recorded output
 * step; for example, a 0.1 s output step over 10 s of simulation gives on the order of 100 values
 * per getSimulationResults call. getOutputValue returns only the current value of one output,
 * while getSimulationResults returns its recorded history. Step sizes are in seconds: the
 * integrator step governs solver iterations, and the output step governs how often results are
 * recorded.
 */
public interface IXRmiAnalysisWindowInterface
   extends Remote
{
    /**
     * Sets a TPT test case.
     *
     * @param testCase a byte array containing a valid test case.
     * @throws RemoteException
     */
    public void setTPTTestCase (byte[] testCase)
    throws RemoteException;

    /**
     * Sets the value of a tunable model parameter.
     *
     * @param parameterName the name of the parameter.
     * @param value the new parameter value.
     * @throws RemoteException
     */
    public void        setParameter (String parameterName, double value)
    throws RemoteException;

    /**
     * Linearizes the model at the current operating point.
     *
     * @throws RemoteException
     */
    public void     linearizeAtCurrentOP ()
    throws RemoteException;

    /**
     * Returns the state matrix of the linearized system.
     *
     * @return a Matrix object of the linearized state matrix.
     * @throws RemoteException
     */
    public IXRmiMatrixInterface    getAMatrix()
    throws RemoteException;

    /**
     * Returns the input matrix of the linearized system.
     *
     * @return a Matrix object of the linearized input matrix.
     * @throws RemoteException
     */
    public IXRmiMatrixInterface    getBMatrix()
    throws RemoteException;

    /**
     * Returns the output matrix of the linearized system.
     *
     * @return a Matrix object of the linearized output matrix.
     * @throws RemoteException
     */
    public IXRmiMatrixInterface    getCMatrix()
    throws RemoteException;

    /**
     * Returns the feed-through matrix of the linearized state-space system.
     *
     * @return a Matrix object of the linearized feed-through matrix.
     * @throws RemoteException
     */
    public IXRmiMatrixInterface    getDMatrix()
    throws RemoteException;

    /**
     * Starts a transient simulation.
     *
     * @throws RemoteException
     */
    public void        startSimulation()
    throws RemoteException;

    /**
     * Starts a transient simulation till a given stop time.
     *
     * @param stopTime the required stop time from which you may continue simulation later.
     * @throws RemoteException
     */
    public void        startSimulationUntil(double stopTime)
    throws RemoteException;

    /**
     * Starts a transient simulation till all events have occurred.
     *
     * @throws RemoteException
     */
    public void        startSimulationUntilStopped()
    throws RemoteException;

    /**
     * Stops simulation of the model.
     *
     * @throws RemoteException
     */
    public void        stopSimulation()
    throws RemoteException;

    /**
     * Resets the simulation time to 0 and removes all simulation data.
     *
     * @throws RemoteException
     */
    public void        resetSimulation()
    throws RemoteException;

    /**
     * Get the simulation results of a model output.
     *
     * @param outputName the name of the model output.
     * @return an array of the results.
     * @throws RemoteException if the result are not found (or some server side error)
     */
    public double[]    getSimulationResults(String outputName)
    throws RemoteException;

    /**
     * Get the value of a model output.
     *
     * @param outputName the name of the model output.
     * @return the current value of the model output.
     * @throws RemoteException if the result are not found (or some server side error)
     */
    public double      getOutputValue(String outputName)
    throws RemoteException;


    /**
    * returns all available model results as array
    *
    * @return an array containing the name of the available Results.
     * @throws RemoteException
    */
    public String[] getOutputNames()
    throws RemoteException;

    /**
    * returns the parameter names of a system as array
    *
    * @return the parameter names.
     * @throws RemoteException
    */
    public String[] getParameterNames()
    throws RemoteException;

    /**
     * Closes the CAMeL-View "Analysis" window.
     *
     * @throws RemoteException
     */
    public void closeWidget()
    throws RemoteException;

    /**
     * Get the data up to a specified time index.
     *
     * @param stopIndex the time index till which data is required.
     * @return an array containing the data
     * @throws RemoteException if the result are not found (or some server side error)
     */
    public double[] getDataUpToIndex(int stopIndex)
    throws RemoteException;

    /**
     * Returns the current simulation time
     *
     * @return the simulation time
     * @throws RemoteException
     */
    public double getSimulationTime()
    throws RemoteException;

 /**
  * Sets the simulation start time
  *
  * @param startTime the start time in seconds.
  * @throws RemoteException
  */
    public void setIntegratorStartTime(double startTime)
    throws RemoteException;


    /**
     * Gets the length in seconds of the time interval in which the results are
     * recorded (updated at socket).
     *
     */
    public double getIntegratorOutputStepSize()
    throws RemoteException;


    /**
     * Gets the length in seconds of the time interval in which at least one
     * solver iteration is performed.
     *
     */
    public double getIntegratorStepSize()
    throws RemoteException;

    /**
     * Sets the length in seconds of the time interval in which at least one
     * solver iteration is performed.
     *
     */
    public void setIntegratorStepSize ( double stepSize ) throws RemoteException;


    /**
     * Sets the end time (in seconds) of the simulation.
     *
     * @param endTime the end time of simulation.
     * @throws RemoteException
     */
    public void setIntegratorEndTime(double endTime)
    throws RemoteException;


    /**
     * Gets the end time (in seconds) of the simulation.
     *
     *
     * @return the end time of simulation.
     * @throws RemoteException
     */
    public double getIntegratorEndTime()
    throws RemoteException;


      /**
     * Sets the length in seconds of the time interval (at socket).
     *
     * @param stepSize the step size.
     * @throws RemoteException
     */
    public void setIntegratorOutputStepSize(double stepSize)
    throws RemoteException;


    /**
     * Gets the simulation start time (in seconds).
     *
     *
     * @return the start time of simulation.
     * @throws RemoteException
     */
    public double getIntegratorStartTime()
    throws RemoteException;

}
