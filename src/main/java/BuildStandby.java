/*
 * Runs a four-step Swing wizard that defines a standby database, then builds, rebuilds or switches
 * it back by calling database functions over JDBC. The constructor builds every window and
 * configures a NetBeans cached row set for most server calls; each function call selects one
 * message column from Dual. Initialize then picks the new-standby, rebuild or switchback path from
 * public static flags and sequence numbers, which are read during construction. Each Next handler
 * checks its fields, calls its server function and shows the next frame only when the returned
 * message signals success. BuildStandby runs the build steps in a fixed order and forces the
 * status area to repaint between them, and ExitBuildStandby clears or deletes server records,
 * disposes the step windows and calls ResetFlags.
 */
import java.sql.SQLException;

import org.netbeans.lib.sql.NBCachedRowSet;
import org.netbeans.lib.sql.models.TableModel;

public class BuildStandby extends javax.swing.JFrame {
/**static integer values for working with yes / no boolean expressions*/
  public static final int True = 1;
  public static final int False = 0;
/**static  boolean flag indicating that a standby should be rebuilt*/
  public static boolean CompleteRebuildFlag = false;
  /**
   * Sent as 1 to GetMinRecID and BuildScripts when set. It also makes ExitBuildStandby clear the
   * server's rebuild flags even when the build did not finish.
   */
  public static boolean IncrementalRebuildFlag = false;
  /**
   * Together with RebuildStandbySeq above 0, this sends Initialize into ProcessRebuild. It also
   * makes ProcessStepOne skip record creation, drops the copy-command requirement in step three,
   * and limits CopyDataFiles to rows whose Rebuild_Flag is set.
   */
  public static boolean RebuildFlag = false;
  /**
   * Together with SwitchBackStandbySeq above 0, this sends Initialize into ProcessSwitchBack.
   * ProcessStepOne then asks only for the OS text and jumps straight to step four. CleanUp passes
   * it to the server as its third parameter.
   */
  public static boolean SwitchBackFlag = false;
  /**
   * Set to true by CleanUp when SwitchBackFlag is on, and set back to false by ResetFlags.
   */
  public static boolean SwitchBackComplete = false;
  /**
   * Cleared only when the user chooses to bypass hot backup for a manual copy. StartBackup and
   * StopBackup then skip their server calls until ResetFlags, or the next click on the manual copy
   * box, sets it again.
   */
  public static boolean HotBackupFlag = true;
/**static integer identifying the current standby sequence to manage*/
  private static int StandbySeq = 0;
  /**
   * Supplied by whoever opens the form for a switchback. ProcessSwitchBack copies it into
   * StandbySeq, and ResetFlags zeroes it.
   */
  public static int SwitchBackStandbySeq = 0;
  /**
   * Supplied by whoever opens the form for a rebuild. ProcessRebuild copies it into StandbySeq; a
   * value of 0 with RebuildFlag set makes Initialize report an error and dispose the form.
   */
  public static int RebuildStandbySeq = 0;
/**boolean value indicating whether a standby has been initialized*/
  private boolean StandbyExists = false;
/**boolean indicating whether we have initialized the data base files */
  private boolean InitFileFlag = true;
  /**
   * Becomes true only in CleanUp. ExitBuildStandby reads it to skip its exit confirmations, to
   * decide whether to clear rebuild flags, and to decide whether to delete an unfinished new
   * standby record.
   */
  private boolean BuildSuccess = false;
/**Log ID of primary database before the rebuild*/
  private long MinRecID = 0;
/**Default standby creation window height and widht*/
  private int WindowHeight = 620;
  /**
   * DisplayStep gives every later step frame this size and places it at step one's location. Step
   * one itself is sized to 556 by 627 at the end of initComponents.
   */
  private int WindowWidth = 545;
/**Default standby file name edit dialog height and width*/
  private int StandbyFileNameEditHeight = 200;
  /**
   * Size of the edit-location dialog, applied each time DisplayStandbyFileNameEdit opens it.
   */
  private int StandbyFileNameEditWidth = 570;
/**Column positions and widths in the DataFileTable*/
  private int PrimaryFileNameColumn = 0;
  private int PrimaryFileNameWidth = 70;
  private int StandbyFileNameColumn = 1;
  private int StandbyFileNameWidth = 200;
  /**
   * Default shown in OSText on Unix by Initialize and ProcessSwitchBack. In a new build,
   * ProcessStepOne replaces it with the trimmed text the user entered.
   */
  private String OracleUnixAccount = "oracle";
  /**
   * Starts null. On non-Unix hosts, ProcessStepOne stores the trimmed OSText here once the
   * step-one checks pass for a new build.
   */
  private String PFileName = null;
  /**
   * File-name part of the selected standby file. SetPrimaryFileInfo sets it when the edit dialog
   * opens, and ChangeStandbyFileName joins it to the directory typed by the user, so the dialog
   * can move a file but not rename it.
   */
  private String EditFileName = null;

    /**
     * Unlike the other row sets, these two are not built in initComponents. CheckPrimaryAgent and
     * StartAgent create and configure a fresh instance on every call.
     */
    private NBCachedRowSet CheckPrimaryAgentQuery;
    private NBCachedRowSet StartPrimaryAgentQuery;
    private javax.swing.JPanel DataFileCopyCommandPanel;
    private javax.swing.JPanel DefaultDataFileDirectoryPanel;
    private javax.swing.JTextField DefaultDataFileDirectory;
    private javax.swing.JTextArea VersionNo;
    private NBCachedRowSet InitStandbyQuery;
    private NBCachedRowSet InitStandbyDataFilesQuery;
    private NBCachedRowSet DefineStorageOptionsQuery;
    private javax.swing.JTextPane CopyrightBanner1;
    private javax.swing.JTextPane StandbyCreationBanner1;
    private javax.swing.JTextPane CopyrightBanner31;
    private javax.swing.JScrollPane DataFilePane;
    /**
     * Feeds DataFileTable through the TableModel set in initComponents. DisplayDataFiles
     * re-executes it with the current StandbySeq to refresh the table, and ExitBuildStandby closes
     * it.
     */
    private NBCachedRowSet DataFileQuery;
    private javax.swing.JButton StandbyFileNameSaveButton;
    private NBCachedRowSet CreateStandbyDirsQuery;
    private javax.swing.JTextField StandbyArchiveDirectory;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextPane CopyrightBanner2;
    private javax.swing.JTextArea StandbyArchiveDirectoryBanner;
    private javax.swing.JTextPane StandbyWizardBanner3;
    private NBCachedRowSet CleanUpQuery;
    private javax.swing.JTextPane CreateStandbyHeader2;
    private javax.swing.JButton ExitToMain;
    private javax.swing.JButton ClearAuditLog;
    private javax.swing.JPanel StandbyWizardHeader;
    private javax.swing.JTextField StandbySID;
    private javax.swing.JTextField StandbyStageDirectory;
    private javax.swing.JTextPane StepFourBanner;
    private javax.swing.JTextPane DataFileCopyCommandBanner;
    private NBCachedRowSet DefinePathQuery;
    private NBCachedRowSet GetMinRecIDQuery;
    private javax.swing.JTextPane StepTwoBanner;
    private javax.swing.JTextPane CopyrightBanner;
    private javax.swing.JTextPane StandbyCreationBanner4;
    private javax.swing.JTextPane StorageOptionsBanner;
    private javax.swing.JTextPane StandbyCreationBanner3;
    private javax.swing.JTextPane CreateStandbyHeader1;
    private javax.swing.JTextArea StandbyStageDirectoryBanner;
    private NBCachedRowSet CreateControlFileQuery;
    private NBCachedRowSet GetStandbySeqQuery;
    private javax.swing.JTextPane StandbyWizardBanner31;
    private javax.swing.JTextArea StepTwoMsg;
    private javax.swing.JTextField NewStandbyFileDirLabel;
    private javax.swing.JPanel StandbyWizardHeader2;
    private NBCachedRowSet DeleteUnfinishedStandbyQuery;
    private javax.swing.JTable DataFileTable;
    private javax.swing.ButtonGroup LogCompressionButtonGroup;
    private javax.swing.JButton EditDataFile;
    private javax.swing.JTextArea OracleHomeBanner;
    private javax.swing.JButton CreateStandbyExit;
    private javax.swing.JButton StepThreeNextButton;
    private javax.swing.JButton StepTwoNextButton;
    private javax.swing.JTextArea StandbyServiceBanner;
    private javax.swing.JPanel LogCompressionFlagPanel;
    private javax.swing.JTextPane DirectoryPathBanner;
    private javax.swing.JScrollPane CreateStandbyMsgPane;
    private javax.swing.JRadioButton DoNotMapDataFileButton;
    private javax.swing.JFrame StepThree;
    private javax.swing.JCheckBox ManualCopyFlag;
    private javax.swing.JTextArea StepOneMsg;
    private javax.swing.JComboBox DataFileCopyCommand;
    private javax.swing.JTextPane StandbyCreationBanner2;
    private javax.swing.JCheckBox ReCreateTempFiles;
    private javax.swing.JRadioButton MapDataFileButton;
    private javax.swing.JButton StepTwoExit;
    private javax.swing.JPanel CreateStandbyHeaderPane;
    private javax.swing.JTextArea CreateStandbyMsg;
    private javax.swing.JButton ExitStepFourButton;
    private javax.swing.JTextField OSText;
    private NBCachedRowSet SetInitFileQuery;
    private NBCachedRowSet SetOracleAccountQuery;
    private javax.swing.JTextPane StandbyWizardBanner;
    private javax.swing.JTextArea StandbyHostBanner;
    private javax.swing.JButton StepFourNextButton;
    private NBCachedRowSet GetInvalidDataFileQuery;
    private javax.swing.JPanel EditStandbyFileNamePanel;
    private NBCachedRowSet CopyScriptsQuery;
    private javax.swing.JTextField PrimaryStageDirectory;
    private NBCachedRowSet StartBackupQuery;
    private NBCachedRowSet BuildScriptsQuery;
    private NBCachedRowSet StopBackupQuery;
    private NBCachedRowSet PrepareRebuildQuery;
    private NBCachedRowSet CopyFileQuery;
    private javax.swing.JButton StepFourBackButton;
    private NBCachedRowSet InitRebuildQuery;
    private NBCachedRowSet CopyControlFileQuery;
    private javax.swing.JTextField PrimaryFileSizeLabel;
    private javax.swing.JButton StepTwoBackButton;
    private javax.swing.JButton CreateStandbyBack;
    private javax.swing.JPanel CreateStandbyPanel;
    private javax.swing.JPanel StandbyWizardHeader1;
    private javax.swing.JTextPane DataFileMappingBanner;
    private NBCachedRowSet ValidateStandbyFileNameQuery;
    private javax.swing.JTextPane StepThreeBanner;
    private javax.swing.JTextArea StepFourMsg;
    private javax.swing.JTextArea NewStandbyFileDir;
    private javax.swing.JTextArea OSTextLabel;
    private javax.swing.JFrame StepTwo;
    private javax.swing.JTextField StandbyService;
    private javax.swing.JTextArea StandbySIDBanner;
    private javax.swing.JButton CreateStandbyBuild;
    private javax.swing.ButtonGroup DataMappingButtonGroup;
    private javax.swing.JPanel StandbyDefinitionPanel;
    private javax.swing.JPanel StandbyWizardHeader3;
    private javax.swing.JButton StepThreeBackButton;
    private javax.swing.JFrame StepFour;
    private javax.swing.JTextArea StepThreeMsg;
    private javax.swing.JTextField StandbyName;
    private javax.swing.JScrollPane StepOneMsgPane;
    private javax.swing.JFrame CreateStandby;
    private javax.swing.JTextPane StandbyDatabaseDefinitionBanner;
    private NBCachedRowSet ExecuteScriptQuery;
    private javax.swing.JTextArea LoginMsg;
    private NBCachedRowSet SendLogsQuery;
    private javax.swing.JTextArea PrimaryStageDirectoryBanner;
    private javax.swing.JButton StepOneNextButton;
    private NBCachedRowSet EndManualCopyQuery;
    private javax.swing.JTextPane StepOneBanner;
    private NBCachedRowSet PopulateStandbyQuery;
    private javax.swing.JCheckBox LogCompressionFlag;
    private javax.swing.JButton StandbyFileNameCloseButton;
    private javax.swing.JPanel OracleHomePanel;
    private NBCachedRowSet GetByteSizeStringQuery;
    private javax.swing.JTextField StandbyHost;
    private NBCachedRowSet UpdateStandbyFileNameQuery;
    private javax.swing.JScrollPane StepThreeMsgPane;
    /**
     * Small separate frame for changing one standby file's directory. Its close button and a
     * successful save hide it rather than dispose it, so the same frame is reused for the next
     * edit.
     */
    private javax.swing.JFrame EditStandbyFileName;
    private javax.swing.JTextPane StandbyWizardBanner1;
    private NBCachedRowSet CopyDataFilesQuery;
    private javax.swing.JTextPane CopyrightBanner3;
    private NBCachedRowSet ClearRebuildFlagsQuery;
    private javax.swing.JScrollPane LoginMsgPane;
    private javax.swing.JButton StepThreeExitButton;
    private javax.swing.JTextField OracleHome;
    private javax.swing.JTextPane CreateStandbyHeader3;
    private javax.swing.JTextPane StandbyNameBanner;
    private javax.swing.JTextPane StandbyWizardBanner2;
    private javax.swing.JPanel DirectoryPathPanel;
    
