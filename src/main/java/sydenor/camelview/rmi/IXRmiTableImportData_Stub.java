/*
 * Client-side proxy for the data handle that has no methods of its own and only carries the remote
 * reference given to its constructor.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IXRmiTableImportData_Stub
    extends RemoteStub
    implements Remote, IXRmiTableImportDataInterface
{

    public IXRmiTableImportData_Stub(final RemoteRef ref)
    {
        super(ref);
    }

    private static final long serialVersionUID = 2L;
}
