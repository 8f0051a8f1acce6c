package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Provides read access to a matrix of the linearized state-space system.
 */
public interface IXRmiMatrixInterface extends Remote {
   /**
    * Returns a value of a state-space matrix.
    *
    * @param row    the row of the required matrix element.
    * @param column the column of the required matrix element.
    * @return the value of the required matrix element.
    * @throws java.rmi.RemoteException
    */
   public double getValueAt(int row, int column)
   throws RemoteException;

   /**
    * Returns the number of columns of a matrix in a linearized system.
    *
    * @return the number of columns of a matrix in a linearized system.
    * @throws java.rmi.RemoteException
    */
   public int numberOfColumns()
   throws RemoteException;

   /**
    * Returns the number of rows of a matrix in a linearized system.
    *
    * @return the number of rows of a matrix in a linearized system.
    * @throws java.rmi.RemoteException
    */
   public int numberOfRows()
   throws RemoteException;
}
