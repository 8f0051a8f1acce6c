/*
 * Launches CAMeL-View as an RMI server process and connects to it. getCAMeLView reads the
 * installation directory from the Windows registry, starts CAMeLView.exe with RMI options, polls
 * the name //localhost:56874/IXRmiCAMeLViewServer until it is bound or 15 s pass, and returns the
 * looked-up server interface. Registry values come from "reg query" output, which
 * outputFromExternalProgram captures through a StreamReader thread, and each value is the trimmed
 * text after the "REG_SZ" marker. A StringIndexOutOfBoundsException while parsing switches from
 * the 64-bit keys to the Wow6432Node keys, and a failure there ends the JVM with System.exit(-1).
 * startRmiRegistryProcess finds the Java home the same way and starts rmiregistry on the port
 * 56874 that the lookups use.
 */
package sydenor.camelview.rmi;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.rmi.AccessException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This class starts CAMeL-View in RMI mode and returns an interface object
 * to the CAMeL-View instantiation. It can also start an RMI registry.
 */
public class CAMeLViewInterface implements Remote {
   // class used to read an external program's output

   static class StreamReader extends Thread {
      /**
       * Standard output of the child process; it is read on this separate thread so the child can
       * keep writing while the caller is blocked in waitFor.
       */
      private InputStream inputStream;
      private StringWriter stringWriter;

      StreamReader(InputStream is)
      {
         inputStream = is;
         stringWriter = new StringWriter();
      }

      public void run()
      {
         int c;
         try {
            // read() returns -1 at end of stream, which happens once the process closes its
            // output; an IOException ends the loop silently and keeps whatever text was gathered
            // up to that point.
            while ((c = inputStream.read()) != -1) {
               stringWriter.write(c);
            }
         } catch (IOException ex) {
         }
      }

      /**
       * Returns whatever has been read so far; outputFromExternalProgram calls it only after
       * join(), so the text is complete there.
       */
      String getResult()
      {
         return stringWriter.toString();
      }
   }



   /**
    * If the command cannot be started, the stack trace is printed and null is returned instead of
    * an exception, so callers that use the Process must check for null.
    */
   public static Process runExternalProgram(String command) {
      try {
         return Runtime.getRuntime().exec(command);
      } catch (Throwable t) {
         t.printStackTrace();
         return null;
      }
   }

   //starts an external program
   //command: the command line of the external program
   //env: environment variables as "name=value" strings (null: inherit the current environment)

   public static Process runExternalProgram(String command, String[] env) {
      try {
         return Runtime.getRuntime().exec(command, env);
      } catch (Throwable t) {
         t.printStackTrace();
         return null;
      }
   }

   /**
    * The array form passes each element as one argument, so the command is not split on spaces the
    * way the single-string overloads split it.
    */
   public static Process runExternalProgram(String[] cmdarray) {
      try {
         return Runtime.getRuntime().exec(cmdarray);
      } catch (Throwable t) {
         t.printStackTrace();
         return null;
      }
   }


   // runs an external program with the given command and returns output as String.
   public static String outputFromExternalProgram(String command)
   {
      try {
         // Only standard output is captured; standard error is never read by this method.
         Process              process   = Runtime.getRuntime().exec(command);
         StreamReader reader    = new StreamReader(process.getInputStream());

         // The reader is started before waitFor so output is drained while the process runs, and
         // join after waitFor makes sure the last characters are in the buffer before getResult.
         reader.start();
         process.waitFor();
         reader.join();
         return reader.getResult();

      } catch (Exception ex) {
         System.out.println(ex);
      }

      // Reached after any exception, such as a failed start or an interrupt; a caller that then
      // calls substring on the result gets a NullPointerException, which the registry methods here
      // do not catch.
      return null;
   }


   /**
    * Start the RMI registry process.
    */
   public static Process startRmiRegistryProcess() {
      String  currentVersion;
      // The empty string is replaced by the parsed registry value before it is used to build the
      // rmiregistry path.
      String  javaHome = "";

      try {
          // try 64-bit java-runtime first
          currentVersion = CAMeLViewInterface.outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\JavaSoft\\Java Runtime Environment\" /v CurrentVersion");
          // reg query prints a line like "CurrentVersion    REG_SZ    <value>"; taking the
          // substring after "REG_SZ" and trimming it leaves <value>, which then becomes part of
          // the key path in the second query.
          currentVersion = currentVersion.substring(currentVersion.indexOf("REG_SZ") + "REG_SZ".length()).trim();
          javaHome    = CAMeLViewInterface.outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\JavaSoft\\Java Runtime Environment\\" + currentVersion + "\" /v JavaHome");
          javaHome    = javaHome.substring(javaHome.indexOf("REG_SZ") + "REG_SZ".length()).trim();

