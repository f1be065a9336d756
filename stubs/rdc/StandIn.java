/*
 * Part of the Oracle stand-in (see oracle.jdbc.OracleDriver): what the server-side packages share.
 * Their functions run in the caller's H2 session, so their SQL sees and changes its tables.
 */
package rdc;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StandIn {

  /** Runs an update with its values as parameters; returns the rows changed. */
  public static int Run(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement statement = Prepare(c, sql, values)) {
      return statement.executeUpdate();
    }
  }

  /** The first column of the first row, or null without a row. */
  static Object Value(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement statement = Prepare(c, sql, values); ResultSet rows = statement.executeQuery()) {
      return rows.next() ? rows.getObject(1) : null;
    }
  }

  static int Count(Connection c, String sql, Object... values) throws SQLException {
    return ((Number) Value(c, sql, values)).intValue();
  }

  static String Text(Connection c, String sql, Object... values) throws SQLException {
    Object value = Value(c, sql, values);
    return value == null ? null : value.toString();
  }

  private static PreparedStatement Prepare(Connection c, String sql, Object... values) throws SQLException {
    PreparedStatement statement = c.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) statement.setObject(i + 1, values[i]);
    return statement;
  }

  /** Writes one System Log row saying what a function did, and the OS command it stands for. */
  static void Audit(Connection c, String module, String message, String command) throws SQLException {
    Run(c, "Insert Into Internal_Audit (Audit_Seq, Event_Message, Time_Stamp, User_Name, From_Terminal, From_Machine, OS_User,"
        + " Calling_Program, Calling_Module, Logon_Time, SQL_Buffer) Values (Internal_Audit_Seq.Nextval, ?, Sysdate, User, ?, ?, ?, ?, ?, ?, ?)",
        message, "standin", RDC_Core.GetHost(), System.getProperty("user.name"), "JDBC Thin Client", module,
        new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()), command);
  }

  /**
   * Records an OS command the real server would run, while the Primary_Database flag of its kind
   * (Audit_Copy_Flag, Audit_RPC_Flag or Audit_Host_Flag) is on.
   */
  static void Command(Connection c, String flag, String module, String command) throws SQLException {
    if (Count(c, "Select Count(*) From Primary_Database Where " + flag + " Is Not Null") > 0)
      Audit(c, module, "OS command: " + command, command);
  }

  /** localhost, 127.0.0.1 or this machine's name. */
  public static boolean IsThisMachine(String host) {
    return host.equalsIgnoreCase("localhost") || host.equals("127.0.0.1") || host.equalsIgnoreCase(RDC_Core.GetHost());
  }

  static String HostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return "localhost";
    }
  }
}
