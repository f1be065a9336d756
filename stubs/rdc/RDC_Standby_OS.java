/*
 * Part of the Oracle stand-in (see oracle.jdbc.OracleDriver): package RDC_Standby_OS of the server,
 * in Java: this machine's OS and the copy commands it offers.
 */
package rdc;

public class RDC_Standby_OS {

  public static String GetOSName() {
    return System.getProperty("os.name") + " " + System.getProperty("os.version");
  }

  public static String GetLocalCopyCommand() {
    return RDC_Standby_JDBC.IsUnix() == 1 ? "cp" : "copy";
  }

  public static String GetRCPCommand() { return "rcp"; }

  public static String GetSCPCommand() { return "scp"; }

  public static String GetFTPCommand() { return "ftp"; }

  public static String GetXCopyCommand() { return "xcopy"; }
}