    /** Creates new form BuildStandby */
    public BuildStandby() {
        // Initialize must run after initComponents because it reads OSText, the row sets and the
        // step frames created there. It may also hide or dispose this frame before the caller ever
        // shows it.
        initComponents();
        Initialize();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // Each row set constructor can throw SQLException. A failure only prints the stack trace,
        // and building the form carries on.
        try {
            DataFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        // All windows of the wizard are built here at once. This frame is step one, StepTwo to
        // StepFour are the later steps, CreateStandby runs the build and EditStandbyFileName edits
        // one file location. Later code shows and hides these frames in turn instead of creating
        // them per step.
        StepTwo = new javax.swing.JFrame();
        DirectoryPathPanel = new javax.swing.JPanel();
        PrimaryStageDirectory = new javax.swing.JTextField();
        StandbyArchiveDirectory = new javax.swing.JTextField();
        PrimaryStageDirectoryBanner = new javax.swing.JTextArea();
        StandbyArchiveDirectoryBanner = new javax.swing.JTextArea();
        StandbyStageDirectoryBanner = new javax.swing.JTextArea();
        StandbyStageDirectory = new javax.swing.JTextField();
        StandbyWizardHeader1 = new javax.swing.JPanel();
        StandbyWizardBanner1 = new javax.swing.JTextPane();
        CopyrightBanner1 = new javax.swing.JTextPane();
        StepTwoBackButton = new javax.swing.JButton();
        StepTwoNextButton = new javax.swing.JButton();
        StepTwoMsg = new javax.swing.JTextArea();
        DirectoryPathBanner = new javax.swing.JTextPane();
        StepTwoBanner = new javax.swing.JTextPane();
        StandbyCreationBanner2 = new javax.swing.JTextPane();
        StepTwoExit = new javax.swing.JButton();
        StepThree = new javax.swing.JFrame();
        DataFileCopyCommandPanel = new javax.swing.JPanel();
        DataFileCopyCommand = new javax.swing.JComboBox();
        DataFileCopyCommandBanner = new javax.swing.JTextPane();
        StandbyWizardHeader2 = new javax.swing.JPanel();
        StandbyWizardBanner2 = new javax.swing.JTextPane();
        CopyrightBanner2 = new javax.swing.JTextPane();
        StepThreeBackButton = new javax.swing.JButton();
        StepThreeNextButton = new javax.swing.JButton();
        StorageOptionsBanner = new javax.swing.JTextPane();
        StepThreeBanner = new javax.swing.JTextPane();
        DefaultDataFileDirectoryPanel = new javax.swing.JPanel();
        DefaultDataFileDirectory = new javax.swing.JTextField();
        DoNotMapDataFileButton = new javax.swing.JRadioButton();
        MapDataFileButton = new javax.swing.JRadioButton();
        jTextArea1 = new javax.swing.JTextArea();
        ReCreateTempFiles = new javax.swing.JCheckBox();
        StandbyCreationBanner3 = new javax.swing.JTextPane();
        StepThreeExitButton = new javax.swing.JButton();
        StepThreeMsgPane = new javax.swing.JScrollPane();
        StepThreeMsg = new javax.swing.JTextArea();
        LogCompressionFlagPanel = new javax.swing.JPanel();
        LogCompressionFlag = new javax.swing.JCheckBox();
        ManualCopyFlag = new javax.swing.JCheckBox();
        DataMappingButtonGroup = new javax.swing.ButtonGroup();
        StepFour = new javax.swing.JFrame();
        StandbyWizardHeader3 = new javax.swing.JPanel();
        StandbyWizardBanner3 = new javax.swing.JTextPane();
        CopyrightBanner3 = new javax.swing.JTextPane();
        StepFourBackButton = new javax.swing.JButton();
        DataFilePane = new javax.swing.JScrollPane();
        DataFileTable = new javax.swing.JTable();
        StepFourNextButton = new javax.swing.JButton();
        StepFourMsg = new javax.swing.JTextArea();
        DataFileMappingBanner = new javax.swing.JTextPane();
        StepFourBanner = new javax.swing.JTextPane();
        StandbyCreationBanner4 = new javax.swing.JTextPane();
        EditDataFile = new javax.swing.JButton();
        ExitStepFourButton = new javax.swing.JButton();
        CreateStandby = new javax.swing.JFrame();
        CreateStandbyHeaderPane = new javax.swing.JPanel();
        StandbyWizardBanner31 = new javax.swing.JTextPane();
        CopyrightBanner31 = new javax.swing.JTextPane();
        CreateStandbyBack = new javax.swing.JButton();
        CreateStandbyBuild = new javax.swing.JButton();
        CreateStandbyHeader2 = new javax.swing.JTextPane();
        CreateStandbyHeader1 = new javax.swing.JTextPane();
        CreateStandbyHeader3 = new javax.swing.JTextPane();
        CreateStandbyExit = new javax.swing.JButton();
        CreateStandbyMsgPane = new javax.swing.JScrollPane();
        CreateStandbyMsg = new javax.swing.JTextArea();
        CreateStandbyPanel = new javax.swing.JPanel();
        try {
            InitStandbyQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            GetStandbySeqQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            DefinePathQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            DefineStorageOptionsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            InitStandbyDataFilesQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        EditStandbyFileName = new javax.swing.JFrame();
        EditStandbyFileNamePanel = new javax.swing.JPanel();
        NewStandbyFileDir = new javax.swing.JTextArea();
        ClearAuditLog = new javax.swing.JButton();
        StandbyFileNameCloseButton = new javax.swing.JButton();
        StandbyFileNameSaveButton = new javax.swing.JButton();
        NewStandbyFileDirLabel = new javax.swing.JTextField();
        LoginMsgPane = new javax.swing.JScrollPane();
        LoginMsg = new javax.swing.JTextArea();
        PrimaryFileSizeLabel = new javax.swing.JTextField();
        VersionNo = new javax.swing.JTextArea();
        try {
            GetByteSizeStringQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            ValidateStandbyFileNameQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            UpdateStandbyFileNameQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            InitRebuildQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CreateStandbyDirsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CopyScriptsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            GetMinRecIDQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            StartBackupQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            StopBackupQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CopyDataFilesQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CopyFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CreateControlFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CopyControlFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            SendLogsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            CleanUpQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            BuildScriptsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            GetInvalidDataFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            SetInitFileQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            SetOracleAccountQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            DeleteUnfinishedStandbyQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            ClearRebuildFlagsQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            PopulateStandbyQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        LogCompressionButtonGroup = new javax.swing.ButtonGroup();
        try {
            EndManualCopyQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            ExecuteScriptQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        try {
            PrepareRebuildQuery = new NBCachedRowSet();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        OracleHomePanel = new javax.swing.JPanel();
        OracleHomeBanner = new javax.swing.JTextArea();
        OracleHome = new javax.swing.JTextField();
        OSTextLabel = new javax.swing.JTextArea();
        OSText = new javax.swing.JTextField();
        StandbyWizardHeader = new javax.swing.JPanel();
        StandbyWizardBanner = new javax.swing.JTextPane();
        CopyrightBanner = new javax.swing.JTextPane();
        ExitToMain = new javax.swing.JButton();
        StepOneNextButton = new javax.swing.JButton();
        StandbyDatabaseDefinitionBanner = new javax.swing.JTextPane();
        StepOneBanner = new javax.swing.JTextPane();
        StandbyCreationBanner1 = new javax.swing.JTextPane();
        StepOneMsgPane = new javax.swing.JScrollPane();
        StepOneMsg = new javax.swing.JTextArea();
        StandbyDefinitionPanel = new javax.swing.JPanel();
        StandbySIDBanner = new javax.swing.JTextArea();
        StandbyHostBanner = new javax.swing.JTextArea();
        StandbyNameBanner = new javax.swing.JTextPane();
        StandbyName = new javax.swing.JTextField();
        StandbySID = new javax.swing.JTextField();
        StandbyHost = new javax.swing.JTextField();
        StandbyServiceBanner = new javax.swing.JTextArea();
        StandbyService = new javax.swing.JTextField();

        // Execute-on-load is off, so nothing runs until DisplayDataFiles binds the standby
        // sequence and calls execute.
        DataFileQuery.setExecuteOnLoad(false);
        // Order by Bytes returns the smallest files first. The unquoted aliases come back
        // upper-case, which matches the column names the TableModel below asks for.
        DataFileQuery.setCommand("Select File_Name Primary_File_Name, Standby_File_Name From RDC_Standby_User.Data_File Where Standby_Seq = ? And File_Type In ('D','R') Order by Bytes");
        DataFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DataFileQuery.setReadOnly(true);
        DataFileQuery.setExecuteOnLoad(false);

        // Every frame and panel in this form uses a null layout, so each component is placed only
        // by its setBounds call. A moved or resized component needs its bounds edited by hand.
        StepTwo.getContentPane().setLayout(null);

        StepTwo.setTitle("The Standby Wizard for Oracle - Standby Database Creation Step 1");
        StepTwo.setBackground(new java.awt.Color(204, 204, 204));
        DirectoryPathPanel.setLayout(null);

        DirectoryPathPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        DirectoryPathPanel.setOpaque(false);
        PrimaryStageDirectory.setBackground(new java.awt.Color(255, 255, 255));
        PrimaryStageDirectory.setToolTipText("Enter a directory on the primary host to house the Standby Wizard scripts");
        PrimaryStageDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        DirectoryPathPanel.add(PrimaryStageDirectory);

        PrimaryStageDirectory.setBounds(15, 50, 470, 20);

        StandbyArchiveDirectory.setBackground(new java.awt.Color(255, 255, 255));
        StandbyArchiveDirectory.setToolTipText("Enter a directory on the Standby host that will recieve archived redo logs from the primary database");
        StandbyArchiveDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        DirectoryPathPanel.add(StandbyArchiveDirectory);

        StandbyArchiveDirectory.setBounds(15, 215, 470, 20);

        PrimaryStageDirectoryBanner.setBackground(new java.awt.Color(204, 204, 204));
        PrimaryStageDirectoryBanner.setEditable(false);
        PrimaryStageDirectoryBanner.setFont(new java.awt.Font("Arial", 0, 12));
        PrimaryStageDirectoryBanner.setText("What directory on the Primary Host would you like the Standby Wizard scripts to reside?");
        PrimaryStageDirectoryBanner.setOpaque(false);
        DirectoryPathPanel.add(PrimaryStageDirectoryBanner);

        PrimaryStageDirectoryBanner.setBounds(15, 25, 475, 15);

        StandbyArchiveDirectoryBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyArchiveDirectoryBanner.setEditable(false);
        StandbyArchiveDirectoryBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyArchiveDirectoryBanner.setText("What directory on the Standby Host would you like to receive Archived Redo Logs?");
        StandbyArchiveDirectoryBanner.setOpaque(false);
        DirectoryPathPanel.add(StandbyArchiveDirectoryBanner);

        StandbyArchiveDirectoryBanner.setBounds(15, 195, 455, 15);

        StandbyStageDirectoryBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyStageDirectoryBanner.setEditable(false);
        StandbyStageDirectoryBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyStageDirectoryBanner.setText("What directory on the Standby Host would you like the Standby Wizard scripts to reside?");
        StandbyStageDirectoryBanner.setOpaque(false);
        DirectoryPathPanel.add(StandbyStageDirectoryBanner);

        StandbyStageDirectoryBanner.setBounds(15, 105, 475, 15);

        StandbyStageDirectory.setBackground(new java.awt.Color(255, 255, 255));
        StandbyStageDirectory.setToolTipText("Enter a directory on the standby host to house the Standby Wizard scripts");
        StandbyStageDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        DirectoryPathPanel.add(StandbyStageDirectory);

        StandbyStageDirectory.setBounds(15, 130, 470, 20);

        StepTwo.getContentPane().add(DirectoryPathPanel);

        DirectoryPathPanel.setBounds(10, 150, 505, 275);

        StandbyWizardHeader1.setLayout(null);

        StandbyWizardHeader1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader1.setOpaque(false);
        StandbyWizardBanner1.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner1.setEditable(false);
        StandbyWizardBanner1.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner1.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner1.setOpaque(false);
        StandbyWizardHeader1.add(StandbyWizardBanner1);

        StandbyWizardBanner1.setBounds(172, 8, 324, 22);

        CopyrightBanner1.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner1.setEditable(false);
        CopyrightBanner1.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner1.setText("Copyrigh - Example Software Company");
        CopyrightBanner1.setOpaque(false);
        StandbyWizardHeader1.add(CopyrightBanner1);

        CopyrightBanner1.setBounds(120, 35, 376, 20);

        StepTwo.getContentPane().add(StandbyWizardHeader1);

        StandbyWizardHeader1.setBounds(10, 5, 505, 60);

        StepTwoBackButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepTwoBackButton.setText("< Back");
        StepTwoBackButton.setToolTipText("Go back to step 1");
        StepTwoBackButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Disabled from the start, so the user cannot return to step one once the standby record
        // has been created and its name, SID and host fields locked.
        StepTwoBackButton.setEnabled(false);
        // Navigation buttons listen for mouse release, not ActionEvent. A keyboard press of a
        // focused button fires only action listeners, so it does not move between steps.
        StepTwoBackButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepTwoBackMouseReleased(evt);
            }
        });

        StepTwo.getContentPane().add(StepTwoBackButton);

        StepTwoBackButton.setBounds(15, 500, 120, 45);

        StepTwoNextButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepTwoNextButton.setText("Next Step >");
        StepTwoNextButton.setToolTipText("Proceed to step 3 of standby database creation");
        StepTwoNextButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepTwoNextButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepTwoNextMouseReleased(evt);
            }
        });

        StepTwo.getContentPane().add(StepTwoNextButton);

        StepTwoNextButton.setBounds(390, 500, 120, 45);

        StepTwoMsg.setBackground(new java.awt.Color(204, 204, 204));
        StepTwoMsg.setEditable(false);
        StepTwoMsg.setFont(new java.awt.Font("Arial", 0, 12));
        StepTwoMsg.setLineWrap(true);
        StepTwoMsg.setText("Standby Database Creation ");
        StepTwoMsg.setWrapStyleWord(true);
        StepTwoMsg.setOpaque(false);
        StepTwo.getContentPane().add(StepTwoMsg);

        StepTwoMsg.setBounds(10, 430, 505, 65);

        DirectoryPathBanner.setBackground(new java.awt.Color(204, 204, 204));
        DirectoryPathBanner.setEditable(false);
        DirectoryPathBanner.setFont(new java.awt.Font("Arial", 1, 12));
        DirectoryPathBanner.setText("Directory Path Information");
        DirectoryPathBanner.setOpaque(false);
        StepTwo.getContentPane().add(DirectoryPathBanner);

        DirectoryPathBanner.setBounds(194, 120, 328, 20);

        StepTwoBanner.setBackground(new java.awt.Color(204, 204, 204));
        StepTwoBanner.setEditable(false);
        StepTwoBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StepTwoBanner.setText("Step 2 of 4");
        StepTwoBanner.setOpaque(false);
        StepTwo.getContentPane().add(StepTwoBanner);

        StepTwoBanner.setBounds(232, 94, 298, 20);

        StandbyCreationBanner2.setBackground(new java.awt.Color(204, 204, 204));
        StandbyCreationBanner2.setEditable(false);
        StandbyCreationBanner2.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyCreationBanner2.setText("Standby Database Creation");
        StandbyCreationBanner2.setOpaque(false);
        StepTwo.getContentPane().add(StandbyCreationBanner2);

        StandbyCreationBanner2.setBounds(192, 70, 334, 20);

