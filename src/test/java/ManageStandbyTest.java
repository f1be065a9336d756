/*
 * Tests the standby manager screen and what it leads to: listing and flag storage, pings, log
 * switches, sending and recovering logs, details and log history, deletion, rebuilds, activation
 * with switchback, activation of a local standby, and the primary agent screen. Every test starts
 * with new databases, a login and one standby built through the wizard by build, which
 * CreateStandbyTest also uses. The tests press buttons through Gui, answer each dialog by name,
 * and read results from the screens' fields, from table rows joined by row, and from SQL. Rebuild
 * and switchback open a wizard that shownWizard finds among the open windows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Standby Database Manager, the Primary Agent Manager, rebuild, activation and switchback. */
class ManageStandbyTest {

  /**
   * Each test begins with the standby east, SID SBY, on standby1.example, whose files are mapped
   * to /u02/oradata/SBY.
   */
  @BeforeEach
  void loginAndBuild() throws Exception {
    Gui.newDatabases();
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    build("east", "SBY", "standby1.example");
  }

  @Test
  void theManagerListsStandbysAndStoresTheirFlags() throws Exception {
    // A second standby makes two list rows. Rows are joined by row, so an empty cell shows as
    // "null" in the expected text.
    build("west", "SBW", "standby2.example");
    ManageStandby manager = open();
    JTable list = Gui.field(manager, "StandbyDatabase");
    assertEquals(2, list.getRowCount());
    assertEquals("standby1.example SBY 1 2 null RECOVERY No", row(list, 0));
    assertEquals("Last Archived Log# on Primary: 3", Gui.text(manager, "PrimaryRecIDLabel"));
    // select sends the click event the list reacts to. After it, the flag buttons show row 1's
    // stored values, and each release writes to Standby_Database at once, with no save.
    select(list, 1);
    assertTrue(((JRadioButton) Gui.field(manager, "ArchiveFlagNo")).isSelected());
    Gui.release(manager, "ReadOnlyFlagYes");
    Gui.release(manager, "ArchiveFlagYes");
    Gui.release(manager, "LogCompressionFlagNo");
    assertEquals("YN", Gui.sql("ORCL", "Select Read_Only_Flag||Nvl(Archive_Flag, 'N')||Log_Compression_Flag From Standby_Database Where Standby_SID = 'SBW'"));
    JTextField directory = Gui.field(manager, "AutoCopyDirectory");
    Gui.type(manager, "AutoCopyDirectory", "/u05/autocopy");
    // setText fires no key event, so a KEY_TYPED event is sent as well, as typing would send one.
    Gui.run(() -> directory.dispatchEvent(new KeyEvent(directory, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'y')));
    // Refresh answers one dialog. Row 1 then has a timestamp, and selecting it again shows the
    // stored directory and flags.
    Gui.release(manager, "RefreshScreenButton", "OK");
    assertTrue(row(list, 1).matches("standby2.example SBW 2 1 \\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d RECOVERY No"), row(list, 1));
    select(list, 1);
    assertEquals("/u05/autocopy", directory.getText());
    assertTrue(((JRadioButton) Gui.field(manager, "ReadOnlyFlagYes")).isSelected());
    assertTrue(((JRadioButton) Gui.field(manager, "ArchiveFlagYes")).isSelected());
    assertTrue(((JRadioButton) Gui.field(manager, "LogCompressionFlagNo")).isSelected());
  }

