/*
 * Forwards every operation of IXRmiAnalysisWindowInterface to a remote object over Java RMI
 * through the inherited RemoteRef. Each operation is named by a reflected Method, resolved once
 * when the class initializes, and by a fixed long hash. Each call runs inside its own loop. An
 * UnmarshalException makes the loop wait 100 ms and send the call again, up to the 51st failure.
 * Runtime and remote exceptions pass straight out, and any other checked exception is wrapped in
 * UnexpectedException. Primitive arguments travel boxed, and primitive results come back as Double
 * and are unboxed.
 */
package sydenor.camelview.rmi;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub makes an instance stand for the remote object when it is itself serialized.
 * Implementing the interface lets callers hold it as an IXRmiAnalysisWindowInterface, so they do
 * not see that each call crosses the network.
 */
public final class IXRmiAnalysisWindow_Stub
    extends RemoteStub
    implements Remote, sydenor.camelview.rmi.IXRmiAnalysisWindowInterface
{
    /**
     * RemoteStub is Serializable through RemoteObject, so this fixed value is what the receiving
     * side checks against its own copy of the class. A peer whose copy declares a different value
     * rejects the stream.
     */
    private static final long serialVersionUID = 2;

    /**
     * The suffixes 0 to 26 follow the alphabetical order of the method names and only keep the
     * field names unique. The fields are written once during class initialization and only read
     * afterwards, so every thread shares them without locking.
     */
    private static java.lang.reflect.Method $method_closeWidget_0;
    private static java.lang.reflect.Method $method_getAMatrix_1;
    private static java.lang.reflect.Method $method_getBMatrix_2;
    private static java.lang.reflect.Method $method_getCMatrix_3;
    private static java.lang.reflect.Method $method_getDMatrix_4;
    private static java.lang.reflect.Method $method_getDataUpToIndex_5;
    private static java.lang.reflect.Method $method_getIntegratorEndTime_6;
    private static java.lang.reflect.Method $method_getIntegratorOutputStepSize_7;
    private static java.lang.reflect.Method $method_getIntegratorStartTime_8;
    private static java.lang.reflect.Method $method_getIntegratorStepSize_9;
    private static java.lang.reflect.Method $method_getOutputNames_10;
    private static java.lang.reflect.Method $method_getOutputValue_11;
    private static java.lang.reflect.Method $method_getParameterNames_12;
    private static java.lang.reflect.Method $method_getSimulationResults_13;
    private static java.lang.reflect.Method $method_getSimulationTime_14;
    private static java.lang.reflect.Method $method_linearizeAtCurrentOP_15;
    private static java.lang.reflect.Method $method_resetSimulation_16;
    private static java.lang.reflect.Method $method_setIntegratorEndTime_17;
    private static java.lang.reflect.Method $method_setIntegratorOutputStepSize_18;
    private static java.lang.reflect.Method $method_setIntegratorStartTime_19;
    private static java.lang.reflect.Method $method_setIntegratorStepSize_20;
    private static java.lang.reflect.Method $method_setParameter_21;
    private static java.lang.reflect.Method $method_setTPTTestCase_22;
    private static java.lang.reflect.Method $method_startSimulation_23;
    private static java.lang.reflect.Method $method_startSimulationUntil_24;
    private static java.lang.reflect.Method $method_startSimulationUntilStopped_25;
    private static java.lang.reflect.Method $method_stopSimulation_26;

    static {
	// getMethod matches the name and the exact parameter types of a public method. Each Class
	// array must therefore mirror the interface signature; setParameter, for example, needs
	// {String, double}, or the lookup throws.
	try {
	    $method_closeWidget_0 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("closeWidget", new java.lang.Class[] {});
	    $method_getAMatrix_1 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getAMatrix", new java.lang.Class[] {});
	    $method_getBMatrix_2 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getBMatrix", new java.lang.Class[] {});
	    $method_getCMatrix_3 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getCMatrix", new java.lang.Class[] {});
	    $method_getDMatrix_4 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getDMatrix", new java.lang.Class[] {});
	    // The type is int.class and not Integer.class, because getMethod treats a primitive and
	    // its wrapper as different types. The interface method takes a primitive int.
	    $method_getDataUpToIndex_5 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getDataUpToIndex", new java.lang.Class[] {int.class});
	    $method_getIntegratorEndTime_6 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getIntegratorEndTime", new java.lang.Class[] {});
	    $method_getIntegratorOutputStepSize_7 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getIntegratorOutputStepSize", new java.lang.Class[] {});
	    $method_getIntegratorStartTime_8 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getIntegratorStartTime", new java.lang.Class[] {});
	    $method_getIntegratorStepSize_9 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getIntegratorStepSize", new java.lang.Class[] {});
	    $method_getOutputNames_10 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getOutputNames", new java.lang.Class[] {});
	    $method_getOutputValue_11 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getOutputValue", new java.lang.Class[] {java.lang.String.class});
	    $method_getParameterNames_12 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getParameterNames", new java.lang.Class[] {});
	    $method_getSimulationResults_13 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getSimulationResults", new java.lang.Class[] {java.lang.String.class});
	    $method_getSimulationTime_14 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("getSimulationTime", new java.lang.Class[] {});
	    $method_linearizeAtCurrentOP_15 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("linearizeAtCurrentOP", new java.lang.Class[] {});
	    $method_resetSimulation_16 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("resetSimulation", new java.lang.Class[] {});
	    // The four integrator setters each take a primitive double, so their lookups pass
	    // double.class to match.
	    $method_setIntegratorEndTime_17 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setIntegratorEndTime", new java.lang.Class[] {double.class});
	    $method_setIntegratorOutputStepSize_18 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setIntegratorOutputStepSize", new java.lang.Class[] {double.class});
	    $method_setIntegratorStartTime_19 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setIntegratorStartTime", new java.lang.Class[] {double.class});
	    $method_setIntegratorStepSize_20 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setIntegratorStepSize", new java.lang.Class[] {double.class});
	    $method_setParameter_21 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setParameter", new java.lang.Class[] {java.lang.String.class, double.class});
	    // new byte[0].getClass() evaluates to byte[].class, the runtime class of any byte array,
	    // which matches the byte[] parameter of setTPTTestCase.
	    $method_setTPTTestCase_22 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("setTPTTestCase", new java.lang.Class[] {new byte[0].getClass()});
	    $method_startSimulation_23 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("startSimulation", new java.lang.Class[] {});
	    $method_startSimulationUntil_24 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("startSimulationUntil", new java.lang.Class[] {double.class});
	    $method_startSimulationUntilStopped_25 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("startSimulationUntilStopped", new java.lang.Class[] {});
	    $method_stopSimulation_26 = sydenor.camelview.rmi.IXRmiAnalysisWindowInterface.class.getMethod("stopSimulation", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // This error is thrown from the static initializer, so class initialization itself fails
	    // when any lookup misses. The stub then breaks on first use rather than on some later
	    // call. Because the thrown value is already an Error, the JVM propagates it unchanged, and
	    // later attempts to use the class fail with NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    /**
     * The RMI runtime supplies the RemoteRef when it builds or unmarshals a stub. super stores it
     * in the inherited ref field, and every method below calls invoke through that field.
     */
    public IXRmiAnalysisWindow_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    /**
     * Takes no arguments and returns nothing. The loop runs until one invocation completes without
     * an UnmarshalException, and the break after it then ends the method.
     */
    @Override
	public void closeWidget()
	throws java.rmi.RemoteException{

	// The counter is local to this call. It counts only UnmarshalExceptions, since every other
	// failure leaves the method at once.
	int retry=0;
	// The loop is left only through the break on success or through a throw. Worked example: if
	// the call fails with UnmarshalException three times and then succeeds, it is sent four times
	// and waits about 300 ms in all.
	while(true)
		{
		// UnmarshalException is a subclass of RemoteException, so its clause has to come before
		// the RemoteException clause. Java rejects the reverse order, because the subclass would
		// already be caught.
		try {
			// The arguments are null because the method has none. The long is the method hash that
			// JRMP sends to select the operation on the server, and it has to agree with the
			// server side for closeWidget's signature.
			ref.invoke(this, $method_closeWidget_0, null, 2253781476559124678L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				// The counter is incremented before the comparison. It reaches 51 on the 51st
				// failure, which is rethrown to the caller. A call is therefore sent at most 51
				// times, with 50 pauses of 100 ms, about 5 seconds of waiting.
				if (++retry > 50)
					throw ex;
				// Each retry prints a line to standard output, naming the method, rather than
				// writing to a logger.
				System.out.println("closeWidget caused UnmarshalException, trying again in 100 ms ...");
				// An interrupt while waiting ends the retries: the interrupt status is set again and
				// the UnmarshalException is rethrown to the caller.
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    // Unchecked exceptions from invoke, including a ClassCastException from a result cast
		    // in the methods below, leave unchanged and without any retry.
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    // Any RemoteException other than an UnmarshalException is rethrown on the first
		    // occurrence, with no pause or retry.
		    throw ex;
		} catch (java.lang.Exception ex) {
		    // RemoteRef.invoke declares throws Exception, but the interface method declares only
		    // RemoteException. Any other checked exception is therefore wrapped in
		    // UnexpectedException, which is itself a RemoteException, so callers never see an
		    // undeclared checked exception.
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments. The reply is cast to IXRmiMatrixInterface inside the try block, so a
     * reply of another type surfaces as a ClassCastException through the RuntimeException clause.
     */
    @Override
	public sydenor.camelview.rmi.IXRmiMatrixInterface getAMatrix()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// Null is passed because getAMatrix has no parameters. The long selects this operation
			// in the same way as in closeWidget.
			Object $result = ref.invoke(this, $method_getAMatrix_1, null, -3330290066747907779L);
			// Returning from inside the try ends both the loop and the method, so methods that
			// return a value need no break.
			return ((sydenor.camelview.rmi.IXRmiMatrixInterface) $result);
			} catch (java.rmi.UnmarshalException ex) {
				// The limit is the same as in closeWidget. Because retry is a local variable,
				// failures in one call never use up the attempts of another call, even on the same
				// stub.
				if (++retry > 50)
					throw ex;
				System.out.println("getAMatrix caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Built the same way as getAMatrix. Only the Method object and the hash differ, and these
     * select a different operation on the server.
     */
    @Override
	public sydenor.camelview.rmi.IXRmiMatrixInterface getBMatrix()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// The reply comes back as a plain Object and has to be cast before it can be returned.
			Object $result = ref.invoke(this, $method_getBMatrix_2, null, 810632990734066795L);
			return ((sydenor.camelview.rmi.IXRmiMatrixInterface) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getBMatrix caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Follows the same pattern as getBMatrix, with its own Method and hash and the same cast to
     * IXRmiMatrixInterface.
     */
    @Override
	public sydenor.camelview.rmi.IXRmiMatrixInterface getCMatrix()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getCMatrix_3, null, -588712074255163209L);
			return ((sydenor.camelview.rmi.IXRmiMatrixInterface) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getCMatrix caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * This is the last of the four matrix getters. All four share the same retry handling and
     * reply cast.
     */
    @Override
	public sydenor.camelview.rmi.IXRmiMatrixInterface getDMatrix()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getDMatrix_4, null, -3400419260924744125L);
			return ((sydenor.camelview.rmi.IXRmiMatrixInterface) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getDMatrix caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * The only remote call in this class that takes an int argument. The reply is expected to be a
     * double array.
     */
    @Override
	public double[] getDataUpToIndex(int index)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// invoke takes an Object array, so the primitive index is boxed into an Integer. The
			// Method object tells RMI to send it as the int parameter.
			Object $result = ref.invoke(this, $method_getDataUpToIndex_5, new java.lang.Object[] {new java.lang.Integer(index)}, 2543395891950733721L);
			// Casting a null reply to double[] succeeds, so a null from the server reaches the
			// caller as null.
			return ((double[]) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getDataUpToIndex caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Returns a primitive double, so the reply has to be unboxed before it is returned.
     */
    @Override
	public double getIntegratorEndTime()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getIntegratorEndTime_6, null, -9011664234693261410L);
			// The reply arrives as a Double and is cast, then unboxed with doubleValue. A null
			// reply would throw NullPointerException here, which leaves through the
			// RuntimeException clause without a retry.
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getIntegratorEndTime caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Follows the same pattern as getIntegratorEndTime: no arguments, and a Double reply that is
     * unboxed.
     */
    @Override
	public double getIntegratorOutputStepSize()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getIntegratorOutputStepSize_7, null, 2401311540515156867L);
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getIntegratorOutputStepSize caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and unboxes a Double reply, like the other integrator getters.
     */
    @Override
	public double getIntegratorStartTime()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getIntegratorStartTime_8, null, 1141962964485244775L);
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getIntegratorStartTime caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * This is the last integrator getter. It has its own hash and the same unboxing of the Double
     * reply.
     */
    @Override
	public double getIntegratorStepSize()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getIntegratorStepSize_9, null, -5659744428223464929L);
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getIntegratorStepSize caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * The reply is cast to String[], and a null reply passes the cast unchanged.
     */
    @Override
	public java.lang.String[] getOutputNames()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getOutputNames_10, null, -3364111773509771061L);
			return ((java.lang.String[]) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getOutputNames caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * The String argument is placed in the argument array as given. No check happens here, so null
     * is sent to the server as null.
     */
    @Override
	public double getOutputValue(java.lang.String outputName)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// The argument array holds one element, matching the single String parameter in the
			// lookup for getOutputValue.
			Object $result = ref.invoke(this, $method_getOutputValue_11, new java.lang.Object[] {outputName}, -1783291423375859772L);
			// Unboxes the Double reply in the same way as the integrator getters.
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getOutputValue caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and returns a String[] cast from the reply, in the same way as
     * getOutputNames.
     */
    @Override
	public java.lang.String[] getParameterNames()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getParameterNames_12, null, -2775093421918575916L);
			return ((java.lang.String[]) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getParameterNames caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes a String argument, like getOutputValue, but expects a double[] reply instead of a
     * single Double.
     */
    @Override
	public double[] getSimulationResults(java.lang.String outputName)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// outputName is passed unchanged, and the reply is cast to double[] on the following
			// line.
			Object $result = ref.invoke(this, $method_getSimulationResults_13, new java.lang.Object[] {outputName}, -45093673884505634L);
			return ((double[]) $result);
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getSimulationResults caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and unboxes a Double reply.
     */
    @Override
	public double getSimulationTime()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			Object $result = ref.invoke(this, $method_getSimulationTime_14, null, -2922337542800295702L);
			return ((java.lang.Double) $result).doubleValue();
			} catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("getSimulationTime caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and returns no value. The method ends through the break once an
     * invocation completes.
     */
    @Override
	public void linearizeAtCurrentOP()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_linearizeAtCurrentOP_15, null, -5023948576203531092L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("linearizeAtCurrentOP caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and returns no value. Success is signalled only by invoke returning
     * without throwing.
     */
    @Override
	public void resetSimulation()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_resetSimulation_16, null, -678794947052314096L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("resetSimulation caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Returns no value. The endTime argument is boxed for transport, and the method ends through
     * the break.
     */
    @Override
	public void setIntegratorEndTime(double endTime)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// new Double wraps the primitive value, because the argument array can only hold
			// objects.
			ref.invoke(this, $method_setIntegratorEndTime_17, new java.lang.Object[] {new java.lang.Double(endTime)}, -1248625703875035329L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setIntegratorEndTime caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Follows the same pattern as setIntegratorEndTime: one boxed double argument and no value
     * returned.
     */
    @Override
	public void setIntegratorOutputStepSize(double outputStepSize)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_setIntegratorOutputStepSize_18, new java.lang.Object[] {new java.lang.Double(outputStepSize)}, -2337246453926194309L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setIntegratorOutputStepSize caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Boxes startTime and returns nothing once an invocation completes.
     */
    @Override
	public void setIntegratorStartTime(double startTime)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_setIntegratorStartTime_19, new java.lang.Object[] {new java.lang.Double(startTime)}, 6764200149408958035L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setIntegratorStartTime caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * This is the last integrator setter. It boxes stepSize the same way as the other three.
     */
    @Override
	public void setIntegratorStepSize(double stepSize)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_setIntegratorStepSize_20, new java.lang.Object[] {new java.lang.Double(stepSize)}, 140696040206323580L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setIntegratorStepSize caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * The only operation in this class that takes two arguments.
     */
    @Override
	public void setParameter(java.lang.String parameterName, double value)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			// The elements must follow the parameter order given in the Method lookup, which is
			// the String name first and then the boxed double value.
			ref.invoke(this, $method_setParameter_21, new java.lang.Object[] {parameterName, new java.lang.Double(value)}, 5805154564902762785L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setParameter caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * The byte array is placed in the argument array as given, and the method returns nothing.
     */
    @Override
	public void setTPTTestCase(byte[] testCase)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_setTPTTestCase_22, new java.lang.Object[] {testCase}, -4678005859224658806L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("setTPTTestCase caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and returns no value. Like every other method here, it may be sent up to
     * 51 times if UnmarshalExceptions keep occurring.
     */
    @Override
	public void startSimulation()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_startSimulation_23, null, 796234578226401007L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("startSimulation caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * untilTime is boxed into a Double for transport.
     */
    @Override
	public void startSimulationUntil(double untilTime)
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_startSimulationUntil_24, new java.lang.Object[] {new java.lang.Double(untilTime)}, -8702130238426530184L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("startSimulationUntil caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Takes no arguments and returns no value, with its own hash that selects the operation on the
     * server.
     */
    @Override
	public void startSimulationUntilStopped()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
			ref.invoke(this, $method_startSimulationUntilStopped_25, null, -485549731378461961L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("startSimulationUntilStopped caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }

    /**
     * Uses the same retry loop as the other methods. A stop request is therefore also sent again
     * after an UnmarshalException, up to 51 attempts in all.
     */
    @Override
	public void stopSimulation()
	throws java.rmi.RemoteException{
	int retry=0;
	while(true)
		{
		try {
		// Null is passed for the arguments, and the hash selects stopSimulation on the server.
		ref.invoke(this, $method_stopSimulation_26, null, 7598134570183072713L);
			break;
		    } catch (java.rmi.UnmarshalException ex) {
				if (++retry > 50)
					throw ex;
				System.out.println("stopSimulation caused UnmarshalException, trying again in 100 ms ...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
				 catch (java.lang.RuntimeException ex) {
		    throw ex;
		} catch (java.rmi.RemoteException ex) {
		    throw ex;
		} catch (java.lang.Exception ex) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
		}
    }
}