        StepTwoExit.setFont(new java.awt.Font("Dialog", 0, 12));
        StepTwoExit.setText("Exit");
        StepTwoExit.setToolTipText("Exit Standby Database Creation Step 2");
        StepTwoExit.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepTwoExit.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepTwoExitMouseReleased(evt);
            }
        });

        StepTwo.getContentPane().add(StepTwoExit);

        StepTwoExit.setBounds(205, 500, 120, 45);

        StepThree.getContentPane().setLayout(null);

        StepThree.setTitle("The Standby Wizard for Oracle - Standby Database Creation Step 3");
        StepThree.setBackground(new java.awt.Color(204, 204, 204));
        DataFileCopyCommandPanel.setLayout(null);

        DataFileCopyCommandPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        DataFileCopyCommandPanel.setOpaque(false);
        DataFileCopyCommand.setBackground(new java.awt.Color(204, 204, 204));
        DataFileCopyCommand.setFont(new java.awt.Font("Dialog", 0, 12));
        DataFileCopyCommand.setToolTipText("Choose a method to transfer files between your primary and standby hosts");
        DataFileCopyCommand.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        DataFileCopyCommandPanel.add(DataFileCopyCommand);

        DataFileCopyCommand.setBounds(260, 30, 220, 29);

        DataFileCopyCommandBanner.setBackground(new java.awt.Color(204, 204, 204));
        DataFileCopyCommandBanner.setEditable(false);
        DataFileCopyCommandBanner.setFont(new java.awt.Font("Arial", 0, 12));
        DataFileCopyCommandBanner.setText("Use this transfer method to copy data files:");
        DataFileCopyCommandBanner.setOpaque(false);
        DataFileCopyCommandPanel.add(DataFileCopyCommandBanner);

        DataFileCopyCommandBanner.setBounds(15, 30, 239, 20);

        StepThree.getContentPane().add(DataFileCopyCommandPanel);

        DataFileCopyCommandPanel.setBounds(10, 285, 505, 75);

        StandbyWizardHeader2.setLayout(null);

        StandbyWizardHeader2.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader2.setOpaque(false);
        StandbyWizardBanner2.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner2.setEditable(false);
        StandbyWizardBanner2.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner2.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner2.setOpaque(false);
        StandbyWizardHeader2.add(StandbyWizardBanner2);

        StandbyWizardBanner2.setBounds(162, 10, 338, 22);

        CopyrightBanner2.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner2.setEditable(false);
        CopyrightBanner2.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner2.setText("Copyright - Example Software Company");
        CopyrightBanner2.setOpaque(false);
        StandbyWizardHeader2.add(CopyrightBanner2);

        CopyrightBanner2.setBounds(128, 36, 372, 20);

        StepThree.getContentPane().add(StandbyWizardHeader2);

        StandbyWizardHeader2.setBounds(20, 5, 505, 60);

        StepThreeBackButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepThreeBackButton.setText("< Back");
        StepThreeBackButton.setToolTipText("Go back to step 2 of Standby Database Creation");
        StepThreeBackButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The action listener calls an empty handler. Going back is done only by the mouse-release
        // listener added next.
        StepThreeBackButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StepThreeBackButtonActionPerformed(evt);
            }
        });
        StepThreeBackButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepThreeBackMouseReleased(evt);
            }
        });

        StepThree.getContentPane().add(StepThreeBackButton);

        StepThreeBackButton.setBounds(15, 505, 120, 45);

        StepThreeNextButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepThreeNextButton.setText("Next Step >");
        StepThreeNextButton.setToolTipText("Proceed to Step 4 of Standby Database Creation");
        StepThreeNextButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepThreeNextButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepThreeNextMouseReleased(evt);
            }
        });

        StepThree.getContentPane().add(StepThreeNextButton);

        StepThreeNextButton.setBounds(390, 505, 120, 45);

        StorageOptionsBanner.setBackground(new java.awt.Color(204, 204, 204));
        StorageOptionsBanner.setEditable(false);
        StorageOptionsBanner.setFont(new java.awt.Font("Arial", 1, 12));
        StorageOptionsBanner.setText("Storage Options");
        StorageOptionsBanner.setOpaque(false);
        StepThree.getContentPane().add(StorageOptionsBanner);

        StorageOptionsBanner.setBounds(198, 122, 316, 20);

        StepThreeBanner.setBackground(new java.awt.Color(204, 204, 204));
        StepThreeBanner.setEditable(false);
        StepThreeBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StepThreeBanner.setText("Step 3 of 4");
        StepThreeBanner.setOpaque(false);
        StepThree.getContentPane().add(StepThreeBanner);

        StepThreeBanner.setBounds(212, 96, 294, 20);

        DefaultDataFileDirectoryPanel.setLayout(null);

        DefaultDataFileDirectoryPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        DefaultDataFileDirectoryPanel.setOpaque(false);
        DefaultDataFileDirectory.setBackground(new java.awt.Color(255, 255, 255));
        DefaultDataFileDirectory.setToolTipText("Enter a directory to map all of the primary database files to.  You may edit these locations in the next step.");
        DefaultDataFileDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // The directory typed here is sent to DefineStorageOptions as the mapping target when Next
        // is pressed in step three. A blank value requests no mapping.
        DefaultDataFileDirectory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefaultDataFileDirectoryActionPerformed(evt);
            }
        });

        DefaultDataFileDirectoryPanel.add(DefaultDataFileDirectory);

        DefaultDataFileDirectory.setBounds(15, 55, 470, 20);

        DoNotMapDataFileButton.setFont(new java.awt.Font("Arial", 0, 12));
        DoNotMapDataFileButton.setText("Do not automatically map data files.");
        DataMappingButtonGroup.add(DoNotMapDataFileButton);
        DoNotMapDataFileButton.setOpaque(false);
        DoNotMapDataFileButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                NoMapDataFilesMouseReleased(evt);
            }
        });

        DefaultDataFileDirectoryPanel.add(DoNotMapDataFileButton);

        DoNotMapDataFileButton.setBounds(15, 90, 240, 24);

        MapDataFileButton.setFont(new java.awt.Font("Arial", 0, 12));
        // The button group makes the two mapping choices exclusive. ProcessStepThree reads only
        // the directory text, not which button is selected, so the radio handlers work by blanking
        // the field or moving focus to it.
        MapDataFileButton.setSelected(true);
        MapDataFileButton.setText("Map all data files on the primary host to this directory on the Standby Host:");
        DataMappingButtonGroup.add(MapDataFileButton);
        MapDataFileButton.setOpaque(false);
        MapDataFileButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                MapDataFilesMouseReleased(evt);
            }
        });

        DefaultDataFileDirectoryPanel.add(MapDataFileButton);

        MapDataFileButton.setBounds(20, 20, 460, 24);

        DefaultDataFileDirectoryPanel.add(jTextArea1);

        jTextArea1.setBounds(80, 45, 0, 16);

        ReCreateTempFiles.setFont(new java.awt.Font("Arial", 0, 12));
        // Checked by default. Its state is sent as the fifth DefineStorageOptions parameter, and
        // InitRebuild disables it when a rebuild build starts.
        ReCreateTempFiles.setSelected(true);
        ReCreateTempFiles.setText("Re-Create Temp Files");
        ReCreateTempFiles.setToolTipText("Check this box to Re-Create your Temporary Tablespace TempFiles on the Standby Server");
        ReCreateTempFiles.setOpaque(false);
        ReCreateTempFiles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ReCreateTempFilesActionPerformed(evt);
            }
        });

        DefaultDataFileDirectoryPanel.add(ReCreateTempFiles);

        ReCreateTempFiles.setBounds(340, 90, 147, 23);

        StepThree.getContentPane().add(DefaultDataFileDirectoryPanel);

        DefaultDataFileDirectoryPanel.setBounds(10, 150, 505, 125);

        StandbyCreationBanner3.setBackground(new java.awt.Color(204, 204, 204));
        StandbyCreationBanner3.setEditable(false);
        StandbyCreationBanner3.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyCreationBanner3.setText("Standby Database Creation");
        StandbyCreationBanner3.setOpaque(false);
        StepThree.getContentPane().add(StandbyCreationBanner3);

        StandbyCreationBanner3.setBounds(175, 70, 340, 20);

        StepThreeExitButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepThreeExitButton.setText("Exit");
        StepThreeExitButton.setToolTipText("Exit Standby Database Creation Step 3");
        StepThreeExitButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepThreeExitButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepThreeExitButtonMouseReleased(evt);
            }
        });

        StepThree.getContentPane().add(StepThreeExitButton);

        StepThreeExitButton.setBounds(205, 505, 120, 45);

        StepThreeMsgPane.setBorder(null);
        StepThreeMsg.setBackground(new java.awt.Color(204, 204, 204));
        StepThreeMsg.setEditable(false);
        StepThreeMsg.setFont(new java.awt.Font("Arial", 0, 12));
        StepThreeMsg.setLineWrap(true);
        StepThreeMsg.setText("Standby Database Creation, step three of four ");
        StepThreeMsg.setWrapStyleWord(true);
        StepThreeMsg.setOpaque(false);
        StepThreeMsgPane.setViewportView(StepThreeMsg);

        StepThree.getContentPane().add(StepThreeMsgPane);

        StepThreeMsgPane.setBounds(15, 435, 500, 65);

        LogCompressionFlagPanel.setLayout(null);

        LogCompressionFlagPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        LogCompressionFlagPanel.setOpaque(false);
        LogCompressionFlag.setFont(new java.awt.Font("Arial", 0, 12));
        LogCompressionFlag.setText("Compress Archived Redo Logs.");
        LogCompressionFlag.setOpaque(false);
        LogCompressionFlagPanel.add(LogCompressionFlag);

        LogCompressionFlag.setBounds(15, 15, 225, 23);

        // Read by CopyDataFiles at build time. Its mouse handler also decides whether hot backup
        // mode is bypassed.
        ManualCopyFlag.setFont(new java.awt.Font("Arial", 0, 12));
        ManualCopyFlag.setText("Manually copy data files.");
        ManualCopyFlag.setToolTipText("Use this option for large databases to physically transport data.");
        ManualCopyFlag.setOpaque(false);
        ManualCopyFlag.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ManualCopyMouseReleased(evt);
            }
        });

        LogCompressionFlagPanel.add(ManualCopyFlag);

        ManualCopyFlag.setBounds(270, 15, 225, 23);

        StepThree.getContentPane().add(LogCompressionFlagPanel);

        LogCompressionFlagPanel.setBounds(10, 370, 505, 55);

        StepFour.getContentPane().setLayout(null);

        StepFour.setTitle("Standby Wizard for Oracle - Standby Database Creation Step 4");
        StepFour.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardHeader3.setLayout(null);

        StandbyWizardHeader3.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader3.setOpaque(false);
        StandbyWizardBanner3.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner3.setEditable(false);
        StandbyWizardBanner3.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner3.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner3.setOpaque(false);
        StandbyWizardHeader3.add(StandbyWizardBanner3);

        StandbyWizardBanner3.setBounds(156, 10, 342, 22);

        CopyrightBanner3.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner3.setEditable(false);
        CopyrightBanner3.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner3.setText("Copyright - Example Software Company");
        CopyrightBanner3.setOpaque(false);
        StandbyWizardHeader3.add(CopyrightBanner3);

        CopyrightBanner3.setBounds(120, 36, 376, 20);

        StepFour.getContentPane().add(StandbyWizardHeader3);

        StandbyWizardHeader3.setBounds(10, 10, 505, 60);

        StepFourBackButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepFourBackButton.setText("< Back");
        StepFourBackButton.setToolTipText("Go back to Step 3 of Standby Database Creation");
        StepFourBackButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepFourBackButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StepFourBackButtonActionPerformed(evt);
            }
        });
        StepFourBackButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepFourBackMouseReleased(evt);
            }
        });

        StepFour.getContentPane().add(StepFourBackButton);

        StepFourBackButton.setBounds(10, 510, 120, 45);

        // The horizontal bar is never shown and the vertical bar always is, so long paths are cut
        // at the column width rather than scrolled.
        DataFilePane.setForeground(new java.awt.Color(0, 0, 0));
        DataFilePane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        DataFilePane.setToolTipText("Choose an Standbyed column to manage (Optional)");
        DataFilePane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        DataFilePane.setViewportBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        DataFilePane.setFont(new java.awt.Font("Arial", 0, 12));
        DataFileTable.setBackground(new java.awt.Color(255, 255, 255));
        DataFileTable.setFont(new java.awt.Font("Arial", 0, 10));
        // The two Column entries bind the query aliases to the table headers in the order the
        // column-index fields expect: primary name first, standby path second.
        DataFileTable.setModel(new TableModel(DataFileQuery,new TableModel.Column[] {
            new TableModel.Column("PRIMARY_FILE_NAME","Primary Database Filename",false),
            new TableModel.Column("STANDBY_FILE_NAME","Standby Database File Path",false)
        }));
        DataFileTable.setToolTipText("Click on a datafile and then press \"Edit Data File\" to modify its location.");
        DataFileTable.setGridColor(new java.awt.Color(0, 0, 0));
        DataFilePane.setViewportView(DataFileTable);

        StepFour.getContentPane().add(DataFilePane);

        DataFilePane.setBounds(5, 160, 515, 265);

        StepFourNextButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepFourNextButton.setText("Next Step >");
        StepFourNextButton.setToolTipText("Proceed to Standby Database Creation - Build");
        StepFourNextButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepFourNextButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepFourNextMouseReleased(evt);
            }
        });

        StepFour.getContentPane().add(StepFourNextButton);

        StepFourNextButton.setBounds(395, 510, 120, 45);

        StepFourMsg.setBackground(new java.awt.Color(204, 204, 204));
        StepFourMsg.setEditable(false);
        StepFourMsg.setFont(new java.awt.Font("Arial", 0, 12));
        StepFourMsg.setLineWrap(true);
        StepFourMsg.setText("Edit data file mapping...");
        StepFourMsg.setWrapStyleWord(true);
        StepFourMsg.setOpaque(false);
        StepFour.getContentPane().add(StepFourMsg);

        StepFourMsg.setBounds(5, 430, 515, 75);

        DataFileMappingBanner.setBackground(new java.awt.Color(204, 204, 204));
        DataFileMappingBanner.setEditable(false);
        DataFileMappingBanner.setFont(new java.awt.Font("Arial", 1, 12));
        DataFileMappingBanner.setText("Data File Mapping");
        DataFileMappingBanner.setOpaque(false);
        StepFour.getContentPane().add(DataFileMappingBanner);

        DataFileMappingBanner.setBounds(194, 128, 310, 20);

        StepFourBanner.setBackground(new java.awt.Color(204, 204, 204));
        StepFourBanner.setEditable(false);
        StepFourBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StepFourBanner.setText("Step 4 of 4");
        StepFourBanner.setOpaque(false);
        StepFour.getContentPane().add(StepFourBanner);

        StepFourBanner.setBounds(216, 106, 296, 20);

        StandbyCreationBanner4.setBackground(new java.awt.Color(204, 204, 204));
        StandbyCreationBanner4.setEditable(false);
        StandbyCreationBanner4.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyCreationBanner4.setText("Standby Database Creation");
        StandbyCreationBanner4.setOpaque(false);
        StepFour.getContentPane().add(StandbyCreationBanner4);

        StandbyCreationBanner4.setBounds(170, 80, 336, 20);

        EditDataFile.setFont(new java.awt.Font("Dialog", 0, 12));
        EditDataFile.setText("Edit Data File");
        EditDataFile.setToolTipText("Edit the selected data file location on the standby host");
        EditDataFile.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        EditDataFile.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepFourEditMouseReleased(evt);
            }
        });

        StepFour.getContentPane().add(EditDataFile);

        EditDataFile.setBounds(270, 510, 120, 45);

        ExitStepFourButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ExitStepFourButton.setText("Exit");
        ExitStepFourButton.setToolTipText("Exit Step 4 of Standby Database Creation");
        ExitStepFourButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        ExitStepFourButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitStepFourButtonActionPerformed(evt);
            }
        });
        ExitStepFourButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepFourExitMouseReleased(evt);
            }
        });

        StepFour.getContentPane().add(ExitStepFourButton);

        ExitStepFourButton.setBounds(140, 510, 120, 45);

        CreateStandby.getContentPane().setLayout(null);

        // The other step frames keep the JFrame default of hiding on close. Closing this one
        // disposes it directly and does not go through ExitBuildStandby.
        CreateStandby.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        CreateStandby.setTitle("Standby Wizard for Oracle - Standby Database Creation Dialog");
        CreateStandby.setBackground(new java.awt.Color(204, 204, 204));
        CreateStandbyHeaderPane.setLayout(null);

        CreateStandbyHeaderPane.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        CreateStandbyHeaderPane.setOpaque(false);
        StandbyWizardBanner31.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner31.setEditable(false);
        StandbyWizardBanner31.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner31.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner31.setOpaque(false);
        CreateStandbyHeaderPane.add(StandbyWizardBanner31);

        StandbyWizardBanner31.setBounds(160, 10, 338, 22);

        CopyrightBanner31.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner31.setEditable(false);
        CopyrightBanner31.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner31.setText("Copyright - Example Software Company");
        CopyrightBanner31.setOpaque(false);
        CreateStandbyHeaderPane.add(CopyrightBanner31);

        CopyrightBanner31.setBounds(120, 30, 370, 20);

        CreateStandby.getContentPane().add(CreateStandbyHeaderPane);

        CreateStandbyHeaderPane.setBounds(15, 10, 500, 60);

        CreateStandbyBack.setFont(new java.awt.Font("Dialog", 0, 12));
        CreateStandbyBack.setText("< Back");
        CreateStandbyBack.setToolTipText("Go back to Step 4 of Standby Database Creation");
        CreateStandbyBack.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        CreateStandbyBack.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CreateStandbyBackMouseReleased(evt);
            }
        });

        CreateStandby.getContentPane().add(CreateStandbyBack);

        CreateStandbyBack.setBounds(20, 520, 120, 45);

        CreateStandbyBuild.setFont(new java.awt.Font("Dialog", 0, 12));
        CreateStandbyBuild.setText("Build Standby");
        CreateStandbyBuild.setToolTipText("Click here to build your standby database...screen control will be lost until process is finished.");
        CreateStandbyBuild.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The build starts from the action listener. The mouse listener added next calls an empty
        // handler, so one click starts one build.
        CreateStandbyBuild.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BuildStandbyActionPerformed(evt);
            }
        });
        CreateStandbyBuild.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                BuildStandbyMouseReleased(evt);
            }
        });

        CreateStandby.getContentPane().add(CreateStandbyBuild);

        CreateStandbyBuild.setBounds(385, 520, 120, 45);

        CreateStandbyHeader2.setBackground(new java.awt.Color(204, 204, 204));
        CreateStandbyHeader2.setEditable(false);
        CreateStandbyHeader2.setFont(new java.awt.Font("Arial", 0, 12));
        CreateStandbyHeader2.setText("Standby Database Build");
        CreateStandbyHeader2.setOpaque(false);
        CreateStandby.getContentPane().add(CreateStandbyHeader2);

        CreateStandbyHeader2.setBounds(180, 108, 330, 20);

        CreateStandbyHeader1.setBackground(new java.awt.Color(204, 204, 204));
        CreateStandbyHeader1.setEditable(false);
        CreateStandbyHeader1.setFont(new java.awt.Font("Arial", 1, 12));
        CreateStandbyHeader1.setText("Standby Database Creation");
        CreateStandbyHeader1.setOpaque(false);
        CreateStandby.getContentPane().add(CreateStandbyHeader1);

        CreateStandbyHeader1.setBounds(175, 75, 326, 20);

        CreateStandbyHeader3.setBackground(new java.awt.Color(204, 204, 204));
        CreateStandbyHeader3.setEditable(false);
        CreateStandbyHeader3.setFont(new java.awt.Font("Arial", 1, 12));
        CreateStandbyHeader3.setText("Status of Standby Database Build:");
        CreateStandbyHeader3.setOpaque(false);
        CreateStandby.getContentPane().add(CreateStandbyHeader3);

        CreateStandbyHeader3.setBounds(15, 155, 486, 20);

        CreateStandbyExit.setFont(new java.awt.Font("Dialog", 0, 12));
        CreateStandbyExit.setText("Exit");
        CreateStandbyExit.setToolTipText("Exit Standby Database Creation - Build");
        CreateStandbyExit.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        CreateStandbyExit.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CreateStandbyExitMouseReleased(evt);
            }
        });

        CreateStandby.getContentPane().add(CreateStandbyExit);

        CreateStandbyExit.setBounds(205, 520, 120, 45);

        CreateStandbyMsgPane.setBorder(null);
        CreateStandbyMsg.setBackground(new java.awt.Color(255, 255, 255));
        CreateStandbyMsg.setEditable(false);
        CreateStandbyMsg.setFont(new java.awt.Font("Arial", 0, 12));
        CreateStandbyMsg.setLineWrap(true);
        CreateStandbyMsg.setToolTipText("Standby Database Build Information");
        CreateStandbyMsg.setWrapStyleWord(true);
        CreateStandbyMsg.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        CreateStandbyMsgPane.setViewportView(CreateStandbyMsg);

        CreateStandby.getContentPane().add(CreateStandbyMsgPane);

        CreateStandbyMsgPane.setBounds(15, 180, 490, 310);

        CreateStandby.getContentPane().add(CreateStandbyPanel);

        CreateStandbyPanel.setBounds(5, 75, 510, 500);

        // The function-call queries below share one pattern. A read-only row set selects one
        // function result from Dual as Msg; it runs only when a method binds its parameters and
        // calls execute, and the method closes it after reading the value.
        InitStandbyQuery.setExecuteOnLoad(false);
        // The parameters, in the order InitStandby binds them, are standby name, SID, service
        // name, host and home directory, all trimmed in ProcessStepOne.
        InitStandbyQuery.setCommand("Select RDC_Standby_JDBC.InitStandby(?,?,?,?,?) Msg From Dual");
        InitStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        InitStandbyQuery.setReadOnly(true);
        InitStandbyQuery.setExecuteOnLoad(false);

        GetStandbySeqQuery.setExecuteOnLoad(false);
        // Looks the new record up by name right after InitStandby, so the sequence number comes
        // from whichever row matches that name.
        GetStandbySeqQuery.setCommand("Select Standby_Seq From Standby_Database Where Standby_Name = ?");
        GetStandbySeqQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        GetStandbySeqQuery.setReadOnly(true);
        GetStandbySeqQuery.setExecuteOnLoad(false);

        DefinePathQuery.setExecuteOnLoad(false);
        // Parameters: standby sequence, primary stage directory, standby stage directory and
        // standby archive directory.
        DefinePathQuery.setCommand("Select RDC_Standby_JDBC.DefinePath(?,?,?,?) Msg From Dual");
        DefinePathQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DefinePathQuery.setReadOnly(true);
        DefinePathQuery.setExecuteOnLoad(false);

        DefineStorageOptionsQuery.setExecuteOnLoad(false);
        // Parameters: sequence, default data file directory, copy command, compression as 1 or 0,
        // and recreate-temp-files as 1 or 0.
        DefineStorageOptionsQuery.setCommand("Select RDC_Standby_JDBC.DefineStorageOptions(?,?,?,?,?) Msg From Dual");
        DefineStorageOptionsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DefineStorageOptionsQuery.setReadOnly(true);
        DefineStorageOptionsQuery.setExecuteOnLoad(false);

        InitStandbyDataFilesQuery.setExecuteOnLoad(false);
        // Its only parameter is the standby sequence. InitStandbyDataFiles skips this call when
        // InitFileFlag is false.
        InitStandbyDataFilesQuery.setCommand("Select RDC_Standby_JDBC.InitStandbyDataFiles( ?) Msg From Dual");
        InitStandbyDataFilesQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        InitStandbyDataFilesQuery.setReadOnly(true);
        InitStandbyDataFilesQuery.setExecuteOnLoad(false);

        EditStandbyFileName.getContentPane().setLayout(null);

        EditStandbyFileName.setTitle("Edit Standby File Location");
        EditStandbyFileNamePanel.setLayout(null);

        EditStandbyFileNamePanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        NewStandbyFileDir.setBackground(new java.awt.Color(255, 255, 255));
        NewStandbyFileDir.setFont(new java.awt.Font("Arial", 0, 12));
        NewStandbyFileDir.setToolTipText("Please enter the password you have assigned for the Oracle user RDC_Standby_User ");
        NewStandbyFileDir.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        EditStandbyFileNamePanel.add(NewStandbyFileDir);

        NewStandbyFileDir.setBounds(10, 35, 500, 20);

        ClearAuditLog.setFont(new java.awt.Font("Dialog", 0, 12));
        ClearAuditLog.setText("Clear Audit Log\n");
        ClearAuditLog.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        EditStandbyFileNamePanel.add(ClearAuditLog);

        ClearAuditLog.setBounds(390, 535, 120, 45);

        StandbyFileNameCloseButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StandbyFileNameCloseButton.setText("< Close");
        StandbyFileNameCloseButton.setToolTipText("Exit the Standby Wizard");
        StandbyFileNameCloseButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyFileNameCloseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StandbyFileNameEditClose(evt);
            }
        });

        EditStandbyFileNamePanel.add(StandbyFileNameCloseButton);

        StandbyFileNameCloseButton.setBounds(10, 70, 120, 45);

        StandbyFileNameSaveButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StandbyFileNameSaveButton.setText("Save Changes");
        StandbyFileNameSaveButton.setToolTipText("Login to the Oracle Database specified above.");
        StandbyFileNameSaveButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyFileNameSaveButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                EditStandbyFileNameSaveReleased(evt);
            }
        });

        EditStandbyFileNamePanel.add(StandbyFileNameSaveButton);

        StandbyFileNameSaveButton.setBounds(385, 70, 120, 45);

        NewStandbyFileDirLabel.setBackground(new java.awt.Color(204, 204, 204));
        NewStandbyFileDirLabel.setEditable(false);
        NewStandbyFileDirLabel.setFont(new java.awt.Font("Arial", 0, 12));
        NewStandbyFileDirLabel.setBorder(null);
        NewStandbyFileDirLabel.setOpaque(false);
        NewStandbyFileDirLabel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewStandbyFileDirLabelActionPerformed(evt);
            }
        });

        EditStandbyFileNamePanel.add(NewStandbyFileDirLabel);

        NewStandbyFileDirLabel.setBounds(10, 10, 495, 20);

        LoginMsgPane.setBorder(null);
        LoginMsg.setBackground(new java.awt.Color(204, 204, 204));
        LoginMsg.setEditable(false);
        LoginMsg.setLineWrap(true);
        LoginMsg.setWrapStyleWord(true);
        LoginMsg.setBorder(null);
        LoginMsgPane.setViewportView(LoginMsg);

        EditStandbyFileNamePanel.add(LoginMsgPane);

        LoginMsgPane.setBounds(15, 190, 315, 55);

        PrimaryFileSizeLabel.setBackground(new java.awt.Color(204, 204, 204));
        PrimaryFileSizeLabel.setEditable(false);
        PrimaryFileSizeLabel.setFont(new java.awt.Font("Arial", 0, 12));
        PrimaryFileSizeLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        PrimaryFileSizeLabel.setBorder(null);
        PrimaryFileSizeLabel.setOpaque(false);
        EditStandbyFileNamePanel.add(PrimaryFileSizeLabel);

        PrimaryFileSizeLabel.setBounds(135, 65, 245, 20);

        EditStandbyFileName.getContentPane().add(EditStandbyFileNamePanel);

        EditStandbyFileNamePanel.setBounds(5, 5, 515, 125);

        VersionNo.setBackground(new java.awt.Color(204, 204, 204));
        VersionNo.setEditable(false);
        VersionNo.setFont(new java.awt.Font("Arial", 0, 10));
        VersionNo.setLineWrap(true);
        VersionNo.setWrapStyleWord(true);
        EditStandbyFileName.getContentPane().add(VersionNo);

        VersionNo.setBounds(5, 300, 100, 16);

        GetByteSizeStringQuery.setExecuteOnLoad(false);
        // Upper on both sides makes the file-name match ignore case. The result is the size
        // already formatted as text by the server.
        GetByteSizeStringQuery.setCommand("Select  RDC_Core.GetByteSizeString(Bytes) Bytes From Data_File Where Standby_Seq = ?  And Upper(File_Name) = Upper(?) And File_Type In ('D','R')");
        GetByteSizeStringQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        GetByteSizeStringQuery.setReadOnly(true);
        GetByteSizeStringQuery.setExecuteOnLoad(false);

        ValidateStandbyFileNameQuery.setExecuteOnLoad(false);
        // Parameters: sequence, the old standby name, the new full path, and the standby host
        // text, each trimmed by ValidateStandbyFileName.
        ValidateStandbyFileNameQuery.setCommand("Select RDC_Standby_JDBC.ValidateStandbyFileName(?,?,?,?) Msg From Dual");
        ValidateStandbyFileNameQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ValidateStandbyFileNameQuery.setReadOnly(true);
        ValidateStandbyFileNameQuery.setExecuteOnLoad(false);

        UpdateStandbyFileNameQuery.setExecuteOnLoad(false);
        // Parameters: sequence, primary file name, old standby name and new standby name.
        UpdateStandbyFileNameQuery.setCommand("Select RDC_Standby_JDBC.UpdateStandbyFileName(?,?,?,?) Msg From Dual");
        UpdateStandbyFileNameQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        UpdateStandbyFileNameQuery.setReadOnly(true);
        UpdateStandbyFileNameQuery.setExecuteOnLoad(false);

        InitRebuildQuery.setExecuteOnLoad(false);
        // Parameters: sequence, and 1 for a complete rebuild or 0 otherwise.
        InitRebuildQuery.setCommand("Select RDC_Standby_JDBC.InitRebuild(?,?) Msg From Dual");
        InitRebuildQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        InitRebuildQuery.setReadOnly(true);
        InitRebuildQuery.setExecuteOnLoad(false);

        CreateStandbyDirsQuery.setExecuteOnLoad(false);
        // Only BuildStandby calls this, through CreateStandbyDirs, and only on Unix.
        CreateStandbyDirsQuery.setCommand("Select RDC_Standby_JDBC.CreateStandbyDirs(?) Msg From Dual");
        CreateStandbyDirsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CreateStandbyDirsQuery.setReadOnly(true);
        CreateStandbyDirsQuery.setExecuteOnLoad(false);

        CopyScriptsQuery.setExecuteOnLoad(false);
        CopyScriptsQuery.setCommand("Select RDC_Standby_JDBC.CopyScripts(?) Msg From Dual");
        CopyScriptsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CopyScriptsQuery.setReadOnly(true);
        CopyScriptsQuery.setExecuteOnLoad(false);

        GetMinRecIDQuery.setExecuteOnLoad(false);
        // Parameters: sequence, and the incremental flag as 1 or 0. Msg carries either a number as
        // text or a message, and GetMinRecID tells them apart with IsLong.
        GetMinRecIDQuery.setCommand("Select RDC_Standby_JDBC.GetMinRecID(?,?) Msg From Dual");
        GetMinRecIDQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        GetMinRecIDQuery.setReadOnly(true);
        GetMinRecIDQuery.setExecuteOnLoad(false);

        StartBackupQuery.setExecuteOnLoad(false);
        // StartBackupQuery and StopBackupQuery bracket the data file copy in BuildStandby. Both
        // are skipped while HotBackupFlag is false.
        StartBackupQuery.setCommand("Select RDC_Standby_JDBC.StartBackup(?) Msg From Dual");
        StartBackupQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        StartBackupQuery.setReadOnly(true);
        StartBackupQuery.setExecuteOnLoad(false);

        StopBackupQuery.setExecuteOnLoad(false);
        StopBackupQuery.setCommand("Select RDC_Standby_JDBC.StopBackup(?) Msg From Dual");
        StopBackupQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        StopBackupQuery.setReadOnly(true);
        StopBackupQuery.setExecuteOnLoad(false);

        CopyDataFilesQuery.setExecuteOnLoad(false);
        // The second placeholder picks the row set. With 0, every row passes the parenthesised
        // test; with 1, as bound during a rebuild, only rows with Rebuild_Flag set pass. Rows with
        // Local_Only_Flag set are always left out. Order by Bytes copies the smallest files first.
        CopyDataFilesQuery.setCommand("Select Standby_Seq, Primary_File_Name, Standby_File_Name, RDC_Core.GetByteSizeString(Bytes) Byte_Size_String From RDC_Standby_User.Data_File Where Standby_Seq = ? And File_Type In ('D','R') And Local_Only_Flag Is Null And (? = 0 Or Rebuild_Flag Is Not Null)  Order by Bytes");
        CopyDataFilesQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CopyDataFilesQuery.setReadOnly(true);
        CopyDataFilesQuery.setExecuteOnLoad(false);

        CopyFileQuery.setExecuteOnLoad(false);
        // Only the sequence and the primary file name go to the server. The standby name and size
        // that CopyFile also receives are used only in its status text.
        CopyFileQuery.setCommand("Select RDC_Standby_JDBC.CopyFile(?,?) Msg From Dual");
        CopyFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CopyFileQuery.setReadOnly(true);
        CopyFileQuery.setExecuteOnLoad(false);

        CreateControlFileQuery.setExecuteOnLoad(false);
        CreateControlFileQuery.setCommand("Select RDC_Standby_JDBC.CreateControlFile(?) Msg From Dual");
        CreateControlFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CreateControlFileQuery.setReadOnly(true);
        CreateControlFileQuery.setExecuteOnLoad(false);

        CopyControlFileQuery.setExecuteOnLoad(false);
        CopyControlFileQuery.setCommand("Select RDC_Standby_JDBC.CopyControlFile(?) Msg From Dual");
        CopyControlFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CopyControlFileQuery.setReadOnly(true);
        CopyControlFileQuery.setExecuteOnLoad(false);

        SendLogsQuery.setExecuteOnLoad(false);
        // The second parameter is MinRecID, captured by GetMinRecID before any files are copied.
        SendLogsQuery.setCommand("Select RDC_Standby_JDBC.SendLogs(?,?) Msg From Dual");
        SendLogsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SendLogsQuery.setReadOnly(true);
        SendLogsQuery.setExecuteOnLoad(false);

        CleanUpQuery.setExecuteOnLoad(false);
        // Parameters: sequence, then the rebuild and switchback flags, each as 1 or 0.
        CleanUpQuery.setCommand("Select RDC_Standby_JDBC.CleanUp(?,?,?) Msg From Dual");
        CleanUpQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        CleanUpQuery.setReadOnly(true);
        CleanUpQuery.setExecuteOnLoad(false);

        BuildScriptsQuery.setExecuteOnLoad(false);
        BuildScriptsQuery.setCommand("Select RDC_Standby_JDBC.BuildScripts(?,?) Msg From Dual");
        BuildScriptsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        BuildScriptsQuery.setReadOnly(true);
        BuildScriptsQuery.setExecuteOnLoad(false);

        GetInvalidDataFileQuery.setExecuteOnLoad(false);
        // Unlike the other calls, this one names its result File_Name. GetInvalidDataFile reads
        // it, and a null or blank value means no clash.
        GetInvalidDataFileQuery.setCommand("Select RDC_Standby_JDBC.GetInvalidDataFile(?) File_Name From Dual");
        GetInvalidDataFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        GetInvalidDataFileQuery.setReadOnly(true);
        GetInvalidDataFileQuery.setExecuteOnLoad(false);

        SetInitFileQuery.setExecuteOnLoad(false);
        // Parameters: sequence, the OS text from step one, and the home directory text.
        // SetOracleAccountQuery below takes the same three.
        SetInitFileQuery.setCommand("Select RDC_Standby_JDBC.SetInitFile(?,?,?) Msg From Dual");
        SetInitFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SetInitFileQuery.setReadOnly(true);
        SetInitFileQuery.setExecuteOnLoad(false);

        SetOracleAccountQuery.setExecuteOnLoad(false);
        SetOracleAccountQuery.setCommand("Select RDC_Standby_JDBC.SetOracleAccount(?,?,?) Msg From Dual");
        SetOracleAccountQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SetOracleAccountQuery.setReadOnly(true);
        SetOracleAccountQuery.setExecuteOnLoad(false);

        DeleteUnfinishedStandbyQuery.setExecuteOnLoad(false);
        // Takes no parameters, so the server has to work out for itself which record is
        // unfinished.
        DeleteUnfinishedStandbyQuery.setCommand("Select RDC_Standby_JDBC.DeleteUnfinishedStandby Msg From Dual");
        DeleteUnfinishedStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DeleteUnfinishedStandbyQuery.setReadOnly(true);
        DeleteUnfinishedStandbyQuery.setExecuteOnLoad(false);

        ClearRebuildFlagsQuery.setExecuteOnLoad(false);
        ClearRebuildFlagsQuery.setCommand("Select RDC_Standby_JDBC.ClearRebuildFlags(?) Msg From Dual");
        ClearRebuildFlagsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ClearRebuildFlagsQuery.setReadOnly(true);
        ClearRebuildFlagsQuery.setExecuteOnLoad(false);

        PopulateStandbyQuery.setExecuteOnLoad(false);
        // The unquoted lower-case names come back upper-case, and PopulateStandby reads them with
        // mixed-case names that JDBC matches without regard to case.
        PopulateStandbyQuery.setCommand("Select standby_name, standby_sid, standby_host_name, oracle_home, primary_stage_directory, standby_stage_directory, standby_archive_directory, default_datafile_directory,  log_compression_flag from Standby_Database Where Standby_Seq = ?");
        PopulateStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PopulateStandbyQuery.setReadOnly(true);
        PopulateStandbyQuery.setExecuteOnLoad(false);

        EndManualCopyQuery.setExecuteOnLoad(false);
        // Parameters: sequence, and 1 when hot backup was used or 0 when the user bypassed it.
        EndManualCopyQuery.setCommand("Select RDC_Standby_JDBC.EndManualCopy(?,?) Msg From Dual");
        EndManualCopyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        EndManualCopyQuery.setReadOnly(true);
        EndManualCopyQuery.setExecuteOnLoad(false);

        DefinePathQuery.setExecuteOnLoad(false);
        ExecuteScriptQuery.setCommand("Select RDC_Standby_JDBC.ExecuteScript(?,?) Msg From Dual");
        ExecuteScriptQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ExecuteScriptQuery.setReadOnly(true);
        ExecuteScriptQuery.setExecuteOnLoad(false);

        PrepareRebuildQuery.setExecuteOnLoad(false);
        // PrepareSwitchBack is the only caller shown, and it always passes 1 as the second
        // parameter.
        PrepareRebuildQuery.setCommand("Select RDC_Standby_JDBC.PrepareRebuild(?,?) Msg From Dual");
        PrepareRebuildQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PrepareRebuildQuery.setReadOnly(true);
        PrepareRebuildQuery.setExecuteOnLoad(false);

        getContentPane().setLayout(null);

        // The window's close button does nothing by itself. The listener below routes it through
        // ExitBuildStandby so its confirmations and clean-up still run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("The Standby Wizard for Oracle - Standby Database Creation Step 1");
        setBackground(new java.awt.Color(204, 204, 204));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        OracleHomePanel.setLayout(null);

        OracleHomePanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        OracleHomePanel.setOpaque(false);
        OracleHomeBanner.setBackground(new java.awt.Color(204, 204, 204));
        OracleHomeBanner.setEditable(false);
        OracleHomeBanner.setFont(new java.awt.Font("Arial", 0, 12));
        OracleHomeBanner.setText("What is the Oracle Home of your standby database?");
        OracleHomeBanner.setOpaque(false);
        OracleHomePanel.add(OracleHomeBanner);

        OracleHomeBanner.setBounds(20, 15, 465, 15);

        OracleHome.setBackground(new java.awt.Color(255, 255, 255));
        OracleHome.setToolTipText("If your standby host has multiple Oracle_Home locations, enter the desired Oracle_Home path.");
        OracleHome.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        OracleHomePanel.add(OracleHome);

        OracleHome.setBounds(20, 35, 470, 20);

        OSTextLabel.setBackground(new java.awt.Color(204, 204, 204));
        OSTextLabel.setEditable(false);
        OSTextLabel.setFont(new java.awt.Font("Arial", 0, 12));
        OSTextLabel.setOpaque(false);
        OracleHomePanel.add(OSTextLabel);

        OSTextLabel.setBounds(20, 65, 470, 15);

        OSText.setBackground(new java.awt.Color(255, 255, 255));
        OSText.setToolTipText("");
        OSText.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        OSText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OSTextActionPerformed(evt);
            }
        });

        OracleHomePanel.add(OSText);

        OSText.setBounds(20, 85, 470, 20);

        getContentPane().add(OracleHomePanel);

        OracleHomePanel.setBounds(10, 320, 505, 120);

        StandbyWizardHeader.setLayout(null);

        StandbyWizardHeader.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader.setOpaque(false);
        StandbyWizardBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner.setEditable(false);
        StandbyWizardBanner.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner.setOpaque(false);
        StandbyWizardHeader.add(StandbyWizardBanner);

        StandbyWizardBanner.setBounds(150, 10, 348, 22);

        CopyrightBanner.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner.setEditable(false);
        CopyrightBanner.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner.setText("Copyright - Example Software Company");
        CopyrightBanner.setOpaque(false);
        StandbyWizardHeader.add(CopyrightBanner);

        CopyrightBanner.setBounds(122, 36, 376, 20);

        getContentPane().add(StandbyWizardHeader);

        StandbyWizardHeader.setBounds(20, 6, 505, 60);

        ExitToMain.setFont(new java.awt.Font("Dialog", 0, 12));
        ExitToMain.setText("< Exit to Main");
        ExitToMain.setToolTipText("Exit step 1 of Standby Database Creation");
        ExitToMain.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        ExitToMain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitToMainActionPerformed(evt);
            }
        });
        ExitToMain.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepOneExitMouseReleased(evt);
            }
        });

        getContentPane().add(ExitToMain);

        ExitToMain.setBounds(10, 526, 120, 45);

        StepOneNextButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StepOneNextButton.setText("Next Step >");
        StepOneNextButton.setToolTipText("Proceed to  step 2 of standby database creation.");
        StepOneNextButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StepOneNextButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StepOneNextMouseReleased(evt);
            }
        });

        getContentPane().add(StepOneNextButton);

        StepOneNextButton.setBounds(398, 526, 120, 45);

        StandbyDatabaseDefinitionBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDatabaseDefinitionBanner.setEditable(false);
        StandbyDatabaseDefinitionBanner.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyDatabaseDefinitionBanner.setText("Standby Database Definition");
        StandbyDatabaseDefinitionBanner.setOpaque(false);
        getContentPane().add(StandbyDatabaseDefinitionBanner);

        StandbyDatabaseDefinitionBanner.setBounds(160, 105, 338, 20);

        StepOneBanner.setBackground(new java.awt.Color(204, 204, 204));
        StepOneBanner.setEditable(false);
        StepOneBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StepOneBanner.setText("Step 1 of 4");
        StepOneBanner.setOpaque(false);
        getContentPane().add(StepOneBanner);

        StepOneBanner.setBounds(204, 86, 292, 20);

        StandbyCreationBanner1.setBackground(new java.awt.Color(204, 204, 204));
        StandbyCreationBanner1.setEditable(false);
        StandbyCreationBanner1.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyCreationBanner1.setText("Standby Database Creation");
        StandbyCreationBanner1.setOpaque(false);
        getContentPane().add(StandbyCreationBanner1);

        StandbyCreationBanner1.setBounds(166, 68, 368, 20);

        StepOneMsgPane.setBorder(null);
        StepOneMsg.setBackground(new java.awt.Color(204, 204, 204));
        StepOneMsg.setEditable(false);
        StepOneMsg.setFont(new java.awt.Font("Arial", 0, 12));
        StepOneMsg.setLineWrap(true);
        StepOneMsg.setText("Standby Database Creation Step One");
        StepOneMsg.setWrapStyleWord(true);
        StepOneMsg.setBorder(null);
        StepOneMsg.setOpaque(false);
        StepOneMsgPane.setViewportView(StepOneMsg);

        getContentPane().add(StepOneMsgPane);

        StepOneMsgPane.setBounds(10, 450, 505, 75);

        StandbyDefinitionPanel.setLayout(null);

        StandbyDefinitionPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyDefinitionPanel.setOpaque(false);
        StandbySIDBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbySIDBanner.setEditable(false);
        StandbySIDBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbySIDBanner.setText("What will be the Oracle SID for the new standby database?");
        StandbySIDBanner.setOpaque(false);
        StandbyDefinitionPanel.add(StandbySIDBanner);

        StandbySIDBanner.setBounds(16, 116, 326, 15);

        StandbyHostBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyHostBanner.setEditable(false);
        StandbyHostBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyHostBanner.setText("What is the name of the host machine where the new standby database will reside?");
        StandbyHostBanner.setOpaque(false);
        StandbyDefinitionPanel.add(StandbyHostBanner);

        StandbyHostBanner.setBounds(14, 62, 486, 15);

        StandbyNameBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyNameBanner.setEditable(false);
        StandbyNameBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyNameBanner.setText("What will be the name of your new standby database?");
        StandbyNameBanner.setOpaque(false);
        StandbyDefinitionPanel.add(StandbyNameBanner);

        StandbyNameBanner.setBounds(15, 10, 470, 20);

        StandbyName.setBackground(new java.awt.Color(255, 255, 255));
        StandbyName.setToolTipText("Enter a 30 characters or less name for your standby database.");
        StandbyName.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        StandbyDefinitionPanel.add(StandbyName);

        StandbyName.setBounds(15, 30, 470, 20);

        StandbySID.setBackground(new java.awt.Color(255, 255, 255));
        StandbySID.setToolTipText("Enter an Oracle_SID you would like for your new standby database");
        StandbySID.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        StandbyDefinitionPanel.add(StandbySID);

        StandbySID.setBounds(12, 140, 318, 20);

        StandbyHost.setBackground(new java.awt.Color(255, 255, 255));
        StandbyHost.setToolTipText("Enter the physical host machine name where your new standby database will reside.");
        StandbyHost.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        StandbyDefinitionPanel.add(StandbyHost);

        StandbyHost.setBounds(10, 84, 470, 20);

        StandbyServiceBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyServiceBanner.setEditable(false);
        StandbyServiceBanner.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyServiceBanner.setText("Service Name: (Optional)");
        StandbyServiceBanner.setOpaque(false);
        StandbyDefinitionPanel.add(StandbyServiceBanner);

        StandbyServiceBanner.setBounds(352, 116, 146, 15);

        StandbyService.setBackground(new java.awt.Color(255, 255, 255));
        StandbyService.setToolTipText("Enter an an alternative service alias for this SID. Make sure it is listed in this server's tnsnames.ora file. ");
        StandbyService.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        StandbyDefinitionPanel.add(StandbyService);

        StandbyService.setBounds(350, 140, 134, 20);

        getContentPane().add(StandbyDefinitionPanel);

        StandbyDefinitionPanel.setBounds(10, 130, 505, 170);

        // pack runs first, then a fixed size overrides it, and the window is centred. For example,
        // on a 1024 by 768 screen the top-left corner lands at ((1024-556)/2, (768-627)/2) = (234,
        // 70).
        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(556, 627));
        setLocation((screenSize.width-556)/2,(screenSize.height-627)/2);
    }//GEN-END:initComponents

    private void ReCreateTempFilesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ReCreateTempFilesActionPerformed
    }//GEN-LAST:event_ReCreateTempFilesActionPerformed

    private void ManualCopyMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ManualCopyMouseReleased

