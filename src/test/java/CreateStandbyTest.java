/*
 * Drives the standby-creation wizard through the Gui helper, the way a user would. Each test
 * starts from new databases and a login, then opens the wizard the way the main menu does. It
 * fills private text fields, fires mouse releases on the wizard's buttons, and answers each modal
 * dialog with the named button. Results are checked in the wizard's message fields and tables and,
 * through SQL, in the primary database's Standby_Database and Internal_Audit rows. The steps must
 * run in the wizard's order: step one, step two, data-file mapping, then build. ManageStandbyTest
 * reuses open, stepOne, stepTwo and build.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Create Standby Database wizard, opened as the main menu opens it once a login has set up the connection. */
class CreateStandbyTest {

  /**
   * Every test gets new databases and a logged-in connection; the login answers its single dialog
   * with OK, and the returned main menu is disposed because the tests open the wizard themselves.
   */
  @BeforeEach
  void login() throws Exception {
    Gui.newDatabases();
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
  }

  @Test
  void stepOneRefusesBlankAndUsedNames() throws Exception {
    BuildStandby wizard = open();
    // Each row holds name, SID, host and the expected message prefix, with one field blank per
    // row. The host " " shows that whitespace counts as blank. Only a prefix is compared, so the
    // message may go on.
    String[][] blank = { { "", "SBY", "standby1", "Standby Name must not be blank" }, { "east", "", "standby1", "The Standby Database SID must not be blank" },
                         { "east", "SBY", " ", "The Standby Database Host Machine must not be blank" } };
    for (String[] fields : blank) {
      stepOne(wizard, fields[0], fields[1], fields[2]);
      assertTrue(Gui.text(wizard, "StepOneMsg").startsWith(fields[3]));
    }
    // StandbySID still holds "SBY" from the last row, so only the OS user field is empty; Next
    // puts back "oracle", and the count is still 0.
    Gui.type(wizard, "StandbyName", "east");
    Gui.type(wizard, "StandbyHost", "standby1");
    Gui.type(wizard, "OSText", "");
    Gui.release(wizard, "StepOneNextButton");
    assertEquals("oracle", Gui.text(wizard, "OSText"));
    assertEquals("0", standbys());
    stepOne(wizard, "east", "SBY", "standby1");
    assertTrue(((JFrame) Gui.field(wizard, "StepTwo")).isShowing());
    // A second wizard is refused twice, each time with one dialog answered OK. "EAST" clashes with
    // "east", and "sby" on "STANDBY1" clashes with SBY on standby1, so names, SIDs and hosts match
    // regardless of case. The final count of 1 shows that neither refusal stored a row.
    BuildStandby second = open();
    stepOne(second, "EAST", "SB2", "standby2", "OK");
    assertEquals("A standby database named EAST already exists.", Gui.text(second, "StepOneMsg"));
    stepOne(second, "west", "sby", "STANDBY1", "OK");
    assertEquals("A standby database with the SID sby already exists on host STANDBY1.", Gui.text(second, "StepOneMsg"));
    assertEquals("1", standbys());
  }

