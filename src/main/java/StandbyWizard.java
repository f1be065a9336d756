/*
 * Runs a Swing desktop front end for Oracle standby databases: a login frame collects password,
 * SID, host and port, and a main-menu frame opens the other screens. On login, ProcessLogin builds
 * one shared ConnectionSource from the typed values. It then runs a fixed chain of single-row
 * queries, each through a freshly made NBCachedRowSet, to load OS and Oracle version flags, check
 * the license and registration, show version data and count standby databases. Results land in
 * public static fields that other classes can read, so their values are only meaningful after a
 * login has run. The class also holds static path, number and dialog helpers.
 */
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;

import org.netbeans.lib.sql.ConnectionSource;
import org.netbeans.lib.sql.NBCachedRowSet;

/**
 * Description: The main menu
 */

public class StandbyWizard extends javax.swing.JFrame {

  // Edit the Build Number to change the Build #

  private static final String BuildNum = "4.302";
  
  //--------------------------------------------------------------
  // Application Data
  //--------------------------------------------------------------
  
  private static String PasswordBuffer = null;
  /**
   * Host, SID and port are filled only by SetDatabase and joined by GetDatabaseConnection into the
   * JDBC URL; they stay null until the first login attempt.
   */
  private static String HostName       = null;
  private static String DBName         = null;
  private static String PortNum        = null;

  /**
   * Starts true, so OSSlash below begins as the Unix separator; SetOS overwrites it from the
   * database's IsUnix column, where only the value 1 counts as Unix.
   */
  public static boolean IsUnix         = true;
  
  // Oracle version flags, set from the database at login
  
  public static boolean IsOracle9i      = false;
  /**
   * SetOS sets each flag from its own 0/1 column, so nothing here forces exactly one of them to be
   * true.
   */
  public static boolean IsOracle10g     = false;
  public static boolean IsOracle11g     = false;
  public static boolean IsOracle12c     = false;
  
  // number of agent pings during primary agent startup
  public static int StartAgentPings = 10;
  /**
   * Filled by ProcessLogin from GetStandbyCount. While it is 0, the Standby Database Manager and
   * Primary Agent Manager entries show a status message instead of opening their screens.
   */
  public static int NumStandbys     = 0;
  
  // Win32 dir slash...
  
  public static String Win32Slash = "\\";
  public static String UnixSlash  = "/";
  /**
   * Evaluated once at class load from the initial IsUnix, so it is "/" until a successful SetOS
   * recomputes it. GetDir, GetFileName, StripOSSlash and GetFullPath all split or join on this
   * value.
   */
  public static String OSSlash    = (IsUnix) ? UnixSlash : Win32Slash;

  // Current System Being Serviced
  
  public static String CurrentHost = "";
  /**
   * Host, SID and OS name come from the database in SetOS, not from the login fields, and are
   * appended to the main-menu labels.
   */
  public static String CurrentSID  = "";
  public static String CurrentOS   = "";
 
  // Current Standby OS Commands...
  
  public static String LocalCopyCommand = null;
  /**
   * SetOS reads all five copy command strings from the database, and they stay null until it
   * succeeds; this class only stores them in public statics for other classes to read.
   */
  public static String RCPCopyCommand   = null;
  public static String SCPCopyCommand   = null;
  public static String FTPCopyCommand   = null;
  public static String XCopyCommand     = null;
  
  // Switches for MenuScreen control...
  
  public static boolean ActivatedStandbyFlag = false;
  /**
   * Both flags are written only in the switchback branch of ProcessLogin. When a switchback
   * sequence exists, ActivatedStandbyFlag becomes true and EnableManageStandby false, and the
   * second returns to true only when no switchback is needed.
   */
  public static boolean EnableManageStandby  = true;
  
  /**
   * Gates Create Standby, Standby Manager, System Messages and Primary Agent. CheckEmailAddress
   * sets it true when the server returns a blank message, and other classes can set it through
   * SetRegistration.
   */
  private static boolean DemoRegistrationComplete = false;
  private static boolean IsStandby                = false;
  private        boolean LoginFlag                = false;

  // Switches need for not using constant
  private static final int True    = 1;
  /**
   * SetOS compares the integer flag columns against True, so any value other than 1 leaves a flag
   * false. This includes SQL NULL, which getInt reads as 0.
   */
  private static final int False   = 0;
  private static final int Error   = -1;
  
  // Others...
  
  public static final String DatabasePrefix         = "jdbc:oracle:thin:@";
  /**
   * Every connection logs in as this fixed account; only the password comes from the login screen.
   */
  public static final String StandbyWizardUserName  = "rdc_standby_user";
  public static final String NullString             = "";

  // login defines
  private final int LoginWindowWidth  = 370;
  /**
   * Size the login frame in DisplayLogin; that frame uses absolute layout, so the panel bounds set
   * in initComponents are placed within these dimensions.
   */
  private final int LoginWindowHeight = 350;
  
  //--------------------------------------------------------------
  // Form Variables
  //--------------------------------------------------------------
  
  public static ConnectionSource RDCStandbyUser = null;
 
  //---------------------------------------------
  // Aplication Variables
  // ---------------------------------------------
  
  // Login Command Buffers
  
  private NBCachedRowSet CheckStandbyLicenseQuery   = null;
  /**
   * Each row set field is replaced every time its method runs. The method points it at
   * RDCStandbyUser, sets one SQL command, executes it, reads the first row and closes it, and the
   * field keeps only the latest instance.
   */
  private NBCachedRowSet CountStandbyedColumnsQuery = null;
  private NBCachedRowSet IsStandbyControlFileQuery  = null;
  private NBCachedRowSet ActivateDBQuery            = null;
  
  private NBCachedRowSet IsAdminPasswordQuery   = null;
  private NBCachedRowSet LoginQuery             = null;
  private NBCachedRowSet UpdatePasswordQuery    = null;
  private NBCachedRowSet GetVersionNoQuery      = null;
  private NBCachedRowSet CheckEmailQuery        = null;
  private NBCachedRowSet IsSwitchBackNeededQuery = null;
  private NBCachedRowSet GetOSInformationQuery   = null;

  private NBCachedRowSet GetSwitchBackSeqQuery = null;
  private NBCachedRowSet CreateSwitchBackQuery = null;
  private NBCachedRowSet StartPrimaryAgentQuery    = null;
  private NBCachedRowSet CheckPrimaryAgentQuery    = null;

  private NBCachedRowSet StandbyCtrQuery = null;
  
  //--------------------------------------------------------------
  // Gui Variables
  //--------------------------------------------------------------

  private JToggleButton SystemMessagesButton;
  private JTextPane CopyrightBanner;
  private JTextPane StandbyWizardBanner;
  private JToggleButton CreateStandbyButton; 
  private JTextArea LoginMsg;
  private JTextPane ExpirationDateLabel;
  private JTextField HostNameLabel;
  private JTextArea VersionNo;
  private JTextArea HostMachine;
  /**
   * A separate frame for the login form. The StandbyWizard frame itself is the main menu and is
   * shown only after ProcessLogin gets past SetOS.
   */
  private javax.swing.JFrame StandbyWizardLogin;
  private javax.swing.JTextArea Msg;
  private javax.swing.JPasswordField Password;
  private JToggleButton ManageStandbyButton;
  private javax.swing.JTextArea MainMenuLabel;
  private javax.swing.JScrollPane LoginMsgPane;
  private JTextPane CurrentHostLabel;
  private javax.swing.JTextArea DatabaseSID;
  private javax.swing.JTextArea DatabaseLoginLabel;
  private javax.swing.JTextArea OraclePort;
  private JTextPane CurrentSIDLabel;
  private javax.swing.JTextPane VersionNoLabel;
  private javax.swing.JTextArea StandbyWizardLabel;
  private javax.swing.JButton LoginButton;
  private javax.swing.JTextArea ViewManagementMsg;
  private JTextPane CurrentOSLabel;
  private JToggleButton ExitMenu;
  private JToggleButton AdministrationButton;
  private JToggleButton PrimaryAgentButton;
  private javax.swing.JButton ClearAuditLog;
  private javax.swing.JTextField OraclePortLabel;
  private javax.swing.JTextField PasswordLabel;
  private javax.swing.JPanel StandbyWizardHeader;
  private javax.swing.JTextField DatabaseSIDLabel;
  private javax.swing.JButton ExitLogin;
  private javax.swing.JPanel LoginPanel;

