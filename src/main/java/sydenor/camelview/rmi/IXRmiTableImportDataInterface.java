/*
 * Remote type with no methods, used only as the handle passed between importer calls.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;

public interface IXRmiTableImportDataInterface    
        extends Remote
{
}
