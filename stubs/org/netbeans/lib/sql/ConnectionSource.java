/*
 * Stand-in for the data-aware rowset library's connection source, which no registry serves:
 * it keeps the driver, URL, user name and password and opens a JDBC connection with them.
 */
package org.netbeans.lib.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionSource {

  private String database;
  private String driver;
  private String username;
  private String password;

  public void setDatabase(String database) { this.database = database; }

  public void setDriver(String driver) { this.driver = driver; }

  public void setUsername(String username) { this.username = username; }

  public void setPassword(String password) { this.password = password; }

  /** Loads the driver class by name, then asks DriverManager for a connection. */
  public Connection getConnection() throws SQLException {
    try {
      Class.forName(driver);
    } catch (ClassNotFoundException e) {
      throw new SQLException("Driver not found: " + driver, e);
    }
    return DriverManager.getConnection(database, username, password);
  }
}