  /** Creates new form StandbyWizard */
  public StandbyWizard() {
    // initComponents must run before DisplayLogin, which writes to VersionNo and focuses Password,
    // both of which are created there. The main-menu frame is sized here but not shown.
    initComponents();
    DisplayLogin();
  }
  
  /**
   * Creates every component first, then places each one with absolute bounds on one of two content
   * panes: the login frame's or this main-menu frame's.
   */
  private void initComponents() {
    this.StandbyWizardLogin = new javax.swing.JFrame();
    this.LoginPanel = new javax.swing.JPanel();
    this.Password = new javax.swing.JPasswordField();
    this.DatabaseSID = new javax.swing.JTextArea();
    this.HostMachine = new javax.swing.JTextArea();
    this.OraclePort = new javax.swing.JTextArea();
    this.ClearAuditLog = new javax.swing.JButton();
    this.ExitLogin = new javax.swing.JButton();
    this.LoginButton = new javax.swing.JButton();
    this.OraclePortLabel = new javax.swing.JTextField();
    this.PasswordLabel = new javax.swing.JTextField();
    this.DatabaseSIDLabel = new javax.swing.JTextField();
    this.HostNameLabel = new javax.swing.JTextField();
    this.LoginMsgPane = new javax.swing.JScrollPane();
    this.LoginMsg = new javax.swing.JTextArea();
    this.ViewManagementMsg = new javax.swing.JTextArea();
    this.DatabaseLoginLabel = new javax.swing.JTextArea();
    this.StandbyWizardLabel = new javax.swing.JTextArea();
    this.VersionNo = new javax.swing.JTextArea();
    this.ExitMenu = new javax.swing.JToggleButton();
    this.CreateStandbyButton = new javax.swing.JToggleButton();
    this.ManageStandbyButton = new javax.swing.JToggleButton();
    this.PrimaryAgentButton = new javax.swing.JToggleButton();
    this.SystemMessagesButton = new javax.swing.JToggleButton();
    this.AdministrationButton = new javax.swing.JToggleButton();
    this.StandbyWizardHeader = new javax.swing.JPanel();
    this.StandbyWizardBanner = new javax.swing.JTextPane();
    this.CopyrightBanner = new javax.swing.JTextPane();
    this.Msg = new javax.swing.JTextArea();
    this.MainMenuLabel = new javax.swing.JTextArea();
    this.VersionNoLabel = new javax.swing.JTextPane();
    this.ExpirationDateLabel = new javax.swing.JTextPane();
    this.CurrentSIDLabel = new javax.swing.JTextPane();
    this.CurrentOSLabel = new javax.swing.JTextPane();
    this.CurrentHostLabel = new javax.swing.JTextPane();

    // With a null layout, each component's position comes only from its setBounds call, so moving
    // or resizing one means editing those numbers directly.
    StandbyWizardLogin.getContentPane().setLayout(null);

    StandbyWizardLogin.setTitle("Standby Wizard for Oracle - Login Screen");
    // Closing the login window ends the process, as its Exit button does.
    StandbyWizardLogin.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent evt) {
        exitForm(evt);
      }
    });
    LoginPanel.setLayout(null);

    LoginPanel.setBorder(new javax.swing.border.EtchedBorder());
    Password.setBackground(new java.awt.Color(204, 204, 204));
    Password.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
    LoginPanel.add(Password);
    Password.setBounds(105, 15, 220, 20);

    DatabaseSID.setBackground(new java.awt.Color(204, 204, 204));
    DatabaseSID.setToolTipText("Please enter the Oracle database SID you wish to connect to");
    DatabaseSID.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
    LoginPanel.add(DatabaseSID);
    DatabaseSID.setBounds(105, 45, 220, 20);

    HostMachine.setBackground(new java.awt.Color(204, 204, 204));
    HostMachine.setToolTipText("Enter the host name or IP address of your primary database.");
    HostMachine.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
    LoginPanel.add(HostMachine);
    HostMachine.setBounds(105, 75, 220, 20);

    OraclePort.setBackground(new java.awt.Color(204, 204, 204));
    // Defaults to 1521. SetDatabase trims the text and places it verbatim into the connection URL.
    OraclePort.setText("1521");
    OraclePort.setToolTipText(
                     "Optionally change the Oracle port number based on the listener.ora file on the Host Machine.  Try 1521 for older Oracle versions");
    OraclePort.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
    LoginPanel.add(OraclePort);
    OraclePort.setBounds(105, 110, 220, 20);

    ClearAuditLog.setFont(new java.awt.Font("Dialog", 0, 12));
    ClearAuditLog.setText("Clear Audit Log\n");
    ClearAuditLog.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    LoginPanel.add(ClearAuditLog);
    ClearAuditLog.setBounds(390, 535, 120, 45);

    ExitLogin.setFont(new java.awt.Font("Dialog", 0, 12));
    ExitLogin.setText("< Exit");
    ExitLogin.setToolTipText("Exit the Standby Wizard");
    ExitLogin.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    // Listens for mouseReleased rather than an ActionListener, so the button reacts to mouse
    // clicks but not to keyboard activation.
    ExitLogin.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    LoginExitMouseReleased(evt);
                  }
                });
    LoginPanel.add(ExitLogin);
    ExitLogin.setBounds(15, 140, 120, 45);

    LoginButton.setFont(new java.awt.Font("Dialog", 0, 12));
    LoginButton.setText("Login");
    LoginButton.setToolTipText("Login to the Oracle Database specified above.");
    LoginButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    // Login is likewise driven only by a mouse release; there is no default button or key
    // listener, so pressing Enter in a field does not start ProcessLogin.
    LoginButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    LoginMouseReleased(evt);
                  }
                });
    LoginPanel.add(LoginButton);
    LoginButton.setBounds(210, 140, 120, 45);

    OraclePortLabel.setBackground(new java.awt.Color(204, 204, 204));
    OraclePortLabel.setEditable(false);
    OraclePortLabel.setFont(new java.awt.Font("Arial", 0, 12));
    OraclePortLabel.setText("Oracle Port:");
    OraclePortLabel.setBorder(null);
    OraclePortLabel.setOpaque(false);
    LoginPanel.add(OraclePortLabel);
    OraclePortLabel.setBounds(9, 110, 86, 20);

    PasswordLabel.setBackground(new java.awt.Color(204, 204, 204));
    PasswordLabel.setEditable(false);
    PasswordLabel.setFont(new java.awt.Font("Arial", 0, 12));
    PasswordLabel.setText("Password:");
    PasswordLabel.setBorder(null);
    PasswordLabel.setOpaque(false);
    LoginPanel.add(PasswordLabel);
    PasswordLabel.setBounds(10, 15, 88, 20);

    DatabaseSIDLabel.setBackground(new java.awt.Color(204, 204, 204));
    DatabaseSIDLabel.setEditable(false);
    DatabaseSIDLabel.setFont(new java.awt.Font("Arial", 0, 12));
    DatabaseSIDLabel.setText("Database SID:");
    DatabaseSIDLabel.setBorder(null);
    DatabaseSIDLabel.setOpaque(false);
    LoginPanel.add(DatabaseSIDLabel);
    DatabaseSIDLabel.setBounds(10, 45, 88, 20);

    HostNameLabel.setBackground(new java.awt.Color(204, 204, 204));
    HostNameLabel.setEditable(false);
    HostNameLabel.setFont(new java.awt.Font("Arial", 0, 12));
    HostNameLabel.setText("Host Name:");
    HostNameLabel.setBorder(null);
    HostNameLabel.setOpaque(false);
    LoginPanel.add(HostNameLabel);
    HostNameLabel.setBounds(9, 75, 86, 20);

    LoginMsgPane.setBorder(null);
    LoginMsg.setBackground(new java.awt.Color(204, 204, 204));
    LoginMsg.setEditable(false);
    LoginMsg.setLineWrap(true);
    LoginMsg.setWrapStyleWord(true);
    LoginMsg.setBorder(null);
    LoginMsg.setOpaque(false);
    // LoginMsg sits inside a scroll pane, so long error text from CheckStandbyLicense can be
    // scrolled within the 55-pixel-high area.
    LoginMsgPane.setViewportView(LoginMsg);

    LoginPanel.add(LoginMsgPane);
    LoginMsgPane.setBounds(15, 190, 315, 55);

    StandbyWizardLogin.getContentPane().add(LoginPanel);
    LoginPanel.setBounds(5, 50, 345, 250);

    ViewManagementMsg.setBackground(new java.awt.Color(204, 204, 204));
    ViewManagementMsg.setEditable(false);
    ViewManagementMsg.setLineWrap(true);
    ViewManagementMsg.setWrapStyleWord(true);
    StandbyWizardLogin.getContentPane().add(ViewManagementMsg);
    ViewManagementMsg.setBounds(10, 175, 520, 30);

    DatabaseLoginLabel.setBackground(new java.awt.Color(204, 204, 204));
    DatabaseLoginLabel.setEditable(false);
    DatabaseLoginLabel.setFont(new java.awt.Font("Arial", 0, 12));
    DatabaseLoginLabel.setText("Database Login Screen");
    DatabaseLoginLabel.setOpaque(false);
    StandbyWizardLogin.getContentPane().add(DatabaseLoginLabel);
    DatabaseLoginLabel.setBounds(110, 30, 228, 15);

    StandbyWizardLabel.setBackground(new java.awt.Color(204, 204, 204));
    StandbyWizardLabel.setEditable(false);
    StandbyWizardLabel.setFont(new java.awt.Font("Arial", 3, 12));
    StandbyWizardLabel.setText("The Standby Wizard for Oracle");
    StandbyWizardLabel.setOpaque(false);
    StandbyWizardLogin.getContentPane().add(StandbyWizardLabel);
    StandbyWizardLabel.setBounds(90, 5, 260, 20);

    VersionNo.setBackground(new java.awt.Color(204, 204, 204));
    VersionNo.setEditable(false);
    VersionNo.setFont(new java.awt.Font("Arial", 0, 10));
    VersionNo.setLineWrap(true);
    VersionNo.setWrapStyleWord(true);
    VersionNo.setOpaque(false);
    StandbyWizardLogin.getContentPane().add(VersionNo);
    // Shows the build string that DisplayLogin writes, placed below the login panel at the bottom
    // of the login frame.
    VersionNo.setBounds(5, 300, 100, 16);

    getContentPane().setLayout(null);

    // DISPOSE_ON_CLOSE alone would only dispose the frame, but the windowClosing listener below
    // calls exitForm, which ends the whole process.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Standby Wizard for Oracle - Main Menu");
    setName("MainMenu");
    addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent evt) {
                  exitForm(evt);
                }
                // Each time the main menu becomes the active window, the status line in Msg is
                // cleared, so text from an earlier action does not linger.
                public void windowActivated(java.awt.event.WindowEvent evt) {
                  WindowActivated(evt);
                }
              });

    ExitMenu.setFont(new java.awt.Font("Dialog", 0, 12));
    ExitMenu.setText("Exit Menu");
    ExitMenu.setToolTipText("Exit the Standby Wizard");
    ExitMenu.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    ExitMenu.setContentAreaFilled(false);
    ExitMenu.setFocusPainted(false);
    ExitMenu.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    ExitMenuMouseReleased(evt);
                  }
                });
    getContentPane().add(ExitMenu);
    ExitMenu.setBounds(85, 410, 330, 50);

    CreateStandbyButton.setFont(new java.awt.Font("Dialog", 0, 12));
    CreateStandbyButton.setText("Create Standby Database");
    CreateStandbyButton.setToolTipText("Create a new standby database");
    CreateStandbyButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    CreateStandbyButton.setContentAreaFilled(false);
    CreateStandbyButton.setFocusPainted(false);
    // Stops a mouse click from taking keyboard focus; this is the only menu button with this
    // setting.
    CreateStandbyButton.setRequestFocusEnabled(false);
    CreateStandbyButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    CreateStandbyMouseReleased(evt);
                  }
                });
    getContentPane().add(CreateStandbyButton);
    // The five feature buttons share x 85 and width 330 and are stacked 60 pixels apart, at y 110,
    // 170, 230, 290 and 350, with Exit Menu at 410.
    CreateStandbyButton.setBounds(85, 110, 330, 50);

    // The menu entries are JToggleButtons, so a click also flips their selected state; none of the
    // handlers reads that state, and each acts on the mouse event alone.
    ManageStandbyButton.setFont(new java.awt.Font("Dialog", 0, 12));
    ManageStandbyButton.setText("Standby Database Manager");
    ManageStandbyButton.setToolTipText("Manage an existing standby database");
    ManageStandbyButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    ManageStandbyButton.setContentAreaFilled(false);
    // Pressing the mouse runs the checks and opens the manager; the release handler only repaints
    // the button.
    ManageStandbyButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mousePressed(java.awt.event.MouseEvent evt) {
                    StandbyManagerMousePressed(evt);
                  }
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    StandbyManagerMouseReleased(evt);
                  }
                });
    getContentPane().add(ManageStandbyButton);
    ManageStandbyButton.setBounds(85, 170, 330, 50);

    PrimaryAgentButton.setFont(new java.awt.Font("Dialog", 0, 12));
    PrimaryAgentButton.setText("Primary Agent Manager");
    PrimaryAgentButton.setToolTipText("Manage the Primary Agent");
    PrimaryAgentButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    PrimaryAgentButton.setContentAreaFilled(false);
    PrimaryAgentButton.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                    PrimaryAgentActionPerformed(evt);
                  }
                });
    // The mouse-release handler does the work for this entry; the action listener added above has
    // an empty body.
    PrimaryAgentButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    PrimaryAgentMouseReleased(evt);
                  }
                });
    getContentPane().add(PrimaryAgentButton);
    PrimaryAgentButton.setBounds(85, 230, 330, 50);

    SystemMessagesButton.setFont(new java.awt.Font("Dialog", 0, 12));
    SystemMessagesButton.setText("System Messages");
    SystemMessagesButton.setToolTipText("View System messages and errors");
    SystemMessagesButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    SystemMessagesButton.setContentAreaFilled(false);
    SystemMessagesButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    SystemMessagesMouseReleased(evt);
                  }
                });
    getContentPane().add(SystemMessagesButton);
    SystemMessagesButton.setBounds(85, 290, 330, 50);

    AdministrationButton.setFont(new java.awt.Font("Dialog", 0, 12));
    AdministrationButton.setText("Administration");
    AdministrationButton.setToolTipText("Register the Standby Wizard and set audting parameters");
    AdministrationButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    AdministrationButton.setContentAreaFilled(false);
    AdministrationButton.addMouseListener(new java.awt.event.MouseAdapter() {
                  public void mouseReleased(java.awt.event.MouseEvent evt) {
                    AdministrationButtonMouseReleased(evt);
                  }
                });
    getContentPane().add(AdministrationButton);
    AdministrationButton.setBounds(85, 350, 330, 50);

    StandbyWizardHeader.setLayout(null);

    StandbyWizardHeader.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
    StandbyWizardHeader.setOpaque(false);
    StandbyWizardBanner.setBackground(new java.awt.Color(204, 204, 204));
    StandbyWizardBanner.setEditable(false);
    StandbyWizardBanner.setFont(new java.awt.Font("Dialog", 1, 12));
    StandbyWizardBanner.setText("The Standby Wizard for Oracle");
    StandbyWizardBanner.setOpaque(false);
    StandbyWizardHeader.add(StandbyWizardBanner);
    StandbyWizardBanner.setBounds(140, 10, 320, 22);

    CopyrightBanner.setBackground(new java.awt.Color(204, 204, 204));
    CopyrightBanner.setEditable(false);
    CopyrightBanner.setFont(new java.awt.Font("Arial", 0, 10));
    CopyrightBanner.setText("Copyright -  Sample Vendor Corp.");
    CopyrightBanner.setOpaque(false);
    StandbyWizardHeader.add(CopyrightBanner);
    CopyrightBanner.setBounds(106, 30, 338, 20);

    getContentPane().add(StandbyWizardHeader);
    StandbyWizardHeader.setBounds(20, 20, 465, 60);

    Msg.setBackground(new java.awt.Color(204, 204, 204));
    Msg.setEditable(false);
    Msg.setFont(new java.awt.Font("Arial", 0, 12));
    Msg.setLineWrap(true);
    // This initial prompt is cleared by WindowActivated as soon as the menu becomes active.
    Msg.setText("Please choose a menu option...");
    Msg.setWrapStyleWord(true);
    Msg.setOpaque(false);
    getContentPane().add(Msg);
    Msg.setBounds(85, 465, 385, 30);

    MainMenuLabel.setBackground(new java.awt.Color(204, 204, 204));
    MainMenuLabel.setFont(new java.awt.Font("Arial", 1, 12));
    MainMenuLabel.setText("Main Menu");
    MainMenuLabel.setOpaque(false);
    getContentPane().add(MainMenuLabel);
    MainMenuLabel.setBounds(210, 90, 162, 15);

    VersionNoLabel.setBackground(new java.awt.Color(204, 204, 204));
    VersionNoLabel.setEditable(false);
    VersionNoLabel.setFont(new java.awt.Font("Arial", 0, 10));
    VersionNoLabel.setOpaque(false);
    getContentPane().add(VersionNoLabel);
    // The version and expiration labels stay empty until GetVersionNo fills them after login.
    VersionNoLabel.setBounds(25, 0, 170, 15);

    ExpirationDateLabel.setBackground(new java.awt.Color(204, 204, 204));
    ExpirationDateLabel.setEditable(false);
    ExpirationDateLabel.setFont(new java.awt.Font("Arial", 0, 10));
    ExpirationDateLabel.setOpaque(false);
    getContentPane().add(ExpirationDateLabel);
    ExpirationDateLabel.setBounds(340, 0, 150, 15);

    CurrentSIDLabel.setBackground(new java.awt.Color(204, 204, 204));
    CurrentSIDLabel.setEditable(false);
    CurrentSIDLabel.setFont(new java.awt.Font("Arial", 0, 10));
    // The three Current labels keep their captions as a prefix; SetOS appends a space and the
    // value to whatever text the label holds at the time.
    CurrentSIDLabel.setText("Current SID:");
    CurrentSIDLabel.setOpaque(false);
    getContentPane().add(CurrentSIDLabel);
    CurrentSIDLabel.setBounds(375, 80, 146, 26);

    CurrentOSLabel.setBackground(new java.awt.Color(204, 204, 204));
    CurrentOSLabel.setEditable(false);
    CurrentOSLabel.setFont(new java.awt.Font("Arial", 0, 10));
    CurrentOSLabel.setText("Current Operating System:");
    CurrentOSLabel.setOpaque(false);
    getContentPane().add(CurrentOSLabel);
    CurrentOSLabel.setBounds(80, 497, 434, 38);

    CurrentHostLabel.setBackground(new java.awt.Color(204, 204, 204));
    CurrentHostLabel.setEditable(false);
    CurrentHostLabel.setFont(new java.awt.Font("Arial", 0, 10));
    CurrentHostLabel.setText("Current Host:");
    CurrentHostLabel.setOpaque(false);
    getContentPane().add(CurrentHostLabel);
    CurrentHostLabel.setBounds(20, 80, 188, 26);

    // pack runs before setSize, so the fixed 514 by 586 size wins. The location centres that size,
    // e.g. on a 1920 by 1080 screen x = (1920-514)/2 = 703 and y = (1080-586)/2 = 247.
    pack();
    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    setSize(new java.awt.Dimension(514, 586));
    setLocation((screenSize.width - 514) / 2,(screenSize.height - 586) / 2);

  }

  private void WindowActivated(java.awt.event.WindowEvent evt) {
    Msg.setText(null);
  }

  private void StandbyManagerMousePressed(java.awt.event.MouseEvent evt) {

    // Returns early when ProcessLogin has disabled the button. It then checks registration, then
    // whether any standby exists, before constructing ManageStandby.
    if ( !ManageStandbyButton.isEnabled() ) return;
    if ( !DemoRegistrationComplete ) 
      PopUpMsg("Registration Not Complete", "Please enter the administration screen to register.");
    else if ( NumStandbys==0 ) {
      Msg.setText("No standby databases to manage.");
    } else {
      // Only the constructor is called here, with no show() after it, unlike the InternalAudit and
      // BuildStandby screens.
      new ManageStandby();
    }

  }

  private void SystemMessagesMouseReleased(java.awt.event.MouseEvent evt) {
    
    if ( DemoRegistrationComplete ) {
      // Opens the audit screen only once registration is complete; otherwise the same registration
      // popup as the other entries is shown.
      new InternalAudit().show();
    } else 
      PopUpMsg("Registration Not Complete", "Please enter the administration screen to register.");
  }

  private void PrimaryAgentActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void LoginExitMouseReleased(java.awt.event.MouseEvent evt) {
    // System.exit ends the JVM regardless of other open frames, so the login Exit button, the Exit
    // Menu button and both window-close listeners all stop the whole program.
    dispose();
    System.gc();
    System.exit(0);
  }

  private void LoginMouseReleased(java.awt.event.MouseEvent evt) {
    // A fresh attempt each time; repeated clicks after a failed SetOS rebuild the connection from
    // the current field values.
    ProcessLogin();
  }

  private void ExitMenuMouseReleased(java.awt.event.MouseEvent evt) {
    dispose();
    System.gc();
    System.exit(0);
  }

  private void AdministrationButtonMouseReleased(java.awt.event.MouseEvent evt) {
    // Unlike the other entries, Administration does not require DemoRegistrationComplete, and the
    // popup shown after login sends the user here to register.
    if ( !AdministrationButton.isEnabled() ) return;
    new Administration().show();
  }

  private void PrimaryAgentMouseReleased(java.awt.event.MouseEvent evt) {
    // Applies the same registration and count checks as the manager entry but no enabled test;
    // ProcessLogin never disables this button.
    if ( !DemoRegistrationComplete ) {
      PopUpMsg("Registration Not Complete", "Please enter the administration screen to register.");
      return;
    }
    if ( NumStandbys==0 ) {
      Msg.setText("No standby databases to manage.");
      return;
    }
    // As with ManageStandby, only the constructor is called.
    new PrimaryAgent();
  }

  private void StandbyManagerMouseReleased(java.awt.event.MouseEvent evt) {
    // Paints the button synchronously, then queues repaints of the frame and the button; the work
    // for this entry already happened in the press handler.
    ManageStandbyButton.paintImmediately(ManageStandbyButton.getBounds());

    
    repaint();
    ManageStandbyButton.repaint();
  }

  private void CreateStandbyMouseReleased(java.awt.event.MouseEvent evt) {
    // Skips the action when ProcessLogin has disabled the button in its switchback branch.
    if ( !CreateStandbyButton.isEnabled() ) return;
    if ( DemoRegistrationComplete ) {
      // ResetFlags is a static call made before each new BuildStandby from the menu.
      // ProcessSwitchBack sets BuildStandby's static switchback fields and does not call it.
      BuildStandby.ResetFlags();
      new BuildStandby().show();
      // Clears the status line after the build screen is shown.
      Msg.setText(null);
    } else 
      PopUpMsg("Registration Not Complete", "Please enter the administration screen to register.");
  }


  /** Exit the Application */
  private void exitForm(java.awt.event.WindowEvent evt) {
    
    // Shared by both window-close listeners. It performs the same dispose, gc and exit sequence as
    // the Exit buttons.
    dispose();
    System.gc();
    System.exit(0);
  }


  /**
   * Order matters. SetDatabase must build the connection before any query runs, and SetOS is the
   * only step whose failure returns with the login frame still open for a retry. The license check
   * may end the program, and CheckEmailAddress must run before the registration popup. The standby
   * checks come last, after the menu is shown.
   */
  private void ProcessLogin() {
    
    int StandbyDatabaseSeq = 0;
    
    // Rebuilds RDCStandbyUser from the current field values on every attempt, so a corrected
    // password or host takes effect on retry.
    SetDatabase();
    
    // SetOS returns false on any query error. The checks below report their errors but do not stop
    // the flow; only the license check can end it.
    if ( !SetOS() ) 
      return;
    // Exits the program if the database returns non-blank license text.
    CheckStandbyLicense();
    
    // May set DemoRegistrationComplete, which the popup below depends on.
    CheckEmailAddress();
    GetVersionNo();
    // Sends the typed password to a database function; any non-blank returned text is shown as an
    // error, but login continues.
    UpdatePassword();

    // The login frame is hidden and the main menu shown before the standby checks and their
    // dialogs.
    StandbyWizardLogin.hide();
    show();
    
    if ( !DemoRegistrationComplete ) 
      PopUpMsg("Standby Wizard Demo Registration", "Please choose Administration to complete the registration process.");
    
    // With no standby defined, the remaining checks are skipped and the menu keeps all buttons
    // enabled.
    NumStandbys = GetStandbyCount();
    if ( NumStandbys==0 ) return;

    // When the server reports a standby control file, the program ends after the optional
    // activation, whatever the user answers.
    if ( IsStandbyControlFile() ) {
      
      if ( IsOK("Activate Standby Database","Would you like to activate this standby database?") ) {
        ActivateDB();
      }
      // exit the program when connected to a standby database
      hide();
      dispose();
      System.gc();
      System.exit(0);
    }  
    
    // A sequence above 0 switches the menu to a restricted mode. A value of 0, including the
    // default kept when the query fails, takes the primary-agent branch instead.
    StandbyDatabaseSeq = GetSwitchBackSeq();
    
    if ( StandbyDatabaseSeq > 0  ) {
      
      // Create, Manage and Administration are disabled; only the branches below can turn Manage
      // back on, and Create and Administration stay off for this session.
      ActivatedStandbyFlag = true;
      EnableManageStandby  = false;
      CreateStandbyButton.setEnabled(false);
      ManageStandbyButton.setEnabled(false);
      AdministrationButton.setEnabled(false);
      
      if ( IsSwitchBackNeeded() ) {
        
        if ( IsOK("Graceful Switchback","Would you like to perform a graceful switchback now ?") ) {
          // Manage is re-enabled after the switchback screen is opened, while EnableManageStandby
          // stays false on this path. If the user declines, Manage remains disabled.
          ProcessSwitchBack(StandbyDatabaseSeq);
          ManageStandbyButton.setEnabled(true);
        }
      } else {
        // No switchback pending, so managing standbys is allowed again; Create and Administration
        // stay disabled.
        EnableManageStandby  = true;
        ManageStandbyButton.setEnabled(true);
      }
      
    } else  {
      // if the primary agent is not up, offer the user to start it
      if ( !CheckPrimaryAgent() ) {
        // Offered only when there is no switchback sequence and CheckPrimaryAgent reports
        // non-blank text or an error.
        if ( IsOK("Primary Agent not running","Would you like to start the primary agent?") ) {
          if ( StartPrimaryAgent() ) 
            PopUpMsg("Primary Agent Dialog", "Primary Agent successfuly started.");
          else  PopUpMsg("Primary Agent Dialog", "Unable to start primary agent.");
        } 
      }
    }
    
  }

  public static String GetDatabaseConnection() {
    
    // Builds the thin-driver URL in host:port:SID form. For example, host db1, port 1521 and SID
    // ORCL give jdbc:oracle:thin:@db1:1521:ORCL; before SetDatabase runs, each part is null and
    // appears as the text null.
    return DatabasePrefix + HostName + ":" + PortNum + ":" + DBName;
  }
  
  private void DisplayLogin() {
    
    // The position uses fixed offsets rather than the login window's own size. On a 1920 by 1080
    // screen, x = (1920-541)/2+60 = 749 and y = (1080-594)/2+250 = 493.
    java.awt.Dimension ScreenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    StandbyWizardLogin.setSize(new java.awt.Dimension(LoginWindowWidth, LoginWindowHeight));
    StandbyWizardLogin.setLocation(((ScreenSize.width - 541) / 2)+60, ((ScreenSize.height - 594) / 2)+250);
    StandbyWizardLogin.show();
    VersionNo.setText("Java Build: "+BuildNum );
    // Puts the cursor in the password field, the first field on the form.
    Password.grabFocus();
  }
  
  private void SetDatabase() {

    // All four values are stored in the static fields before the connection is built, because
    // GetDatabaseConnection reads those statics. PasswordBuffer is kept because UpdatePassword
    // later sends it as a query parameter.
    PasswordBuffer = String.valueOf(Password.getPassword()).trim();
    HostName       = HostMachine.getText().trim();
    DBName         = DatabaseSID.getText().trim();
    PortNum        = OraclePort.getText().trim();
    
    // A new ConnectionSource replaces any earlier one on each call. It is public static, so
    // whichever source was set last is the one every reader sees.
    RDCStandbyUser = new ConnectionSource();

    RDCStandbyUser.setDatabase(GetDatabaseConnection());
    RDCStandbyUser.setDriver("oracle.jdbc.OracleDriver");
    RDCStandbyUser.setPassword(PasswordBuffer);
    RDCStandbyUser.setUsername(StandbyWizardUserName); 
   
  }


  private void UpdatePassword() {
    
    //-------------------------------------------------------
    // Set Update Password Query
    //-------------------------------------------------------
    
    try {
      // A failure to create the row set aborts only this step, and ProcessLogin carries on.
      UpdatePasswordQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init UpdatePasswordError: ", e.getMessage());
      return;
    }
    
    UpdatePasswordQuery.setConnectionSource(RDCStandbyUser);
    UpdatePasswordQuery.setReadOnly(true);
    UpdatePasswordQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    UpdatePasswordQuery.setCommand("Select RDC_Standby_JDBC.UpdatePassword(?) Msg From Dual");
    
    //-------------------------------------------------------
    // Update Password
    //-------------------------------------------------------
    String PasswordMsg;
    
    try {
      
      // Clears any earlier binding, then binds the password as the function's single parameter.
      UpdatePasswordQuery.clearParameters();
      UpdatePasswordQuery.setString(1, PasswordBuffer);
      UpdatePasswordQuery.execute();
      UpdatePasswordQuery.first();
      PasswordMsg = UpdatePasswordQuery.getString("Msg");
      UpdatePasswordQuery.close();
      
    } catch (SQLException e) {
      PopUpMsg("UpdatePasswordQuery Error", e.getMessage());
      return;
    }
    
    // A null or blank message means success; anything else is the server's error text and is shown
    // in a popup.
    if ( PasswordMsg==null || PasswordMsg.trim().length()==0 ) {
      return;
    } else {
      PopUpMsg("UpdatePasswordError", PasswordMsg);
      return;
    }
    
  }

  /**
   * Reads the version function and the expiration date, formatted MM/DD/YYYY, from the license
   * table's first row. With an empty table, only a status message is shown and both labels keep
   * their text. On a query error, control falls through with both locals still "", so the labels
   * read "Expiration Date: " and "Version: -" followed by BuildNum.
   */
  private void GetVersionNo() {
    
    String VersionNo        = "";
    String ExpirationDate   = "";
    
    try {
      GetVersionNoQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      Msg.setText(new StringBuffer().append("Init GetVersionNo: ").append(e.getMessage()).toString());
    }
    
    GetVersionNoQuery.setConnectionSource(RDCStandbyUser);
    GetVersionNoQuery.setReadOnly(true);
    GetVersionNoQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    GetVersionNoQuery.setCommand(
                                 new StringBuffer()
                                 .append("Select RDC_Standby_Util.GetVersionNo VersionNo, ")
                                 .append("To_Char(Expiration_Date, 'MM/DD/YYYY') Expiration_Date ")
                                 .append("From RDC_Standby_License").toString());
    
    try {
      GetVersionNoQuery.execute();
      // first() returns false when the license table has no rows.
      if ( !GetVersionNoQuery.first() ) {
        GetVersionNoQuery.close();
        Msg.setText("Invalid License Table encountered...");
        return;
      } else {
        VersionNo = GetVersionNoQuery.getString("VersionNo");
        ExpirationDate = GetVersionNoQuery.getString("Expiration_Date");
        GetVersionNoQuery.close();
      }
    } catch (SQLException e) {
      Msg.setText(new StringBuffer().append("GetVersionNo: ").append(e.getMessage()).toString());
    }
    
    // A null date column blanks the label; otherwise the text is the MM/DD/YYYY string from
    // To_Char.
    if ( ExpirationDate == null ) 
      ExpirationDateLabel.setText("");
    else 
      ExpirationDateLabel.setText(new StringBuffer().append("Expiration Date: ").append(ExpirationDate).toString());
    
    // Joins the database version and the client build with a hyphen.
    VersionNoLabel.setText(new StringBuffer().append("Version: ").append(VersionNo).append("-").append(BuildNum).toString());
    
  }
  
  private void CheckEmailAddress() {
    
    // Skipped once registration is complete. Otherwise a null or blank message from the server
    // marks registration complete, and any other text leaves the flag false so ProcessLogin shows
    // the registration popup.
    if ( DemoRegistrationComplete ) return;
    
    try {
      CheckEmailQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      Msg.setText(new StringBuffer().append("Init CheckEmailAddress: ").append(e.getMessage()).toString());
    }

    CheckEmailQuery.setConnectionSource(RDCStandbyUser);
    CheckEmailQuery.setReadOnly(true);
    CheckEmailQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    CheckEmailQuery.setCommand("Select RDC_Standby_JDBC.CheckEmailAddress Msg From Dual");

    try {
      
      CheckEmailQuery.clearParameters();
      CheckEmailQuery.execute();
      CheckEmailQuery.first();
      String EmailMsg = CheckEmailQuery.getString("Msg");
      CheckEmailQuery.close();  

      if ( EmailMsg==null || EmailMsg.trim().length() == 0 ) 
        DemoRegistrationComplete = true;
      
    } catch (SQLException e) {
      Msg.setText(new StringBuffer().append("CheckEmailAddress: ").append(e.getMessage()).toString());
    }
  }

  private void CheckStandbyLicense() {

    // Starts as the empty string, so when the query throws the check below sees blank text and
    // login continues.
    String LicenseMsg = "";

    try {
      CheckStandbyLicenseQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      LoginMsg.setText(new StringBuffer().append("Init CheckStandbyLicense: ").append(e.getMessage()).toString());
    }

    CheckStandbyLicenseQuery.setConnectionSource(RDCStandbyUser);
    CheckStandbyLicenseQuery.setReadOnly(true);
    CheckStandbyLicenseQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    CheckStandbyLicenseQuery.setCommand("Select RDC_Standby_JDBC.CheckStandbyLicense Msg From Dual");

    try {
      CheckStandbyLicenseQuery.clearParameters();
      CheckStandbyLicenseQuery.execute();
      CheckStandbyLicenseQuery.first();
      LicenseMsg = CheckStandbyLicenseQuery.getString("Msg");
      CheckStandbyLicenseQuery.close();
    } catch (SQLException e) {
      LoginMsg.setText(new StringBuffer().append("CheckStandbyLicense: ").append(e.getMessage()).toString());
    }

    if ( LicenseMsg==null ) return;
    // Non-blank text ends the program right after an error dialog. Null or blank text lets login
    // continue.
    if ( LicenseMsg.trim().length() > 0 ) {
      // showConfirmDialog blocks until dismissed, so the exit happens only after the user closes
      // the message.
      JOptionPane.showConfirmDialog(null, LicenseMsg, "Invalid License Detected", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
      dispose();
      System.exit(0);
    }
    
  }
  
  public void SetMsg(String Str) {
    // Lets other classes write to the main menu's status line.
    Msg.setText(Str);  
  }
  
  
  //-------------------------------------------------------------------------------------------------------
  // Utility functions
  //-------------------------------------------------------------------------------------------------------


  public static void SetRegistration(boolean Flag) {
    // Lets other classes change the registration flag that gates the menu entries and that
    // CheckEmailAddress reads.
    DemoRegistrationComplete=Flag;
  }

  public static String StrTrim(String Str) {
    // Maps null to the empty string, so callers can test length without a null check.
    return (Str == null) ? "" : Str.trim();
  }

  /**
   * True only for an optional sign followed by digits within long range. Null, empty text, spaces
   * or an overflowing value such as 9223372036854775808 give false.
   */
  public static boolean IsLong(String Str) {
    
    try {
      Long.parseLong(Str);
    } catch (NumberFormatException e) { return false; }
    return true;
    
  }

  public static String GetDir(String Str) {
    
    if ( Str==null ) return null;
    // Returns everything before the last separator; because of the > 0 test, a separator at index
    // 0 or no separator gives "". With "/", /u01/app/x.dbf gives /u01/app, while x.dbf and /x.dbf
    // both give "".
    return (Str.lastIndexOf(OSSlash) > 0) ? Str.substring(0,Str.lastIndexOf(OSSlash)) :  "";
    
  }

  public static String GetFileName(String Str) {
    
    if ( Str==null ) return null;
    // Returns the text after the last separator, or the whole string when there is none or it sits
    // at index 0. So /u01/app/x.dbf gives x.dbf, but /x.dbf comes back unchanged.
    return (Str.lastIndexOf(OSSlash) > 0) ? Str.substring(Str.lastIndexOf(OSSlash) + 1) :  Str;
    
  }

  /**
   * Return the directory name minus the OSSlash at the end
   */
  public static String StripOSSlash(String Str) {
    
    if ( Str==null ) return null;
    // Removes exactly one trailing separator: /u01/app/ becomes /u01/app, /u01/app// becomes
    // /u01/app/, and "/" becomes "".
    return (Str.endsWith(OSSlash)) ? Str.substring(0,Str.length()-1) :  Str;
    
  }

  public static String GetFullPath( String Dir, String FileName) {

    if ( Dir == null || FileName == null ) return null;
    // Joins with one separator when Dir ends in at most one, e.g. /u01/app/ and x.dbf give
    // /u01/app/x.dbf. Returns null if either part is null.
    return StripOSSlash(Dir) + OSSlash + FileName;
  }

  public static long StrToLong(String Str) {

    // Unlike IsLong, failure is silent: null, non-numeric or out-of-range text all return 0, so a
    // result of 0 may also mean unparseable input.
    if ( Str==null ) return 0L;

    try {
      return Long.parseLong(Str);
    } catch (NumberFormatException e) { }
    return 0L;
  }
  
  public static void PopUpMsg( String MsgTitle, String Msg ) {
    
    // A confirm dialog with DEFAULT_OPTION serves as a plain modal message box with no parent
    // frame, blocking the calling thread until closed.
    JOptionPane.showConfirmDialog(null, Msg, MsgTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
    
  }


  public static boolean IsOK( String MsgTitle, String Msg ) {
    
    // Closing the dialog counts the same as Cancel; only OK returns true.
    int Choice = JOptionPane.showConfirmDialog(null, Msg, MsgTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
    return (Choice==JOptionPane.OK_OPTION);

  }

  public static void SetColumnWidth(JTable TablePtr, int ColumnIndex, int Width) {
    // Sets only the preferred width, which the table's auto-resize mode may still adjust; an index
    // outside the column model throws.
    TablePtr.getColumnModel().getColumn(ColumnIndex).setPreferredWidth(Width);
  }

  //-------------------------------------------------------------------------------------------------------
  // Determine if the control file is a standby
  //-------------------------------------------------------------------------------------------------------

  private boolean IsStandbyControlFile() {

    // Only an exact value of 1 counts as standby. Zero, any other number, or a failed query (Ctr
    // stays 0) all return false.
    int Ctr = 0;
    
    try {
      IsStandbyControlFileQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init IsStandbyControlFileQuery", e.getMessage());
    }

    IsStandbyControlFileQuery.setConnectionSource(RDCStandbyUser);
    IsStandbyControlFileQuery.setReadOnly(true);
    IsStandbyControlFileQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    IsStandbyControlFileQuery.setCommand("Select RDC_Standby_JDBC.IsStandbyControlFile Ctr From Dual");

    try {
      IsStandbyControlFileQuery.clearParameters();
      IsStandbyControlFileQuery.execute();
      IsStandbyControlFileQuery.first();
      Ctr = IsStandbyControlFileQuery.getInt("Ctr");
      IsStandbyControlFileQuery.close();
    } catch (SQLException e) {
      PopUpMsg("IsStandbyControlFileQuery", "IsStandbyControlFileQuery: " + e.getMessage());
    }

    return (Ctr == 1);
  }

  //-------------------------------------------------------------------------------------------------------
  // Activate the standby database
  //-------------------------------------------------------------------------------------------------------

  private void ActivateDB() {

    // Asks a server function to run its activation script. The success popup only confirms that
    // the request was sent, because a blank result is treated as success.
    String ErrorMsg = null;
    try {
      ActivateDBQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init ActivateDBQuery", e.getMessage());
    }

    ActivateDBQuery.setConnectionSource(RDCStandbyUser);
    ActivateDBQuery.setReadOnly(true);
    ActivateDBQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    ActivateDBQuery.setCommand("Select RDC_Standby_JDBC.ExecuteStandbyScript('activate') Msg From Dual");

    try {
      ActivateDBQuery.clearParameters();
      ActivateDBQuery.execute();
      ActivateDBQuery.first();
      ErrorMsg = ActivateDBQuery.getString("Msg");
      ActivateDBQuery.close();
    } catch (SQLException e) {
      // An exception is folded into ErrorMsg, so the same error popup below reports it.
      ErrorMsg = "ActivateDBQuery: " + e.getMessage();
    }

    if ( ErrorMsg!=null && ErrorMsg.trim().length()>0 ) PopUpMsg("Activate Standby Database Error", ErrorMsg);
    else PopUpMsg("Activate Standby Database", "Request to activate standby database sent...");

  }

  //-------------------------------------------------------------------------------------------------------
  // Check for Switch back needed
  //-------------------------------------------------------------------------------------------------------

  private boolean IsSwitchBackNeeded() {

    // Only an exact 1 means a switchback is needed. A failed query leaves 0, which ProcessLogin
    // treats as no switchback and re-enables Manage.
    int Ctr = 0;

    try {
      IsSwitchBackNeededQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init IsSwitchBackNeeded: ", e.getMessage());
    }

    IsSwitchBackNeededQuery.setConnectionSource(RDCStandbyUser);
    IsSwitchBackNeededQuery.setReadOnly(true);
    IsSwitchBackNeededQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    IsSwitchBackNeededQuery.setCommand("Select RDC_Standby_JDBC.IsSwitchBackNeeded Ctr From Dual");

    try {
      IsSwitchBackNeededQuery.clearParameters();
      IsSwitchBackNeededQuery.execute();
      IsSwitchBackNeededQuery.first();
      Ctr = IsSwitchBackNeededQuery.getInt("Ctr");
      IsSwitchBackNeededQuery.close();
    } catch (SQLException e) {
      PopUpMsg("IsSwitchBackNeededQuery: ", e.getMessage());
    }

    return ( 1 == Ctr );

  }

  //-------------------------------------------------------------------------------------------------------
  // Synchronize the OS and Oracle version flags and the current system info
  //-------------------------------------------------------------------------------------------------------

  private boolean SetOS() {
    
    // Flags are collected in locals, and the static version and OS flags and OSSlash are written
    // only after the whole row is read, so a failed query leaves them unchanged. The host, SID, OS
    // and copy-command statics, by contrast, are assigned inside the try and may be partly updated
    // when an error occurs mid-row.
    int IsUnixVal      = 0;
    int IsOracle9iVal  = 0;
    int IsOracle10gVal = 0;
    int IsOracle11gVal = 0;
    int IsOracle12cVal = 0;
    
    try {
      GetOSInformationQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init GetOSInformationQuery", e.getMessage());
    }
    
    GetOSInformationQuery.setConnectionSource(RDCStandbyUser);
    GetOSInformationQuery.setReadOnly(true);
    GetOSInformationQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    // One row from Dual gathers every OS and version value in a single round trip; each column
    // alias is the name read back below.
    GetOSInformationQuery.setCommand("Select "
                                     +"RDC_Standby_JDBC.IsUnix IsUnix, "
                                     +"RDC_Standby_JDBC.IsOracle9i IsOracle9i, "
                                     +"RDC_Standby_JDBC.IsOracle10g IsOracle10g, "
                                     +"RDC_Standby_JDBC.IsOracle11g IsOracle11g, "
                                     +"RDC_Standby_JDBC.IsOracle12c IsOracle12c, "
                                     +"RDC_Core.GetHost HostName, "
                                     +"RDC_Core.GetSID SIDName, "
                                     +"RDC_Standby_OS.GetOSName OSName, "
                                     +"RDC_Standby_OS.GetLocalCopyCommand LocalCopyCommand, "
                                     +"RDC_Standby_OS.GetRCPCommand RCPCopyCommand, "
                                     +"RDC_Standby_OS.GetSCPCommand SCPCopyCommand, "
                                     +"RDC_Standby_OS.GetFTPCommand FTPCopyCommand, "
                                     +"RDC_Standby_OS.GetXCopyCommand XCopyCommand "
                                     +"From Dual" );
    
    try {
      GetOSInformationQuery.execute();
      GetOSInformationQuery.first();
      IsUnixVal  = GetOSInformationQuery.getInt("IsUnix");
      IsOracle9iVal  = GetOSInformationQuery.getInt("IsOracle9i");
      IsOracle10gVal = GetOSInformationQuery.getInt("IsOracle10g");
      IsOracle11gVal = GetOSInformationQuery.getInt("IsOracle11g");
      IsOracle12cVal = GetOSInformationQuery.getInt("IsOracle12c");
      
      // Current HW Info
      
      CurrentHost = GetOSInformationQuery.getString("HostName");
      CurrentSID  = GetOSInformationQuery.getString("SIDName");
      CurrentOS   = GetOSInformationQuery.getString("OSName");
      
      // Copy Commands...
      
      LocalCopyCommand = GetOSInformationQuery.getString("LocalCopyCommand");
      RCPCopyCommand   = GetOSInformationQuery.getString("RCPCopyCommand");
      SCPCopyCommand   = GetOSInformationQuery.getString("SCPCopyCommand");
      FTPCopyCommand   = GetOSInformationQuery.getString("FTPCopyCommand");
      XCopyCommand     = GetOSInformationQuery.getString("XCopyCommand");
      GetOSInformationQuery.close();
    } catch (SQLException e) {
      // The ORA-28040 error is matched by its text to show a specific sqlnet.ora hint. Any other
      // error is shown in a popup and in the status line, and both paths return false so
      // ProcessLogin stops.
      if (e.getMessage().indexOf("ORA-28040")>=0) {
	    PopUpMsg("SQL*Net configuration required for connection. ORA-28040 encountered.",
                 "Please add this line to the Oracle database sqlnet.ora file: 'sqlnet.allowed_logon_version= 8'");
        return false;
      } else {
        PopUpMsg("Login Error Message Received", "GetOSInformationQuery: " + e.getMessage());
        Msg.setText(e.getMessage());
      }
      return false;
    }
    // For example, an IsUnix column of 0 sets IsUnix false and OSSlash to a backslash, which the
    // path helpers then use.
    IsOracle9i       = IsOracle9iVal == True;
    IsOracle10g      = IsOracle10gVal == True;
    IsOracle11g      = IsOracle11gVal == True;
    IsOracle12c      = IsOracle12cVal == True;
    IsUnix           = IsUnixVal == True;
    OSSlash          = (IsUnix) ? UnixSlash : Win32Slash;

    // Display the string
    CurrentHostLabel.setText(CurrentHostLabel.getText() + " " + CurrentHost);
    CurrentSIDLabel.setText(CurrentSIDLabel.getText() + " " + CurrentSID);
    CurrentOSLabel.setText(CurrentOSLabel.getText() + " " + CurrentOS);
    
    return true;
     
  }
  
  //-------------------------------------------------------------------------------------------------------
  // Get Switch Back Sequence Number to login
  //-------------------------------------------------------------------------------------------------------
  
  private int GetSwitchBackSeq() {
     
     // Defaults to 0, so a failed query takes the primary-agent branch in ProcessLogin rather than
     // the switchback branch.
     int StandbyDatabaseSeq = 0;
     
     try {
       GetSwitchBackSeqQuery = new NBCachedRowSet();
     } catch (SQLException e) {
       PopUpMsg("Init GetSwitchbackSeqQuery", e.getMessage());
     }
     
     GetSwitchBackSeqQuery.setConnectionSource(RDCStandbyUser);
     GetSwitchBackSeqQuery.setReadOnly(true);
     GetSwitchBackSeqQuery.setExecuteOnLoad(false);  // fetch resultset on execute
     GetSwitchBackSeqQuery.setCommand("Select RDC_Standby_JDBC.GetSwitchbackSeq Standby_Seq From Dual");
     
     try {
       GetSwitchBackSeqQuery.clearParameters();
       GetSwitchBackSeqQuery.execute();
       GetSwitchBackSeqQuery.first();
       StandbyDatabaseSeq = GetSwitchBackSeqQuery.getInt("Standby_Seq");
       GetSwitchBackSeqQuery.close();
     } catch (SQLException e) {
       PopUpMsg("GetSwitchBackSeqQuery", "GetSwitchBackSeqQuery: " + e.getMessage());
     }
     
     return StandbyDatabaseSeq;
     
  }

  //-------------------------------------------------------------------------------------------------------
  // Retrieve how many standbys are defined to program proper GUI flow
  //-------------------------------------------------------------------------------------------------------
  
  private int GetStandbyCount() {

     // Counts rows in the Standby_Database table. A failed query shows a popup and returns 0,
     // which ProcessLogin treats as no standbys.
     int Ctr = 0;
     
     try {
       StandbyCtrQuery = new NBCachedRowSet();
     } catch (SQLException e) {
       PopUpMsg("Init StandbyCtrQuery", e.getMessage());
     }

     StandbyCtrQuery.setConnectionSource(RDCStandbyUser);
     StandbyCtrQuery.setReadOnly(true);
     StandbyCtrQuery.setExecuteOnLoad(false);  // fetch resultset on execute
     StandbyCtrQuery.setCommand("Select Count(*) Ctr From RDC_Standby_User.Standby_Database");

     try {
       StandbyCtrQuery.execute();
       StandbyCtrQuery.first();
       Ctr = StandbyCtrQuery.getInt("Ctr");
       StandbyCtrQuery.close();
     } catch (SQLException e) {
       PopUpMsg("StandbyCtrQuery", "StandbyCtrQuery: " + e.getMessage());
     }
     
     return Ctr;
  }
  
  //-------------------------------------------------------------------------------------------------------
  // Process Switch Back
  //-------------------------------------------------------------------------------------------------------
  
  private void ProcessSwitchBack(int StandbyDatabaseSeq) {
    
    // Passes the sequence to BuildStandby through its static fields, which must be set before the
    // constructor runs. ResetFlags is not called on this path.
    BuildStandby.SwitchBackStandbySeq = StandbyDatabaseSeq;
    BuildStandby.SwitchBackFlag = true;
    new BuildStandby().show();
  }

  //-------------------------------------------------------------------------------------------------------
  // Start Primary Agent
  //-------------------------------------------------------------------------------------------------------
  
  private boolean StartPrimaryAgent() { 

    // Sends the start request once, then polls CheckPrimaryAgent up to StartAgentPings times,
    // sleeping one second after each failed check. With the default of 10, it gives up after about
    // 10 seconds. It runs on the Swing event thread, so the windows do not repaint while it waits.
    if ( !StartAgent() ) 
      return false;
    
    for ( int i=0; i<StartAgentPings; i++) {

      if ( CheckPrimaryAgent() ) return true;

      try { 
        // Thread.sleep can throw InterruptedException, which is reported here and ends the wait as
        // a failure.
        Thread.sleep(1000);	
      } catch (Exception e) { 
        PopUpMsg("Start Primary Agent - Sleep Time", e.getMessage());
        return false;
      }

    }
    return false;

  }

  //-------------------------------------------------------------------------------------------------------
  // Start Agent
  //-------------------------------------------------------------------------------------------------------
  
  private boolean StartAgent() { 
     
     // Success means the server returned null or blank text. Any message is shown in a popup and
     // counts as failure, and the polling loop is then skipped.
     String ErrorMsg = null;
     
     try {
       StartPrimaryAgentQuery = new NBCachedRowSet();
     } catch (SQLException e) {
       PopUpMsg("Init StartPrimaryAgentQuery", e.getMessage());
       return false;
     }
     
     StartPrimaryAgentQuery.setConnectionSource(RDCStandbyUser);
     StartPrimaryAgentQuery.setReadOnly(true);
     StartPrimaryAgentQuery.setExecuteOnLoad(false);  // fetch resultset on execute
     StartPrimaryAgentQuery.setCommand("Select RDC_Standby_JDBC.StartPrimaryAgent Msg From Dual");

     try {
       StartPrimaryAgentQuery.execute();
       StartPrimaryAgentQuery.first();
       ErrorMsg = StartPrimaryAgentQuery.getString("Msg");
       StartPrimaryAgentQuery.close();
     } catch (SQLException e) {
       PopUpMsg("StartPrimaryAgentQuery", e.getMessage());
       return false;
     }
     
     if (ErrorMsg != null && ErrorMsg.trim().length() != 0 ) {
       PopUpMsg("Start Primary Agent", ErrorMsg);
       return false;
     }
     
     return true;
     
  }

  //-------------------------------------------------------------------------------------------------------
  // Check Primary Agent
  //-------------------------------------------------------------------------------------------------------

  private boolean CheckPrimaryAgent() {
    // Returns true only when the query succeeds and returns null or blank text. Query errors raise
    // a popup, so each erroring poll in StartPrimaryAgent can show one.
    String ErrorMsg = null;

    try {
      CheckPrimaryAgentQuery = new NBCachedRowSet();
    } catch (SQLException e) {
      PopUpMsg("Init CheckPrimaryAgentQuery", e.getMessage());
      return false;
    }

    CheckPrimaryAgentQuery.setConnectionSource(RDCStandbyUser);
    CheckPrimaryAgentQuery.setReadOnly(true);
    CheckPrimaryAgentQuery.setExecuteOnLoad(false);  // fetch resultset on execute
    CheckPrimaryAgentQuery.setCommand("Select RDC_Standby_JDBC.CheckAgent Msg From Dual");

    try {
      CheckPrimaryAgentQuery.execute();
      CheckPrimaryAgentQuery.first();
      ErrorMsg = CheckPrimaryAgentQuery.getString("Msg");
      CheckPrimaryAgentQuery.close();
    } catch (SQLException e) {
      PopUpMsg("CheckPrimaryAgentQuery", e.getMessage());
      return false;
    }

    if (ErrorMsg != null && ErrorMsg.trim().length() != 0 )
      return false;

    return true;
  }


  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    // Builds both frames and shows the login frame. This runs on the main thread, not through the
    // Swing event queue.
    new StandbyWizard();
  }
 

}