/** optionally bypass hot backup mode for a manual copy */

      HotBackupFlag = true;
      // The flag has just been reset to true, so unticking the box or declining the dialog leaves
      // hot backup in use. Only a ticked box plus a confirmed dialog clears it.
      if (ManualCopyFlag.isSelected()) {
         if (StandbyWizard.IsOK("Bypass Hot Backup Mode", "Would you like the Standby Wizard to bypass hot backup mode?")) {
            HotBackupFlag = false;
         }
      }
    }//GEN-LAST:event_ManualCopyMouseReleased

    private void OSTextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OSTextActionPerformed
}//GEN-LAST:event_OSTextActionPerformed
    
    private void DefaultDataFileDirectoryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DefaultDataFileDirectoryActionPerformed    
}//GEN-LAST:event_DefaultDataFileDirectoryActionPerformed
    
    private void ExitToMainActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExitToMainActionPerformed
}//GEN-LAST:event_ExitToMainActionPerformed
    
    private void StepFourExitMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepFourExitMouseReleased
        
       // ExitBuildStandby may ask a second question, for example when an unfinished new definition
       // would be deleted.
       if (StandbyWizard.IsOK("Exit Dialog", "Do you wish to exit the build dialog now?")) {
          ExitBuildStandby();
       }
    }//GEN-LAST:event_StepFourExitMouseReleased

    private void ExitStepFourButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExitStepFourButtonActionPerformed
}//GEN-LAST:event_ExitStepFourButtonActionPerformed

    private void StepThreeBackButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StepThreeBackButtonActionPerformed
}//GEN-LAST:event_StepThreeBackButtonActionPerformed
    
    private void StepFourBackButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StepFourBackButtonActionPerformed
}//GEN-LAST:event_StepFourBackButtonActionPerformed
    
    private void BuildStandbyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BuildStandbyActionPerformed
      BuildStandby();
   }//GEN-LAST:event_BuildStandbyActionPerformed

    private void EditStandbyFileNameSaveReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EditStandbyFileNameSaveReleased
      ChangeStandbyFileName();
}//GEN-LAST:event_EditStandbyFileNameSaveReleased

    private void StandbyFileNameEditClose(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StandbyFileNameEditClose   
      // The fields are cleared so that the next opening shows only what SetPrimaryFileInfo fills
      // in. The frame is hidden, not disposed, so it can be shown again.
      NewStandbyFileDirLabel.setText(null);
      NewStandbyFileDir.setText(null);
      PrimaryFileSizeLabel.setText(null);
      EditStandbyFileName.hide();
}//GEN-LAST:event_StandbyFileNameEditClose
    
    private void NewStandbyFileDirLabelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NewStandbyFileDirLabelActionPerformed
}//GEN-LAST:event_NewStandbyFileDirLabelActionPerformed
    
    private void NoMapDataFilesMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NoMapDataFilesMouseReleased
       // Blanking the directory is what makes this choice take effect, because ProcessStepThree
       // sends the field's text and not the radio state.
       DefaultDataFileDirectory.setText(null);
       StepThreeMsg.setText("No data file mapping will occur.  Be sure to review the standby database file locations in the next step");
    }//GEN-LAST:event_NoMapDataFilesMouseReleased
    
    private void MapDataFilesMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_MapDataFilesMouseReleased
       DefaultDataFileDirectory.grabFocus();
       StepThreeMsg.setText("Enter a directory path on the Standby Host that will contain the primary database's data files...");
    }//GEN-LAST:event_MapDataFilesMouseReleased
    
    private void StepOneExitMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepOneExitMouseReleased
       ExitBuildStandby();
}//GEN-LAST:event_StepOneExitMouseReleased
    
    private void BuildStandbyMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_BuildStandbyMouseReleased
       
}//GEN-LAST:event_BuildStandbyMouseReleased

    private void CreateStandbyExitMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CreateStandbyExitMouseReleased
       ExitBuildStandby();
    }//GEN-LAST:event_CreateStandbyExitMouseReleased
    
    private void CreateStandbyBackMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CreateStandbyBackMouseReleased
       // Returns to step four without any server call. CleanUp disables this button once a build
       // has finished.
       CreateStandby.hide();
       StepFour.show();
}//GEN-LAST:event_CreateStandbyBackMouseReleased
    
    private void StepFourEditMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepFourEditMouseReleased
       DisplayStandbyFileNameEdit();
    }//GEN-LAST:event_StepFourEditMouseReleased

    private void StepFourBackMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepFourBackMouseReleased
       // Only moves between frames. Data already sent to the server in step three stays as it is.
       StepFour.hide();
       StepThree.show();
    }//GEN-LAST:event_StepFourBackMouseReleased

    private void StepThreeExitButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepThreeExitButtonMouseReleased
       ExitBuildStandby();
}//GEN-LAST:event_StepThreeExitButtonMouseReleased

    private void StepThreeBackMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepThreeBackMouseReleased
       // Rebuild and switchback start past the earlier steps, so going back is refused.
       // ProcessRebuild and ProcessSwitchBack also disable this button.
       if (!RebuildFlag && !SwitchBackFlag) {
          StepThree.hide();
          StepTwo.show();         
       }
    }//GEN-LAST:event_StepThreeBackMouseReleased

    private void StepTwoExitMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepTwoExitMouseReleased
       ExitBuildStandby();
    }//GEN-LAST:event_StepTwoExitMouseReleased

    private void StepTwoBackMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepTwoBackMouseReleased
       // Step one's fields for name, SID and host were made read-only when the record was created,
       // so only the remaining fields can be changed on return.
       StepTwo.hide();
       show();
    }//GEN-LAST:event_StepTwoBackMouseReleased

    private void StepFourNextMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepFourNextMouseReleased
       ProcessStepFour();
    }//GEN-LAST:event_StepFourNextMouseReleased

    private void StepTwoNextMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepTwoNextMouseReleased
       ProcessStepTwo();
    }//GEN-LAST:event_StepTwoNextMouseReleased

    private void StepThreeNextMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepThreeNextMouseReleased
       ProcessStepThree();
    }//GEN-LAST:event_StepThreeNextMouseReleased
  
    private void KeyValue3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KeyValue3ActionPerformed
     

}//GEN-LAST:event_KeyValue3ActionPerformed
    
    private void KeyValue1111ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KeyValue1111ActionPerformed
     

}//GEN-LAST:event_KeyValue1111ActionPerformed
    
    private void KeyValue131ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KeyValue131ActionPerformed
    
}//GEN-LAST:event_KeyValue131ActionPerformed

    private void KeyValue13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KeyValue13ActionPerformed
    
}//GEN-LAST:event_KeyValue13ActionPerformed
    
    private void StepOneNextMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StepOneNextMouseReleased
      ProcessStepOne();
   }//GEN-LAST:event_StepOneNextMouseReleased

