/*
 * Stand-in for the host program's analysis window of the system SinglePendulumHcs. Its model is a
 * damped pendulum with the states phi (rad) and omega (rad/s), phi'' = -(g/l) sin(phi) - d omega,
 * integrated with a fixed step by the classical Runge-Kutta method. The outputs phi and omega are
 * recorded with the time t at every output step, the first and the last point included.
 * closeWidget unexports the window, so later calls on it fail.
 */
package sydenor.camelview.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Analysis window of the stand-in host.
 */
public class IXRmiAnalysisWindow extends UnicastRemoteObject implements IXRmiAnalysisWindowInterface {
   private static final long serialVersionUID = 1L;

   private static final double G = 9.81;
   private static final String[] OUTPUT_NAMES = { "phi", "omega" };

   private final Map<String, Double> parameters = new LinkedHashMap<>();
   private double startTime = 0;
   private double endTime = 10;
   private double stepSize = 0.001;
   private double outputStepSize = 0.01;

   // current time as the start time plus a count of steps, and the current state
   private double time;
   private long steps;
   private double[] state;
   private final List<Double> times = new ArrayList<>();
   private final List<double[]> outputs = new ArrayList<>();
   private IXRmiMatrix[] matrices;

   private volatile boolean stopRequested;
   private Thread background;

   IXRmiAnalysisWindow() throws RemoteException {
      parameters.put("d", 0.1);
      parameters.put("l", 1.0);
      parameters.put("phi0", 0.5);
      reset();
   }

   private void reset() {
      steps = 0;
      time = startTime;
      state = new double[] { parameters.get("phi0"), 0 };
      times.clear();
      outputs.clear();
   }

   /** Derivative of the state (phi, omega). */
   private double[] derivative(double[] x) {
      return new double[] { x[1], -G / parameters.get("l") * Math.sin(x[0]) - parameters.get("d") * x[1] };
   }

   private double[] plus(double[] x, double factor, double[] dx) {
      return new double[] { x[0] + factor * dx[0], x[1] + factor * dx[1] };
   }

   private void record() {
      times.add(time);
      outputs.add(state.clone());
   }

   /** Takes one Runge-Kutta step unless stopTime is reached; false when there is none to take. */
   private synchronized boolean step(double stopTime) {
      if (times.isEmpty()) {
         record();
      }
      if (time + stepSize / 2 > stopTime) {
         return false;
      }
      double[] k1 = derivative(state);
      double[] k2 = derivative(plus(state, stepSize / 2, k1));
      double[] k3 = derivative(plus(state, stepSize / 2, k2));
      double[] k4 = derivative(plus(state, stepSize, k3));
      for (int i = 0; i < state.length; i++) {
         state[i] += stepSize / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
      }
      steps++;
      time = startTime + steps * stepSize;
      long stepsPerOutput = Math.max(1, Math.round(outputStepSize / stepSize));
      if (steps % stepsPerOutput == 0 || time + stepSize / 2 > endTime) {
         record();
      }
      return true;
   }

   private void run(double stopTime) {
      stopRequested = false;
      while (!stopRequested && step(stopTime)) {
      }
   }

   public void startSimulation() {
      stopSimulation();
      background = new Thread(() -> run(endTime));
      background.start();
   }

   public void startSimulationUntil(double stopTime) {
      stopSimulation();
      run(stopTime);
   }

   public void startSimulationUntilStopped() {
      startSimulationUntil(endTime);
   }

   public void stopSimulation() {
      stopRequested = true;
      if (background != null) {
         try {
            background.join();
         } catch (InterruptedException e) {
         }
         background = null;
      }
   }

   public synchronized double getSimulationTime() {
      return time;
   }

   public void resetSimulation() {
      stopSimulation();
      synchronized (this) {
         reset();
      }
   }

   public synchronized void setParameter(String parameterName, double value) throws RemoteException {
      if (!parameters.containsKey(parameterName)) {
         throw new RemoteException("unknown parameter " + parameterName);
      }
      parameters.put(parameterName, value);
      if (times.isEmpty() && parameterName.equals("phi0")) {
         state[0] = value;
      }
   }

   public String[] getParameterNames() {
      return parameters.keySet().toArray(new String[0]);
   }

   public String[] getOutputNames() {
      return OUTPUT_NAMES.clone();
   }

   private int outputIndex(String outputName) throws RemoteException {
      for (int i = 0; i < OUTPUT_NAMES.length; i++) {
         if (OUTPUT_NAMES[i].equals(outputName)) {
            return i;
         }
      }
      throw new RemoteException("unknown output " + outputName);
   }

   public synchronized double[] getSimulationResults(String outputName) throws RemoteException {
      int index = outputName.equals("t") ? -1 : outputIndex(outputName);
      double[] result = new double[times.size()];
      for (int i = 0; i < result.length; i++) {
         result[i] = index < 0 ? times.get(i) : outputs.get(i)[index];
      }
      return result;
   }

   public synchronized double getOutputValue(String outputName) throws RemoteException {
      return state[outputIndex(outputName)];
   }

   public synchronized double[] getDataUpToIndex(int stopIndex) throws RemoteException {
      if (stopIndex >= times.size()) {
         throw new RemoteException("no data recorded at index " + stopIndex);
      }
      return Arrays.copyOf(getSimulationResults("t"), stopIndex + 1);
   }

   public void setTPTTestCase(byte[] testCase) {
      CAMeLViewHost.log("test case of " + testCase.length + " bytes set");
   }

   public synchronized void linearizeAtCurrentOP() throws RemoteException {
      double g = G / parameters.get("l");
      // A = df/dx and C = dy/dx at the current state; the model has no inputs, so B and D have no
      // columns
      matrices = new IXRmiMatrix[] {
         new IXRmiMatrix(new double[][] { { 0, 1 }, { -g * Math.cos(state[0]), -parameters.get("d") } }),
         new IXRmiMatrix(new double[2][0]),
         new IXRmiMatrix(new double[][] { { 1, 0 }, { 0, 1 } }),
         new IXRmiMatrix(new double[2][0]) };
   }

   private synchronized IXRmiMatrixInterface matrix(int index) throws RemoteException {
      if (matrices == null) {
         throw new RemoteException("not linearized yet");
      }
      return matrices[index];
   }

   public IXRmiMatrixInterface getAMatrix() throws RemoteException {
      return matrix(0);
   }

   public IXRmiMatrixInterface getBMatrix() throws RemoteException {
      return matrix(1);
   }

   public IXRmiMatrixInterface getCMatrix() throws RemoteException {
      return matrix(2);
   }

   public IXRmiMatrixInterface getDMatrix() throws RemoteException {
      return matrix(3);
   }

   public void closeWidget() throws RemoteException {
      stopSimulation();
      UnicastRemoteObject.unexportObject(this, true);
      CAMeLViewHost.log("analysis window closed");
   }

   public synchronized void setIntegratorStartTime(double startTime) {
      this.startTime = startTime;
      if (times.isEmpty()) {
         time = startTime;
      }
   }

   public synchronized double getIntegratorStartTime() {
      return startTime;
   }

   public synchronized void setIntegratorEndTime(double endTime) {
      this.endTime = endTime;
   }

   public synchronized double getIntegratorEndTime() {
      return endTime;
   }

   public synchronized void setIntegratorStepSize(double stepSize) {
      this.stepSize = stepSize;
   }

   public synchronized double getIntegratorStepSize() {
      return stepSize;
   }

   public synchronized void setIntegratorOutputStepSize(double stepSize) {
      outputStepSize = stepSize;
   }

   public synchronized double getIntegratorOutputStepSize() {
      return outputStepSize;
   }
}