          System.out.println("creating RMI registry");
          System.out.println("currentVersion = " + currentVersion);
          System.out.println("javaHome = " + javaHome);

          // rmiregistry gets 56874 as its port, the same port used in the //localhost:56874 names
          // looked up below; a null env makes the child inherit this process's environment.
          return CAMeLViewInterface.runExternalProgram("\"" + javaHome + "\\bin\\rmiregistry.exe\" 56874", null);
      }
      catch(StringIndexOutOfBoundsException e) {
          // Reached when parsing the 64-bit keys throws; the same two queries are repeated under
          // Wow6432Node.
          try {
              // if that fails: try 32-bit java-runtime
              currentVersion = CAMeLViewInterface.outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\JavaSoft\\Java Runtime Environment\" /v CurrentVersion");
              currentVersion = currentVersion.substring(currentVersion.indexOf("REG_SZ") + "REG_SZ".length()).trim();
              javaHome    = CAMeLViewInterface.outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\JavaSoft\\Java Runtime Environment\\" + currentVersion + "\" /v JavaHome");
              javaHome    = javaHome.substring(javaHome.indexOf("REG_SZ") + "REG_SZ".length()).trim();

              System.out.println("creating RMI registry");
              System.out.println("currentVersion = " + currentVersion);
              System.out.println("javaHome = " + javaHome);

              return CAMeLViewInterface.runExternalProgram("\"" + javaHome + "\\bin\\rmiregistry.exe\" 56874", null);
          }
          catch(StringIndexOutOfBoundsException e2) {
             System.err.println("");
             System.err.println("The Java Runtime Environment could not detected.");
             System.err.println("");
             System.err.println("");
             // System.exit(-1) terminates the JVM, so this branch never hands a registry process
             // back to the caller.
             System.exit(-1);

              return CAMeLViewInterface.runExternalProgram("\"" + javaHome + "\\bin\\rmiregistry.exe\" 56874", null);
          }
      }
   }

   /**
    * Get CAMeL-View installation directory.
    *
    * @return the installation directory of CAMeL-View.
    */
   public static String getCAMeLViewInstallationDirectory() {
      String filename = null;

      // get the installation directory of CAMeL-View.
      try {
         // try 64-bit installation first
         filename = outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\iXtronics GmbH\\CAMeLView\\7.0\" /v CAMeLViewRoot");
         // Looks only under the CAMeLView\7.0 key; the trimmed value is the root directory, which
         // later builds paths such as <root>\development\bin\CAMeLView.exe and
         // <root>\Models\Samples.dcz.
         filename = filename.substring(filename.indexOf("REG_SZ") + "REG_SZ".length()).trim();

         return filename;
      }
      catch (StringIndexOutOfBoundsException e) {
         // Retries under Wow6432Node; if this parse also fails, the JVM exits with -1, so the
         // return below only ever yields a parsed directory.
         try {
            // if that fails: try 32-bit installation
            filename = outputFromExternalProgram("reg query \"HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\iXtronics GmbH\\CAMeLView\\7.0\" /v CAMeLViewRoot");
            filename = filename.substring(filename.indexOf("REG_SZ") + "REG_SZ".length()).trim();
         } catch (StringIndexOutOfBoundsException e2) {
             System.err.println("");
             System.err.println("No CAMeL-View installation could be detected.");
             System.err.println("Please install CAMeL-View to use CAMeL-View RMI scripts");
             System.err.println("");
             System.exit(-1);
         }

         return filename;
      }
   }

   /**
    * The caller owns the Process returned by startRmiRegistryProcess and passes it here to kill
    * it; a null Process from a failed start makes this throw NullPointerException.
    */
   public static void destroyRmiRegistryProcess ( Process rmiRegistry ) {
      rmiRegistry.destroy();
   }

   public static void waitUntilNameBecomesBound ( String iXRmiCAMeLViewServerUniformResourceLocator ) {
      long startTimeInMilliseconds = (new java.util.Date()).getTime();
      int numberOfAttempts = 0;
      // The deadline is measured from entry to this method, so the time each lookup itself takes
      // counts against the 15000 ms.
      int maximumWaitTimeInMilliseconds = 15000;
      Exception thrownException = null;
      System.err.print("Trying to connect to server ");

      boolean serverStarted = false;

      do {
         // yield only gives other threads a turn; there is no sleep, so lookups follow each other
         // back to back until the deadline passes.
         Thread.yield();
         try {
            System.err.print(".");
            Naming.lookup(iXRmiCAMeLViewServerUniformResourceLocator);
            serverStarted = true;
            break;
         } catch (NotBoundException ex) {
            numberOfAttempts++;
            thrownException = ex;
         } catch (AccessException ex) {
            thrownException = ex;
            break; // exit while loop for exceptions that certainly will not vanish
         } catch (RemoteException ex) {
            numberOfAttempts++;
            thrownException = ex;
         } catch (MalformedURLException ex) {
            thrownException = ex;
            break; // exit while loop for exceptions that certainly will not vanish
         }
      } while (!serverStarted && ((new java.util.Date()).getTime() - startTimeInMilliseconds < maximumWaitTimeInMilliseconds));

      System.out.println();
      // On failure, the attempt count, the elapsed time and the last exception are printed and the
      // JVM exits with -1. For example, with nothing listening on the port, RemoteExceptions
      // repeat until about 15000 ms have passed.
      if(!serverStarted) {
         System.err.println("IXRMIServer name lookup failed!");
         System.err.println();
         System.err.println("number of tries = " + numberOfAttempts);
         System.err.println("number of milliseconds = " + ((new java.util.Date()).getTime() - startTimeInMilliseconds) + " (max = " + maximumWaitTimeInMilliseconds + ")");
         System.err.println();
         System.err.println("Exception thrown was:");
         System.err.println(thrownException);
         System.exit(-1);
      }
      System.err.println("IXRMIServer initialized successfully!");
   }

   public static void startExternalProgramAndWaitUntilRMINameServerIsReactive ( String command, String iXRmiCAMeLViewServerUniformResourceLocator ) {
      System.out.println("running command " + command);
      // The returned Process is not kept; success is judged only by the RMI name becoming bound.
      runExternalProgram(command);
      // give the external program a chance to react
      try {
         // The one-second pause gives the started program time to come up before polling begins;
         // an interrupt only shortens the pause.
         Thread.sleep(1000);
      } catch (InterruptedException ex) {
      }

      waitUntilNameBecomesBound(iXRmiCAMeLViewServerUniformResourceLocator);
   }

   /**
    *
    * @return the appropriate interface of the already started CAMeL-View.
    * @throws MalformedURLException
    * @throws RemoteException
    * @throws NotBoundException
    */
   public static IXRmiCAMeLViewServerInterface getCAMeLViewServerInterface()
      throws MalformedURLException, RemoteException, NotBoundException {
      // Looks up the server without starting CAMeL-View, so an instance must already be bound at
      // this name, or else NotBoundException or RemoteException reaches the caller.
      return (IXRmiCAMeLViewServerInterface) Naming.lookup("//localhost:56874/IXRmiCAMeLViewServer");
   }

   /**
    *
    * @return the interface of a started CAMeL-View
    * @throws java.rmi.RemoteException
    * @throws java.rmi.NotBoundException
    * @throws java.net.MalformedURLException
    */
   public static IXRmiCAMeLViewServerInterface getCAMeLView()
      throws RemoteException, NotBoundException, MalformedURLException {
      String cvPath = getCAMeLViewInstallationDirectory();
      String iXRmiCAMeLViewServerUniformResourceLocator = "//localhost:56874/IXRmiCAMeLViewServer";
      // start CAMeL-View process and wait until RMI server starts working
      String cvRmiCommand = "\"" + cvPath + "\\development\\bin\\CAMeLView.exe\"";
      // The executable path is wrapped in quotes so that an installation directory containing
      // spaces stays one path in the command line.
      cvRmiCommand += " -msd -r -RMI";
      startExternalProgramAndWaitUntilRMINameServerIsReactive(cvRmiCommand, iXRmiCAMeLViewServerUniformResourceLocator);
      // waitUntilNameBecomesBound exits the JVM on failure, so this second lookup runs only after
      // the name has already been found once.
      return (IXRmiCAMeLViewServerInterface) Naming.lookup(iXRmiCAMeLViewServerUniformResourceLocator);
   }
}