  @Test
  void theWizardBuildsAStandbyOnAnotherHost() throws Exception {
    // Audit_Copy_Flag is set only in this test; the assertions below read the copy commands back
    // from Internal_Audit's SQL_Buffer.
    Gui.sql("ORCL", "Update Primary_Database Set Audit_Copy_Flag = 'Y'");
    BuildStandby wizard = open();
    stepOne(wizard, "east", "SBY", "standby1.example");
    // "/" is refused as a primary stage directory and the wizard stays on step two; stepTwo then
    // supplies valid directories and checks that step three is showing.
    Gui.type(wizard, "PrimaryStageDirectory", "/");
    Gui.release(wizard, "StepTwoNextButton");
    assertEquals("Please enter a valid Primary Stage Directory on the Primary Host ...", Gui.text(wizard, "StepTwoMsg"));
    stepTwo(wizard);
    JComboBox<?> copy = Gui.field(wizard, "DataFileCopyCommand");
    // A host that is not this machine is offered rcp, scp and ftp, in that order. The local-host
    // test gets cp as the first choice instead.
    assertEquals(3, copy.getItemCount());
    assertEquals("rcp scp ftp", copy.getItemAt(0) + " " + copy.getItemAt(1) + " " + copy.getItemAt(2));
    Gui.type(wizard, "DefaultDataFileDirectory", "/u02/oradata/SBY/");
    Gui.run(((JCheckBox) Gui.field(wizard, "LogCompressionFlag"))::doClick);
    Gui.release(wizard, "StepThreeNextButton");
    // Leaving step three has already stored the flags: the ticked compression box, the tempfile
    // flag and rcp, the first copy command, read "YYrcp".
    assertEquals("YYrcp", Gui.sql("ORCL", "Select Log_Compression_Flag||Recreate_TempFile_Flag||Copy_Command From Standby_Database"));
    JTable files = Gui.field(wizard, "DataFileTable");
    // Column 0 is the primary file path and column 1 the standby path. Column 1 is built from the
    // default directory and the file's name, e.g. /u02/oradata/SBY/ + users01.dbf.
    assertEquals(5, files.getRowCount());
    assertEquals("/u02/oradata/ORCL/users01.dbf", files.getValueAt(0, 0));
    assertEquals("/u02/oradata/SBY/users01.dbf", files.getValueAt(1, 1));
    Gui.release(wizard, "StepFourBackButton");
    assertTrue(((JFrame) Gui.field(wizard, "StepThree")).isShowing());
    Gui.release(wizard, "StepThreeNextButton");

    // The same JTable reference is still used after going back to step three and returning.
    Gui.run(() -> files.setRowSelectionInterval(0, 0));
    // The edit frame shows the primary file's size and the standby directory without its trailing
    // slash.
    Gui.release(wizard, "EditDataFile");
    assertTrue(((JFrame) Gui.field(wizard, "EditStandbyFileName")).isShowing());
    assertEquals("File Size: 50 MB", Gui.text(wizard, "PrimaryFileSizeLabel"));
    assertEquals("/u02/oradata/SBY", Gui.text(wizard, "NewStandbyFileDir"));
    Gui.type(wizard, "NewStandbyFileDir", " ");
    Gui.release(wizard, "StandbyFileNameSaveButton", "OK");
    assertEquals("The standby file location must not be blank.", Gui.messages.get(0));
    Gui.type(wizard, "NewStandbyFileDir", "/u03/users");
    // Saving joins the new directory and the file name into column 1: /u03/users + users01.dbf.
    Gui.release(wizard, "StandbyFileNameSaveButton");
    assertFalse(((JFrame) Gui.field(wizard, "EditStandbyFileName")).isShowing());
    assertEquals("/u03/users/users01.dbf", files.getValueAt(0, 1));
    Gui.run(() -> files.setRowSelectionInterval(1, 1));
    Gui.release(wizard, "EditDataFile");
    // Row 1 has the same file name, so mapping it to /u03/users would give row 0's target path; it
    // is refused with one dialog.
    Gui.type(wizard, "NewStandbyFileDir", "/u03/users");
    Gui.release(wizard, "StandbyFileNameSaveButton", "OK");
    assertEquals("/u03/users/users01.dbf is already the location of another data file of this standby database.", Gui.messages.get(0));

    Gui.release(wizard, "StepFourNextButton");
    Gui.release(wizard, "CreateStandbyBack");
    assertTrue(((JFrame) Gui.field(wizard, "StepFour")).isShowing());
    Gui.release(wizard, "StepFourNextButton");
    // Building answers one dialog. The audit then shows five CopyFile rows, one per data file,
    // each an rcp command from the primary path to host:standby path; the edited file carries its
    // new directory. There is also one CleanUp row.
    build(wizard, "OK");
    assertEquals("Standby database created on standby1.example:SBY.", Gui.text(wizard, "CreateStandbyMsg"));
    assertEquals("5", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module = 'CopyFile' And SQL_Buffer Like 'rcp %'"));
    assertEquals("rcp /u02/oradata/ORCL/users01.dbf standby1.example:/u03/users/users01.dbf",
        Gui.sql("ORCL", "Select SQL_Buffer From Internal_Audit Where SQL_Buffer Like '%u03%'"));
    assertEquals("1", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module = 'CleanUp'"));
    // Unlike exiting from step four in the local-host test, this exit keeps the standby row.
    Gui.release(wizard, "CreateStandbyExit");
    assertEquals("1", standbys());
  }

  @Test
  void aLocalStandbyMustNotOverwriteThePrimaryAndExitDeletesIt() throws Exception {
    BuildStandby wizard = open();
    // The host is this machine, so cp is the first copy command. DoNotMapDataFileButton leaves the
    // files at their primary paths.
    stepOne(wizard, "local", "SBY", rdc.RDC_Core.GetHost());
    stepTwo(wizard);
    assertEquals("cp", ((JComboBox<?>) Gui.field(wizard, "DataFileCopyCommand")).getItemAt(0));
    Gui.release(wizard, "DoNotMapDataFileButton");
    Gui.release(wizard, "StepThreeNextButton");
    Gui.release(wizard, "StepFourNextButton");
    // Step four refuses to go on: its message names a location under the primary's data directory,
    // and the frame stays showing.
    assertTrue(Gui.text(wizard, "StepFourMsg").startsWith("New file location: /u01/oradata/ORCL/"));
    assertTrue(((JFrame) Gui.field(wizard, "StepFour")).isShowing());
    // Exiting from step four answers two dialogs and removes the standby row the wizard had
    // stored.
    Gui.release(wizard, "ExitStepFourButton", "OK", "OK");
    assertEquals("0", standbys());
    assertFalse(((JFrame) Gui.field(wizard, "StepFour")).isShowing());
  }

  @Test
  void aManualCopyBypassingHotBackupEndsTheCopyStep() throws Exception {
    BuildStandby wizard = open();
    stepOne(wizard, "east", "SBY", "standby1.example");
    stepTwo(wizard);
    JCheckBox manual = Gui.field(wizard, "ManualCopyFlag");
    Gui.run(manual::doClick);
    // The release on the ticked box opens one dialog. The build then needs two OKs and logs one
    // EndManualCopy row, with no copy or hot-backup rows.
    Gui.release(wizard, "ManualCopyFlag", "OK");
    Gui.release(wizard, "StepThreeNextButton");
    Gui.release(wizard, "StepFourNextButton");
    build(wizard, "OK", "OK");
    assertEquals("Standby database created on standby1.example:SBY.", Gui.text(wizard, "CreateStandbyMsg"));
    assertEquals("1", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module = 'EndManualCopy'"));
    assertEquals("0", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module In ('CopyFile', 'StartBackup', 'StopBackup')"));
    Gui.release(wizard, "CreateStandbyExit");
    // A normal build through another wizard adds two StartBackup/StopBackup rows to the audit.
    ManageStandbyTest.build("west", "SBW", "standby2.example");
    assertEquals("2", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module In ('StartBackup', 'StopBackup')"));
    wizard = open();
    stepOne(wizard, "north", "SBN", "standby3.example");
    stepTwo(wizard);
    manual = Gui.field(wizard, "ManualCopyFlag");
    Gui.run(manual::doClick);
    Gui.release(wizard, "ManualCopyFlag", "OK");
    // Unticking the box opens no dialog: its release has no answers, and an unexpected dialog
    // would fail the test. The build that follows adds two more backup rows, for 4 in total.
    Gui.run(manual::doClick);
    Gui.release(wizard, "ManualCopyFlag");
    Gui.release(wizard, "StepThreeNextButton");
    Gui.release(wizard, "StepFourNextButton");
    build(wizard, "OK");
    assertEquals("4", Gui.sql("ORCL", "Select Count(*) From Internal_Audit Where Calling_Module In ('StartBackup', 'StopBackup')"));
  }

  /** The wizard as the main menu opens it. */
  static BuildStandby open() throws Exception {
    // The wizard is built on the Swing thread, so the AtomicReference carries it out of the
    // lambda. Gui.run returns only after the action has ended, so get() is set by then. ResetFlags
    // runs before each new wizard, as it does in Gui.newDatabases.
    AtomicReference<BuildStandby> wizard = new AtomicReference<>();
    Gui.run(() -> {
      BuildStandby.ResetFlags();
      wizard.set(new BuildStandby());
      wizard.get().show();
    });
    return wizard.get();
  }

  /**
   * OracleHome is always the same. The answers go to step one's Next, so callers can answer a
   * refusal dialog there.
   */
  static void stepOne(BuildStandby wizard, String name, String sid, String host, String... answers) throws Exception {
    Gui.type(wizard, "StandbyName", name);
    Gui.type(wizard, "StandbySID", sid);
    Gui.type(wizard, "StandbyHost", host);
    Gui.type(wizard, "OracleHome", "/u01/app/oracle/12c");
    Gui.release(wizard, "StepOneNextButton", answers);
  }

  /**
   * Callers can go straight on to step three's fields because this asserts that step three is
   * showing.
   */
  static void stepTwo(BuildStandby wizard) throws Exception {
    Gui.type(wizard, "PrimaryStageDirectory", "/u01/stage");
    Gui.type(wizard, "StandbyStageDirectory", "/u01/stage");
    Gui.type(wizard, "StandbyArchiveDirectory", "/u01/arch");
    Gui.release(wizard, "StepTwoNextButton");
    assertTrue(((JFrame) Gui.field(wizard, "StepThree")).isShowing());
  }

  /**
   * The build button is pressed with doClick rather than a mouse release, inside Gui.run, so its
   * dialogs are answered in order.
   */
  static void build(BuildStandby wizard, String... answers) throws Exception {
    JButton build = Gui.field(wizard, "CreateStandbyBuild");
    Gui.run(build::doClick, answers);
  }

  /**
   * Gui.sql returns the count as text, hence the string comparisons.
   */
  private static String standbys() throws Exception {
    return Gui.sql("ORCL", "Select Count(*) From Standby_Database");
  }
}