  @Test
  void pingLogSwitchSendAndRecover() throws Exception {
    ManageStandby manager = open();
    JTable list = Gui.field(manager, "StandbyDatabase");
    // The ping dialog, answered OK, is a please-wait message. Afterwards the row has no empty
    // cell.
    Gui.release(manager, "PingButton", "OK");
    assertEquals("Please wait while the standby database is contacted...", Gui.messages.get(0));
    assertFalse(row(list, 0).contains("null"));
    Gui.release(manager, "ForceLogSwitchButton", "OK");
    assertEquals("Last Archived Log# on Primary: 3", Gui.text(manager, "PrimaryRecIDLabel"));
    assertTrue(row(list, 0).startsWith("standby1.example SBY 1 2 "));
    // SendRecoverButton's dialog chooses Send Logs, Recover or Both. After Recover, the row's
    // third value equals the sequence in the message, 3, and the fourth drops to 0.
    Gui.release(manager, "SendRecoverButton", "Send Logs");
    assertEquals("1 archived log(s) sent to standby1.example:SBY.", Gui.text(manager, "Msg"));
    Gui.release(manager, "SendRecoverButton", "Recover");
    assertEquals("Script recover run on standby1.example:SBY; logs applied through sequence 3.", Gui.text(manager, "Msg"));
    assertTrue(row(list, 0).startsWith("standby1.example SBY 3 0 "));
    Gui.release(manager, "ForceLogSwitchButton", "OK");
    // Cancelling the second dialog of Both leaves the row at "3 1": the log from the new switch is
    // neither sent nor applied. Both with OK applies through 4.
    Gui.release(manager, "SendRecoverButton", "Both", "Cancel");
    assertTrue(row(list, 0).startsWith("standby1.example SBY 3 1 "));
    Gui.release(manager, "SendRecoverButton", "Both", "OK");
    assertEquals("Script recover run on standby1.example:SBY; logs applied through sequence 4.", Gui.text(manager, "Msg"));
    assertTrue(row(list, 0).startsWith("standby1.example SBY 4 0 "));
  }

