/*
 * Stand-in for the Oracle database server and its thin JDBC driver, which can't be had here.
 * URLs jdbc:oracle:thin:@HOST:PORT:SID reach this machine only; each SID is one embedded H2
 * database in Oracle mode, kept in the folder the system property oracle.standin.dir names. The
 * first login to a new SID creates it with that login's user name and password, creates the
 * instance state (schema STANDIN), registers the product's server-side packages (stubs/rdc) as
 * Java functions and runs rdc_standby_install.sql, whose view calls them.
 */
package oracle.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

import rdc.RDC_Core;
import rdc.RDC_Standby_JDBC;
import rdc.RDC_Standby_OS;
import rdc.RDC_Standby_Util;
import rdc.StandIn;

public class OracleDriver implements Driver {

  public static final String PREFIX = "jdbc:oracle:thin:@";
  public static final String FOLDER_PROPERTY = "oracle.standin.dir";

  private static final Class<?>[] PACKAGES = { RDC_Standby_JDBC.class, RDC_Standby_Util.class, RDC_Core.class, RDC_Standby_OS.class };

  static {
    try {
      DriverManager.registerDriver(new OracleDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** The folder that holds one database file per SID. */
  public static Path folder() {
    return Paths.get(System.getProperty(FOLDER_PROPERTY, System.getProperty("user.home") + "/.oracle-standin"));
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    String[] part = url.substring(PREFIX.length()).split(":", -1);
    if (part.length != 3 || !StandIn.IsThisMachine(part[0].trim()))
      throw new SQLException("ORA-12545: Connect failed because target host or object does not exist", "08001");
    String sid = part[2].trim().toUpperCase();
    if (sid.isEmpty())
      throw new SQLException("ORA-12504: TNS:listener was not given the SID in CONNECT_DATA", "08001");
    Path file = folder().resolve(sid);
    boolean created = !Files.exists(folder().resolve(sid + ".mv.db"));
    Connection connection;
    try {
      connection = org.h2.Driver.load().connect("jdbc:h2:" + file.toAbsolutePath() + ";MODE=Oracle;DB_CLOSE_DELAY=-1", info);
    } catch (SQLException e) {
      if ("28000".equals(e.getSQLState())) throw new SQLException("ORA-01017: invalid username/password; logon denied", "28000");
      throw e;
    }
    if (created) create(connection, sid);
    connection.setSchema("RDC_STANDBY_USER");
    return rewriting(connection);
  }

  /** Creates the instance state and the package functions, then installs the product's schema. */
  private static void create(Connection connection, String sid) throws SQLException {
    try (Statement statement = connection.createStatement();
         InputStream script = OracleDriver.class.getResourceAsStream("/rdc_standby_install.sql")) {
      statement.execute("Create Schema RDC_Standby_User");
      connection.setSchema("RDC_STANDBY_USER");
      String root = RDC_Standby_JDBC.IsUnix() == 1 ? "/u0#/oradata/" + sid + "/" : "C:\\oradata#\\" + sid + "\\";
      String archive = RDC_Standby_JDBC.IsUnix() == 1 ? "/u01/arch/" + sid + "/" : "C:\\arch\\" + sid + "\\";
      statement.execute("Create Schema Standin");
      statement.execute("Create Table Standin.Instance (SID Varchar(30))");
      statement.execute("Create Table Standin.Datafile (Name Varchar(512), Bytes Bigint)");
      statement.execute("Create Table Standin.Archived_Log (RecID Int, Sequence Int, Name Varchar(512), Bytes Bigint)");
      StandIn.Run(connection, "Insert Into Standin.Instance Values (?)", sid);
      // disk 2 holds a second users01.dbf: mapped to one directory, the two names meet
      for (String[] file : new String[][] { { "1", "system01.dbf", "524288000" }, { "1", "sysaux01.dbf", "314572800" },
                                            { "1", "undotbs01.dbf", "209715200" }, { "1", "users01.dbf", "104857600" },
                                            { "2", "users01.dbf", "52428800" } })
        StandIn.Run(connection, "Insert Into Standin.Datafile Values (?, ?)", root.replace("#", file[0]) + file[1], Long.valueOf(file[2]));
      StandIn.Run(connection, "Insert Into Standin.Archived_Log Values (1, 1, ?, 10485760)", archive + "arch_1.arc");
      for (Class<?> pkg : PACKAGES) {
        statement.execute("Create Schema " + pkg.getSimpleName());
        for (Method method : pkg.getDeclaredMethods()) {
          if (Modifier.isPublic(method.getModifiers()))
            statement.execute("Create Alias If Not Exists " + pkg.getSimpleName() + "." + method.getName()
                + " For '" + pkg.getName() + "." + method.getName() + "'");
        }
      }
      String install = new String(script.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^\\s*--.*$", "");
      for (String command : install.split(";")) {
        if (!command.isBlank()) statement.execute(command);
      }
    } catch (IOException e) {
      throw new SQLException("Cannot read rdc_standby_install.sql", e);
    }
  }

  /**
   * Oracle calls a package function that takes no argument without parentheses; H2 needs them.
   * The connection adds them to such calls of the four packages and changes nothing else.
   */
  private static Connection rewriting(Connection connection) {
    return (Connection) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { Connection.class },
        (proxy, method, args) -> {
          if (args != null && args.length > 0 && args[0] instanceof String)
            args[0] = ((String) args[0]).replaceAll("(?i)\\b(RDC_Standby_JDBC|RDC_Standby_Util|RDC_Core|RDC_Standby_OS)\\.(\\w+)\\b(?!\\s*\\()", "$1.$2()");
          try {
            return method.invoke(connection, args);
          } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() { return 12; }

  public int getMinorVersion() { return 1; }

  public boolean jdbcCompliant() { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
