/*
 * Stand-in for the data-aware rowset library's JDBC rowset, which no registry serves: the cached
 * rowset's behaviour is all the System Log needs.
 */
package org.netbeans.lib.sql;

import java.sql.SQLException;

public class NBJdbcRowSet extends NBCachedRowSet {

  public NBJdbcRowSet() throws SQLException {
  }
}