  @Test
  void detailsAndLogHistory() throws Exception {
    ManageStandby manager = open();
    // The details frame shows the standby's header values and the five data files at their standby
    // paths, with sizes printed with digit grouping.
    Gui.release(manager, "StandbyDetailsButton");
    assertTrue(((JFrame) Gui.field(manager, "StandbyDetails")).isShowing());
    assertEquals("Standby Name: east", Gui.text(manager, "StandbyName"));
    assertEquals("Standby Host: standby1.example", Gui.text(manager, "StandbyHostNameHeader"));
    assertTrue(Gui.text(manager, "CreateDate").matches("Create Date: \\d\\d-[A-Z]{3}-\\d{4}"));
    assertEquals("/u01/arch/ORCL", Gui.text(manager, "PrimaryArchiveDirectory"));
    assertEquals("/u01/arch", Gui.text(manager, "StandbyArchiveDirectory"));
    JTable files = Gui.field(manager, "DataFile");
    assertEquals(5, files.getRowCount());
    assertEquals("/u02/oradata/SBY/system01.dbf 524,288,000", files.getValueAt(0, 0) + " " + files.getValueAt(0, 1));
    Gui.release(manager, "SystemLogDetailButton");
    assertNotNull(Gui.window(InternalAudit.class));
    Gui.release(manager, "CloseDetailButton");
    // The history holds one row whose first cell is "*2" and whose second is a timestamp.
    // Cancelling the clear keeps it; OK empties the table.
    Gui.release(manager, "LogHistoryButton");
    JTable history = Gui.field(manager, "LogHistoryTable");
    assertTrue(((JFrame) Gui.field(manager, "LogHistory")).isShowing());
    assertEquals(1, history.getRowCount());
    assertTrue(((String) history.getValueAt(0, 1)).matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    assertEquals("*2", history.getValueAt(0, 0));
    Gui.release(manager, "ClearLogButton", "Cancel");
    assertEquals(1, history.getRowCount());
    Gui.release(manager, "ClearLogButton", "OK");
    assertEquals(0, history.getRowCount());
  }

  @Test
  void deleteStandbyAfterThePrompt() throws Exception {
    build("west", "SBW", "standby2.example");
    ManageStandby manager = open();
    JTable list = Gui.field(manager, "StandbyDatabase");
    Gui.release(manager, "StandbyDetailsButton");
    // The details frame is opened before the second standby is selected. Cancel keeps both rows;
    // OK deletes one.
    select(list, 1);
    Gui.release(manager, "DeleteStandbyButton", "Cancel");
    assertEquals("2", Gui.sql("ORCL", "Select Count(*) From Standby_Database"));
    Gui.release(manager, "DeleteStandbyButton", "OK");
    assertEquals("Standby Database successfully deleted...", Gui.text(manager, "Msg"));
    assertEquals(1, list.getRowCount());
    // Only SBW is left. The deleted standby's data-file and log-history rows are gone too, since
    // the query finds none under Standby_Seq 1, the first standby built.
    assertEquals("SBW 0 0", Gui.sql("ORCL", "Select Max(Standby_SID)||' '||(Select Count(*) From Data_File Where Standby_Seq = 1)"
        + "||' '||(Select Count(*) From Standby_Log_History Where Standby_Seq = 1) From Standby_Database"));
    Gui.release(manager, "StandbyDetailsButton");
    Gui.release(manager, "DeleteStandbyButton", "OK");
    assertEquals(0, list.getRowCount());
    // Once the last standby is deleted the list is empty, and the manager still opens.
    assertTrue(open().isShowing());
  }

  @Test
  void rebuildsCopyOnlyTheFilesFlagged() throws Exception {
    ManageStandby manager = open();
    // An incremental rebuild opens the wizard at step three.
    Gui.release(manager, "IncrementalButton");
    BuildStandby rebuild = shownWizard("StepThree");
    Gui.release(rebuild, "StepThreeNextButton");
    Gui.release(rebuild, "StepFourNextButton");
    CreateStandbyTest.build(rebuild, "OK");
    assertEquals("Standby database rebuilt on standby1.example:SBY.", Gui.text(rebuild, "CreateStandbyMsg"));
    // copies() counts every CopyFile row since the test began, so the totals add up. The jump from
    // 5 to 11 with six files listed means the complete rebuild copied all six.
    assertEquals("5", copies());
    Gui.release(rebuild, "CreateStandbyExit");

    // A sixth data file of 20971520 bytes, 20 MB, appears on the primary. After a refresh the row
    // ends in Yes, and the next incremental rebuild sets CompleteRebuildNeeded.
    Gui.sql("ORCL", "Insert Into Standin.Datafile Values ('/u01/oradata/ORCL/tools01.dbf', 20971520)");
    Gui.release(manager, "RefreshScreenButton", "OK");
    assertTrue(row(Gui.field(manager, "StandbyDatabase"), 0).endsWith(" Yes"));
    Gui.release(manager, "IncrementalButton");
    assertTrue(ManageStandby.CompleteRebuildNeeded);
    rebuild = shownWizard("StepThree");
    Gui.release(rebuild, "StepThreeNextButton");
    assertEquals(6, ((JTable) Gui.field(rebuild, "DataFileTable")).getRowCount());
    Gui.release(rebuild, "StepFourNextButton");
    CreateStandbyTest.build(rebuild, "OK");
    assertEquals("11", copies());
    Gui.release(rebuild, "CreateStandbyExit");
    // After a rebuild, and after a complete rebuild left from step three with one dialog, no
    // Data_File row has a Rebuild_Flag.
    assertEquals("0", Gui.sql("ORCL", "Select Count(Rebuild_Flag) From Data_File"));
    Gui.release(manager, "CompleteButton");
    Gui.release(shownWizard("StepThree"), "StepThreeExitButton", "OK");
    assertEquals("0", Gui.sql("ORCL", "Select Count(Rebuild_Flag) From Data_File"));
  }

  @Test
  void activationLocksTheMenuUntilTheSwitchback() throws Exception {
    ManageStandby manager = open();
    // Cancelling the shutdown dialog leaves "Operation canceled."; OK shuts the standby down, and
    // a refresh shows SHUTDOWN before activation shows ACTIVATED.
    Gui.release(manager, "ShutdownButton", "Cancel");
    assertEquals("Operation canceled.", Gui.text(manager, "Msg"));
    Gui.release(manager, "ShutdownButton", "OK");
    Gui.release(manager, "RefreshScreenButton", "OK");
    assertTrue(row(Gui.field(manager, "StandbyDatabase"), 0).endsWith(" SHUTDOWN No"));
    Gui.release(manager, "ActivateButton", "OK");
    Gui.release(manager, "RefreshScreenButton", "OK");
    assertTrue(row(Gui.field(manager, "StandbyDatabase"), 0).endsWith(" ACTIVATED Yes"));

    // With a standby activated, the login's second dialog offers a switchback. Cancel leaves
    // Create, Manage and Administration disabled.
    StandbyWizard menu = Gui.login("ORCL", Gui.PASSWORD, "OK", "Cancel");
    assertEquals("Would you like to perform a graceful switchback now ?", Gui.messages.get(1));
    assertFalse(((JToggleButton) Gui.field(menu, "CreateStandbyButton")).isEnabled());
    assertFalse(((JToggleButton) Gui.field(menu, "ManageStandbyButton")).isEnabled());
    assertFalse(((JToggleButton) Gui.field(menu, "AdministrationButton")).isEnabled());
    menu.dispose();
    // Accepting the switchback enables Manage and opens a wizard at step one. Its next buttons go
    // from step one straight to step four and then the build.
    menu = Gui.login("ORCL", Gui.PASSWORD, "OK", "OK");
    assertTrue(((JToggleButton) Gui.field(menu, "ManageStandbyButton")).isEnabled());
    BuildStandby switchback = shownWizard(null);
    assertEquals("oracle", Gui.text(switchback, "OSText"));
    Gui.release(switchback, "StepOneNextButton");
    Gui.release(switchback, "StepFourNextButton");
    CreateStandbyTest.build(switchback, "OK");
    assertEquals("Switchback to the primary database complete from standby1.example:SBY.", Gui.text(switchback, "CreateStandbyMsg"));
    Gui.release(switchback, "CreateStandbyExit");
    menu.dispose();
    // After the switchback, a new login enables Create again.
    menu = Gui.login("ORCL", Gui.PASSWORD, "OK");
    assertTrue(((JToggleButton) Gui.field(menu, "CreateStandbyButton")).isEnabled());
  }

  @Test
  void aLocalStandbyDatabaseOffersActivationAtLogin() throws Exception {
    // The standby SBL is on this machine, so its own login offers activation.
    build("local", "SBL", rdc.RDC_Core.GetHost());
    // With the script alias dropped, the activation request fails, and its third dialog starts
    // with "ActivateDBQuery: ". Recreating the alias lets the next login's third dialog report
    // that the request was sent, and the program then exits with status 0.
    Gui.sql("SBL", "Drop Alias RDC_Standby_JDBC.ExecuteStandbyScript");
    Gui.login("SBL", Gui.PASSWORD, "OK", "OK", "OK");
    assertTrue(Gui.messages.get(2).startsWith("ActivateDBQuery: "), Gui.messages.get(2));
    Gui.sql("SBL", "Create Alias RDC_Standby_JDBC.ExecuteStandbyScript For 'rdc.RDC_Standby_JDBC.ExecuteStandbyScript'");
    Gui.login("SBL", Gui.PASSWORD, "OK", "OK", "OK");
    assertEquals("Would you like to activate this standby database?", Gui.messages.get(1));
    assertEquals("Request to activate standby database sent...", Gui.messages.get(2));
    assertEquals(0, Gui.exitStatus);
    assertEquals("0", Gui.sql("SBL", "Select RDC_Standby_JDBC.IsStandbyControlFile() From Dual"));
    assertEquals("0", Gui.sql("ORCL", "Select RDC_Standby_JDBC.IsStandbyControlFile() From Dual"));
  }

  @Test
  void thePrimaryAgentIsStartedStoppedAndSet() throws Exception {
    // With the agent stopped through SQL, each login's second dialog asks whether to start it.
    // Cancel keeps it stopped; OK leads to a third dialog reporting the start.
    Gui.sql("ORCL", "Select RDC_Standby_JDBC.StopPrimaryAgent() From Dual");
    Gui.login("ORCL", Gui.PASSWORD, "OK", "Cancel").dispose();
    assertEquals("Would you like to start the primary agent?", Gui.messages.get(1));
    Gui.login("ORCL", Gui.PASSWORD, "OK", "OK", "OK").dispose();
    assertEquals("Primary Agent successfuly started.", Gui.messages.get(2));
    PrimaryAgent agent = agent();
    assertEquals("RUNNING", Gui.text(agent, "Status"));
    assertEquals("2 2 /u01/arch/ORCL/arch_2.arc", Gui.text(agent, "LastLogRecID") + " " + Gui.text(agent, "LastLogSequence") + " " + Gui.text(agent, "LastLogName"));
    Gui.release(agent, "StopAgentButton");
    assertEquals("Request successfully sent to stop the Primary Agent...", Gui.text(agent, "Msg"));
    assertEquals("STOPPED", Gui.text(agent, "Status"));
    Gui.release(agent, "StartAgentButton");
    assertEquals("Primary Agent successfully started.", Gui.text(agent, "Msg"));
    assertEquals("RUNNING", Gui.text(agent, "Status"));
    // The saved parameters and the ticked LaunchFlag are read back by a new agent screen.
    Gui.type(agent, "SleepTime", "30");
    Gui.type(agent, "ReportingCycle", "15");
    Gui.type(agent, "MinutesPerSwitch", "10");
    Gui.run(((JCheckBox) Gui.field(agent, "LaunchFlag"))::doClick);
    Gui.release(agent, "SaveChangesButton");
    assertEquals("Primary Agent parameters successfully changed...", Gui.text(agent, "Msg"));
    PrimaryAgent again = agent();
    assertEquals("30 15 10", Gui.text(again, "SleepTime") + " " + Gui.text(again, "ReportingCycle") + " " + Gui.text(again, "MinutesPerSwitch"));
    assertTrue(((JCheckBox) Gui.field(again, "LaunchFlag")).isSelected());
    assertFalse(((JCheckBox) Gui.field(again, "TransmitAlwaysFlag")).isSelected());
    // " 45" is refused because the whole-number parse does not trim spaces. The parse error's text
    // is the dialog message, and the field goes back to the stored 30.
    Gui.type(again, "SleepTime", " 45");
    Gui.release(again, "SaveChangesButton", "OK");
    assertEquals("For input string: \" 45\"", Gui.messages.get(0));
    assertEquals("30", Gui.text(again, "SleepTime"));
  }

  /** Builds a standby through the wizard, its data files mapped to one directory. */
  static void build(String name, String sid, String host) throws Exception {
    // No answers are given to step one, so any refusal dialog there fails the calling test. Every
    // data file is mapped under /u02/oradata/<sid>.
    BuildStandby wizard = CreateStandbyTest.open();
    CreateStandbyTest.stepOne(wizard, name, sid, host);
    CreateStandbyTest.stepTwo(wizard);
    Gui.type(wizard, "DefaultDataFileDirectory", "/u02/oradata/" + sid);
    Gui.release(wizard, "StepThreeNextButton");
    Gui.release(wizard, "StepFourNextButton");
    CreateStandbyTest.build(wizard, "OK");
    Gui.release(wizard, "CreateStandbyExit");
  }

  private static ManageStandby open() throws Exception {
    AtomicReference<ManageStandby> manager = new AtomicReference<>();
    // The manager is only constructed on the Swing thread; no show call is made here.
    Gui.run(() -> manager.set(new ManageStandby()));
    return manager.get();
  }

  private static PrimaryAgent agent() throws Exception {
    AtomicReference<PrimaryAgent> agent = new AtomicReference<>();
    Gui.run(() -> agent.set(new PrimaryAgent()));
    return agent.get();
  }

  /** The wizard that a rebuild or switchback opened, at the step frame named (null: step one). */
  private static BuildStandby shownWizard(String step) throws Exception {
    // With step null, the wizard window itself must be showing; otherwise its private step frame
    // must be. If no wizard matches, the result is null.
    for (Window window : Window.getWindows())
      if (window instanceof BuildStandby && (step == null ? window : (JFrame) Gui.field(window, step)).isShowing()) return (BuildStandby) window;
    return null;
  }

  /**
   * Joins a row's cells with single spaces, printing empty cells as "null", to give the strings
   * the assertions compare.
   */
  private static String row(JTable list, int row) {
    StringBuilder text = new StringBuilder();
    for (int column = 0; column < list.getColumnCount(); column++) text.append(column == 0 ? "" : " ").append(list.getValueAt(row, column));
    return text.toString();
  }

  private static void select(JTable list, int row) throws Exception {
    // Selecting a row does not fire the list's mouse handler, so a MOUSE_CLICKED event is sent
    // after it, on the Swing thread.
    Gui.run(() -> {
      list.setRowSelectionInterval(row, row);
      list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    });
  }

  /**
   * Only CopyFile rows with a null SQL_Buffer are counted; this class never sets Audit_Copy_Flag.
   */
  private static String copies() throws Exception {
    return Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module = 'CopyFile' And SQL_Buffer Is Null");
  }
}
