/*
 * Part of the Oracle stand-in (see oracle.jdbc.OracleDriver): package RDC_Core of the server, in
 * Java. The instance's archived logs are in Standin.Archived_Log.
 */
package rdc;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

public class RDC_Core {

  public static String GetHost() {
    return StandIn.HostName();
  }

  public static String GetSID(Connection c) throws SQLException {
    return StandIn.Text(c, "Select Database() From Dual");
  }

  public static String GetByteSizeString(Long bytes) {
    if (bytes == null) return null;
    String[] units = { "Bytes", "KB", "MB", "GB", "TB" };
    double size = bytes;
    int unit = 0;
    for (; size >= 1024 && unit < units.length - 1; unit++) size /= 1024;
    return new DecimalFormat("#,##0.##").format(size) + " " + units[unit];
  }

  public static int GetMaxLogRecID(Connection c) throws SQLException {
    return StandIn.Count(c, "Select Max(RecID) From Standin.Archived_Log");
  }

  public static int GetLogSequence(Connection c) throws SQLException {
    return StandIn.Count(c, "Select Max(Sequence) From Standin.Archived_Log");
  }

  public static String GetLastArchivedLog(Connection c) throws SQLException {
    return StandIn.Text(c, "Select Name From Standin.Archived_Log Where RecID = ?", GetMaxLogRecID(c));
  }
}
