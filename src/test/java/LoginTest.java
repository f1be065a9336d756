/*
 * Covers login, the main menu, the Administration screen and the System Log window. Every test
 * begins with new databases, and most log in once and dispose the menu before the screen under
 * test is built. Buttons are driven through Gui's mouse releases, and each modal dialog is
 * answered by name. System.exit from a Swing handler is recorded as Gui.exitStatus rather than
 * ending the test run. Saved values are checked twice: by reopening the screen and by reading the
 * primary database with SQL.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Login, main menu, Administration and the System Log. */
class LoginTest {

  /**
   * No login here, because each test logs in its own way, including the refused and expired cases.
   */
  @BeforeEach
  void newDatabases() throws Exception {
    Gui.newDatabases();
  }

  @Test
  void loginOpensTheMainMenu() throws Exception {
    // A good login opens one dialog, answered OK, whose text is kept in Gui.messages.
    StandbyWizard menu = Gui.login("ORCL", Gui.PASSWORD, "OK");
    assertTrue(Gui.messages.get(0).startsWith("Please choose Administration"));
    assertTrue(menu.isShowing());
    assertFalse(((JFrame) Gui.field(menu, "StandbyWizardLogin")).isShowing());
    assertEquals("Version: 4.3-4.302", Gui.text(menu, "VersionNoLabel"));
    assertTrue(Gui.text(menu, "ExpirationDateLabel").matches("Expiration Date: \\d\\d/\\d\\d/\\d{4}"));
    assertEquals("Current Host: " + rdc.RDC_Core.GetHost(), Gui.text(menu, "CurrentHostLabel"));
    assertEquals("Current SID: ORCL", Gui.text(menu, "CurrentSIDLabel"));
    assertTrue(Gui.text(menu, "CurrentOSLabel").startsWith("Current Operating System: Linux"));
    assertTrue(StandbyWizard.IsOracle12c);
    assertEquals("cp", StandbyWizard.LocalCopyCommand);
    // The menu's Exit calls System.exit on the Swing thread; Gui's security manager turns that
    // into exitStatus 0 instead of stopping the JVM.
    Gui.release(menu, "ExitMenu");
    assertEquals(0, Gui.exitStatus);
  }

  @Test
  void refusedLoginsKeepTheLoginWindow() throws Exception {
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    // The rows are a wrong password, an unknown host and a blank SID; each error dialog must
    // contain the given error code. The login frame stays up and the menu stays hidden.
    String[][] refused = { { "localhost", "ORCL", "wrong", "ORA-01017" }, { "elsewhere.example", "ORCL", Gui.PASSWORD, "ORA-12545" },
                           { "localhost", "", Gui.PASSWORD, "ORA-12504" } };
    for (String[] login : refused) {
      StandbyWizard menu = Gui.loginAt(login[0], login[1], login[2], "OK");
      assertTrue(Gui.messages.get(0).contains(login[3]), Gui.messages.toString());
      assertTrue(((JFrame) Gui.field(menu, "StandbyWizardLogin")).isShowing());
      assertFalse(menu.isShowing());
      // Only the last refusal leaves through ExitLogin, which exits with status 0; the others just
      // dispose the login frame. newDatabases cleared exitStatus, so the final check can only come
      // from ExitLogin.
      if (login == refused[2]) Gui.release(menu, "ExitLogin");
      else Gui.run(((JFrame) Gui.field(menu, "StandbyWizardLogin"))::dispose);
    }
    assertEquals(0, Gui.exitStatus);
  }

  @Test
  void anExpiredLicenceEndsTheProgram() throws Exception {
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    // With the expiry set to yesterday, the next login reports the expiry in its dialog and the
    // program exits with status 0.
    Gui.sql("ORCL", "Update RDC_Standby_License Set Expiration_Date = Sysdate - 1");
    Gui.login("ORCL", Gui.PASSWORD, "OK");
    assertTrue(Gui.messages.get(0).startsWith("The Standby Wizard licence expired on "));
    assertEquals(0, Gui.exitStatus);
  }

  @Test
  void administrationRefusesEveryRegistration() throws Exception {
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    Administration admin = open();
    assertTrue(((JRadioButton) Gui.field(admin, "Demo")).isSelected());
    assertTrue(Gui.text(admin, "Msg").startsWith("Please enter the demo license code"));
    // A code not in the required form is refused before the registration check. A well-formed one
    // fails verification, so the Demo choice never registers.
    Gui.type(admin, "LicenseNumber", "me@x");
    Gui.release(admin, "RegisterWizardButton");
    assertTrue(Gui.text(admin, "Msg").startsWith("The Demo License Number must be in the form"));
    Gui.type(admin, "LicenseNumber", "me@example.com 12345");
    Gui.release(admin, "RegisterWizardButton");
    assertEquals("The demo license code could not be verified with the vendor.", Gui.text(admin, "Msg"));
    JRadioButton production = Gui.field(admin, "Production");
    // With Production chosen, a blank number is refused. After a non-blank number the screen is
    // back on Demo, and saving shows the demo prompt again. The database still reports the demo
    // registration as incomplete.
    Gui.run(production::doClick);
    Gui.type(admin, "LicenseNumber", "");
    Gui.release(admin, "RegisterWizardButton");
    assertEquals("Invalid Production License Number...", Gui.text(admin, "Msg"));
    Gui.run(production::doClick);
    Gui.type(admin, "LicenseNumber", "PROD-0001");
    Gui.release(admin, "RegisterWizardButton");
    assertTrue(((JRadioButton) Gui.field(admin, "Demo")).isSelected());
    Gui.release(admin, "SaveChangesButton");
    assertEquals("Please enter your demo license code and click on 'Register Wizard'", Gui.text(admin, "Msg"));
    assertEquals("The demo registration is not complete.", Gui.sql("ORCL", "Select RDC_Standby_JDBC.CheckEmailAddress() From Dual"));
  }

