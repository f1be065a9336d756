import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Drives the screens as a user would: on the Swing thread, answering their modal dialogs. */
final class Gui {

  static final String PASSWORD = "change_on_install";

  /** The messages of the dialogs that the last run answered. */
  static List<String> messages;

  /** The status of the last System.exit the program called, or null. */
  static volatile Integer exitStatus;

  static {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) { }

      /** The program exits from its screens' handlers, on the Swing thread; the test runner elsewhere. */
      public void checkExit(int status) {
        if (!SwingUtilities.isEventDispatchThread()) return;
        exitStatus = status;
        throw new SecurityException("System.exit(" + status + ")");
      }
    });
  }

  /** A new stand-in folder, so that every test starts with new databases. */
  static void newDatabases() throws Exception {
    System.setProperty(oracle.jdbc.OracleDriver.FOLDER_PROPERTY, Files.createTempDirectory("standin").toString());
    exitStatus = null;
    StandbyWizard.ActivatedStandbyFlag = false;
    StandbyWizard.EnableManageStandby = true;
    BuildStandby.ResetFlags();
  }

  /**
   * Runs the action on the Swing thread and answers each dialog it opens with the button named,
   * in order; returns the dialogs' messages. A dialog beyond the answers fails the test.
   */
  static List<String> run(Runnable action, String... answers) throws Exception {
    messages = new ArrayList<>();
    AtomicReference<Boolean> done = new AtomicReference<>(false);
    SwingUtilities.invokeLater(() -> {
      try {
        action.run();
      } catch (SecurityException exit) {
        // System.exit, recorded in exitStatus
      } finally {
        done.set(true);
      }
    });
    int answered = 0;
    long deadline = System.currentTimeMillis() + 60000;
    while (!done.get()) {
      JDialog dialog = dialog();
      if (dialog != null) {
        JOptionPane pane = find(dialog, JOptionPane.class);
        messages.add(String.valueOf(pane.getMessage()));
        if (answered == answers.length) {
          SwingUtilities.invokeAndWait(dialog::dispose);
          fail("Unexpected dialog: " + messages);
        }
        String answer = answers[answered++];
        AbstractButton button = find(dialog, AbstractButton.class, answer);
        SwingUtilities.invokeAndWait(button::doClick);
      }
      if (System.currentTimeMillis() > deadline) fail("The action did not end: " + messages);
      Thread.sleep(20);
    }
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(answers.length, answered, "dialogs answered: " + messages);
    return messages;
  }

  /** Logs in to this machine from a new login window; returns the main menu. */
  static StandbyWizard login(String sid, String password, String... answers) throws Exception {
    return loginAt("localhost", sid, password, answers);
  }

  static StandbyWizard loginAt(String host, String sid, String password, String... answers) throws Exception {
    AtomicReference<StandbyWizard> wizard = new AtomicReference<>();
    run(() -> wizard.set(new StandbyWizard()));
    type(wizard.get(), "Password", password);
    type(wizard.get(), "DatabaseSID", sid);
    type(wizard.get(), "HostMachine", host);
    release(wizard.get(), "LoginButton", answers);
    return wizard.get();
  }

  static void type(Object owner, String name, String text) throws Exception {
    JTextComponent field = field(owner, name);
    SwingUtilities.invokeAndWait(() -> field.setText(text));
  }

  static String text(Object owner, String name) throws Exception {
    return ((JTextComponent) field(owner, name)).getText();
  }

  /** A button's mouse release, the event the screens' buttons react to. */
  static void release(JComponent component) {
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
  }

  static List<String> release(Object owner, String name, String... answers) throws Exception {
    JComponent component = field(owner, name);
    return run(() -> release(component), answers);
  }

  @SuppressWarnings("unchecked")
  static <T> T field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return (T) field.get(owner);
  }

  /** Calls a screen's private method, as its handler would. */
  static void call(Object owner, String name) throws Exception {
    Method method = owner.getClass().getDeclaredMethod(name);
    method.setAccessible(true);
    method.invoke(owner);
  }

  /** The showing window of that class, or null. */
  static <T extends Window> T window(Class<T> type) {
    for (Window window : Window.getWindows())
      if (type.isInstance(window) && window.isShowing()) return type.cast(window);
    return null;
  }

  /** Runs SQL on the stand-in as the program's user; returns the first value of a query. */
  static String sql(String sid, String sql) throws Exception {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "rdc_standby_user", PASSWORD);
         Statement statement = c.createStatement()) {
      if (!statement.execute(sql)) return null;
      try (ResultSet rows = statement.getResultSet()) {
        return rows.next() ? rows.getString(1) : null;
      }
    }
  }

  private static JDialog dialog() {
    for (Window window : Window.getWindows())
      if (window instanceof JDialog && window.isShowing() && find(window, JOptionPane.class) != null) return (JDialog) window;
    return null;
  }

  private static <T> T find(Container container, Class<T> type, String... text) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component) && (text.length == 0 || text[0].equals(((AbstractButton) component).getText())))
        return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