/**Process Step One of Standby Database Creation*/
   private void ProcessStepOne() {
      // Every field is trimmed before checking, so input made only of spaces counts as blank.
      String StandbyNameStr = StandbyWizard.StrTrim(StandbyName.getText());
      String StandbySIDStr = StandbyWizard.StrTrim(StandbySID.getText());
      String StandbyServiceStr = StandbyWizard.StrTrim(StandbyService.getText());
      String StandbyHostStr = StandbyWizard.StrTrim(StandbyHost.getText());
      String OracleHomeStr = StandbyWizard.StrTrim(OracleHome.getText());
      String OSTextStr = StandbyWizard.StrTrim(OSText.getText());
      
      // In switchback mode only OSText matters: on Unix it is sent as the primary's account name,
      // otherwise as the init file path. Success skips steps two and three and goes straight to
      // the data file table.
      if (SwitchBackFlag) {
         if (OSTextStr.length() == 0) {
            OSText.grabFocus();
            OSText.setText(null);
            if (!StandbyWizard.IsUnix) {
               StepOneMsg.setText("Primary database init.ora file location must not be blank..." );
            } else {
               StepOneMsg.setText("Primary database Oracle Unix account must not be blank..." );
            }
         } else {
            if (StandbyWizard.IsUnix) {
               if (!SetOracleAccount(StandbySeq, OSTextStr, OracleHomeStr)) {
                  OSText.grabFocus();
                  OSText.setText(null);                  
               } else {
                  // This frame is hidden before DisplayStep reads its location, which hiding does
                  // not change, so step four opens in the same place.
                  hide();                  
                  DisplayStep(StepFour);
                  DisplayDataFiles();
               }
            } else {
               if (!SetInitFile(StandbySeq, OSTextStr, OracleHomeStr)) {
                  OSText.grabFocus();
                  OSText.setText(null);
               } else {
                  hide();                  
                  DisplayStep(StepFour);
                  DisplayDataFiles();
               }               
            }
         }
         
         return;
      }
      
      // Setting the text to null clears input that was only spaces, so the user starts from an
      // empty field.
      if (StandbyNameStr.length() == 0) {
         StandbyName.grabFocus();
         StandbyName.setText(null);
         StepOneMsg.setText("Standby Name must not be blank.  Please enter a name for your Standby Database");
         return;
      }
      if (StandbySIDStr.length() == 0) {
         StandbySID.grabFocus();
         StandbySID.setText(null);
         StepOneMsg.setText("The Standby Database SID must not be blank.  Please enter a valid SID for your Standby Database");
         return;
      }
      if (StandbyHostStr.length() == 0) {
         StandbyHost.grabFocus();
         StandbyHost.setText(null);
         StepOneMsg.setText("The Standby Database Host Machine must not be blank.  Please enter a valid Host Name for your Standby Database");
         return;
      }
      if (!StandbyWizard.IsUnix && SwitchBackFlag && OSTextStr.length() == 0) {
         OSText.grabFocus();
         OSText.setText(null);
         StepOneMsg.setText("The primary database pfile (init.ora) location must not be blank.  Please enter the valid directory path of your pfile.");
         return;
      }      
      // A blank account name is replaced with the default and the click stops there, so the user
      // must press Next again to accept it.
      if (StandbyWizard.IsUnix && OSTextStr.length() == 0) {
         OSText.grabFocus();
         OSText.setText("oracle");
         StepOneMsg.setText("The Unix Oracle account name must not be null.  Please enter the Unix user of your Oracle RDBMS.  The default name is usually 'oracle'.");
         return;
      }
      
      // The same OSText field means different things per platform: an account name on Unix, a
      // parameter file path elsewhere.
      if (StandbyWizard.IsUnix) {
         OracleUnixAccount = OSTextStr;
      } else {
         PFileName = OSTextStr;
      }
      
      // Creation happens only while StandbySeq is 0. Once a record exists, later clicks in this
      // branch do nothing further, so at most one record is created per run until ResetFlags.
      if (StandbySeq == 0 && !RebuildFlag && !SwitchBackFlag) {
         if (InitStandby(StandbyNameStr,StandbySIDStr,StandbyServiceStr,StandbyHostStr,OracleHomeStr)) {
            // The sequence number is looked up only after InitStandby reports success. A failed
            // lookup returns 0, which takes the error branch below.
            StandbySeq = GetStandbySeq(StandbyNameStr);
         }
         if (StandbySeq > 0) {
            StandbyExists = true;
            hide();
            // Name, SID and host are locked once the record exists, because the server row was
            // created with these values.
            StandbyName.setEditable(false);
            StandbySID.setEditable(false);
            StandbyHost.setEditable(false);
            DisplayStep(StepTwo);
            StepTwoMsg.setText("Please enter the full path names for the above locations. The Standby Wizard will create any directories necessary if they don't already exist.");      
         } else {
            StandbyWizard.PopUpMsg("Create Standby Database - Step One", "Unable to create new Standby Database");
         }
      }        
   }

/**Process Step Two of Standby Database Creation*/
   private void ProcessStepTwo() {      
      // A trimmed path must have at least two characters. A lone "/" (length 1) is rejected, while
      // "/u" (length 2) passes to the server, which does any further checking.
      String PrimaryStageDirectoryStr = StandbyWizard.StrTrim(PrimaryStageDirectory.getText());
      String StandbyStageDirectoryStr = StandbyWizard.StrTrim(StandbyStageDirectory.getText());
      String StandbyArchiveDirectoryStr = StandbyWizard.StrTrim(StandbyArchiveDirectory.getText());
      
      if (PrimaryStageDirectoryStr.length() < 2) {
         PrimaryStageDirectory.grabFocus();
         PrimaryStageDirectory.setText(null);
         StepTwoMsg.setText("Please enter a valid Primary Stage Directory on the Primary Host ..." );
         return;
      }
      if (StandbyStageDirectoryStr.length() < 2) {
         StandbyStageDirectory.grabFocus();
         StandbyStageDirectory.setText(null);
         StepTwoMsg.setText("Please enter a valid Standby Stage Directory on the Standby Host ..." );
         return;
      }
      if (StandbyArchiveDirectoryStr.length() < 2) {
         StandbyArchiveDirectory.grabFocus();
         StandbyArchiveDirectory.setText(null);
         StepTwoMsg.setText("Please enter a valid Archive Destination on the Standby Host ..." );
         return;
      }  
      
      // Step three's copy-command list is loaded here, after step one fixed the host name, because
      // IsLocalStandby compares that host with the current one.
      if (DefinePaths(PrimaryStageDirectoryStr, StandbyStageDirectoryStr, StandbyArchiveDirectoryStr)) {
         StepTwo.hide();
         LoadCopyCommandList();
         DisplayStep(StepThree);
         StepThreeMsg.setText("Please enter a default datafile directory or leave blank for an exact mirror copy. " + 
            "Click on log compression to enable compressed archived log transfer to your standby.");         
      }      
   }