  @Test
  void primaryDatabaseParametersAreSavedBehindTheLicenceCheck() throws Exception {
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    Administration admin = open();
    Gui.type(admin, "OracleHome", "/u01/app/oracle/12c");
    Gui.type(admin, "LogHistoryDays", "7");
    Gui.type(admin, "InternalAuditDays", "14");
    JCheckBox copy = Gui.field(admin, "AuditCopyFlag");
    Gui.run(copy::doClick);
    // ChangePrimaryDatabase is called through reflection, the way its handler would call it;
    // invoke turns checked exceptions into unchecked ones so it fits a Runnable.
    Gui.run(() -> invoke(admin, "ChangePrimaryDatabase"));
    assertEquals("Parameters successfully changed...", Gui.text(admin, "Msg"));
    // A new Administration screen reads the saved values back; AuditHostFlag was never touched and
    // stays unticked.
    Administration again = open();
    assertEquals("/u01/app/oracle/12c", Gui.text(again, "OracleHome"));
    assertEquals("7", Gui.text(again, "LogHistoryDays"));
    assertEquals("14", Gui.text(again, "InternalAuditDays"));
    assertTrue(((JCheckBox) Gui.field(again, "AuditCopyFlag")).isSelected());
    assertFalse(((JCheckBox) Gui.field(again, "AuditHostFlag")).isSelected());
    // A non-numeric day count opens one error dialog and leaves the stored value at 14.
    Gui.type(again, "InternalAuditDays", "two weeks");
    Gui.run(() -> invoke(again, "ChangePrimaryDatabase"), "OK");
    assertEquals("System log days must be a whole number: two weeks", Gui.messages.get(0));
    assertEquals("14", Gui.sql("ORCL", "Select Internal_Audit_Days From Primary_Database"));
  }

  @Test
  void systemLogStepsThroughItsRecordsAndClears() throws Exception {
    Gui.login("ORCL", Gui.PASSWORD, "OK").dispose();
    // Starting the agent writes fresh audit records. The inserted row, dated 2000, should be the
    // oldest of the three the window steps through.
    Gui.sql("ORCL", "Select RDC_Standby_JDBC.StartPrimaryAgent() From Dual");
    Gui.sql("ORCL", "Insert Into Internal_Audit (Audit_Seq, Event_Message, Time_Stamp) Values (0, 'Old entry', To_Date('12/31/2000', 'MM/DD/YYYY'))");
    Administration admin = open();
    Gui.release(admin, "InternalAuditButton");
    InternalAudit log = Gui.window(InternalAudit.class);
    String first = Gui.text(log, "EventMessage");
    // The newest record may be either of two agent messages, so both are accepted.
    assertTrue(first.equals("Primary agent started") || first.equals("Password kept for the agents"), first);
    assertEquals("RDC_STANDBY_USER", Gui.text(log, "UserName"));
    // MoreRecent at the newest record reports "At first record". Two LessRecent steps reach the
    // old entry, and a third reports the last record. Two MoreRecent steps return to the newest.
    Gui.release(log, "MoreRecent");
    assertEquals("At first record", Gui.text(log, "Msg"));
    Gui.release(log, "LessRecent");
    assertNotEquals(first, Gui.text(log, "EventMessage"));
    Gui.release(log, "LessRecent");
    assertEquals("Old entry", Gui.text(log, "EventMessage"));
    Gui.release(log, "LessRecent");
    assertEquals("At last record...", Gui.text(log, "Msg"));
    Gui.release(log, "MoreRecent");
    Gui.release(log, "MoreRecent");
    assertEquals(first, Gui.text(log, "EventMessage"));
    // After clearing, a new window reports that there are no records, and the query returns null
    // because no rows are left.
    Gui.release(log, "ClearLog");
    assertEquals("Internal Audit Log cleared...", Gui.text(log, "Msg"));
    assertEquals("", Gui.text(log, "EventMessage"));
    AtomicReference<InternalAudit> empty = new AtomicReference<>();
    Gui.run(() -> empty.set(new InternalAudit()));
    assertEquals("No Internal Audit records currently in database...", Gui.text(empty.get(), "Msg"));
    assertNull(Gui.sql("ORCL", "Select Event_Message From Internal_Audit"));
  }

  /** Administration as the main menu opens it. */
  private static Administration open() throws Exception {
    // Administration is built and shown on the Swing thread, like the wizard in
    // CreateStandbyTest.open.
    AtomicReference<Administration> admin = new AtomicReference<>();
    Gui.run(() -> {
      admin.set(new Administration());
      admin.get().show();
    });
    return admin.get();
  }

  /**
   * An exception thrown here stays on the Swing thread, because Gui.run catches only
   * SecurityException. The test then fails on its next assertion rather than on this exception.
   */
  private static void invoke(Object screen, String method) {
    try {
      Gui.call(screen, method);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
