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
   private final int columns;

   IXRmiMatrix(double[][] values, int columns) throws RemoteException {
      this.values = values;
      this.columns = columns;
   }

   public double getValueAt(int row, int column) {
      return values[row][column];
   }

   public int numberOfColumns() {
      return columns;
   }

   public int numberOfRows() {
      return values.length;
   }
}
