/*
 * Stand-in for the data-aware rowset library's cached rowset, which no registry serves. It hands
 * the row work to the JDK's CachedRowSet: execute opens a connection from its ConnectionSource,
 * runs the command with the parameters set, caches the rows and closes the connection; close
 * empties it, and it can be executed again.
 */
package org.netbeans.lib.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class NBCachedRowSet {

  private final Map<Integer, Object> parameters = new TreeMap<>();
  private final List<Runnable> listeners = new ArrayList<>();
  private ConnectionSource connectionSource;
  private String command;
  private CachedRowSet rows;

  public NBCachedRowSet() throws SQLException {
  }

  public void setCommand(String command) { this.command = command; }

  public void setConnectionSource(ConnectionSource connectionSource) { this.connectionSource = connectionSource; }

  /** The screens execute every rowset themselves, so loading runs nothing. */
  public void setExecuteOnLoad(boolean executeOnLoad) { }

  /** The rowset only reads: it never writes its rows back. */
  public void setReadOnly(boolean readOnly) { }

  public void clearParameters() { parameters.clear(); }

  public void setInt(int index, int value) { parameters.put(index, value); }

  public void setLong(int index, long value) { parameters.put(index, value); }

  public void setString(int index, String value) { parameters.put(index, value); }

  public void execute() throws SQLException {
    CachedRowSet result = RowSetProvider.newFactory().createCachedRowSet();
    try (Connection connection = connectionSource.getConnection();
         PreparedStatement statement = connection.prepareStatement(command)) {
      for (Map.Entry<Integer, Object> parameter : parameters.entrySet()) {
        statement.setObject(parameter.getKey(), parameter.getValue());
      }
      try (ResultSet resultSet = statement.executeQuery()) {
        result.populate(resultSet);
      }
    }
    rows = result;
    changed();
  }

  public void close() throws SQLException {
    rows = null;
    changed();
  }

  public boolean first() throws SQLException { return rows().first(); }

  public boolean next() throws SQLException { return rows().next(); }

  public boolean previous() throws SQLException { return rows().previous(); }

  public boolean isFirst() throws SQLException { return rows().isFirst(); }

  public boolean isLast() throws SQLException { return rows().isLast(); }

  public int getRow() throws SQLException { return rows().getRow(); }

  public String getString(String column) throws SQLException { return rows().getString(column); }

  public int getInt(String column) throws SQLException { return rows().getInt(column); }

  /** The named columns of every cached row as text, read without moving this rowset's cursor. */
  public List<String[]> getRows(String[] columns) throws SQLException {
    List<String[]> list = new ArrayList<>();
    if (rows == null) return list;
    ResultSet shared = rows.createShared();
    shared.beforeFirst();
    while (shared.next()) {
      String[] row = new String[columns.length];
      for (int i = 0; i < columns.length; i++) row[i] = shared.getString(columns[i]);
      list.add(row);
    }
    return list;
  }

  /** The listener runs each time the rows are executed or closed. */
  public void addListener(Runnable listener) { listeners.add(listener); }

  private CachedRowSet rows() throws SQLException {
    if (rows == null) throw new SQLException("The rowset has not been executed");
    return rows;
  }

  private void changed() {
    for (Runnable listener : listeners) listener.run();
  }
}
