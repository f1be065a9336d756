/*
 * Shows the rows of the Internal_Audit table one at a time in a fixed-layout Swing window, newest
 * first, with buttons to step through them, to clear the log and to close the window. The
 * constructor builds the components, runs the read-only query, moves the row set's cursor to the
 * first row and copies that row's columns into the text fields. The single row set
 * InternalAuditQuery holds the cursor: the navigation handlers move it, then DisplayRow reads
 * whatever row it points at. Clearing calls a database function through a separate one-row query,
 * then closes the main row set and empties the fields; both exit paths close the row set before
 * disposing the window.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import org.netbeans.lib.sql.NBCachedRowSet;
import org.netbeans.lib.sql.NBJdbcRowSet;

public class InternalAudit extends JFrame {
  private final String NullPickList = " ";
  private String DecryptedViewType = "N";

  // Create a new form and load data into it.
  public InternalAudit() {
    // The order matters: initComponents creates the row set and Msg, the query must run before the
    // cursor can move, and FirstRecord must place the cursor on row 1 before RowExists can report
    // true.
    initComponents();
    QueryInternalAudit();
    FirstRecord();
    // On an empty result there is no current row, so getRow gives 0 and the fields stay blank
    // while Msg explains why.
    if (RowExists()) DisplayRow();
    else Msg.setText("No Internal Audit records currently in database...");
  }

  // Initialize the form
  private void initComponents() {
    try {
      // If construction throws, only the stack trace is printed and InternalAuditQuery stays
      // unassigned.
      InternalAuditQuery = new NBJdbcRowSet();
    }
    catch (SQLException e) {
      e.printStackTrace();
    }
    DecryptedViewButtonGroup = new ButtonGroup();
    SQLBufferPanel = new JPanel();
    SQLBufferScrollPane = new JScrollPane();
    SQLBuffer = new JTextArea();
    SQLBufferLabel = new JTextArea();
    StandbyWizardHeader = new JPanel();
    StandbyWizardBanner = new JTextPane();
    CopyrightBanner = new JTextPane();
    SystemLogBanner = new JTextPane();
    MessagePanel = new JPanel();
    UserName = new JTextField();
    TimeStamp = new JTextField();
    EventMessage = new JTextArea();
    UserNameLabel = new JTextArea();
    MessageLabel = new JTextArea();
    TimeStampLabel = new JTextArea();
    AuditPanel = new JPanel();
    CallingModule = new JTextField();
    FromTerminal = new JTextField();
    LogonTime = new JTextField();
    FromMachine = new JTextField();
    OSUser = new JTextField();
    CallingProgram = new JTextField();
    OSUserLabel = new JTextArea();
    TerminalIDLabel = new JTextArea();
    MachineLabel = new JTextArea();
    LogonTimeLabel = new JTextArea();
    ModuleLabel = new JTextArea();
    ProgramLabel = new JTextArea();
    ExitToMain = new JButton();
    MoreRecent = new JButton();
    ClearLog = new JButton();
    LessRecent = new JButton();
    Msg = new JTextArea();
    // With execute-on-load off, the query runs only when QueryInternalAudit calls execute from the
    // constructor.
    InternalAuditQuery.setExecuteOnLoad(false);
    // Time_Stamp is converted to text under its own column name, so getString("Time_Stamp")
    // returns the formatted value, e.g. "03/07/2021 14:05:09". The sort names the table's column,
    // so rows come newest first by date, not by that text. Rows whose Event_Message starts
    // with "Exiting" are never loaded.
    InternalAuditQuery.setCommand("Select Audit_Seq,Event_Message,To_Char(Time_Stamp, 'MM/DD/YYYY HH24:MI:SS') Time_Stamp," +
        "User_Name,From_Terminal,From_Machine,OS_User,Calling_Program,Calling_Module,Logon_Time,SQL_Buffer From Internal_Audit " +
        "Where Event_Message Not Like 'Exiting%' Order by Internal_Audit.Time_Stamp Desc");
    // The connection comes from a static field of StandbyWizard, so this window queries through
    // whatever connection source that class holds.
    InternalAuditQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
    // Read-only applies to the row set itself; no code here writes rows back through it.
    InternalAuditQuery.setReadOnly(true);
    InternalAuditQuery.setExecuteOnLoad(false);
    // With no layout manager, every component is placed by its own setBounds in pixels. From top
    // to bottom: header at y 10, banner at 76, message panel at 105, audit panel at 235, SQL panel
    // at 365, Msg at 496, buttons at 530.
    getContentPane().setLayout(null);
    setTitle("The Standby Wizard for Oracle - System Log");
    setBackground(new Color(204, 204, 204));
    // Closing from the title bar goes through exitForm, which does the same cleanup as the Return
    // button.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        exitForm(evt);
      }
    });
    SQLBufferPanel.setLayout(null);
    SQLBufferPanel.setBorder(new EtchedBorder());
    SQLBufferPanel.setOpaque(false);
    // Inputs look sunken and the header and buttons look raised.
    SQLBufferScrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
    SQLBufferScrollPane.setAutoscrolls(true);
    SQLBuffer.setBackground(new Color(255, 255, 255));
    SQLBuffer.setEditable(false);
    // Word wrapping at the text area's width means long SQL text only grows downward, so the
    // scroll pane only has to scroll vertically.
    SQLBuffer.setLineWrap(true);
    SQLBuffer.setWrapStyleWord(true);
    SQLBuffer.setBorder(null);
    SQLBufferScrollPane.setViewportView(SQLBuffer);
    SQLBufferPanel.add(SQLBufferScrollPane);
    SQLBufferScrollPane.setBounds(5, 40, 495, 85);
    SQLBufferLabel.setBackground(new Color(204, 204, 204));
    SQLBufferLabel.setEditable(false);
    // Font style 0 is plain and 1 is bold; the gray background and setOpaque(false) let these
    // non-editable text areas pass as labels on the panel.
    SQLBufferLabel.setFont(new Font("Arial", 0, 12));
    SQLBufferLabel.setText("Additional Information:");
    SQLBufferLabel.setOpaque(false);
    SQLBufferPanel.add(SQLBufferLabel);
    SQLBufferLabel.setBounds(10, 20, 466, 15);
    getContentPane().add(SQLBufferPanel);
    SQLBufferPanel.setBounds(10, 365, 505, 130);
    StandbyWizardHeader.setLayout(null);
    StandbyWizardHeader.setBorder(new BevelBorder(BevelBorder.RAISED));
    StandbyWizardHeader.setOpaque(false);
    StandbyWizardBanner.setBackground(new Color(204, 204, 204));
    StandbyWizardBanner.setEditable(false);
    StandbyWizardBanner.setFont(new Font("Dialog", 1, 12));
    StandbyWizardBanner.setText("The Standby Wizard for Oracle");
    StandbyWizardBanner.setOpaque(false);
    StandbyWizardHeader.add(StandbyWizardBanner);
    StandbyWizardBanner.setBounds(150, 10, 340, 22);
    CopyrightBanner.setBackground(new Color(204, 204, 204));
    CopyrightBanner.setEditable(false);
    CopyrightBanner.setFont(new Font("Dialog", 0, 10));
    CopyrightBanner.setText("Copyright - Sample Vendor LLC");
    CopyrightBanner.setOpaque(false);
    StandbyWizardHeader.add(CopyrightBanner);
    CopyrightBanner.setBounds(122, 32, 358, 20);
    getContentPane().add(StandbyWizardHeader);
    StandbyWizardHeader.setBounds(10, 10, 505, 60);
    SystemLogBanner.setBackground(new Color(204, 204, 204));
    SystemLogBanner.setEditable(false);
    SystemLogBanner.setFont(new Font("Dialog", 1, 12));
    SystemLogBanner.setText("System Log");
    SystemLogBanner.setOpaque(false);
    getContentPane().add(SystemLogBanner);
    SystemLogBanner.setBounds(212, 76, 302, 24);
    MessagePanel.setLayout(null);
    MessagePanel.setBorder(new EtchedBorder());
    MessagePanel.setOpaque(false);
    // These fields are editable on screen, but nothing reads them back; the next DisplayRow or
    // ClearRecord overwrites them.
    UserName.setBackground(new Color(255, 255, 255));
    UserName.setBorder(new BevelBorder(BevelBorder.LOWERED));
    MessagePanel.add(UserName);
    UserName.setBounds(85, 15, 135, 20);
    TimeStamp.setBackground(new Color(255, 255, 255));
    TimeStamp.setBorder(new BevelBorder(BevelBorder.LOWERED));
    MessagePanel.add(TimeStamp);
    TimeStamp.setBounds(325, 15, 170, 20);
    EventMessage.setBackground(new Color(255, 255, 255));
    EventMessage.setEditable(false);
    EventMessage.setLineWrap(true);
    EventMessage.setWrapStyleWord(true);
    EventMessage.setBorder(new BevelBorder(BevelBorder.LOWERED));
    MessagePanel.add(EventMessage);
    EventMessage.setBounds(10, 65, 485, 50);
    UserNameLabel.setBackground(new Color(204, 204, 204));
    UserNameLabel.setEditable(false);
    UserNameLabel.setFont(new Font("Arial", 0, 12));
    UserNameLabel.setText("Oracle User:");
    UserNameLabel.setOpaque(false);
    MessagePanel.add(UserNameLabel);
    UserNameLabel.setBounds(10, 15, 74, 15);
    MessageLabel.setBackground(new Color(204, 204, 204));
    MessageLabel.setEditable(false);
    MessageLabel.setFont(new Font("Arial", 0, 12));
    MessageLabel.setText("Message:");
    MessageLabel.setOpaque(false);
    MessagePanel.add(MessageLabel);
    MessageLabel.setBounds(15, 45, 476, 15);
    TimeStampLabel.setBackground(new Color(204, 204, 204));
    TimeStampLabel.setEditable(false);
    TimeStampLabel.setFont(new Font("Arial", 0, 12));
    TimeStampLabel.setText("Timestamp:");
    TimeStampLabel.setOpaque(false);
    MessagePanel.add(TimeStampLabel);
    TimeStampLabel.setBounds(245, 15, 80, 15);
    getContentPane().add(MessagePanel);
    MessagePanel.setBounds(10, 105, 505, 125);
    AuditPanel.setLayout(null);
    AuditPanel.setBorder(new EtchedBorder());
    AuditPanel.setOpaque(false);
    CallingModule.setBackground(new Color(255, 255, 255));
    CallingModule.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(CallingModule);
    CallingModule.setBounds(315, 80, 170, 20);
    FromTerminal.setBackground(new Color(255, 255, 255));
    FromTerminal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(FromTerminal);
    FromTerminal.setBounds(85, 10, 135, 20);
    LogonTime.setBackground(new Color(255, 255, 255));
    LogonTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(LogonTime);
    LogonTime.setBounds(315, 45, 170, 20);
    FromMachine.setBackground(new Color(255, 255, 255));
    FromMachine.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(FromMachine);
    FromMachine.setBounds(315, 10, 170, 20);
    OSUser.setBackground(new Color(255, 255, 255));
    OSUser.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(OSUser);
    OSUser.setBounds(85, 45, 135, 20);
    CallingProgram.setBackground(new Color(255, 255, 255));
    CallingProgram.setBorder(new BevelBorder(BevelBorder.LOWERED));
    AuditPanel.add(CallingProgram);
    CallingProgram.setBounds(85, 80, 135, 20);
    OSUserLabel.setBackground(new Color(204, 204, 204));
    OSUserLabel.setEditable(false);
    OSUserLabel.setFont(new Font("Arial", 0, 12));
    OSUserLabel.setText("OS User:");
    OSUserLabel.setOpaque(false);
    AuditPanel.add(OSUserLabel);
    OSUserLabel.setBounds(30, 45, 55, 15);
    TerminalIDLabel.setBackground(new Color(204, 204, 204));
    TerminalIDLabel.setEditable(false);
    TerminalIDLabel.setFont(new Font("Arial", 0, 12));
    TerminalIDLabel.setText("Terminal ID:");
    TerminalIDLabel.setOpaque(false);
    AuditPanel.add(TerminalIDLabel);
    TerminalIDLabel.setBounds(15, 10, 70, 15);
    MachineLabel.setBackground(new Color(204, 204, 204));
    MachineLabel.setEditable(false);
    MachineLabel.setFont(new Font("Arial", 0, 12));
    MachineLabel.setText("Machine:");
    MachineLabel.setOpaque(false);
    AuditPanel.add(MachineLabel);
    MachineLabel.setBounds(260, 10, 50, 15);
    LogonTimeLabel.setBackground(new Color(204, 204, 204));
    LogonTimeLabel.setEditable(false);
    LogonTimeLabel.setFont(new Font("Arial", 0, 12));
    LogonTimeLabel.setText("Logon Time:");
    LogonTimeLabel.setOpaque(false);
    AuditPanel.add(LogonTimeLabel);
    LogonTimeLabel.setBounds(240, 45, 70, 15);
    ModuleLabel.setBackground(new Color(204, 204, 204));
    ModuleLabel.setEditable(false);
    ModuleLabel.setFont(new Font("Arial", 0, 12));
    ModuleLabel.setText("Module:");
    ModuleLabel.setOpaque(false);
    AuditPanel.add(ModuleLabel);
    ModuleLabel.setBounds(265, 80, 50, 15);
    ProgramLabel.setBackground(new Color(204, 204, 204));
    ProgramLabel.setEditable(false);
    ProgramLabel.setFont(new Font("Arial", 0, 12));
    ProgramLabel.setText("Program:");
    ProgramLabel.setOpaque(false);
    AuditPanel.add(ProgramLabel);
    ProgramLabel.setBounds(30, 80, 55, 15);
    getContentPane().add(AuditPanel);
    AuditPanel.setBounds(10, 235, 505, 120);
    // Left to right, the four buttons sit at x 10, 140, 270 and 395, each 120 wide, so the order
    // is Return, More Recent, Less Recent, Clear Log.
    ExitToMain.setFont(new Font("Dialog", 0, 12));
    ExitToMain.setText("<< Return");
    ExitToMain.setToolTipText("Click here to close this window and return to the calling Window");
    ExitToMain.setBorder(new BevelBorder(BevelBorder.RAISED));
    // Return uses an ActionListener, so keyboard activation also triggers it, while the other
    // three buttons react only to a mouse release.
    ExitToMain.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        ExitToMainClick(evt);
      }
    });

    getContentPane().add(ExitToMain);
    ExitToMain.setBounds(10, 530, 120, 45);
    MoreRecent.setFont(new Font("Dialog", 0, 12));
    MoreRecent.setText("< More Recent");
    MoreRecent.setToolTipText("Navigate to the next record");
    MoreRecent.setBorder(new BevelBorder(BevelBorder.RAISED));
    // A mouse release is delivered to the component where the press began, so this fires even if
    // the pointer was dragged off the button first.
    MoreRecent.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        MoreRecentMouseReleased(evt);
      }
    });

    getContentPane().add(MoreRecent);
    MoreRecent.setBounds(140, 530, 120, 45);
    ClearLog.setFont(new Font("Dialog", 0, 12));
    ClearLog.setText("Clear Log");
    ClearLog.setToolTipText("Delete all system messages");
    ClearLog.setBorder(new BevelBorder(BevelBorder.RAISED));
    ClearLog.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        ClearLogMouseReleased(evt);
      }
    });

    getContentPane().add(ClearLog);
    ClearLog.setBounds(395, 530, 120, 45);
    LessRecent.setFont(new Font("Dialog", 0, 12));
    LessRecent.setText("Less Recent >");
    LessRecent.setToolTipText("Navigate to the previous record");
    LessRecent.setBorder(new BevelBorder(BevelBorder.RAISED));
    LessRecent.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        LessRecentMouseReleased(evt);
      }
    });

    getContentPane().add(LessRecent);
    LessRecent.setBounds(270, 530, 120, 45);
    Msg.setBackground(new Color(204, 204, 204));
    Msg.setEditable(false);
    Msg.setFont(new Font("Arial", 0, 12));
    Msg.setLineWrap(true);
    Msg.setWrapStyleWord(true);
    Msg.setOpaque(false);
    getContentPane().add(Msg);
    Msg.setBounds(10, 496, 505, 30);
    // pack computes preferred sizes, but the fixed setSize that follows decides the window's final
    // size.
    pack();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setSize(new Dimension(546, 639));
    // Centers the 546 by 639 window; on a 1920 by 1080 screen, integer division gives x = (1920 -
    // 546) / 2 = 687 and y = (1080 - 639) / 2 = 220.
    setLocation((screenSize.width - 546) / 2, (screenSize.height - 639) / 2);
  } // End of initComponents

  // Clear the internal audit log
  private void ClearLogMouseReleased(MouseEvent evt) {
    ClearInternalAuditLog();
  }

  // Navigate to a less recent record (rows are ordered newest first)
  private void LessRecentMouseReleased(MouseEvent evt) {
    // NextRecord moves toward older rows. At the last row it leaves the cursor where it is, so
    // RowExists stays true and the same row is redrawn.
    NextRecord();
    if (RowExists()) {
      DisplayRow();
    }
  }

  // Navigate to a more recent record (rows are ordered newest first)
  private void MoreRecentMouseReleased(MouseEvent evt) {
    // Because the query sorts newest first, stepping backward through the row set is what reaches
    // newer entries.
    PreviousRecord();
    if (RowExists()) {
      DisplayRow();
    }
  }

  // Exit this window
  private void ExitToMainClick(ActionEvent evt) {
    // The row set is closed before the frame is disposed, so the database resources are released
    // whether the window leaves by the button or by the title bar.
    CloseInternalAudit();
    dispose();
    // This only asks the JVM to collect garbage; it does not force a collection.
    System.gc();
  }  // End of ExitToMainClick

  // Also exit this window
  private void exitForm(WindowEvent evt) {
    CloseInternalAudit();
    dispose();
    System.gc();
  } // End of exitForm

  // Query data into the internal audit record set.
  private void QueryInternalAudit() {
    try {
      InternalAuditQuery.execute();
    }
    catch (Exception e) {
      // A failed query is reported in a pop-up, and the constructor still goes on to position the
      // cursor and test for a row.
      StandbyWizard.PopUpMsg("Query Internal Audit", e.getMessage());
    }
  }

  // Close internal audit record set
  private void CloseInternalAudit() {
    try {
      InternalAuditQuery.close();
    }
    catch (SQLException e) {
      StandbyWizard.PopUpMsg("Close Internal Audit", e.getMessage());
    }
  }

  // Does row exist?
  private boolean RowExists() {
    try {
      // JDBC's getRow gives 0 when the cursor is on no row, whether before the first row, after
      // the last, or in an empty result, so 1 or more means a row is current.
      return InternalAuditQuery.getRow() >= 1;
    }
    catch (SQLException e) {
      // Any error reading the position counts as no row, so callers simply skip displaying.
      return false;
    }
  }

  // Display row
  private void DisplayRow() {
    // Checking again here means a caller can invoke it without testing first and nothing is read
    // from a missing row.
    if (!RowExists()) return;
    try {
      EventMessage.setText(InternalAuditQuery.getString("Event_Message"));
      // Time_Stamp here is the text column produced by To_Char in the query, so it arrives already
      // formatted.
      TimeStamp.setText(InternalAuditQuery.getString("Time_Stamp"));
      UserName.setText(InternalAuditQuery.getString("User_Name"));
      FromTerminal.setText(InternalAuditQuery.getString("From_Terminal"));
      FromMachine.setText(InternalAuditQuery.getString("From_Machine"));
      OSUser.setText(InternalAuditQuery.getString("OS_User"));
      CallingProgram.setText(InternalAuditQuery.getString("Calling_Program"));
      CallingModule.setText(InternalAuditQuery.getString("Calling_Module"));
      LogonTime.setText(InternalAuditQuery.getString("Logon_Time"));
      // JDBC's getString returns null for a SQL NULL, and setText(null) leaves that field empty.
      SQLBuffer.setText(InternalAuditQuery.getString("SQL_Buffer"));
    }
    catch (SQLException e) {
      // A failure partway leaves the earlier fields showing the new row and the later ones showing
      // the previous row.
      Msg.setText("Unable to get row...");
      e.printStackTrace();
    }
  }

  // Clear all text boxes
  private void ClearRecord() {
    // Only the ten data fields are emptied; labels and Msg keep their text.
    EventMessage.setText(null);
    TimeStamp.setText(null);
    UserName.setText(null);
    FromTerminal.setText(null);
    FromMachine.setText(null);
    OSUser.setText(null);
    CallingProgram.setText(null);
    CallingModule.setText(null);
    LogonTime.setText(null);
    SQLBuffer.setText(null);
  }

  // Navigate first record
  private void FirstRecord() {
    try {
      // On an empty result the move finds no row and the cursor stays off every row, which
      // RowExists then reports as false.
      InternalAuditQuery.first();
    }
    catch (SQLException e) {
      Msg.setText("Unable to navigate to first row");
      e.printStackTrace();
    }
  }

  // Navigate to the next record
  private void NextRecord() {
    try {
      // The isLast check stops the cursor from moving past the end, where getRow would be 0 and
      // the display would no longer match the cursor. For example, with 3 rows and the cursor on
      // row 3, the cursor stays put and only the message changes.
      if (InternalAuditQuery.isLast()) {
        Msg.setText("At last record...");
        return;
      }
      InternalAuditQuery.next();
      // Any earlier boundary or error text in Msg is cleared once a move succeeds.
      Msg.setText(null);
    }
    catch (SQLException e) {
      Msg.setText("NextRecord: " + e.getMessage());
    }
  }

  // Navigate to the previous record
  private void PreviousRecord() {
    try {
      // Mirrors NextRecord: on row 1 the cursor stays put, so the newest row stays on screen.
      if (InternalAuditQuery.isFirst()) {
        Msg.setText("At first record");
        return;
      }
      InternalAuditQuery.previous();
      Msg.setText(null);
    }
    catch (SQLException e) {
      Msg.setText("PreviousRecord: " + e.getMessage());
    }
  }

  // Clear the internal audit log
  private void ClearInternalAuditLog() {
    try {
      // A new cached row set is built on every click, so no state from an earlier clear carries
      // over.
      ClearAllQuery = new NBCachedRowSet();
    }
    catch (SQLException e) {
      e.printStackTrace();
    }
    ClearAllQuery.setReadOnly(true);
    ClearAllQuery.setExecuteOnLoad(false);
    // Selecting the function's result from Dual returns exactly one row whose Msg column holds the
    // string that the function returns.
    ClearAllQuery.setCommand("Select RDC_Standby_JDBC.DeleteInternalAudit Msg From Dual");
    ClearAllQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
    try {
      // execute runs the function; first moves to its single result row so getString can read it.
      ClearAllQuery.execute();
      ClearAllQuery.first();
      // This text is replaced by the fixed message at the end of a successful clear.
      Msg.setText(ClearAllQuery.getString("Msg"));
      ClearAllQuery.close();
      // The main row set is closed here, so the rows it held are no longer read; ClearRecord then
      // blanks the fields that still showed one of them.
      InternalAuditQuery.close();
    }
    catch (SQLException e) {
      e.printStackTrace();
      // On failure the fields are left as they were, and Msg shows the error.
      Msg.setText("ClearAllQuery: " + e.getMessage());
      return;
    }
    ClearRecord();
    Msg.setText("Internal Audit Log cleared...");
  } // end of ClearInternalAuditLog

  // Variables declaration - do not modify
  private JTextArea MachineLabel;
  private JTextArea ProgramLabel;
  private JTextPane CopyrightBanner;
  private JTextPane StandbyWizardBanner;
  private JTextField OSUser;
  private JButton ClearLog;
  private JButton MoreRecent;
  private JTextArea UserNameLabel;

  private JTextPane SystemLogBanner;
  private JTextArea Msg;
  private JTextArea EventMessage;
  /**
   * The single cursor that the navigation and display methods share; its current row is the record
   * on screen.
   */
  private NBJdbcRowSet InternalAuditQuery;
  /**
   * Assigned anew by every ClearInternalAuditLog call and closed at the end of a successful clear.
   */
  private NBCachedRowSet ClearAllQuery;
  private JPanel MessagePanel;
  private JTextField LogonTime;
  private JButton LessRecent;
  private JTextArea TimeStampLabel;
  private JTextField TimeStamp;
  private JTextArea LogonTimeLabel;
  private ButtonGroup DecryptedViewButtonGroup;
  private JTextField UserName;
  private JTextField FromTerminal;
  private JTextArea SQLBufferLabel;
  private JPanel AuditPanel;
  private JTextArea OSUserLabel;
  private JTextField CallingModule;
  private JButton ExitToMain;
  private JScrollPane SQLBufferScrollPane;
  private JTextArea TerminalIDLabel;
  private JTextArea MessageLabel;
  private JTextArea SQLBuffer;
  private JPanel StandbyWizardHeader;
  private JTextField CallingProgram;
  private JPanel SQLBufferPanel;
  private JTextArea ModuleLabel;
  private JTextField FromMachine;
  // End of variables declaration
}
