/*
 * Part of the Oracle stand-in (see oracle.jdbc.OracleDriver): package RDC_Standby_Util of the
 * server, in Java.
 */
package rdc;

import java.sql.Connection;
import java.sql.SQLException;

public class RDC_Standby_Util {

  /** The version of the stand-in's server packages. */
  public static String GetVersionNo() {
    return "4.3";
  }

  public static int GetStandbySeq(Connection c, String host, String sid) throws SQLException {
    Object seq = StandIn.Value(c, "Select Standby_Seq From Standby_Database Where Upper(Standby_Host_Name) = Upper(?) And Upper(Standby_SID) = Upper(?)", host, sid);
    return seq == null ? 0 : ((Number) seq).intValue();
  }
}