/**Process Step Three of Standby Database Creation*/
   private void ProcessStepThree() {      
      // The directory may be blank, which means no mapping. The copy command comes from the list
      // filled by LoadCopyCommandList.
      String DefaultDataFileDirectoryStr = StandbyWizard.StrTrim(DefaultDataFileDirectory.getText());      
      String DataFileCopyCommandStr = StandbyWizard.StrTrim((String) DataFileCopyCommand.getSelectedItem());
      
      // In a rebuild the copy command is not required, and DefineStorageOptions sends an empty
      // string in its place.
      if (DataFileCopyCommandStr.length() < 1 && !RebuildFlag) {
         DataFileCopyCommand.grabFocus();
         StepThreeMsg.setText("Please choose a valid transfer method to copy files ..." );
         return;
      }
      // Storage options must be accepted before data file locations are set up, and only when both
      // succeed does step four open with the table refreshed.
      if (DefineStorageOptions(DefaultDataFileDirectoryStr, DataFileCopyCommandStr, LogCompressionFlag.isSelected(), ReCreateTempFiles.isSelected()))  {
         if (InitStandbyDataFiles()) {
            StepThree.hide();
            DisplayStep(StepFour);
            DisplayDataFiles();
            StepFourMsg.setText("This will be where your Oracle datafiles are stored on the standby database. " + 
               "Optionally choose any row and click on 'Edit Data File' to change location.");
         }         
      }
   }
   
