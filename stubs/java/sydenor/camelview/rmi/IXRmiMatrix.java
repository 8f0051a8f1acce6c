/*
 * Stand-in for a matrix of the host program, as the analysis window hands out after a
 * linearization.
 */
package sydenor.camelview.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Matrix of rows by columns values.
 */
public class IXRmiMatrix extends UnicastRemoteObject implements IXRmiMatrixInterface {
   private static final long serialVersionUID = 1L;

   private final double[][] values;

   IXRmiMatrix(double[][] values) throws RemoteException {
      this.values = values;
   }

   public double getValueAt(int row, int column) {
      return values[row][column];
   }

   public int numberOfColumns() {
      return values[0].length;
   }

   public int numberOfRows() {
      return values.length;
   }
}
