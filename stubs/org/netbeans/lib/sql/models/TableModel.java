/*
 * Stand-in for the data-aware rowset library's table model, which no registry serves: it shows
 * the rowset's rows for the named columns under the given titles, and reloads them each time the
 * rowset is executed or closed.
 */
package org.netbeans.lib.sql.models;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.netbeans.lib.sql.NBCachedRowSet;

public class TableModel extends AbstractTableModel {

  public static class Column {
    private final String column;
    private final String title;
    private final boolean editable;

    public Column(String column, String title, boolean editable) {
      this.column = column;
      this.title = title;
      this.editable = editable;
    }
  }

  private final NBCachedRowSet rowSet;
  private final Column[] columns;
  private List<String[]> rows = new ArrayList<>();

  public TableModel(NBCachedRowSet rowSet, Column[] columns) {
    this.rowSet = rowSet;
    this.columns = columns;
    rowSet.addListener(this::reload);
  }

  private void reload() {
    String[] names = new String[columns.length];
    for (int i = 0; i < columns.length; i++) names[i] = columns[i].column;
    try {
      rows = rowSet.getRows(names);
    } catch (SQLException e) {
      rows = new ArrayList<>();
    }
    fireTableDataChanged();
  }

  public int getRowCount() { return rows.size(); }

  public int getColumnCount() { return columns.length; }

  public String getColumnName(int column) { return columns[column].title; }

  public boolean isCellEditable(int row, int column) { return columns[column].editable; }

  public Object getValueAt(int row, int column) {
    return rows.get(row)[column];
  }
}