/**Define Storage Options for this standby database*/
   private boolean DefineStorageOptions(String DataFileDir, String CopyCommand, boolean LogCompressionFlag, boolean ReCreateTempFileFlag) {
      // Inside this method, LogCompressionFlag is the boolean parameter, which hides the checkbox
      // field of the same name.
      String ErrorMsg;
      
      // A sequence below 1 means step one never created a record, so no server call is made.
      if (StandbySeq < 1) {
         StepThreeMsg.setText("DefineStorageOptions: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return false;
      }
      try {
         DefineStorageOptionsQuery.clearParameters();
         DefineStorageOptionsQuery.setInt(1, StandbySeq);
         DefineStorageOptionsQuery.setString(2, DataFileDir);
         DefineStorageOptionsQuery.setString(3, RebuildFlag ? "" : CopyCommand);
         DefineStorageOptionsQuery.setInt(4, LogCompressionFlag ? True : False);
         DefineStorageOptionsQuery.setInt(5, ReCreateTempFileFlag ? True : False);
         DefineStorageOptionsQuery.execute();
         DefineStorageOptionsQuery.first();
         ErrorMsg = DefineStorageOptionsQuery.getString("Msg");
         DefineStorageOptionsQuery.close();         
      } catch (SQLException e1) {
         StepThreeMsg.setText("DefineStorageOptions: " + e1.getMessage());
         return false;
      }
      // The returned message is always displayed. A null message clears the area, and only a null
      // message counts as success here; a blank one does not.
      StepThreeMsg.setText(ErrorMsg);
      return (ErrorMsg == null);
   }

/**Check data file location for invalid values*/
   private String GetInvalidDataFile() {
      // Returns null or blank when every location is unique, the clashing file name when one is
      // found, or an error text when the sequence is invalid or the query fails.
      if (StandbySeq < 1) {
         StepFourMsg.setText("GetInvalidDataFile: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return "Cannot get data file for standby sequence: " + Integer.toString(StandbySeq);
      }
      try {
         GetInvalidDataFileQuery.clearParameters();
         GetInvalidDataFileQuery.setInt(1, StandbySeq);
         GetInvalidDataFileQuery.execute();
         GetInvalidDataFileQuery.first();
         String DataFile = GetInvalidDataFileQuery.getString("File_Name");
         GetInvalidDataFileQuery.close();
         return DataFile;
      } catch (SQLException e1) {
         return "GetInvalidDataFileQuery: " + e1.getMessage();
      }         
   }
/**Process Step Four of Standby Database Creation*/
   private void ProcessStepFour() {
      String DataFile;
      
      // Any non-blank result blocks the build page, including the error texts GetInvalidDataFile
      // returns on failure, which then appear in the place of a file name.
      if ((DataFile = GetInvalidDataFile()) != null && DataFile.trim().length() > 0) {
         StepFourMsg.setText("New file location: " + DataFile + ", points to the location of an existing data file. " + 
            "Please edit the file location and assign it a unique location.");
         return;
      }
      
      StepFour.hide();
      // CreateStandby opens with a summary built from the current build type, host and SID.
      DisplayStep(CreateStandby);
      CreateStandbyMsg.setText(GetInitMsg());
   }

/**Initialize Standby Data File Locations*/
   private boolean InitStandbyDataFiles() {
      // InitFileFlag is cleared by ProcessRebuild, so a rebuild keeps the server's existing data
      // file locations and this method succeeds without any call.
      if (!InitFileFlag) {
         return true;
      }      
      String ErrorMsg;      
      
      if (StandbySeq < 1) {
         StepThreeMsg.setText("InitStandbyDataFiles: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return false;
      }
      try {
         InitStandbyDataFilesQuery.clearParameters();
         InitStandbyDataFilesQuery.setInt(1, StandbySeq);
         InitStandbyDataFilesQuery.execute();
         InitStandbyDataFilesQuery.first();
         ErrorMsg = InitStandbyDataFilesQuery.getString("Msg");
         InitStandbyDataFilesQuery.close();
      } catch (SQLException e1) {
         StepThreeMsg.setText("InitStandbyDataFiles: " + e1.getMessage());
         return false;
      }
      // As in DefineStorageOptions, only a null message counts as success.
      StepThreeMsg.setText(ErrorMsg);
      return (ErrorMsg == null);      
      
   }   

/**Check whether the standby host is the current host*/
   private boolean IsLocalStandby() {
      // Host names are compared ignoring case, so "Host" and "HOST" match. The field text is not
      // trimmed, so a trailing space makes the hosts differ.
      return (StandbyWizard.CurrentHost.toUpperCase().equals(StandbyHost.getText().toUpperCase()));
   }

/**Load Data File Copy Command*/
   private void LoadCopyCommandList() {
      // The list is replaced on every call, so repeated visits do not pile up entries. A
      // DefaultComboBoxModel built from a non-empty array selects its first item.
      if (StandbyWizard.IsUnix && IsLocalStandby()) {
         DataFileCopyCommand.setModel(new javax.swing.DefaultComboBoxModel(new String[] { 
            StandbyWizard.LocalCopyCommand }));
      } else {
         if (StandbyWizard.IsUnix) {
            DataFileCopyCommand.setModel(new javax.swing.DefaultComboBoxModel(new String[] { 
               StandbyWizard.RCPCopyCommand,
               StandbyWizard.SCPCopyCommand,
               StandbyWizard.FTPCopyCommand }));
         } else {
            DataFileCopyCommand.setModel(new javax.swing.DefaultComboBoxModel(new String[] { 
               StandbyWizard.XCopyCommand}));
         }
      }
   }

/**Set the Oracle Unix account of the primary database*/
   private boolean SetOracleAccount(int StandbySeq, String InitFileName, String OracleHomeStr) {
      // The parameter StandbySeq hides the static field; ProcessStepOne passes the static value
      // in. InitFileName carries the account name typed in OSText.
      String ErrorMsg;    
      
      if (StandbySeq < 1) {
         StepOneMsg.setText("SetOracleAccount: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return false;
      }
      try {
         SetOracleAccountQuery.clearParameters();
         SetOracleAccountQuery.setInt(1, StandbySeq);
         SetOracleAccountQuery.setString(2, InitFileName);
         SetOracleAccountQuery.setString(3, OracleHomeStr);
         SetOracleAccountQuery.execute();
         SetOracleAccountQuery.first();
         ErrorMsg = SetOracleAccountQuery.getString("Msg");
         SetOracleAccountQuery.close();
      } catch (SQLException e1) {
         StepOneMsg.setText("SetOracleAccount: " + e1.getMessage());
         return false;
      }
      // Only a null message counts as success. The message is always shown in step one's message
      // area.
      StepOneMsg.setText(ErrorMsg);
      return (ErrorMsg == null);      
   }

/**Set the init.ora file of the primary database*/
   private boolean SetInitFile(int StandbySeq, String InitFileName, String OracleHomeStr) {
      // Same pattern as SetOracleAccount, but used on non-Unix hosts, where OSText holds a file
      // path.
      String ErrorMsg;    
      
      if (StandbySeq < 1) {
         StepOneMsg.setText("SetInitFile: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return false;
      }
      try {
         SetInitFileQuery.clearParameters();
         SetInitFileQuery.setInt(1, StandbySeq);
         SetInitFileQuery.setString(2, InitFileName);
         SetInitFileQuery.setString(3, OracleHomeStr);
         SetInitFileQuery.execute();
         SetInitFileQuery.first();
         ErrorMsg = SetInitFileQuery.getString("Msg");
         SetInitFileQuery.close();
      } catch (SQLException e1) {
         StepOneMsg.setText("SetInitFile: " + e1.getMessage());
         return false;
      }
      StepOneMsg.setText(ErrorMsg);
      return (ErrorMsg == null);      
   }

/**Define the locations of Stage and Archive Directories*/

   private boolean DefinePaths(String PrimaryStageDirectoryStr, String StandbyStageDirectoryStr, String StandbyArchiveDirectoryStr) {
      // Checked in ProcessStepTwo before this call: each path must be at least two characters long
      // once trimmed.
      String ErrorMsg;
      
      if (StandbySeq < 1) {
         StepTwoMsg.setText("DefinePath: Standby Sequence " + Integer.toString(StandbySeq) + " not valid..." );
         return false;
      }
      try {
         DefinePathQuery.clearParameters();
         DefinePathQuery.setInt(1, StandbySeq);
         DefinePathQuery.setString(2, PrimaryStageDirectoryStr);
         DefinePathQuery.setString(3, StandbyStageDirectoryStr);
         DefinePathQuery.setString(4, StandbyArchiveDirectoryStr);
         DefinePathQuery.execute();
         DefinePathQuery.first();
         ErrorMsg = DefinePathQuery.getString("Msg");
         DefinePathQuery.close();         
      } catch (SQLException e1) {
         StepTwoMsg.setText("DefinePath: " + e1.getMessage());
         return false;
      }
      StepTwoMsg.setText(ErrorMsg);
      return (ErrorMsg == null);
   }

/**Display a step in the process of creating a new standby database*/
   private void DisplayStep(javax.swing.JFrame FrameName) {
      // Every later step shares one size and this frame's position, so moving step one moves where
      // each later step appears.
      FrameName.setSize(new java.awt.Dimension(WindowWidth, WindowHeight));
      FrameName.setLocation(this.getLocation());
      FrameName.show();
   }

/**Display the Standby File, Alter Dialog*/
   private void DisplayStandbyFileNameEdit() {
      // Both names are read from the current table selection. A null primary name means no row is
      // selected.
      String PrimaryFileName = GetSelectedPrimaryDataFile();
      String StandbyFileName = GetSelectedStandbyDataFile();
      
      if (PrimaryFileName == null) {
         StandbyWizard.PopUpMsg("File not selected", "Please choose a data file to edit with your mouse");
         return;
      }
      java.awt.Dimension ScreenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();      
      EditStandbyFileName.setSize(new java.awt.Dimension(StandbyFileNameEditWidth, StandbyFileNameEditHeight));
      // The dialog is centred using fixed 541 by 594 figures and then shifted. For example, on a
      // 1024 by 768 screen x = (1024-541)/2 + 60 = 301 and y = (768-594)/2 + 250 = 337.
      EditStandbyFileName.setLocation((ScreenSize.width-541)/2 + 60, (ScreenSize.height-594)/2 + 250);
      EditStandbyFileName.show();
      // The fields are filled after the frame is shown. NewStandbyFileDir then gets focus so the
      // user can type the directory at once.
      SetPrimaryFileInfo(PrimaryFileName,StandbyFileName);
      NewStandbyFileDir.grabFocus();
   }

/**Set information about a currently selected primary file and standby file*/
   private void SetPrimaryFileInfo(String PrimaryFileName, String StandbyFileName) {
      // A row with no standby name yet is treated as an empty string, so GetDir and GetFileName
      // get a value; the dialog then starts with whatever those helpers return for it.
      if (StandbyFileName == null) {
         StandbyFileName = "";
      }
      // If the size query fails, a popup reports it, but the directory and label below are still
      // filled in.
      try {
         GetByteSizeStringQuery.clearParameters();
         GetByteSizeStringQuery.setInt(1, StandbySeq);
         GetByteSizeStringQuery.setString(2,PrimaryFileName);
         GetByteSizeStringQuery.execute();
         GetByteSizeStringQuery.first();
         PrimaryFileSizeLabel.setText("File Size: " + GetByteSizeStringQuery.getString("Bytes"));  
         GetByteSizeStringQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("SetPrimaryFileInfo", e1.getMessage());   
      }
      // Only the directory part is offered for editing. The file part is kept in EditFileName for
      // ChangeStandbyFileName.
      NewStandbyFileDir.setText(StandbyWizard.GetDir(StandbyFileName));     
      EditFileName = StandbyWizard.GetFileName(StandbyFileName);
      NewStandbyFileDirLabel.setText("Edit Directory location on Standby Host for " + StandbyWizard.GetFileName(PrimaryFileName));
   }

/**Create a new standby host record*/
   private boolean InitStandby(String StandbyNameStr, String StandbySIDStr, String StandbyServiceStr, String StandbyHostStr, String OracleHomeStr) {
      // No sequence check here: this call creates the record, and GetStandbySeq looks up its
      // number afterwards.
      String ErrorMsg;
      
      try {
         InitStandbyQuery.clearParameters();
         InitStandbyQuery.setString(1, StandbyNameStr);
         InitStandbyQuery.setString(2, StandbySIDStr);
         InitStandbyQuery.setString(3, StandbyServiceStr);
         InitStandbyQuery.setString(4, StandbyHostStr);
         InitStandbyQuery.setString(5, OracleHomeStr);
         InitStandbyQuery.execute();
         InitStandbyQuery.first();
         ErrorMsg = InitStandbyQuery.getString("Msg");
         InitStandbyQuery.close();
      } catch (SQLException e1) {
         StepOneMsg.setText("InitStandby: " + e1.getMessage());    
         return false;
      }
      // Only a null message counts as success. A message is always written to step one's message
      // area.
      StepOneMsg.setText(ErrorMsg);
      return ErrorMsg == null;
   }

/**Close the data file query*/   
   private void CloseDataFileQuery() {
      try {
         // Called from ExitBuildStandby. A failure only shows a popup, so exiting continues.
         DataFileQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Close Data File Query", e1.getMessage());    
      }
   }

/**Build a list of datafiles for setting there location on the standby host*/
   private void DisplayDataFiles() {
      // Closing first drops the rows of the previous run before the sequence is rebound. The
      // table's model sits over this row set, so re-executing it is how the table gets new rows.
      try {      
         DataFileQuery.close();
         DataFileQuery.clearParameters();
         DataFileQuery.setInt(1, StandbySeq);
         DataFileQuery.execute();
      } catch (SQLException e1) {
         StepFourMsg.setText(e1.getMessage());
      }      
      // Widths are set again after each refresh. If the query failed, the message is shown and the
      // widths are still applied.
      StandbyWizard.SetColumnWidth(DataFileTable, PrimaryFileNameColumn, PrimaryFileNameWidth);
      StandbyWizard.SetColumnWidth(DataFileTable, StandbyFileNameColumn, StandbyFileNameWidth);
   }

/**Change the location of the standby file name*/
   private void ChangeStandbyFileName() {
      String NewFileName = "";
      // Clearing the message first keeps an earlier success message from staying on screen after a
      // failed save.
      StepFourMsg.setText(null);
      
      // A blank directory leaves NewFileName empty. Otherwise GetFullPath combines the typed
      // directory with the file name kept by SetPrimaryFileInfo.
      if (NewStandbyFileDir.getText().trim().length() > 0) {
         NewFileName = StandbyWizard.GetFullPath(NewStandbyFileDir.getText(), EditFileName);
      }
      // Both calls read the table selection at the moment Save is pressed, so the row changed is
      // whichever row is selected then. After a successful update the table is reloaded to show
      // the new path.
      if (ValidateStandbyFileName(StandbySeq, GetSelectedStandbyDataFile(), NewFileName, StandbyHost.getText())) {
         if (UpdateStandbyFileName(StandbySeq, GetSelectedPrimaryDataFile(), GetSelectedStandbyDataFile(), NewFileName)) {
            NewStandbyFileDirLabel.setText(null);
            NewStandbyFileDir.setText(null);
            PrimaryFileSizeLabel.setText(null);            
            EditStandbyFileName.hide();
            StepFourMsg.setText("Database file location successfully changed...");
            DisplayDataFiles();
         }
      }        
   }

/**Validate a new standby file name on the standby host*/
   private boolean ValidateStandbyFileName(int StandbySeq, String OldFileName, String NewFileName, String StandbyHostName) {
      // The parameter StandbySeq hides the static field; ChangeStandbyFileName passes the static
      // value in.
      String ErrorMsg;
      
      // Null file names become empty strings so that the trim calls below have a value.
      if (OldFileName == null) {
         OldFileName = "";
      }
      if (NewFileName == null) {
         NewFileName = "";
      }
      if (StandbySeq < 1) {
         StandbyWizard.PopUpMsg("Validate Standby File Name", "Invalid Standby Sequence Encountered!");
         return false;
      }
      if (StandbyHostName == null) {
         StandbyWizard.PopUpMsg("Validate Standby File Name", "Invalid Standby Host Name Encountered!");
         return false;
      }
      try {
         // Closing before rebinding drops the result of any earlier validation.
         ValidateStandbyFileNameQuery.close();
         ValidateStandbyFileNameQuery.clearParameters();
         ValidateStandbyFileNameQuery.setInt(1, StandbySeq);
         ValidateStandbyFileNameQuery.setString(2, OldFileName.trim());
         ValidateStandbyFileNameQuery.setString(3, NewFileName.trim());
         ValidateStandbyFileNameQuery.setString(4, StandbyHostName.trim());
         ValidateStandbyFileNameQuery.execute();
         ValidateStandbyFileNameQuery.first();
         ErrorMsg = ValidateStandbyFileNameQuery.getString("Msg");
         ValidateStandbyFileNameQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Standby File Name Validation", e1.getMessage());
         return false;
      }
      // Only a null message passes here, while UpdateStandbyFileName also accepts a blank one.
      // Failures are shown as popups because this runs from the edit dialog.
      if (ErrorMsg == null) {
         return true;
      } else {
         StandbyWizard.PopUpMsg("Standby File Name Validation", ErrorMsg);
         return false;
      }
   }

/**Update the standby file name of a primary data file*/
   private boolean UpdateStandbyFileName(int StandbySeq, String FileName, String OldFileName, String NewFileName) {
      String ErrorMsg; 
      
      // Null old and new names become empty strings before trimming. FileName, the primary name,
      // is passed to the server trimmed.
      if (OldFileName == null) {
         OldFileName = "";
      }
      if (NewFileName == null) {
         NewFileName = "";
      }
      try {
         UpdateStandbyFileNameQuery.close();
         UpdateStandbyFileNameQuery.clearParameters();
         UpdateStandbyFileNameQuery.setInt(1, StandbySeq);
         UpdateStandbyFileNameQuery.setString(2, FileName.trim());
         UpdateStandbyFileNameQuery.setString(3, OldFileName.trim());
         UpdateStandbyFileNameQuery.setString(4, NewFileName.trim());
         UpdateStandbyFileNameQuery.execute();
         UpdateStandbyFileNameQuery.first();
         ErrorMsg = UpdateStandbyFileNameQuery.getString("Msg");
         UpdateStandbyFileNameQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Standby File Name Update", e1.getMessage());
         return false;
      }
      // A null or blank message counts as success.
      if (ErrorMsg != null && ErrorMsg.trim().length() > 0) {
         StandbyWizard.PopUpMsg("Standby File Name Update", ErrorMsg);
         return false;
      }      
      return true; 
   }
   
/**Get the currently selected Standby File Name in the Data File Table*/
   private String GetSelectedStandbyDataFile() {
      // getSelectedRow() is -1 when no row is selected.
      if (DataFileTable.getSelectedRow() > -1) {
         return (String) DataFileTable.getValueAt(DataFileTable.getSelectedRow(),StandbyFileNameColumn);
      } else {
         return null;
      }
   }

/**Get the currently selected Primary File Name in the Data File Table*/
   private String GetSelectedPrimaryDataFile() {
      if (DataFileTable.getSelectedRow() > -1) {
         // The cell is cast to String. PrimaryFileNameColumn must match the first column given to
         // the TableModel.
         return (String) DataFileTable.getValueAt(DataFileTable.getSelectedRow(),PrimaryFileNameColumn);
      } else {
         return null;
      }
   }

/**Get Standby Squence*/
   private int GetStandbySeq(String StandbyNameStr) {
      // The local StandbySeq hides the static field; the caller assigns the result. Under JDBC,
      // getInt returns 0 for SQL NULL, so a missing number and a failed query both come back as 0.
      int StandbySeq = 0;
      try {
         GetStandbySeqQuery.clearParameters();
         GetStandbySeqQuery.setString(1, StandbyNameStr);
         GetStandbySeqQuery.execute();
         GetStandbySeqQuery.first();
         StandbySeq = GetStandbySeqQuery.getInt("Standby_Seq");  
         GetStandbySeqQuery.close();
         return StandbySeq;
      } catch (SQLException e1) {
         StepOneMsg.setText("GetStandbySeq: " + e1.getMessage());    
         return 0;
      }      
   }

/**Exit the build dialog when the window is closed*/   
   private void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
       // Runs because the frame is set to do nothing on close. Closing the window therefore goes
       // through the same confirmations as the Exit buttons.
       ExitBuildStandby();
    }//GEN-LAST:event_exitForm
   
/**Refresh the Status Message*/
   private void RefreshMsg() {
      // The build runs inside a button handler on the event thread, so ordinary repaint requests
      // wait until it ends. paintImmediately draws the new status text straight away; the repaint
      // calls then queue a normal paint as well.
      CreateStandbyMsgPane.paintImmediately(CreateStandbyMsgPane.getBounds());
      CreateStandbyMsg.paintImmediately(CreateStandbyMsg.getBounds());
      CreateStandbyMsgPane.repaint();
      CreateStandbyMsg.repaint();
   }

/**Get the currently building type*/
   private String GetBuildType() {
      // The flags are checked in a fixed order: complete rebuild, incremental rebuild, switchback,
      // then new standby. The first that is set decides the wording.
      if (CompleteRebuildFlag) {
         return "perform a complete standby database rebuild";
      } else if (IncrementalRebuildFlag) {
         return "perform an incrimental standby database rebuild";
      } else if (SwitchBackFlag) {
         return "switchback to your primary database";
      } else {
         return "create a standby database";
      }
   }
   
/**Get the startup message*/
   private String GetInitMsg() {
         // Host and SID come straight from the step-one fields, which PopulateStandby fills for a
         // rebuild or switchback.
         return "Press the button labeled 'Build Standby' to " + GetBuildType()
            + " located on host machine " + StandbyHost.getText()
            + " with the Oracle SID of " + StandbySID.getText()
            + ".  Make sure to shutdown any currently running databases with the same Host / SID combination before build.";
   }
      
   private void BuildStandby() {
      // Each step below writes its own status or error text. The first failure returns, leaving
      // that text on screen and BuildSuccess false, so Back and a retry remain possible.
      if (!StandbyWizard.IsOK("Create Standby Database","You are about to " + GetBuildType() + ".  Are you sure?")) {
         return;
      }
      
      // The static CompleteRebuildFlag is passed in. For a new standby or a switchback InitRebuild
      // returns true without calling the server.
      if (!InitRebuild(CompleteRebuildFlag)) {
         return;
      }
      
      // MinRecID is captured before scripts are built or files copied. SendLogs later uses it as
      // the log start point.
      if (!GetMinRecID()) {
         return;
      }      
      
      if (!CreateStandbyDirs()) {
         return;
      }      
      
      if (!BuildScripts()) {
         return;
      }      
      
      if (!CopyScripts()) {
         return;
      }      
      
      // From here until StopBackup(true), a failure path also calls StopBackup(false), so the stop
      // call is still issued after a failed copy. With hot backup bypassed, both calls return true
      // at once.
      if (!StartBackup()) {
         return;
      }
      
      if (!CopyDataFiles()) {
         // false suppresses the status text, so the copy error just shown stays visible.
         StopBackup(false);
         return;
      }      
      
      // StopBackup reports its own errors in popups, so the status area still shows the last copy
      // message.
      if (!StopBackup(true)) {
         return;
      }      
      
      if (!CreateControlFile()) {
         StopBackup(false);
         return;
      }      
      
      if (!CopyControlFile()) {
         StopBackup(false);
         return;
      }      
      
      // Logs are sent only after the control file has reached the standby host.
      if (!SendLogs()) {
         return;
      }
      
      // The agent check does not stop the build. A primary agent that is not running gets one
      // start attempt with polling, and CleanUp runs in either case.
      if (!CheckPrimaryAgent()) {
         CreateStandbyMsg.setText("Attempting to start primary agent...");
         RefreshMsg();
         StartPrimaryAgent();
      }      
      
      // CleanUp is what marks the build finished, whatever message the server returns.
      CleanUp();
   }
   
/**Start the primary database agent*/
   private void StartPrimaryAgent() {
      // If the start request fails, StartAgent has already shown a popup and no polling is done.
      if (!StartAgent()) {
         return;
      }
      // The agent is checked before each one-second pause. With a ping count of 3, for example,
      // there are at most three checks and three pauses, so giving up takes a little over three
      // seconds. A count of 0 or less skips the loop and reports failure at once.
      for (int i = 0; i < StandbyWizard.StartAgentPings; i++) {
         if (CheckPrimaryAgent()) {
            CreateStandbyMsg.setText("Primary Agent started...");
            RefreshMsg();
            return;
         } else {
            try {
               Thread.sleep(1000);
            } catch (Exception e1) {
               StandbyWizard.PopUpMsg("Start Primary Agent", e1.getMessage());
            }
         }
      }
      CreateStandbyMsg.setText("Primary Agent not started...");
      RefreshMsg();
   }
   
/**Check primary database agent*/
   private boolean CheckPrimaryAgent() {
      String ErrorMsg = null;
      
      try {
         // A new row set is built on every call, and any construction error is reported and
         // treated as the agent not running.
         CheckPrimaryAgentQuery = new NBCachedRowSet();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Init CheckPrimaryAgentQuery", e1.getMessage());
         return false;
      }
      
      CheckPrimaryAgentQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
      CheckPrimaryAgentQuery.setReadOnly(true);
      CheckPrimaryAgentQuery.setExecuteOnLoad(false);
      CheckPrimaryAgentQuery.setCommand("Select RDC_Standby_JDBC.CheckAgent Msg From Dual");
      
      try {
         CheckPrimaryAgentQuery.execute();
         CheckPrimaryAgentQuery.first();
         ErrorMsg = CheckPrimaryAgentQuery.getString("Msg");
         CheckPrimaryAgentQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("CheckPrimaryAgentQuery", e1.getMessage());
         return false;
      }      
      
      // A null or blank message means the agent answered. Any text means it is not running; this
      // method does not show that text.
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         return false;
      }
   }
   
/**Start primary database agent*/
   private boolean StartAgent() {
      // Same construction pattern as CheckPrimaryAgent, but here a returned message is shown in a
      // popup before returning false.
      String ErrorMsg = null;
      
      try {
         StartPrimaryAgentQuery = new NBCachedRowSet();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Init StartPrimaryAgentQuery", e1.getMessage());
         return false;
      }
      
      StartPrimaryAgentQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
      StartPrimaryAgentQuery.setReadOnly(true);
      StartPrimaryAgentQuery.setExecuteOnLoad(false);
      StartPrimaryAgentQuery.setCommand("Select RDC_Standby_JDBC.StartPrimaryAgent Msg From Dual");
      
      try {
         StartPrimaryAgentQuery.execute();
         StartPrimaryAgentQuery.first();
         ErrorMsg = StartPrimaryAgentQuery.getString("Msg");
         StartPrimaryAgentQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("StartPrimaryAgentQuery", e1.getMessage());
         return false;
      }
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         StandbyWizard.PopUpMsg("Start Primary Agent", ErrorMsg);
         return false;
      }
   }   
   
/**Initialize rebuild mode*/
   private boolean InitRebuild(boolean CompleteRebuildFlag) {
      
      // Only rebuilds need this step. A new standby or a switchback passes straight through.
      if (!RebuildFlag) {
         return true;
      }
      // The temp-file choice was already sent in step three, so it is locked once a rebuild build
      // starts.
      ReCreateTempFiles.setEnabled(false);
      CreateStandbyMsg.setText("Initializing and shutting down standby database...");
      RefreshMsg();
      
      String ErrorMsg;      
      
      try {
         InitRebuildQuery.clearParameters();
         InitRebuildQuery.setInt(1, StandbySeq);
         // The parameter CompleteRebuildFlag hides the static field of the same name; BuildStandby
         // passes the static value in.
         InitRebuildQuery.setInt(2, CompleteRebuildFlag ? True : False);
         InitRebuildQuery.execute();
         InitRebuildQuery.first();
         ErrorMsg = InitRebuildQuery.getString("Msg");
         InitRebuildQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("InitRebuild: " + e1.getMessage());    
         return false;      
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }            
   }

/**Create the standby directories (UNIX ONLY)*/
   private boolean CreateStandbyDirs() {
      
      // Only Unix hosts make this call; on other platforms this step succeeds without one.
      if (!StandbyWizard.IsUnix) {
         return true;
      }
      CreateStandbyMsg.setText("Creating specified directories...");
      RefreshMsg();
      
      String ErrorMsg;     
      
      try {
         CreateStandbyDirsQuery.clearParameters();
         CreateStandbyDirsQuery.setInt(1, StandbySeq);
         CreateStandbyDirsQuery.execute();
         CreateStandbyDirsQuery.first();
         ErrorMsg = CreateStandbyDirsQuery.getString("Msg");
         CreateStandbyDirsQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CreateStandbyDirsQuery: " + e1.getMessage());    
         return false;   
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   }

/**Build Scripts*/
   private boolean BuildScripts() {
      CreateStandbyMsg.setText("Building Standby Database scripts...");
      RefreshMsg();
      
      String ErrorMsg;       
      
      try {
         BuildScriptsQuery.clearParameters();
         BuildScriptsQuery.setInt(1, StandbySeq);
         // A null or blank message is success here and in the other build steps, unlike the step
         // handlers, which accept only null.
         BuildScriptsQuery.setInt(2, IncrementalRebuildFlag ? True : False);
         BuildScriptsQuery.execute();
         BuildScriptsQuery.first();
         ErrorMsg = BuildScriptsQuery.getString("Msg");
         BuildScriptsQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("BuildScriptsQuery: " + e1.getMessage());    
         return false;     
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   }

/**Copy Scripts*/
   private boolean CopyScripts() {
      
      CreateStandbyMsg.setText("Transfering Standby Database scripts to standby host...");
      RefreshMsg();
      
      String ErrorMsg;

      try {
         // Scripts must already have been built by BuildScripts before they can be sent.
         CopyScriptsQuery.clearParameters();
         CopyScriptsQuery.setInt(1, StandbySeq);
         CopyScriptsQuery.execute();
         CopyScriptsQuery.first();
         ErrorMsg = CopyScriptsQuery.getString("Msg");
         CopyScriptsQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CopyScriptsQuery: " + e1.getMessage());    
         return false;     
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   }       

/**Get current Mininum Log ID timestamp*/
   private boolean GetMinRecID() {
      // MinRecID is reset first so that a failed run leaves 0, not a value from an earlier run.
      MinRecID = 0;
      String ReturnString;
      
      if (IncrementalRebuildFlag) {
         CreateStandbyMsg.setText("Stopping the primary agent and computing the archive log start point...");
      } else {
         CreateStandbyMsg.setText("Computing archive log start point ...");
      }
      RefreshMsg();
      
      try {
         GetMinRecIDQuery.clearParameters();         
         GetMinRecIDQuery.setInt(1, StandbySeq);
         GetMinRecIDQuery.setInt(2, IncrementalRebuildFlag ? True : False);
         GetMinRecIDQuery.execute();
         GetMinRecIDQuery.first();
         ReturnString = GetMinRecIDQuery.getString("Msg");
         GetMinRecIDQuery.close();        
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("GetMinRecID: " + e1.getMessage());
         return false;
      }
      // The message must parse as a long. For example, a message of "4821" gives MinRecID 4821,
      // and any non-numeric text is shown as the error. Negative values are rejected; 0 is
      // accepted.
      if (!StandbyWizard.IsLong(ReturnString)) {
         CreateStandbyMsg.setText("GetMinRecID: " + ReturnString);
         return false;
      } else {
         MinRecID = StandbyWizard.StrToLong(ReturnString);
         if (MinRecID < 0) {
            CreateStandbyMsg.setText("Unable to get MinRecID: " + String.valueOf(MinRecID));
            return false;            
         }
      }
      return true;
   }

/**Start Backup*/
   private boolean StartBackup() {
      // False only when the user chose to bypass hot backup for a manual copy, in which case no
      // server call is made.
      if (!HotBackupFlag) {
         return true;
      }
      CreateStandbyMsg.setText("Converting primary tablespaces to hot backup mode...");
      RefreshMsg();
      
      String ErrorMsg;       
      
      try {
         StartBackupQuery.clearParameters();
         StartBackupQuery.setInt(1, StandbySeq);
         StartBackupQuery.execute();
         StartBackupQuery.first();
         ErrorMsg = StartBackupQuery.getString("Msg");
         StartBackupQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("StartBackup: " + e1.getMessage());    
         return false;     
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   } 

/**Stop Backup*/
   private boolean StopBackup(boolean NotifyFlag) {
      // Errors go to popups rather than the status area, because on failure paths the status area
      // holds the error that caused the stop.
      if (!HotBackupFlag) {
         return true;
      }
      // NotifyFlag is true only on the normal path after the copy. The failure paths pass false so
      // their error text stays visible.
      if (NotifyFlag) {
         CreateStandbyMsg.setText("Ending hot backup mode for primary tablespaces...");     
         RefreshMsg();
      }
      
      String ErrorMsg;       
      
      try {
         StopBackupQuery.clearParameters();
         StopBackupQuery.setInt(1, StandbySeq);
         StopBackupQuery.execute();
         StopBackupQuery.first();
         ErrorMsg = StopBackupQuery.getString("Msg");
         StopBackupQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Stop Backup Query", e1.getMessage());
         return false;     
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         StandbyWizard.PopUpMsg("Stop Backup Message", ErrorMsg);
         return false;
      }
   }   
   
/**Copy Data Files*/
   private boolean CopyDataFiles() {
      
      // With manual copy selected, confirming the dialog calls EndManualCopy and returns its result,
      // which ends this step. Declining the dialog falls through to the automatic copy below.
      if (ManualCopyFlag.isSelected()) {
         if (StandbyWizard.IsOK("Comfirm Manual Data File Copy", "Please hit 'OK' when finished with Manual Copy of all data files and redo logs.")) {
            return EndManualCopy(StandbySeq);
         }      
      }
      
      // Manual copy declined, or not selected: copy each file from the query one at a time.
      String ByteSizeString;
      String PrimaryFileName;
      String StandbyFileName;
      
      CreateStandbyMsg.setText("Querying datafile information on primary database...");
      try {
         // Parameters are bound without clearing first; both placeholders are set on every call,
         // so no earlier value survives.
         CopyDataFilesQuery.setInt(1, StandbySeq);
         if (RebuildFlag) {
            CopyDataFilesQuery.setInt(2, True);
         } else {
            CopyDataFilesQuery.setInt(2, False);
         }
         CopyDataFilesQuery.execute();
         // getRow is 0 when the cursor is not on a row, which covers an empty result. Then the
         // loop ends and the method returns true with nothing copied.
         for (CopyDataFilesQuery.first(); true; CopyDataFilesQuery.next()) {
            if (CopyDataFilesQuery.getRow() == 0) {
               break;
            }
            PrimaryFileName = CopyDataFilesQuery.getString("Primary_File_Name");
            StandbyFileName = CopyDataFilesQuery.getString("Standby_File_Name");
            ByteSizeString = CopyDataFilesQuery.getString("Byte_Size_String");       
            // Every row must carry the sequence being built. A mismatch stops the copy before any
            // file from that row is sent.
            if (CopyDataFilesQuery.getInt("Standby_Seq") != StandbySeq) {
               CreateStandbyMsg.setText("CopyDataFiles: Invalid Standby Sequence encountered");
               CopyDataFilesQuery.close();
               return false;
            }
            // The first failed file stops the loop. Files copied before it stay on the standby
            // host.
            if (!CopyFile(PrimaryFileName,StandbyFileName,ByteSizeString)) {
               CopyDataFilesQuery.close();
               return false;
            }
            // isLast ends the loop after the final row, so next is never called past the end.
            if (CopyDataFilesQuery.isLast()) {
               CopyDataFilesQuery.close();
               break;
            }
         }
         return true;
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CopyDataFilesQuery: " + e1.getMessage());  
         return false;
      }     
   } 

/**Copy a file*/
   private boolean CopyFile(String PrimaryFileName, String StandbyFileName, String ByteSizeString) {
      
      // A null name, or one shorter than two characters once trimmed, is refused before any status
      // text or server call.
      if (PrimaryFileName == null || PrimaryFileName.trim().length() < 2) {
         CreateStandbyMsg.setText("CopyFile: Cannot get primary datafile name->" + PrimaryFileName );
         return false;
      }
      String ErrorMsg;
      
      // The status shows the standby name and formatted size, but only the primary name goes to
      // the server.
      CreateStandbyMsg.setText("Copying file " + PrimaryFileName + " to " + StandbyHost.getText()  
         + " as " + StandbyFileName + " of total size: " + ByteSizeString + ".");      
      RefreshMsg();
      
      try {
         CopyFileQuery.clearParameters();
         CopyFileQuery.setInt(1, StandbySeq);
         CopyFileQuery.setString(2, PrimaryFileName.trim());
         CopyFileQuery.execute();
         CopyFileQuery.first();
         ErrorMsg = CopyFileQuery.getString("Msg");
         CopyFileQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CopyFileQuery: " + e1.getMessage());       
         return false;
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }      
   }

/**Create control file*/
   private boolean CreateControlFile() {
      String ErrorMsg;
      
      // The control file is created only after hot backup mode has ended, since BuildStandby calls
      // this after StopBackup(true).
      CreateStandbyMsg.setText("Creating Standby Control File on primary host...");
      RefreshMsg();
      
      try {
         CreateControlFileQuery.clearParameters();
         CreateControlFileQuery.setInt(1, StandbySeq);
         CreateControlFileQuery.execute();
         CreateControlFileQuery.first();
         ErrorMsg = CreateControlFileQuery.getString("Msg");
         CreateControlFileQuery.close();        
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CreateControlFile Query: " + e1.getMessage());
         RefreshMsg();
         return false;
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         RefreshMsg();
         return false;
      }      
      
   }

/**Reset backup and rebuild flags after a manual copy*/
   private boolean EndManualCopy(int StandbySeq) {
      String ErrorMsg;
      
      // Reached only from CopyDataFiles when manual copy is selected and confirmed. A success
      // skips the automatic copy entirely.
      CreateStandbyMsg.setText("Reseting Backup and Rebuild flags after manual copy...");
      RefreshMsg();
      
      try {
         EndManualCopyQuery.clearParameters();
         EndManualCopyQuery.setInt(1, StandbySeq);
         // Tells the server whether hot backup was used: 1 unless the user bypassed it when
         // ticking the manual copy box.
         EndManualCopyQuery.setInt(2, HotBackupFlag ? True : False);
         EndManualCopyQuery.execute();
         EndManualCopyQuery.first();
         ErrorMsg = EndManualCopyQuery.getString("Msg");
         EndManualCopyQuery.close();        
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("EndManualCopyQuery: " + e1.getMessage());
         RefreshMsg();
         return false;
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         RefreshMsg();
         return false;
      }
   }

/**Copy control file*/
   private boolean CopyControlFile() {
      String ErrorMsg;
      
      // Sends the control file made by CreateControlFile. In BuildStandby, a failure here is
      // followed by StopBackup(false).
      CreateStandbyMsg.setText("Copying Standby Control File to standby host... ");
      RefreshMsg();
      
      try {
         CopyControlFileQuery.clearParameters();
         CopyControlFileQuery.setInt(1, StandbySeq);
         CopyControlFileQuery.execute();
         CopyControlFileQuery.first();
         ErrorMsg = CopyControlFileQuery.getString("Msg");
         CopyControlFileQuery.close();        
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CopyControlFile Query: " + e1.getMessage());
         return false;
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   }

/**Send Logs*/
   private boolean SendLogs() {
      String ErrorMsg;
      
      CreateStandbyMsg.setText("Sending archived Redo Logs to standby host...");
      RefreshMsg();
      
      // MinRecID must still hold the value set by GetMinRecID in this same build run.
      try {
         SendLogsQuery.clearParameters();
         SendLogsQuery.setInt(1, StandbySeq);
         SendLogsQuery.setLong(2, MinRecID);
         SendLogsQuery.execute();
         SendLogsQuery.first();
         ErrorMsg = SendLogsQuery.getString("Msg");
         SendLogsQuery.close();        
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("SendLogsQuery: " + e1.getMessage());
         return false;
      }      
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         CreateStandbyMsg.setText(ErrorMsg);
         return false;
      }
   }

/**Clean up activities*/   
   private void CleanUp() {      
      // Runs at the end of every build that reaches it, so its message is shown as the final
      // status.
      CreateStandbyMsg.setText("Performing clean-up activities...");
      RefreshMsg();
      
      try {
         CleanUpQuery.clearParameters();
         CleanUpQuery.setInt(1, StandbySeq);
         if (RebuildFlag) {
            CleanUpQuery.setInt(2, True);
         } else {
            CleanUpQuery.setInt(2, False);
         }   
         if (SwitchBackFlag) {
            CleanUpQuery.setInt(3, True);
         } else {
            CleanUpQuery.setInt(3, False);
         }
         CleanUpQuery.execute();
         CleanUpQuery.first();
         // The server's message is shown whatever it says; it is not treated as an error.
         CreateStandbyMsg.setText(CleanUpQuery.getString("Msg"));
         CleanUpQuery.close();
      } catch (SQLException e1) {
         CreateStandbyMsg.setText("CleanUpQuery: " + e1.getMessage());
      }
      // These assignments run even when the clean-up query throws, so the build still counts as
      // done. Other parts of the wizard can then manage a standby, and the Back button is locked.
      StandbyWizard.EnableManageStandby = true;
      BuildSuccess = true;
      CreateStandbyBack.setEnabled(false);
      // The standby count is raised from 0 to 1 but is never lowered or increased past 1 here.
      if (StandbyWizard.NumStandbys == 0) {
         StandbyWizard.NumStandbys = 1;
      }
      if (SwitchBackFlag) {
         SwitchBackComplete = true;
      }
   }

/**Delete unfinished Standby Database build*/
   private void DeleteUnfinishedStandby() {
      String ErrorMsg;
      
      // A failure only shows a popup. ExitBuildStandby carries on disposing the windows either
      // way.
      try {
         DeleteUnfinishedStandbyQuery.clearParameters();
         DeleteUnfinishedStandbyQuery.execute();
         DeleteUnfinishedStandbyQuery.first();
         ErrorMsg = DeleteUnfinishedStandbyQuery.getString("Msg");
         DeleteUnfinishedStandbyQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Delete Unfinished Standby Query", e1.getMessage());
         return;
      }
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return;
      } else {
         StandbyWizard.PopUpMsg("Delete Unfinished Standby", ErrorMsg);
         return;
      }      
   }
   

/**Populate Standby Database information from the standby database*/
   private boolean PopulateStandby() {
         // Fills the fields of every step from the stored record, so rebuild and switchback show
         // the original definition.
         try {
            PopulateStandbyQuery.clearParameters();
            PopulateStandbyQuery.setInt(1, StandbySeq);
            PopulateStandbyQuery.execute();
            PopulateStandbyQuery.first();  
            
            StandbyName.setText(PopulateStandbyQuery.getString("Standby_Name"));
            StandbySID.setText(PopulateStandbyQuery.getString("Standby_SID"));
            StandbyHost.setText(PopulateStandbyQuery.getString("Standby_Host_Name"));
            OracleHome.setText(PopulateStandbyQuery.getString("Oracle_Home"));
            PrimaryStageDirectory.setText(PopulateStandbyQuery.getString("Primary_Stage_Directory"));
            StandbyStageDirectory.setText(PopulateStandbyQuery.getString("Standby_Stage_Directory"));
            StandbyArchiveDirectory.setText(PopulateStandbyQuery.getString("Standby_Archive_Directory"));
            DefaultDataFileDirectory.setText(PopulateStandbyQuery.getString("Default_DataFile_Directory"));
            // Any non-null compression value ticks the box; only a null leaves it clear.
            LogCompressionFlag.setSelected(PopulateStandbyQuery.getString("Log_Compression_Flag") != null);
            PopulateStandbyQuery.close();
            return true;
         } catch (SQLException e1) {
            StandbyWizard.PopUpMsg("Populate Standby Query","PopulateStandbyQuery: " + e1.getMessage());
            return false;
         }        
   }   

/**Initialize rebuild*/
   private void ProcessRebuild() {
      // Step one is skipped: this frame is hidden and the wizard starts at step three.
      hide();
      StandbyExists = true;
      // Data file locations already exist for this standby, so InitStandbyDataFiles is told to
      // skip its server call.
      InitFileFlag = false;
      StandbySeq = RebuildStandbySeq;      
      // Without the stored record there is nothing to rebuild, so the form is disposed.
      if (!PopulateStandby()) {
         dispose();
         return;
      }
      // Locks the options that a rebuild keeps from the first build, leaving only log compression
      // and the temp-file checkbox open to change.
      StepThreeBackButton.setEnabled(false);
      DataFileCopyCommand.setEnabled(false);
      MapDataFileButton.setEnabled(false);
      DoNotMapDataFileButton.setEnabled(false);
      DefaultDataFileDirectory.setEditable(false);
      // Must follow PopulateStandby, because IsLocalStandby reads the host name that
      // PopulateStandby fills in.
      LoadCopyCommandList();
      
      DisplayStep(StepThree);
      // Loads the table of step four in advance, because ProcessStepThree does not refresh it
      // while InitFileFlag is false.
      DisplayDataFiles();
      StepThreeMsg.setText("You may optionally change the Archive Log Compression checkbox. Click on the button labeled 'Next' to complete the rebuild process");
   }
   
/**Prepare Database Objects for a Switchback*/
   private boolean PrepareSwitchBack(int StandbySeq) {
      String ErrorMsg;
      
      try {
         // Uses the rebuild preparation function with 1 as its second parameter. Errors are
         // reported in popups, since no step frame is showing yet.
         PrepareRebuildQuery.clearParameters();
         PrepareRebuildQuery.setInt(1, StandbySeq);
         PrepareRebuildQuery.setInt(2, True);
         PrepareRebuildQuery.execute();
         PrepareRebuildQuery.first();
         ErrorMsg = PrepareRebuildQuery.getString("Msg");
         PrepareRebuildQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("Prepare Switchback Error","PrepareRebuildQuery: " + e1.getMessage());
         return false;
      }
      
      if (ErrorMsg == null || ErrorMsg.trim().length() == 0) {
         return true;
      } else {
         StandbyWizard.PopUpMsg("Prepare Switchback Error",ErrorMsg);
         return false;
      }
   }
   
   
   
/**Initialize switchback*/
   private void ProcessSwitchBack() {
      // Unlike a rebuild, switchback stays on step one, which Initialize leaves for the caller to
      // show; only the OS text is asked for there.
      StandbyExists = true;
      StandbySeq = SwitchBackStandbySeq;
      // Initialize hides OSText on non-Unix hosts, but switchback needs it on every platform, so
      // it is shown again here.
      OSText.setVisible(true);
      OSText.grabFocus();
      StepThreeBackButton.setEnabled(false);
      if (!PopulateStandby()) {
         dispose();
         return;
      }
      // The stored name, host and SID must not change during a switchback.
      StandbyName.setEditable(false);
      StandbyHost.setEditable(false);
      StandbySID.setEditable(false);
      
      // Runs before the user acts; on failure its popup is the only signal, and the form stays
      // open.
      PrepareSwitchBack(StandbySeq);
      // The same field asks for a file path on non-Unix hosts and an account name on Unix,
      // matching the call ProcessStepOne makes with it.
      if (!StandbyWizard.IsUnix) {
         OSTextLabel.setText("What is full path file name of your Primary Database init.ora file?");
         StepOneMsg.setText("Please enter the full path file name of the init.ora file of the restored primary database, " + 
            "for example: C:\\Oracle\\Ora12c\\Database\\initprod92.ora.  This file will need to exist before you activate " + 
            "your new rebuilt primary database.  To switchback to an spfile, copy the primary working directory " + 
            "[PrimarySID]init.ora file to the ORACLE_HOME/database directory and create spfile after switchback complete." + 
            "Click on the button labeled 'Next' to continue the graceful switchback process.  " );         
      } else {
         OSTextLabel.setText("Enter an alternative name for the Oracle Unix account: (Optional)");
         OSText.setText(OracleUnixAccount);
         StepOneMsg.setText("If necessary, enter the alternative Oracle unix account name of the restored primary database and then click on " + 
            "the button labeled 'Next' to continue the graceful switchback process.");         
      }    
   }   
   
/**Clear rebuild flags*/
   private void ClearRebuildFlags() {
      String ErrorMsg;
      
      // Only a non-blank message is reported. A query failure also shows a popup and returns, and
      // ExitBuildStandby continues afterwards.
      try {
         ClearRebuildFlagsQuery.clearParameters();
         ClearRebuildFlagsQuery.setInt(1, StandbySeq);
         ClearRebuildFlagsQuery.execute();
         ClearRebuildFlagsQuery.first();
         ErrorMsg = ClearRebuildFlagsQuery.getString("Msg");
         ClearRebuildFlagsQuery.close();
      } catch (SQLException e1) {
         StandbyWizard.PopUpMsg("ClearRebuildFlagsQuery", e1.getMessage());  
         return;
      }
      
      if (ErrorMsg != null && ErrorMsg.trim().length() > 0) {
         StandbyWizard.PopUpMsg("ClearRebuildFlags", ErrorMsg);
      }
      return;
   }
   
/**Exit the activity for the structures to build a new standby*/   
   private void ExitBuildStandby() {
      // Rebuild and switchback ask for confirmation until CleanUp has set BuildSuccess.
      if (RebuildFlag || SwitchBackFlag) {
         if (!BuildSuccess) {
            if (!StandbyWizard.IsOK("Build Standby Exit","This will exit the rebuild dialog.  Are you sure?")) {
               return;
            }
         }
      }
      
      // A new standby asks only if a record was created and not finished, because exiting then
      // deletes it.
      if (!SwitchBackFlag && !RebuildFlag) {
         if (StandbyExists && !BuildSuccess) {
            if (!StandbyWizard.IsOK("Build Standby Exit","Standby Database definition will be lost.  Are you sure?")) {
               return;
            }       
         }
      }
      
      // The data file row set is closed before any records are cleared or deleted.
      CloseDataFileQuery();
      
      // Rebuild flags are cleared after a finished build, after any incremental rebuild, and after
      // a complete rebuild unless a complete rebuild is still needed.
      if (BuildSuccess || IncrementalRebuildFlag  
          || (CompleteRebuildFlag && !ManageStandby.CompleteRebuildNeeded)) {
         ClearRebuildFlags();               
      }
      // An unfinished new build is deleted even when step one never created a record, because
      // DeleteUnfinishedStandby takes no sequence.
      if (!BuildSuccess) {
         if (!RebuildFlag && !SwitchBackFlag) {
            DeleteUnfinishedStandby();
         }
      }
      // All step frames are disposed before the static flags are reset, so no window left open
      // still shows the old flags.
      StepTwo.dispose();
      StepThree.dispose();
      StepFour.dispose();
      CreateStandby.dispose();
      dispose();      
      // Static state outlives this form, so it is reset here for the next wizard run. The gc call
      // only asks the runtime to collect.
      ResetFlags();
      System.gc();
   }   

/**Reset all flags*/
   public static void ResetFlags() {
      // Resets every static value that Initialize reads to choose a flow, and the flags that one
      // build or rebuild leaves behind. A StandbySeq of 0 means no standby record is held.
      StandbySeq = 0;
      SwitchBackStandbySeq = 0;
      RebuildStandbySeq = 0;
      CompleteRebuildFlag = false;
      IncrementalRebuildFlag = false;
      RebuildFlag = false;
      SwitchBackFlag = false;
      SwitchBackComplete = false;
      HotBackupFlag = true;
      ManageStandby.CompleteRebuildNeeded = false;
   }

/**Initialize the build form*/
   private void Initialize() {
      // Hidden on non-Unix hosts because a new build there does not need it; ProcessSwitchBack
      // shows it again when required.
      if (!StandbyWizard.IsUnix) {
         OSText.setVisible(false);
      } else {
         OSTextLabel.setText("Enter an alternative name for the Oracle Unix account: (Optional)");
         OSText.setText(OracleUnixAccount);
         OSText.setVisible(true);
      }
      
      // The flags and sequence numbers must be set before construction. A rebuild wins over a
      // switchback if both flags are set.
      if (RebuildFlag && RebuildStandbySeq > 0) {
         ProcessRebuild();
      } else if (SwitchBackFlag && SwitchBackStandbySeq > 0) {
         ProcessSwitchBack();
      } else if (!RebuildFlag && !SwitchBackFlag){
         // A new build starts with the cursor in the name field.
         StandbyName.grabFocus();
      } else {
         // A rebuild or switchback flag without its sequence number leaves no record to load, so
         // the form is disposed straight away.
         StandbyWizard.PopUpMsg("Initialization", "Cannot read Standby Sequence!");
         dispose();
      }
   }   
   
}
