/*
 * Swing window that lists standby databases from the Standby_Database_Status view and runs
 * operations on the one chosen in that list. Each database action is a one-row SELECT of a server
 * function from Oracle's Dual table, run through a NetBeans cached rowset on the shared
 * StandbyWizard.RDCStandbyUser connection. The function returns a Msg string, and a blank Msg
 * counts as success. Most actions first turn the chosen row's host name and SID into a standby
 * sequence number with GetSelectedStandbySeq. Two extra frames, details and log history, are built
 * once and filled from rowsets bound to their tables. Rebuilds hand off to BuildStandby through
 * its static fields.
 */
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The main frame owns two further JFrames, StandbyDetails and LogHistory. Both are built in
 * initComponents and shown again through DisplayWindow whenever they are needed. Every database
 * call here runs on the Swing event thread inside a mouse handler, so the window does not respond
 * to input until the call returns.
 */
public class ManageStandby extends javax.swing.JFrame {
    /**
     * Set to true by RebuildStandby when the server says a complete rebuild is required. Nothing
     * in this class sets it back to false. Because the field is static, one value is shared by
     * every instance of this window.
     */
    public static boolean CompleteRebuildNeeded = false;
    /**
     * Set by AutoCopyKeyTyped and read by RefreshScreenMouseReleased, which saves the
     * AutoCopyDirectory text only when this is true. Nothing in this class sets it back to false,
     * so after the first keystroke every later Refresh saves the directory again.
     */
    public static boolean AutoCopyDirectoryChanged = false;

    public static int StandbyAgentSeq = 0;
    
    /**
     * Ints sent as SQL parameters: 1 and 0 go to SetStandbyFlags, PrepareRebuild and
     * ArchiveLogSwitch. The flag handlers pass -1 in place of the two flags they are not setting.
     */
    private final int True    = 1;
    private final int False   = 0;
    
    /**
     * Frame sizes handed to DisplayWindow as (width, height). The details frame opens 590 wide by
     * 680 tall, and the log history frame opens 340 wide by 540 tall.
     */
    private final int DetailWindowHeight      = 680;
    private final int DetailWindowWidth       = 590;
    private final int LogHistoryWindowHeight  = 540;
    private final int LogHistoryWindowWidth   = 340;
    /**
     * Width values handed to StandbyWizard.SetColumnWidth for the seven summary columns. They are
     * applied in initComponents and again after every reload in PopulateStandbySummary.
     */
    private final int HostNameWidth      = 45;
    private final int OracleSIDWidth     = 42;
    private final int StatusWidth        = 33;
    private final int LogGapWidth        = 25;
    private final int LastContactWidth   = 75;
    private final int CurrentModeWidth   = 20;
    private final int RebuildWidth       = 25;
    
    
    /**
     * Column indexes into StandbyDatabase. They must match the order of the Column array in its
     * TableModel: host, SID, AGENT_STATUS, CURRENT_LOG_GAP, LAST_CONTACT, CURRENT_MODE,
     * REBUILD_NEEDED. GetSelectedStandbySeq also reads host and SID through indexes 0 and 1, so
     * reordering the model would break that lookup. StatusColumn points at AGENT_STATUS, which is
     * headed "Last Log", while CURRENT_MODE is the column headed "Status".
     */
    private final int HostNameColumn     = 0;
    private final int OracleSIDColumn    = 1;
    private final int StatusColumn       = 2;
    private final int LogGapColumn       = 3;
    private final int LastContactColumn  = 4;
    private final int CurrentModeColumn  = 5;
    private final int RebuildColumn      = 6;
    
    /**
     * Indexes into the DataFile table, which has two columns in this order: STANDBY_FILE_NAME,
     * then BYTESIZESTRING.
     */
    private final int FileNameColumn     = 0;
    private final int BytesColumn        = 1;

    private final int FileNameWidth      = 225;
    private final int BytesWidth         = 40;
    
    private final String NullPickList = " ";
    
    private String DecryptedViewType = "N";
    /**
     * Standby sequence of the database whose details frame was last opened, set by
     * PopulateDetails. DeleteStandby acts on this value rather than on the current table
     * selection, so changing the list selection while the details frame is open does not change
     * what gets deleted.
     */
    private int DetailStandbySeq = 0;


    /** Creates new form ManageStandby */
    public ManageStandby() {
        // The components and rowsets must exist before PopulateStandbySummary runs. That method
        // executes ManageStandbyQuery and reads StandbyDatabase.
        initComponents ();
        
        PopulateStandbySummary ();
        
        // The frame is shown only after the summary has loaded, so it opens with the list already
        // filled.
        show();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The flag radio buttons below are never added to these groups. Each flag handler
        // therefore selects and clears its own Yes and No buttons.
        ViewManagementButtonGroup = new javax.swing.ButtonGroup();
        AuditButtonGroup = new javax.swing.ButtonGroup();
        // Each rowset is built in its own try. If one constructor fails with an SQLException, the
        // stack trace is printed and the remaining rowsets are still created.
        try {
            ManageStandbyQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            GetStandbySeqQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            PrepareRebuildQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        StandbyDetails = new javax.swing.JFrame ();
        StandbyWizardHeader1 = new javax.swing.JPanel();
        StandbyWizardBanner1 = new javax.swing.JTextPane();
        CopyrightBanner1 = new javax.swing.JTextPane();
        DataFilePanel = new javax.swing.JScrollPane();
        DataFile = new javax.swing.JTable();
        DetailsMsg = new javax.swing.JTextArea();
        StandbyDetailsLabel = new javax.swing.JTextArea();
        SystemLogDetailButton = new javax.swing.JButton();
        CloseDetailButton = new javax.swing.JButton();
        RefreshDetailScreenButton = new javax.swing.JButton();
        StandbyName = new javax.swing.JTextArea();
        CreateDate = new javax.swing.JTextArea();
        SummaryPanel = new javax.swing.JPanel();
        StandbyArchiveDirectoryLabel = new javax.swing.JTextArea();
        PrimaryStageDirectoryLabel = new javax.swing.JTextArea();
        PrimaryArchiveDirectory = new javax.swing.JTextField();
        StandbyStageDirectoryLabel = new javax.swing.JTextArea();
        PrimaryArchiveDirectoryLabel = new javax.swing.JTextArea();
        PrimaryStageDirectory = new javax.swing.JTextField();
        StandbyArchiveDirectory = new javax.swing.JTextField();
        StandbyStageDirectory = new javax.swing.JTextField();
        StandbyHostNameHeader = new javax.swing.JTextArea();
        StandbySIDHeader = new javax.swing.JTextArea();
        DeleteStandbyButton = new javax.swing.JButton();
        try {
            DataFileQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            PopulateStandbyQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        LogHistory = new javax.swing.JFrame ();
        LogHistoryHeader = new javax.swing.JPanel();
        LogHistoryLabel = new javax.swing.JTextArea();
        LogHistoryPanel = new javax.swing.JScrollPane();
        LogHistoryTable = new javax.swing.JTable();
        LogHistoryMsg = new javax.swing.JTextArea();
        LogHistoryCloseButton = new javax.swing.JButton();
        ClearLogButton = new javax.swing.JButton();
        LogHistoryCaption = new javax.swing.JTextArea();
        try {
            LogHistoryQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            DeleteStandbyQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            DeleteLogHistoryQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            ArchiveLogSwitchQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            IsCompleteRebuildQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            PingStandbyQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            ExecuteScriptQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            SendLogsQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            PopulateStandbyFlagsQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            IsCompleteRebuildQuery1 = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            SetStandbyFlagsQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        try {
            SetAutoCopyDirectoryQuery = new org.netbeans.lib.sql.NBCachedRowSet ();
        } catch(java.sql.SQLException sqle) {
            sqle.printStackTrace();
        }
        StandbyWizardHeader = new javax.swing.JPanel();
        StandbyWizardBanner = new javax.swing.JTextPane();
        CopyrightBanner = new javax.swing.JTextPane();
        StandbyDatabasePane = new javax.swing.JScrollPane();
        StandbyDatabase = new javax.swing.JTable();
        Msg = new javax.swing.JTextArea();
        StandbyDatabaseManagerLabel = new javax.swing.JTextArea();
        StandbyDatabaseLabel = new javax.swing.JTextArea();
        ManageAgentsPanel = new javax.swing.JPanel();
        AutocopyDirectoryLabel = new javax.swing.JTextArea();
        AutoCopyDirectory = new javax.swing.JTextField();
        ReadOnlyFlagLabel = new javax.swing.JTextArea();
        ArchiveFlagLabel = new javax.swing.JTextArea();
        LogCompressionFlagLabel = new javax.swing.JTextArea();
        ReadOnlyFlagYes = new javax.swing.JRadioButton();
        ReadOnlyFlagNo = new javax.swing.JRadioButton();
        ArchiveFlagYes = new javax.swing.JRadioButton();
        ArchiveFlagNo = new javax.swing.JRadioButton();
        LogCompressionFlagYes = new javax.swing.JRadioButton();
        LogCompressionFlagNo = new javax.swing.JRadioButton();
        RebuildStandbyPanel = new javax.swing.JPanel();
        RebuildStandbyLabel = new javax.swing.JTextArea();
        IncrementalButton = new javax.swing.JButton();
        CompleteButton = new javax.swing.JButton();
        ForceLogSwitchButton = new javax.swing.JButton();
        ExitToMainButton = new javax.swing.JButton();
        RefreshScreenButton = new javax.swing.JButton();
        LogHistoryButton = new javax.swing.JButton();
        StandbyDetailsButton = new javax.swing.JButton();
        DisplayDetailsPanel = new javax.swing.JPanel();
        PingButton = new javax.swing.JButton();
        SendRecoverButton = new javax.swing.JButton();
        ShutdownButton = new javax.swing.JButton();
        ActivateButton = new javax.swing.JButton();
        PrimaryRecIDLabel = new javax.swing.JTextPane();

        // The summary query is the only rowset here set to execute on load. All the others take a
        // parameter and are run on demand by the methods below.
        ManageStandbyQuery.setExecuteOnLoad(true);
        // Standby_Seq is selected but has no column in the table model. The sequence is looked up
        // instead by host and SID in GetSelectedStandbySeq.
        ManageStandbyQuery.setCommand("Select Standby_Seq, Standby_Host_Name, Standby_SID,  Agent_Status, Current_Log_Gap, Last_Contact,  Current_Mode, Rebuild_Needed From RDC_Standby_User.Standby_Database_Status");
        // Every rowset in the form uses this same connection source.
        ManageStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ManageStandbyQuery.setReadOnly(true);

        GetStandbySeqQuery.setExecuteOnLoad(false);
        // Turns a host name and SID pair into a standby sequence number. GetSelectedStandbySeq
        // binds parameter 1 to the host and parameter 2 to the SID.
        GetStandbySeqQuery.setCommand("Select RDC_Standby_Util.GetStandbySeq(?,?) Standby_Seq From Dual");
        GetStandbySeqQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        GetStandbySeqQuery.setReadOnly(true);
        GetStandbySeqQuery.setExecuteOnLoad(false);

        PrepareRebuildQuery.setExecuteOnLoad(false);
        // Takes the standby sequence and a 1/0 complete-rebuild flag. It returns a Msg that
        // PrepareRebuild treats as an error when it is non-blank.
        PrepareRebuildQuery.setCommand("Select RDC_Standby_JDBC.PrepareRebuild(?,?) Msg From Dual");
        PrepareRebuildQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PrepareRebuildQuery.setReadOnly(true);
        PrepareRebuildQuery.setExecuteOnLoad(false);

        // With a null layout, every component is placed by an explicit setBounds call. The fixed
        // sizes passed to DisplayWindow therefore decide what is visible in this frame.
        StandbyDetails.getContentPane().setLayout(null);

        StandbyDetails.setTitle("Standby Wizard for Oracle - Standby Database Manager - Details");
        StandbyDetails.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardHeader1.setLayout(null);

        StandbyWizardHeader1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader1.setOpaque(false);
        StandbyWizardBanner1.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner1.setEditable(false);
        StandbyWizardBanner1.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner1.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner1.setOpaque(false);
        StandbyWizardHeader1.add(StandbyWizardBanner1);

        StandbyWizardBanner1.setBounds(150, 10, 338, 22);

        CopyrightBanner1.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner1.setEditable(false);
        CopyrightBanner1.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner1.setText("Copyright 2003 - Acme Sample Tools Ltd.");
        CopyrightBanner1.setOpaque(false);
        StandbyWizardHeader1.add(CopyrightBanner1);

        CopyrightBanner1.setBounds(120, 30, 368, 20);

        StandbyDetails.getContentPane().add(StandbyWizardHeader1);

        StandbyWizardHeader1.setBounds(15, 10, 510, 60);

        DataFilePanel.setForeground(new java.awt.Color(0, 0, 0));
        DataFilePanel.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        DataFilePanel.setToolTipText("Choose an Standby database to manage (Optional)");
        DataFilePanel.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        DataFilePanel.setViewportBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        DataFilePanel.setFont(new java.awt.Font("Dialog", 0, 10));
        // The column names must match the SQL aliases in DataFileQuery. Oracle returns unquoted
        // aliases in upper case, so BYTESIZESTRING matches ByteSizeString. The table shows
        // whatever rows the rowset holds after QueryDataFiles runs.
        DataFile.setModel(new org.netbeans.lib.sql.models.TableModel(DataFileQuery,new org.netbeans.lib.sql.models.TableModel.Column[] {new org.netbeans.lib.sql.models.TableModel.Column("STANDBY_FILE_NAME","Standby Database Data Files",false),new org.netbeans.lib.sql.models.TableModel.Column("BYTESIZESTRING","Bytes",false)}));
        StandbyWizard.SetColumnWidth(DataFile, FileNameColumn, FileNameWidth);
        StandbyWizard.SetColumnWidth(DataFile, BytesColumn, BytesWidth);
        DataFilePanel.setViewportView(DataFile);

        StandbyDetails.getContentPane().add(DataFilePanel);

        DataFilePanel.setBounds(10, 370, 520, 135);

        DetailsMsg.setBackground(new java.awt.Color(204, 204, 204));
        DetailsMsg.setEditable(false);
        DetailsMsg.setFont(new java.awt.Font("Arial", 0, 12));
        DetailsMsg.setLineWrap(true);
        DetailsMsg.setText("Standby Database details...");
        DetailsMsg.setWrapStyleWord(true);
        DetailsMsg.setBorder(null);
        DetailsMsg.setOpaque(false);
        StandbyDetails.getContentPane().add(DetailsMsg);

        DetailsMsg.setBounds(10, 510, 515, 35);

        StandbyDetailsLabel.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDetailsLabel.setEditable(false);
        StandbyDetailsLabel.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyDetailsLabel.setText("Standby Database Details");
        StandbyDetailsLabel.setOpaque(false);
        StandbyDetails.getContentPane().add(StandbyDetailsLabel);

        StandbyDetailsLabel.setBounds(185, 75, 338, 15);

        SystemLogDetailButton.setFont(new java.awt.Font("Dialog", 0, 12));
        SystemLogDetailButton.setText("System Log >");
        SystemLogDetailButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // System Log opens a new InternalAudit window on each release of the mouse.
        SystemLogDetailButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StandbyDetailsSystemLogMouseReleased(evt);
            }
        });

        StandbyDetails.getContentPane().add(SystemLogDetailButton);

        SystemLogDetailButton.setBounds(405, 550, 120, 45);

        CloseDetailButton.setFont(new java.awt.Font("Dialog", 0, 12));
        CloseDetailButton.setText("< Close");
        CloseDetailButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Close disposes the details frame and reloads the main summary.
        CloseDetailButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StandbyDetailsCloseMouseReleased(evt);
            }
        });

        StandbyDetails.getContentPane().add(CloseDetailButton);

        CloseDetailButton.setBounds(15, 550, 120, 45);

        RefreshDetailScreenButton.setFont(new java.awt.Font("Dialog", 0, 12));
        RefreshDetailScreenButton.setText("Refresh Screen");
        RefreshDetailScreenButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        RefreshDetailScreenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                RefreshScreenDetailsMouseReleased(evt);
            }
        });

        StandbyDetails.getContentPane().add(RefreshDetailScreenButton);

        RefreshDetailScreenButton.setBounds(145, 550, 120, 45);

        StandbyName.setBackground(new java.awt.Color(204, 204, 204));
        StandbyName.setEditable(false);
        StandbyName.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyName.setText("Standby Name: Unknown");
        StandbyName.setOpaque(false);
        StandbyDetails.getContentPane().add(StandbyName);

        StandbyName.setBounds(15, 100, 310, 15);

        CreateDate.setBackground(new java.awt.Color(204, 204, 204));
        CreateDate.setEditable(false);
        CreateDate.setFont(new java.awt.Font("Arial", 0, 12));
        CreateDate.setText("Create Date: Unknown");
        CreateDate.setOpaque(false);
        StandbyDetails.getContentPane().add(CreateDate);

        CreateDate.setBounds(355, 100, 174, 15);

        SummaryPanel.setLayout(null);

        SummaryPanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        SummaryPanel.setForeground(new java.awt.Color(0, 0, 255));
        SummaryPanel.setOpaque(false);
        StandbyArchiveDirectoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        StandbyArchiveDirectoryLabel.setEditable(false);
        StandbyArchiveDirectoryLabel.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyArchiveDirectoryLabel.setText("Archived Log destination on standby:");
        StandbyArchiveDirectoryLabel.setOpaque(false);
        SummaryPanel.add(StandbyArchiveDirectoryLabel);

        StandbyArchiveDirectoryLabel.setBounds(10, 60, 486, 15);

        PrimaryStageDirectoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        PrimaryStageDirectoryLabel.setEditable(false);
        PrimaryStageDirectoryLabel.setFont(new java.awt.Font("Arial", 0, 12));
        PrimaryStageDirectoryLabel.setText("Primary Database Script Directory");
        PrimaryStageDirectoryLabel.setOpaque(false);
        SummaryPanel.add(PrimaryStageDirectoryLabel);

        PrimaryStageDirectoryLabel.setBounds(10, 110, 492, 15);

        PrimaryArchiveDirectory.setBackground(new java.awt.Color(255, 255, 255));
        PrimaryArchiveDirectory.setEditable(false);
        PrimaryArchiveDirectory.setToolTipText("");
        PrimaryArchiveDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        SummaryPanel.add(PrimaryArchiveDirectory);

        PrimaryArchiveDirectory.setBounds(10, 30, 490, 20);

        StandbyStageDirectoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        StandbyStageDirectoryLabel.setEditable(false);
        StandbyStageDirectoryLabel.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyStageDirectoryLabel.setText("Standby Database Script & ControlFile Directory");
        StandbyStageDirectoryLabel.setOpaque(false);
        SummaryPanel.add(StandbyStageDirectoryLabel);

        StandbyStageDirectoryLabel.setBounds(10, 160, 496, 15);

        PrimaryArchiveDirectoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        PrimaryArchiveDirectoryLabel.setEditable(false);
        PrimaryArchiveDirectoryLabel.setFont(new java.awt.Font("Arial", 0, 12));
        PrimaryArchiveDirectoryLabel.setText("Archived Log source on primary:");
        PrimaryArchiveDirectoryLabel.setOpaque(false);
        SummaryPanel.add(PrimaryArchiveDirectoryLabel);

        PrimaryArchiveDirectoryLabel.setBounds(10, 10, 484, 15);

        PrimaryStageDirectory.setBackground(new java.awt.Color(255, 255, 255));
        PrimaryStageDirectory.setEditable(false);
        PrimaryStageDirectory.setToolTipText("");
        PrimaryStageDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        SummaryPanel.add(PrimaryStageDirectory);

        PrimaryStageDirectory.setBounds(10, 130, 490, 20);

        StandbyArchiveDirectory.setBackground(new java.awt.Color(255, 255, 255));
        StandbyArchiveDirectory.setEditable(false);
        StandbyArchiveDirectory.setToolTipText("");
        StandbyArchiveDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        SummaryPanel.add(StandbyArchiveDirectory);

        StandbyArchiveDirectory.setBounds(10, 80, 490, 20);

        StandbyStageDirectory.setBackground(new java.awt.Color(255, 255, 255));
        StandbyStageDirectory.setEditable(false);
        StandbyStageDirectory.setToolTipText("");
        StandbyStageDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        SummaryPanel.add(StandbyStageDirectory);

        StandbyStageDirectory.setBounds(10, 185, 490, 20);

        StandbyDetails.getContentPane().add(SummaryPanel);

        SummaryPanel.setBounds(10, 120, 515, 215);

        StandbyHostNameHeader.setBackground(new java.awt.Color(204, 204, 204));
        StandbyHostNameHeader.setEditable(false);
        StandbyHostNameHeader.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyHostNameHeader.setText("Standby Host: Unknown");
        StandbyHostNameHeader.setOpaque(false);
        StandbyDetails.getContentPane().add(StandbyHostNameHeader);

        StandbyHostNameHeader.setBounds(10, 350, 305, 15);

        StandbySIDHeader.setBackground(new java.awt.Color(204, 204, 204));
        StandbySIDHeader.setEditable(false);
        StandbySIDHeader.setFont(new java.awt.Font("Arial", 0, 12));
        StandbySIDHeader.setText("Standby SID: Unknown");
        StandbySIDHeader.setOpaque(false);
        StandbyDetails.getContentPane().add(StandbySIDHeader);

        StandbySIDHeader.setBounds(355, 350, 170, 15);

        DeleteStandbyButton.setFont(new java.awt.Font("Dialog", 0, 12));
        DeleteStandbyButton.setText("Delete Standby");
        DeleteStandbyButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Delete Standby removes the standby held in DetailStandbySeq, after a confirmation
        // through StandbyWizard.IsOK.
        DeleteStandbyButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DeleteStandbyMouseReleased(evt);
            }
        });

        StandbyDetails.getContentPane().add(DeleteStandbyButton);

        DeleteStandbyButton.setBounds(275, 550, 120, 45);

        DataFileQuery.setExecuteOnLoad(false);
        // Lists data files of type D or R for one standby, largest first. Bytes are formatted with
        // group separators and left-trimmed: 1048576 becomes "1,048,576", and 0 becomes "0"
        // because of the trailing 0 in the mask. The result is cut to 40 characters.
        DataFileQuery.setCommand("Select Standby_File_Name, Substr(Ltrim(To_Char(Bytes, '999,999,999,990')), 1, 40) ByteSizeString From Data_File Where File_Type In ('D','R') And Standby_Seq = ? Order by Bytes Desc");
        DataFileQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DataFileQuery.setReadOnly(true);
        DataFileQuery.setExecuteOnLoad(false);

        PopulateStandbyQuery.setExecuteOnLoad(false);
        // Returns one row of descriptive fields for a standby, with Create_Date formatted as
        // DD-MON-YYYY. PopulateStandbyDetails copies these fields into the details frame.
        PopulateStandbyQuery.setCommand("Select Standby_Host_Name, Standby_SID, Primary_Archive_Directory, Standby_Archive_Directory, Primary_Stage_Directory, Standby_Stage_Directory, Standby_Name, To_Char(Create_Date, 'DD-MON-YYYY') Create_Date From Standby_Database Where Standby_Seq = ?");
        PopulateStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PopulateStandbyQuery.setReadOnly(true);

        LogHistory.getContentPane().setLayout(null);

        LogHistory.setTitle("Standby Wizard for Oracle - Standby Log History");
        LogHistory.setBackground(new java.awt.Color(204, 204, 204));
        LogHistoryHeader.setLayout(null);

        LogHistoryHeader.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        LogHistoryHeader.setOpaque(false);
        LogHistoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        LogHistoryLabel.setEditable(false);
        LogHistoryLabel.setFont(new java.awt.Font("Arial", 1, 12));
        LogHistoryLabel.setText("Log Transfer History");
        LogHistoryLabel.setOpaque(false);
        LogHistoryHeader.add(LogHistoryLabel);

        LogHistoryLabel.setBounds(65, 10, 206, 15);

        LogHistory.getContentPane().add(LogHistoryHeader);

        LogHistoryHeader.setBounds(10, 10, 286, 35);

        LogHistoryPanel.setForeground(new java.awt.Color(0, 0, 0));
        LogHistoryPanel.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        LogHistoryPanel.setToolTipText("Choose an Standby database to manage (Optional)");
        LogHistoryPanel.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        LogHistoryPanel.setViewportBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        LogHistoryPanel.setFont(new java.awt.Font("Dialog", 0, 10));
        // The history table binds to LogHistoryQuery through the aliases REC_ID and TIMESTAMP. The
        // table fills when PopulateLogHistory executes that rowset.
        LogHistoryTable.setModel(new org.netbeans.lib.sql.models.TableModel(LogHistoryQuery,new org.netbeans.lib.sql.models.TableModel.Column[] {new org.netbeans.lib.sql.models.TableModel.Column("REC_ID","Archive Sequence#",false),new org.netbeans.lib.sql.models.TableModel.Column("TIMESTAMP","Time Sent",false)}));
        LogHistoryPanel.setViewportView(LogHistoryTable);

        LogHistory.getContentPane().add(LogHistoryPanel);

        LogHistoryPanel.setBounds(10, 55, 292, 315);

        LogHistoryMsg.setBackground(new java.awt.Color(204, 204, 204));
        LogHistoryMsg.setEditable(false);
        LogHistoryMsg.setFont(new java.awt.Font("Arial", 0, 12));
        LogHistoryMsg.setLineWrap(true);
        // This legend explains the '*' that LogHistoryQuery puts in front of the sequence numbers
        // of transfers with a recorded size. DeleteLogHistory overwrites the text with its result
        // message.
        LogHistoryMsg.setText("* Validated Byte Size");
        LogHistoryMsg.setWrapStyleWord(true);
        LogHistoryMsg.setBorder(null);
        LogHistoryMsg.setOpaque(false);
        LogHistory.getContentPane().add(LogHistoryMsg);

        LogHistoryMsg.setBounds(10, 375, 282, 15);

        LogHistoryCloseButton.setFont(new java.awt.Font("Dialog", 0, 12));
        LogHistoryCloseButton.setText("< Close");
        LogHistoryCloseButton.setToolTipText("Close Log HisTransfer tory Window");
        LogHistoryCloseButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Close closes the history rowset, then hides the frame so it can be shown again later.
        LogHistoryCloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseLogHistoryMouseReleased(evt);
            }
        });

        LogHistory.getContentPane().add(LogHistoryCloseButton);

        LogHistoryCloseButton.setBounds(10, 395, 120, 45);

        ClearLogButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ClearLogButton.setText("Clear Log");
        ClearLogButton.setToolTipText("Clear Log History. Logs not yet deleted will remain in history.\n");
        ClearLogButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Clear Log deletes the history for the standby selected in the main table, not for a
        // stored sequence.
        ClearLogButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ClearLogMouseReleased(evt);
            }
        });

        LogHistory.getContentPane().add(ClearLogButton);

        ClearLogButton.setBounds(164, 396, 120, 45);

        LogHistoryCaption.setBackground(new java.awt.Color(204, 204, 204));
        LogHistoryCaption.setEditable(false);
        LogHistoryCaption.setFont(new java.awt.Font("Arial", 0, 12));
        LogHistoryCaption.setLineWrap(true);
        LogHistoryCaption.setText("Log transfer history for this standby database...");
        LogHistoryCaption.setWrapStyleWord(true);
        LogHistoryCaption.setBorder(null);
        LogHistoryCaption.setOpaque(false);
        LogHistory.getContentPane().add(LogHistoryCaption);

        LogHistoryCaption.setBounds(10, 445, 284, 35);

        LogHistoryQuery.setExecuteOnLoad(false);
        // Decode returns '*' only when transfer_size is not null. Sequence 1234 with a recorded
        // size shows as "*1234"; without one it shows as "1234". Rows come newest first, with
        // times formatted as MM/DD/YY HH24:MI:SS.
        LogHistoryQuery.setCommand("Select Decode(transfer_size, Null, Null, '*')||Sequence# Rec_ID, To_Char(transfer_date, 'MM/DD/YY HH24:MI:SS') Timestamp From Standby_Log_History Where Standby_Seq = ? Order By transfer_date Desc");
        LogHistoryQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        LogHistoryQuery.setReadOnly(true);
        LogHistoryQuery.setExecuteOnLoad(false);

        DeleteStandbyQuery.setExecuteOnLoad(false);
        // The server function DeleteStandby takes the standby sequence and returns a Msg. A blank
        // Msg is read as success.
        DeleteStandbyQuery.setCommand("Select RDC_Standby_JDBC.DeleteStandby(?) Msg From Dual");
        DeleteStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DeleteStandbyQuery.setReadOnly(true);
        DeleteStandbyQuery.setExecuteOnLoad(false);

        DeleteLogHistoryQuery.setExecuteOnLoad(false);
        // The server function DeleteStandbyLogHistory clears the log history rows of one standby
        // and returns a Msg.
        DeleteLogHistoryQuery.setCommand("Select RDC_Standby_JDBC.DeleteStandbyLogHistory(?) Msg From Dual");
        DeleteLogHistoryQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        DeleteLogHistoryQuery.setReadOnly(true);
        DeleteLogHistoryQuery.setExecuteOnLoad(false);

        ArchiveLogSwitchQuery.setExecuteOnLoad(false);
        // The bound parameter is compared with 1. ArchiveLogSwitch binds True, which is 1, so the
        // condition holds and the function is selected once. Any other value would give zero rows.
        ArchiveLogSwitchQuery.setCommand("Select RDC_Standby_JDBC.ArchiveLogSwitch Msg From Dual Where ? = 1");
        ArchiveLogSwitchQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ArchiveLogSwitchQuery.setReadOnly(true);
        ArchiveLogSwitchQuery.setExecuteOnLoad(false);

        IsCompleteRebuildQuery.setExecuteOnLoad(false);
        // IsCompleteRebuildNeededQuery returns a count named Ctr. IsCompleteRebuildNeeded treats
        // exactly 1 as "complete rebuild required".
        IsCompleteRebuildQuery.setCommand("Select RDC_Standby_JDBC.IsCompleteRebuildNeeded(?) Ctr From Dual");
        IsCompleteRebuildQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        IsCompleteRebuildQuery.setReadOnly(true);
        IsCompleteRebuildQuery.setExecuteOnLoad(false);

        PingStandbyQuery.setExecuteOnLoad(false);
        // The server function PingStandby takes a standby sequence. It is called with the selected
        // sequence from Ping, and with 0 from Refresh and Force Log Switch.
        PingStandbyQuery.setCommand("Select RDC_Standby_JDBC.PingStandby(?) Msg From Dual");
        PingStandbyQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PingStandbyQuery.setReadOnly(true);
        PingStandbyQuery.setExecuteOnLoad(false);

        ExecuteScriptQuery.setExecuteOnLoad(false);
        // The server function ExecuteScript takes a standby sequence and a script name. The names
        // used here are "activate", "shutdown" and "recover".
        ExecuteScriptQuery.setCommand("Select RDC_Standby_JDBC.ExecuteScript(?,?) Msg From Dual");
        ExecuteScriptQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        ExecuteScriptQuery.setReadOnly(true);
        ExecuteScriptQuery.setExecuteOnLoad(false);

        SendLogsQuery.setExecuteOnLoad(false);
        // The server function SendLogs takes a standby sequence and returns a Msg. SendRecover
        // calls it before an optional recover.
        SendLogsQuery.setCommand("Select RDC_Standby_JDBC.SendLogs(?) Msg From Dual");
        SendLogsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SendLogsQuery.setReadOnly(true);
        SendLogsQuery.setExecuteOnLoad(false);

        PopulateStandbyFlagsQuery.setExecuteOnLoad(false);
        // Each flag is read as null or non-null, not by its value. Primary_RecID comes from
        // RDC_Core.GetMaxLogRecID and is turned into text for PrimaryRecIDLabel.
        PopulateStandbyFlagsQuery.setCommand("Select AutoCopy_Directory, Log_Compression_Flag, Read_Only_Flag, Archive_Flag, To_Char(RDC_Core.GetMaxLogRecID) Primary_RecID From Standby_Database Where Standby_Seq = ?");
        PopulateStandbyFlagsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        PopulateStandbyFlagsQuery.setReadOnly(true);

        IsCompleteRebuildQuery.setExecuteOnLoad(false);
        IsCompleteRebuildQuery1.setCommand("Select RDC_Standby_JDBC.IsCompleteRebuildNeeded(?) Ctr From Dual");
        IsCompleteRebuildQuery1.setConnectionSource(StandbyWizard.RDCStandbyUser);
        IsCompleteRebuildQuery1.setReadOnly(true);
        IsCompleteRebuildQuery1.setExecuteOnLoad(false);

        SetStandbyFlagsQuery.setExecuteOnLoad(false);
        // The parameter order is standby sequence, log compression, read-only, archive.
        // SetStandbyFlags binds its arguments in that same order.
        SetStandbyFlagsQuery.setCommand("Select RDC_Standby_JDBC.SetStandbyFlags(?,?,?,?) Msg From Dual");
        SetStandbyFlagsQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SetStandbyFlagsQuery.setReadOnly(true);
        SetStandbyFlagsQuery.setExecuteOnLoad(false);

        SetAutoCopyDirectoryQuery.setExecuteOnLoad(false);
        // Stores the AutoCopyDirectory text for one standby. It is called from Refresh after a key
        // has been typed in that field.
        SetAutoCopyDirectoryQuery.setCommand("Select RDC_Standby_JDBC.SetAutoCopyDirectory(?,?) Msg From Dual");
        SetAutoCopyDirectoryQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
        SetAutoCopyDirectoryQuery.setReadOnly(true);
        SetAutoCopyDirectoryQuery.setExecuteOnLoad(false);

        getContentPane().setLayout(null);

        setTitle("Standby Wizard for Oracle - Standby Database Manager");
        setBackground(new java.awt.Color(204, 204, 204));
        // Closing the window runs the same cleanup as the Exit button: the rowsets are closed and
        // the frame is disposed.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        StandbyWizardHeader.setLayout(null);

        StandbyWizardHeader.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyWizardHeader.setOpaque(false);
        StandbyWizardBanner.setBackground(new java.awt.Color(204, 204, 204));
        StandbyWizardBanner.setEditable(false);
        StandbyWizardBanner.setFont(new java.awt.Font("Dialog", 1, 12));
        StandbyWizardBanner.setText("The Standby Wizard for Oracle");
        StandbyWizardBanner.setOpaque(false);
        StandbyWizardHeader.add(StandbyWizardBanner);

        StandbyWizardBanner.setBounds(150, 10, 344, 22);

        CopyrightBanner.setBackground(new java.awt.Color(204, 204, 204));
        CopyrightBanner.setEditable(false);
        CopyrightBanner.setFont(new java.awt.Font("Dialog", 0, 10));
        CopyrightBanner.setText("Copyright - Acme Sample Tools Ltd.");
        CopyrightBanner.setOpaque(false);
        StandbyWizardHeader.add(CopyrightBanner);

        CopyrightBanner.setBounds(118, 34, 366, 20);

        getContentPane().add(StandbyWizardHeader);

        StandbyWizardHeader.setBounds(25, 20, 500, 60);

        StandbyDatabasePane.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDatabasePane.setForeground(new java.awt.Color(0, 0, 0));
        StandbyDatabasePane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        StandbyDatabasePane.setToolTipText("Choose an Standby database to manage (Optional)");
        StandbyDatabasePane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        StandbyDatabasePane.setViewportBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        StandbyDatabasePane.setFont(new java.awt.Font("Dialog", 0, 10));
        StandbyDatabase.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDatabase.setFont(new java.awt.Font("Arial", 0, 10));
        // The headers differ from the column names: AGENT_STATUS appears as "Last Log" and
        // CURRENT_MODE as "Status". The model reads straight from ManageStandbyQuery, so
        // re-executing that rowset refreshes the table.
        StandbyDatabase.setModel(new org.netbeans.lib.sql.models.TableModel(ManageStandbyQuery,new org.netbeans.lib.sql.models.TableModel.Column[] {new org.netbeans.lib.sql.models.TableModel.Column("STANDBY_HOST_NAME","Host Name",false),new org.netbeans.lib.sql.models.TableModel.Column("STANDBY_SID","Oracle SID",false),new org.netbeans.lib.sql.models.TableModel.Column("AGENT_STATUS","Last Log",false),new org.netbeans.lib.sql.models.TableModel.Column("CURRENT_LOG_GAP","Log Gap",false),new org.netbeans.lib.sql.models.TableModel.Column("LAST_CONTACT","Last Contact",false),new org.netbeans.lib.sql.models.TableModel.Column("CURRENT_MODE","Status",false),new org.netbeans.lib.sql.models.TableModel.Column("REBUILD_NEEDED","Rebuild ?",false)}));
        StandbyDatabase.setToolTipText("Select a standby database to manage.");
        StandbyWizard.SetColumnWidth(StandbyDatabase, HostNameColumn, HostNameWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, OracleSIDColumn, OracleSIDWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, StatusColumn, StatusWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, LogGapColumn, LogGapWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, LastContactColumn, LastContactWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, CurrentModeColumn, CurrentModeWidth);
        StandbyWizard.SetColumnWidth(StandbyDatabase, RebuildColumn, RebuildWidth);
        // A click on a row reloads the flag radio buttons, the autocopy directory and the primary
        // log number for the clicked standby.
        StandbyDatabase.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                StandbyDatabaseMouseClicked(evt);
            }
        });

        StandbyDatabasePane.setViewportView(StandbyDatabase);

        getContentPane().add(StandbyDatabasePane);

        StandbyDatabasePane.setBounds(10, 140, 528, 125);

        Msg.setBackground(new java.awt.Color(204, 204, 204));
        Msg.setEditable(false);
        Msg.setFont(new java.awt.Font("Arial", 0, 12));
        Msg.setLineWrap(true);
        Msg.setText("Select an operation.");
        Msg.setWrapStyleWord(true);
        Msg.setBorder(null);
        Msg.setOpaque(false);
        getContentPane().add(Msg);

        Msg.setBounds(10, 515, 525, 45);

        StandbyDatabaseManagerLabel.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDatabaseManagerLabel.setEditable(false);
        StandbyDatabaseManagerLabel.setFont(new java.awt.Font("Arial", 1, 12));
        StandbyDatabaseManagerLabel.setText("Standby Database Manager");
        StandbyDatabaseManagerLabel.setOpaque(false);
        getContentPane().add(StandbyDatabaseManagerLabel);

        StandbyDatabaseManagerLabel.setBounds(188, 84, 352, 22);

        StandbyDatabaseLabel.setBackground(new java.awt.Color(204, 204, 204));
        StandbyDatabaseLabel.setEditable(false);
        StandbyDatabaseLabel.setFont(new java.awt.Font("Arial", 0, 12));
        StandbyDatabaseLabel.setText("Listing of Current Standby Databases:");
        StandbyDatabaseLabel.setOpaque(false);
        getContentPane().add(StandbyDatabaseLabel);

        StandbyDatabaseLabel.setBounds(10, 120, 296, 15);

        ManageAgentsPanel.setLayout(null);

        ManageAgentsPanel.setBorder(new javax.swing.border.EtchedBorder());
        AutocopyDirectoryLabel.setBackground(new java.awt.Color(204, 204, 204));
        AutocopyDirectoryLabel.setEditable(false);
        AutocopyDirectoryLabel.setFont(new java.awt.Font("Arial", 0, 12));
        AutocopyDirectoryLabel.setText("Autocopy Datafile Directory:");
        AutocopyDirectoryLabel.setOpaque(false);
        ManageAgentsPanel.add(AutocopyDirectoryLabel);

        AutocopyDirectoryLabel.setBounds(10, 70, 172, 15);

        AutoCopyDirectory.setBackground(new java.awt.Color(204, 204, 204));
        AutoCopyDirectory.setEditable(false);
        AutoCopyDirectory.setToolTipText("Feature not yet enabled.");
        AutoCopyDirectory.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Any keystroke in the directory field marks it as changed. The new text is only sent to
        // the server on the next Refresh.
        AutoCopyDirectory.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                AutoCopyKeyTyped(evt);
            }
        });

        ManageAgentsPanel.add(AutoCopyDirectory);

        AutoCopyDirectory.setBounds(184, 70, 326, 20);

        ReadOnlyFlagLabel.setBackground(new java.awt.Color(204, 204, 204));
        ReadOnlyFlagLabel.setEditable(false);
        ReadOnlyFlagLabel.setFont(new java.awt.Font("Arial", 0, 12));
        ReadOnlyFlagLabel.setText("Suspend Recovery?");
        ReadOnlyFlagLabel.setOpaque(false);
        ManageAgentsPanel.add(ReadOnlyFlagLabel);

        ReadOnlyFlagLabel.setBounds(185, 10, 152, 15);

        ArchiveFlagLabel.setBackground(new java.awt.Color(204, 204, 204));
        ArchiveFlagLabel.setEditable(false);
        ArchiveFlagLabel.setFont(new java.awt.Font("Arial", 0, 12));
        ArchiveFlagLabel.setText("Suspend Log Transmition?");
        ArchiveFlagLabel.setOpaque(false);
        ManageAgentsPanel.add(ArchiveFlagLabel);

        ArchiveFlagLabel.setBounds(355, 10, 164, 15);

        LogCompressionFlagLabel.setBackground(new java.awt.Color(204, 204, 204));
        LogCompressionFlagLabel.setEditable(false);
        LogCompressionFlagLabel.setFont(new java.awt.Font("Arial", 0, 12));
        LogCompressionFlagLabel.setText("Compress Logs?");
        LogCompressionFlagLabel.setOpaque(false);
        ManageAgentsPanel.add(LogCompressionFlagLabel);

        LogCompressionFlagLabel.setBounds(10, 10, 136, 15);

        ReadOnlyFlagYes.setFont(new java.awt.Font("Dialog", 0, 12));
        ReadOnlyFlagYes.setText("Yes");
        // The Yes and No buttons for each flag call their own handlers. Each handler saves one
        // flag and then sets both buttons itself, because the buttons share no group.
        ReadOnlyFlagYes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ReadOnlyYesMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(ReadOnlyFlagYes);

        ReadOnlyFlagYes.setBounds(180, 30, 46, 24);

        ReadOnlyFlagNo.setFont(new java.awt.Font("Dialog", 0, 12));
        ReadOnlyFlagNo.setText("No");
        ReadOnlyFlagNo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ReadOnlyNoMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(ReadOnlyFlagNo);

        ReadOnlyFlagNo.setBounds(230, 30, 45, 24);

        ArchiveFlagYes.setFont(new java.awt.Font("Dialog", 0, 12));
        ArchiveFlagYes.setText("Yes");
        ArchiveFlagYes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ArchiveFlagYesMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(ArchiveFlagYes);

        ArchiveFlagYes.setBounds(355, 30, 46, 24);

        ArchiveFlagNo.setFont(new java.awt.Font("Dialog", 0, 12));
        ArchiveFlagNo.setText("No");
        ArchiveFlagNo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ArchiveFlagNoMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(ArchiveFlagNo);

        ArchiveFlagNo.setBounds(405, 30, 45, 24);

        LogCompressionFlagYes.setFont(new java.awt.Font("Dialog", 0, 12));
        LogCompressionFlagYes.setText("Yes");
        LogCompressionFlagYes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CompressYesMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(LogCompressionFlagYes);

        LogCompressionFlagYes.setBounds(5, 30, 46, 24);

        LogCompressionFlagNo.setFont(new java.awt.Font("Dialog", 0, 12));
        LogCompressionFlagNo.setText("No");
        LogCompressionFlagNo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CompressNoMouseReleased(evt);
            }
        });

        ManageAgentsPanel.add(LogCompressionFlagNo);

        LogCompressionFlagNo.setBounds(60, 30, 45, 24);

        getContentPane().add(ManageAgentsPanel);

        ManageAgentsPanel.setBounds(10, 270, 526, 100);

        RebuildStandbyPanel.setLayout(null);

        RebuildStandbyPanel.setBorder(new javax.swing.border.EtchedBorder());
        RebuildStandbyLabel.setBackground(new java.awt.Color(204, 204, 204));
        RebuildStandbyLabel.setEditable(false);
        RebuildStandbyLabel.setFont(new java.awt.Font("Arial", 1, 12));
        RebuildStandbyLabel.setText("Rebuild Standby:");
        RebuildStandbyLabel.setOpaque(false);
        RebuildStandbyPanel.add(RebuildStandbyLabel);

        RebuildStandbyLabel.setBounds(6, 20, 120, 15);

        IncrementalButton.setFont(new java.awt.Font("Dialog", 0, 12));
        IncrementalButton.setText("Incremental >");
        IncrementalButton.setToolTipText("Click here to perform an incremental rebuild");
        IncrementalButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Incremental asks for a rebuild without the complete option. RebuildStandby may still
        // switch it to complete if the server says so.
        IncrementalButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                IncrementalMouseReleased(evt);
            }
        });

        RebuildStandbyPanel.add(IncrementalButton);

        IncrementalButton.setBounds(130, 10, 120, 45);

        CompleteButton.setFont(new java.awt.Font("Dialog", 0, 12));
        CompleteButton.setText("Complete >");
        CompleteButton.setToolTipText("Click here to perform a complete rebuild of this standby database");
        CompleteButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        CompleteButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CompleteMouseReleased(evt);
            }
        });

        RebuildStandbyPanel.add(CompleteButton);

        CompleteButton.setBounds(260, 10, 120, 45);

        // Switches logs on the primary through ArchiveLogSwitch, then pings and reloads the
        // summary.
        ForceLogSwitchButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ForceLogSwitchButton.setText("Force Log Switch");
        ForceLogSwitchButton.setToolTipText("Force a Log Switch on this database to update standby database");
        ForceLogSwitchButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        ForceLogSwitchButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ForceLogSwitchMouseReleased(evt);
            }
        });

        RebuildStandbyPanel.add(ForceLogSwitchButton);

        ForceLogSwitchButton.setBounds(390, 10, 120, 45);

        getContentPane().add(RebuildStandbyPanel);

        RebuildStandbyPanel.setBounds(10, 445, 520, 70);

        ExitToMainButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ExitToMainButton.setText("< Exit to Main");
        ExitToMainButton.setToolTipText("Exit to the main menu");
        ExitToMainButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        ExitToMainButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ExitMouseReleased(evt);
            }
        });

        getContentPane().add(ExitToMainButton);

        ExitToMainButton.setBounds(10, 565, 120, 45);

        RefreshScreenButton.setFont(new java.awt.Font("Dialog", 0, 12));
        RefreshScreenButton.setText("Refresh");
        RefreshScreenButton.setToolTipText("Refresh this screen and ping standby database.");
        RefreshScreenButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Refresh saves a changed autocopy directory, pings with sequence 0 and reloads the
        // summary.
        RefreshScreenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                RefreshScreenMouseReleased(evt);
            }
        });

        getContentPane().add(RefreshScreenButton);

        RefreshScreenButton.setBounds(145, 565, 120, 45);

        LogHistoryButton.setFont(new java.awt.Font("Dialog", 0, 12));
        LogHistoryButton.setText("Log History >");
        LogHistoryButton.setToolTipText("Click here to view the log transfer history to the standby database you have highlighted above.");
        LogHistoryButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        LogHistoryButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                LogHistoryMouseReleased(evt);
            }
        });

        getContentPane().add(LogHistoryButton);

        LogHistoryButton.setBounds(410, 565, 120, 45);

        StandbyDetailsButton.setFont(new java.awt.Font("Dialog", 0, 12));
        StandbyDetailsButton.setText("Standby Details >");
        StandbyDetailsButton.setToolTipText("Click here to view the details of the standby database you have highlighted above.");
        StandbyDetailsButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        StandbyDetailsButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                StandbyDetailsMouseReleased(evt);
            }
        });

        getContentPane().add(StandbyDetailsButton);

        StandbyDetailsButton.setBounds(280, 565, 120, 45);

        DisplayDetailsPanel.setLayout(null);

        DisplayDetailsPanel.setBorder(new javax.swing.border.EtchedBorder());
        PingButton.setFont(new java.awt.Font("Dialog", 0, 12));
        PingButton.setText("Ping");
        PingButton.setToolTipText("Click here to ping the standby daabase selected.");
        PingButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Ping checks only the selected standby. Refresh pings with 0 instead.
        PingButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                PingMouseReleased(evt);
            }
        });

        DisplayDetailsPanel.add(PingButton);

        PingButton.setBounds(5, 10, 120, 45);

        SendRecoverButton.setFont(new java.awt.Font("Dialog", 0, 12));
        SendRecoverButton.setText("Send & Recover");
        SendRecoverButton.setToolTipText("Click here to Send and/or Recover Archived Logs");
        SendRecoverButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Send & Recover offers Send Logs, Recover or Both, and reloads the summary around each
        // step.
        SendRecoverButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                SendRecoverMouseReleased(evt);
            }
        });

        DisplayDetailsPanel.add(SendRecoverButton);

        SendRecoverButton.setBounds(130, 10, 120, 45);

        ShutdownButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ShutdownButton.setText("Shutdown ");
        ShutdownButton.setToolTipText("Click here to shudown the standby database selected.");
        ShutdownButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Shutdown and Activate both run named remote scripts through ExecuteScript, after a
        // confirmation through StandbyWizard.IsOK.
        ShutdownButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ShutdownMouseReleased(evt);
            }
        });

        DisplayDetailsPanel.add(ShutdownButton);

        ShutdownButton.setBounds(260, 10, 120, 45);

        ActivateButton.setFont(new java.awt.Font("Dialog", 0, 12));
        ActivateButton.setText("Activate");
        ActivateButton.setToolTipText("Click here to activate the standby database selected. (can't be undone)");
        ActivateButton.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        ActivateButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ActivateMouseReleased(evt);
            }
        });

        DisplayDetailsPanel.add(ActivateButton);

        ActivateButton.setBounds(390, 10, 120, 45);

        getContentPane().add(DisplayDetailsPanel);

        DisplayDetailsPanel.setBounds(10, 375, 520, 65);

        // This is placeholder text. PopulateStandbyFlags replaces it with "Last Archived Log# on
        // Primary: " followed by Primary_RecID.
        PrimaryRecIDLabel.setBackground(new java.awt.Color(204, 204, 204));
        PrimaryRecIDLabel.setEditable(false);
        PrimaryRecIDLabel.setFont(new java.awt.Font("Arial", 0, 12));
        PrimaryRecIDLabel.setText("Last Archived Log on Primary:");
        PrimaryRecIDLabel.setOpaque(false);
        getContentPane().add(PrimaryRecIDLabel);

        PrimaryRecIDLabel.setBounds(314, 116, 254, 22);

        // pack lays the frame out, then setSize replaces the packed size with a fixed 617 by 675.
        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(617, 675));
        // Centres the frame on the screen. On a 1024 by 768 screen it is placed at ((1024-617)/2,
        // (768-675)/2), which gives (203, 46).
        setLocation((screenSize.width-617)/2,(screenSize.height-675)/2);
    }//GEN-END:initComponents
    
    private void StandbyDatabaseMouseClicked (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StandbyDatabaseMouseClicked
            
        // GetSelectedStandbySeq runs a database lookup for the clicked row. If that lookup fails
        // it returns 0, and the flags query then runs with sequence 0.
        PopulateStandbyFlags (GetSelectedStandbySeq ());
        
        
    }//GEN-LAST:event_StandbyDatabaseMouseClicked
    
    private void AutoCopyKeyTyped (java.awt.event.KeyEvent evt) {//GEN-FIRST:event_AutoCopyKeyTyped
            
        // The flag only records that the field was edited. Saving waits for
        // RefreshScreenMouseReleased.
        AutoCopyDirectoryChanged = true;
        
    }//GEN-LAST:event_AutoCopyKeyTyped
    
    private void ArchiveFlagNoMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ArchiveFlagNoMouseReleased
            

        // GetSelectedStandbySeq falls back to row 0 when nothing is selected. This else branch is
        // therefore reached only when the list is empty or the lookup gives no positive sequence.
        // The sequence is looked up twice, once for the test and once for the call.
        if (GetSelectedStandbySeq () > 0) {
            // Archive flag set to 0, with -1 in place of the compression and read-only flags,
            // which this handler does not set. The buttons are updated whatever message
            // SetStandbyFlags shows.
            SetStandbyFlags (GetSelectedStandbySeq (), -1, -1, False);
            ArchiveFlagYes.setSelected (false);
            ArchiveFlagNo.setSelected (true);
        } else {
            Msg.setText ("Please choose a standby database.");
            // With no standby to save against, the clicked button is cleared again so the flags do
            // not show a value that was never stored.
            ArchiveFlagNo.setSelected (false);
        }
        
    }//GEN-LAST:event_ArchiveFlagNoMouseReleased
    
    private void ArchiveFlagYesMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ArchiveFlagYesMouseReleased
            
        if (GetSelectedStandbySeq () > 0) {
            // Archive flag set to 1, with -1 in the compression and read-only positions.
            SetStandbyFlags (GetSelectedStandbySeq (), -1, -1, True);
            ArchiveFlagYes.setSelected (true);
            ArchiveFlagNo.setSelected (false);
        } else {
            Msg.setText ("Please choose a standby database.");
            ArchiveFlagYes.setSelected (false);
        }
        
    }//GEN-LAST:event_ArchiveFlagYesMouseReleased
    
    private void ReadOnlyNoMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ReadOnlyNoMouseReleased
        
        if (GetSelectedStandbySeq () > 0) {
            // Read-only flag set to 0 in the third parameter, with -1 for the compression and
            // archive flags.
            SetStandbyFlags (GetSelectedStandbySeq (), -1, False, -1);
            ReadOnlyFlagYes.setSelected (false);
            ReadOnlyFlagNo.setSelected (true);
        } else {
            Msg.setText ("Please choose a standby database.");
            ReadOnlyFlagNo.setSelected (false);
        }

        
    }//GEN-LAST:event_ReadOnlyNoMouseReleased
    
    private void ReadOnlyYesMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ReadOnlyYesMouseReleased
          
        if (GetSelectedStandbySeq () > 0) {
            // Read-only flag set to 1 in the third parameter. The other two positions get -1.
            SetStandbyFlags (GetSelectedStandbySeq (), -1, True, -1);
            ReadOnlyFlagYes.setSelected (true);
            ReadOnlyFlagNo.setSelected (false);
        } else {
            Msg.setText ("Please choose a standby database.");
            ReadOnlyFlagYes.setSelected (false);
        }

        
    }//GEN-LAST:event_ReadOnlyYesMouseReleased
    
    private void CompressNoMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CompressNoMouseReleased
            

        if (GetSelectedStandbySeq () > 0) {
            // Compression flag set to 0 in the second parameter, with -1 for the read-only and
            // archive flags.
            SetStandbyFlags (GetSelectedStandbySeq (), False, -1, -1);
            LogCompressionFlagYes.setSelected (false);
            LogCompressionFlagNo.setSelected (true);
        } else {
            Msg.setText ("Please choose a standby database.");
            LogCompressionFlagNo.setSelected (false);
        }

        
    }//GEN-LAST:event_CompressNoMouseReleased
    
    private void CompressYesMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CompressYesMouseReleased
        
        if (GetSelectedStandbySeq () > 0) {
            // Compression flag set to 1. This handler follows the same pattern as the other five
            // flag handlers.
            SetStandbyFlags (GetSelectedStandbySeq (), True, -1, -1);
            LogCompressionFlagYes.setSelected (true);
            LogCompressionFlagNo.setSelected (false);
        } else {
            Msg.setText ("Please choose a standby database.");
            LogCompressionFlagYes.setSelected (false);
        }
 
    }//GEN-LAST:event_CompressYesMouseReleased
    
    private void ActivateMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ActivateMouseReleased
            
        // A sequence below 1 means no usable standby. The handler stops before asking for
        // confirmation.
        if (GetSelectedStandbySeq () < 1) {
            Msg.setText ("Please choose a standby database to activate.");
            return;
        }
        
        // The activate script runs only when StandbyWizard.IsOK returns true. Otherwise Msg
        // reports the cancellation.
        if (StandbyWizard.IsOK ("Activate Standby Datbase", "Warning: This will permentantly activate your standby database. Are you sure?")) {
            ExecuteScript (GetSelectedStandbySeq (), "activate");
        } else {
            Msg.setText ("Operation canceled.");
        }
        
    }//GEN-LAST:event_ActivateMouseReleased
    
    private void ShutdownMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ShutdownMouseReleased
            
        // Shutdown has the same guard as Activate: no confirmation is asked for until a standby
        // sequence is found.
        if (GetSelectedStandbySeq () < 1) {
            Msg.setText ("Please choose a standby database to shutdown.");
            return;
        }
        
        if (StandbyWizard.IsOK ("Shutdown Standby Datbase", "This will shutdown your standby database. Are you sure?")) {
            ExecuteScript (GetSelectedStandbySeq (), "shutdown");
        } else {
            Msg.setText ("Operation canceled.");
        }
        
    }//GEN-LAST:event_ShutdownMouseReleased
    
    private void RefreshScreenMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RefreshScreenMouseReleased
            
        // The directory is saved for the standby that is selected now, which may differ from the
        // one shown when the text was typed. The else branch clears Msg so the ping's result is
        // not mixed with an older message.
        if (AutoCopyDirectoryChanged) SetAutoCopyDirectory (GetSelectedStandbySeq ());
        else Msg.setText (null);

        
        // Passes 0 rather than a selected sequence, while PingMouseReleased passes the chosen
        // standby. The reload comes after the ping so the summary can reflect its result.
        PingStandby (0);
        PopulateStandbySummary ();
        
    }//GEN-LAST:event_RefreshScreenMouseReleased
    
    private void ForceLogSwitchMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ForceLogSwitchMouseReleased
            
        // The steps run in order: log switch, ping, reload. PingStandby overwrites the log-switch
        // message in Msg with its own result.
        ArchiveLogSwitch ();
        PingStandby (0);
        PopulateStandbySummary ();
        
    }//GEN-LAST:event_ForceLogSwitchMouseReleased
    
    private void ClearLogMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ClearLogMouseReleased
            
        // Clears history only after confirmation. DeleteLogHistory then reloads the history table.
        if (StandbyWizard.IsOK ("Delete Standby Log History", "This will clear the log history table for this standby database.  Are you sure?"))
            DeleteLogHistory ();
        
    }//GEN-LAST:event_ClearLogMouseReleased
    
    private void ExitMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ExitMouseReleased
            
        ExitManageStandby ();
    }//GEN-LAST:event_ExitMouseReleased
    
    private void StandbyDetailsCloseMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StandbyDetailsCloseMouseReleased
            
        // dispose releases the details frame's native resources. DisplayWindow can still show it
        // again later, because Swing recreates them on show.
        StandbyDetails.dispose ();
        // Only a request to the JVM to collect garbage, which it may ignore.
        System.gc ();
        
        // The summary is reloaded so the list reflects anything done while the details frame was
        // open.
        PopulateStandbySummary ();
    }//GEN-LAST:event_StandbyDetailsCloseMouseReleased
    
    private void StandbyDetailsSystemLogMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StandbyDetailsSystemLogMouseReleased
            
        
        
        new InternalAudit ().show ();
        
    }//GEN-LAST:event_StandbyDetailsSystemLogMouseReleased
    
    private void RefreshScreenDetailsMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RefreshScreenDetailsMouseReleased
            
        // Refreshes the open details frame from the current list selection. It also resets
        // DetailStandbySeq, which DeleteStandby relies on.
        PopulateDetails ();
    }//GEN-LAST:event_RefreshScreenDetailsMouseReleased
    
    private void DeleteStandbyMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DeleteStandbyMouseReleased
            
        // Deletes the standby shown in the details frame.
        if (StandbyWizard.IsOK ("Delete Standby Database", "This will delete all information for this standby database!  Are you sure?"))
            DeleteStandby ();
        
    }//GEN-LAST:event_DeleteStandbyMouseReleased
    
    private void CloseLogHistoryMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CloseLogHistoryMouseReleased
            
        // The rowset is closed before the frame is hidden. PopulateLogHistory re-executes it the
        // next time the history is opened.
        CloseLogHistoryQuery ();
        LogHistory.hide ();
        Msg.setText (null);
        
    }//GEN-LAST:event_CloseLogHistoryMouseReleased
    
    private void LogHistoryMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_LogHistoryMouseReleased
            
        // PopulateLogHistory returns false when the sequence is below 1 or its query fails. In
        // those cases the frame stays hidden and Msg explains why.
        if (PopulateLogHistory (GetSelectedStandbySeq ()))
            DisplayWindow (LogHistory, LogHistoryWindowWidth, LogHistoryWindowHeight);
        else
            Msg.setText ("Please select a valid Standby Database to view its Log History");
        
    }//GEN-LAST:event_LogHistoryMouseReleased
    
    private void PingMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_PingMouseReleased
            
        // The sequence below 1 check matches the one in Activate and Shutdown. The ping result
        // then lands in Msg before the summary reload.
        if (GetSelectedStandbySeq () < 1) {
            Msg.setText ("Please choose a standby database to ping.");
            return;
        }
        PingStandby (GetSelectedStandbySeq ());
        PopulateStandbySummary ();
    }//GEN-LAST:event_PingMouseReleased
    
    private void SendRecoverMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SendRecoverMouseReleased
            
        if (GetSelectedStandbySeq () < 1) {
            Msg.setText ("Please choose a standby database to recover.");
            return;
        }
        
        // The summary is reloaded once more after SendRecover, which already reloads it around
        // each step.
        SendRecover (GetSelectedStandbySeq ());
        PopulateStandbySummary ();
        
    }//GEN-LAST:event_SendRecoverMouseReleased
    
    private void StandbyDetailsMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_StandbyDetailsMouseReleased
            
        // Opens the details frame for the selected standby, or shows a prompt in Msg if none can
        // be found.
        PopulateDetails ();
        
    }//GEN-LAST:event_StandbyDetailsMouseReleased
    
    private void CompleteMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CompleteMouseReleased
            

        // Complete and Incremental differ only in the flag passed to RebuildStandby.
        RebuildStandby (true);
        
    }//GEN-LAST:event_CompleteMouseReleased
    
    private void IncrementalMouseReleased (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_IncrementalMouseReleased
            
        RebuildStandby (false);
        
    }//GEN-LAST:event_IncrementalMouseReleased
    
    /**
     * Deletes the details frame's standby through DeleteStandby(?) and closes that frame. When
     * StandbyWizard.ActivatedStandbyFlag is set, the whole manager closes and
     * StandbyWizard.EnableManageStandby is cleared instead of the list being refreshed.
     */
    private void DeleteStandby () {
        String ErrorMsg;
        // DetailStandbySeq is used rather than the list selection, so the standby deleted is the
        // one whose details are on screen.
        int StandbySeq = DetailStandbySeq;
        if (StandbySeq < 1) return;
        
        try {
            // clearParameters, bind, execute, first, read Msg, close: every function call in this
            // class follows this sequence. first moves onto the single row from Dual before
            // getString reads it.
            DeleteStandbyQuery.clearParameters();
            DeleteStandbyQuery.setInt (1, StandbySeq);
            DeleteStandbyQuery.execute ();
            DeleteStandbyQuery.first ();
            ErrorMsg = DeleteStandbyQuery.getString ("Msg");
            DeleteStandbyQuery.close ();
        } catch (java.sql.SQLException sqle) {
            // When the query fails, the method returns before disposing the details frame, so it
            // stays open with the same standby.
            StandbyWizard.PopUpMsg ("Delete Standby Query", sqle.getMessage ());
            return;
        }
        
        StandbyDetails.dispose ();
        System.gc ();
        
        // ActivatedStandbyFlag belongs to StandbyWizard. When it is set, this window is closed and
        // StandbyWizard.EnableManageStandby is cleared, instead of the list being reloaded.
        if (!StandbyWizard.ActivatedStandbyFlag) {
            PopulateStandbySummary ();
            // A non-blank Msg from the server is shown as it stands. A blank or null Msg gives the
            // success text.
            Msg.setText ((ErrorMsg != null && ErrorMsg.trim ().length () != 0) ? ErrorMsg : "Standby Database successfully deleted...");
        } else {
            this.dispose ();
            System.gc ();
            StandbyWizard.EnableManageStandby = false;
        }
    }
    
    private void DeleteLogHistory () { String ErrorMsg;
    // Uses the main list's selection, unlike DeleteStandby. If nothing is selected, that means row
    // 0.
    int StandbySeq = GetSelectedStandbySeq ();
    if (StandbySeq < 1) return;
    
    try {
        DeleteLogHistoryQuery.clearParameters();
        DeleteLogHistoryQuery.setInt (1, StandbySeq);
        DeleteLogHistoryQuery.execute ();
        DeleteLogHistoryQuery.first ();
        ErrorMsg = DeleteLogHistoryQuery.getString ("Msg");
        DeleteLogHistoryQuery.close ();
    } catch (java.sql.SQLException sqle) {
        StandbyWizard.PopUpMsg ("Delete Standby Query", sqle.getMessage ());
        return;
    }
    // Re-executes the history rowset so the bound table drops the cleared rows.
    PopulateLogHistory (StandbySeq);
    
    // The result goes to the history frame's message area, not to the main Msg.
    LogHistoryMsg.setText ((ErrorMsg != null && ErrorMsg.trim ().length () != 0) ? ErrorMsg : "Current log transfer history ...");
    
    return;
    }
    
    private void ArchiveLogSwitch () {
        String ErrorMsg;
        
        // Blanks Msg and asks Swing to repaint it. The repaint is queued on the event thread,
        // which is busy running this method.
        Msg.setText (" ");
        Msg.repaint ();
        
        try {
            ArchiveLogSwitchQuery.clearParameters();
            // Binding 1 satisfies the "Where ? = 1" condition in the command, so the switch
            // function is selected.
            ArchiveLogSwitchQuery.setInt (1, True);
            ArchiveLogSwitchQuery.execute ();
            ArchiveLogSwitchQuery.first ();
            ErrorMsg = ArchiveLogSwitchQuery.getString ("Msg");
            ArchiveLogSwitchQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Archive Log Switch Query", sqle.getMessage ());
            return;
        }
        
        // A blank or null result gives the completion text. Any other text from the server is
        // shown instead.
        Msg.setText ((ErrorMsg != null && ErrorMsg.trim ().length () != 0) ? ErrorMsg : "Primary database archive log switch complete...");
        return;
    }
    
    private void SetStandbyFlags (int StandbySeq, int LogCompressionFlag, int ReadOnlyFlag, int ArchiveFlag) {
        String ReturnVal;
        // Msg is cleared before the call so an earlier message does not stay next to the new flag
        // values.
        Msg.setText (" ");
        Msg.repaint ();
        
        try {
            SetStandbyFlagsQuery.clearParameters();
            SetStandbyFlagsQuery.setInt (1, StandbySeq);
            SetStandbyFlagsQuery.setInt (2, LogCompressionFlag);
            SetStandbyFlagsQuery.setInt (3, ReadOnlyFlag);
            SetStandbyFlagsQuery.setInt (4, ArchiveFlag);
            SetStandbyFlagsQuery.execute ();
            SetStandbyFlagsQuery.first ();
            ReturnVal = SetStandbyFlagsQuery.getString ("Msg");
            SetStandbyFlagsQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Set Standby Flags: ", sqle.getMessage ());
            return;
        }
        // A blank or null result clears Msg rather than showing a success text.
        Msg.setText ((ReturnVal != null && ReturnVal.trim ().length () != 0) ? ReturnVal : "");
    }
    
    private void SetAutoCopyDirectory (int StandbySeq) {
        String ReturnVal;
        
        try {
            SetAutoCopyDirectoryQuery.clearParameters();
            SetAutoCopyDirectoryQuery.setInt (1, StandbySeq);
            // Sends the current text of the directory field, as a String, as parameter 2.
            SetAutoCopyDirectoryQuery.setString (2, "" + AutoCopyDirectory.getText ());
            SetAutoCopyDirectoryQuery.execute ();
            SetAutoCopyDirectoryQuery.first ();
            ReturnVal = SetAutoCopyDirectoryQuery.getString ("Msg");
            SetAutoCopyDirectoryQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Set AutoCopy Directory: ", sqle.getMessage ());
            return;
        }
        // Shows any server message. A blank result leaves Msg empty.
        Msg.setText ((ReturnVal != null && ReturnVal.trim ().length () != 0) ? ReturnVal : "");
    }
    
    private void RefreshMsg () {
        // paintImmediately draws Msg at once, while repaint only queues a later paint. That lets a
        // message appear before a long call on the event thread.
        Msg.paintImmediately (Msg.getBounds());
        Msg.repaint ();
    }
    
    private void PingStandby (int StandbySeq) {
        String ReturnVal;
        
        // Msg is set before the StandbyWizard.PopUpMsg notice, and the ping query runs after it.
        Msg.setText ("Pinging...");
        StandbyWizard.PopUpMsg ("Ping Standby", "Please wait while the standby database is contacted...");
        
        try {
            PingStandbyQuery.clearParameters();
            // A sequence of 0 is bound as it is; PingStandby receives it unchanged.
            PingStandbyQuery.setInt (1, StandbySeq);
            PingStandbyQuery.execute ();
            PingStandbyQuery.first ();
            ReturnVal = PingStandbyQuery.getString ("Msg");
            PingStandbyQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Ping Standby: ", sqle.getMessage ());
            return;
        }
        // On success, the ping's message replaces "Pinging...". A blank result clears it.
        Msg.setText ((ReturnVal != null && ReturnVal.trim ().length () != 0) ? ReturnVal : "");
    }
    private void SendRecover (int StandbySeq) {
        
        // The option labels map to the return values of showOptionDialog: 0 is Send Logs, 1 is
        // Recover, 2 is Both.
        Object[] AccessTypePrompt = { "Send Logs", "Recover", "Both" };
        Msg.setText (" ");
        Msg.repaint ();
        
        // The second argument is the dialog message and the third its title. If the dialog is
        // closed without a choice it returns JOptionPane.CLOSED_OPTION (-1), which matches neither
        // branch, so nothing runs.
        int Choice = JOptionPane.showOptionDialog (null, "Bulk Send And Recover", "Please Choose Operation",
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE,
                        null, AccessTypePrompt, AccessTypePrompt [0]);
        
        
        // Send Logs (0) and Both (2) both send. The summary is reloaded before the send so the
        // list is current.
        if ((Choice == 0) || (Choice == 2)) {
            PopulateStandbySummary ();
            SendLogs (StandbySeq);
            
            // For Both, recovery runs only if StandbyWizard.IsOK returns true after the send. For
            // Send Logs, the IsOK prompt is never reached because Choice == 2 is false.
            if ((Choice == 2) && (StandbyWizard.IsOK ("Log Tranfer Complete", "Would you like to recover?"))) {
                Msg.setText (" ");
                Msg.repaint ();
                ExecuteScript (StandbySeq, "recover");
            }
            PopulateStandbySummary ();
        }
        
        // Recover alone runs the "recover" script without sending logs, with a summary reload
        // before and after it.
        if (Choice == 1) {
            PopulateStandbySummary ();
            ExecuteScript (StandbySeq, "recover");
            PopulateStandbySummary ();
        }
    }
    
    private void SendLogs (int StandbySeq) {
        String ReturnVal;
        
        try {
            SendLogsQuery.clearParameters();
            SendLogsQuery.setInt (1, StandbySeq);
            SendLogsQuery.execute ();
            SendLogsQuery.first ();
            ReturnVal = SendLogsQuery.getString ("Msg");
            SendLogsQuery.close ();
        } catch (java.sql.SQLException sqle) {
            // Failures use the same StandbyWizard.PopUpMsg call and the same title text as
            // ExecuteScript.
            StandbyWizard.PopUpMsg ("Execute Script: ", sqle.getMessage ());
            return;
        }
        // A blank or null result shows "Cannot call function" rather than an empty line.
        Msg.setText ((ReturnVal != null && ReturnVal.trim ().length () != 0) ? ReturnVal : "Cannot call function");
    }
    
    private void ExecuteScript (int StandbySeq, String ScriptName) {
        String ReturnVal;
        
        // This text shows until the script result replaces it, or stays in place if the query
        // fails.
        Msg.setText ("Attempting to execute remote script on the standby...");
        Msg.repaint ();
        
        try {
            ExecuteScriptQuery.clearParameters();
            ExecuteScriptQuery.setInt (1, StandbySeq);
            // ScriptName is passed as it stands. Callers in this class use "activate", "shutdown"
            // and "recover".
            ExecuteScriptQuery.setString (2, ScriptName);
            ExecuteScriptQuery.execute ();
            ExecuteScriptQuery.first ();
            ReturnVal = ExecuteScriptQuery.getString ("Msg");
            ExecuteScriptQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Execute Script: ", sqle.getMessage ());
            return;
        }
        Msg.setText ((ReturnVal != null && ReturnVal.trim ().length () != 0) ? ReturnVal : "Cannot call function");
    }
    
    private void RebuildStandby (boolean IsCompleteRebuild) {
        int StandbySeq = GetSelectedStandbySeq ();
        
        // Msg is cleared before the sequence check, so an empty selection ends with a blank
        // message.
        Msg.setText (" ");
        Msg.repaint ();
        if (StandbySeq < 1) return;
        
        // The server can upgrade an incremental request to a complete rebuild. The reverse does
        // not happen: a complete request stays complete whatever the server returns.
        if (IsCompleteRebuildNeeded (StandbySeq)) {
            CompleteRebuildNeeded = true;
            IsCompleteRebuild = true;
        }
        
        
        
        // Stops if the server preparation fails. The error has already been shown by
        // PrepareRebuild.
        if (!PrepareRebuild (StandbySeq, IsCompleteRebuild)) return;
        
        // Only one of the two rebuild flags is set here. The other keeps whatever value it already
        // had on BuildStandby.
        if (IsCompleteRebuild) BuildStandby.CompleteRebuildFlag = true;
        else
            BuildStandby.IncrementalRebuildFlag = true;
        
        BuildStandby.RebuildFlag = true;
        BuildStandby.RebuildStandbySeq = StandbySeq;
        
        // BuildStandby is constructed after its static flags and RebuildStandbySeq are set, so it
        // sees them when it starts. The new instance is then hidden.
        new BuildStandby ().hide ();
        Msg.setText (null);
    }
    
    private boolean IsCompleteRebuildNeeded (int StandbySeq) {
        int Ctr = 0;
        
        try {
            IsCompleteRebuildQuery.clearParameters();
            IsCompleteRebuildQuery.setInt (1, StandbySeq);
            IsCompleteRebuildQuery.execute ();
            IsCompleteRebuildQuery.first ();
            Ctr = IsCompleteRebuildQuery.getInt ("Ctr");
            IsCompleteRebuildQuery.close ();
            // Only a count of exactly 1 means a complete rebuild. For example, 0 or 2 both give
            // false.
            return (Ctr == 1);
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("IsCompleteRebuildNeeded", "IsCompleteRebuildNeededQuery: " + sqle.getMessage ());
            // A query failure returns false, so RebuildStandby continues with the mode the user
            // asked for.
            return false;
        }
    }
    
    private boolean PrepareRebuild (int StandbySeq, boolean IsCompleteRebuild) {
        String ErrorMsg;
        
        try {
            PrepareRebuildQuery.clearParameters();
            PrepareRebuildQuery.setInt (1, StandbySeq);
            // Sends 1 for a complete rebuild and 0 for an incremental one.
            PrepareRebuildQuery.setInt (2, IsCompleteRebuild ? True : False);
            PrepareRebuildQuery.execute ();
            PrepareRebuildQuery.first ();
            ErrorMsg = PrepareRebuildQuery.getString ("Msg");
            PrepareRebuildQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Prepare Rebuild Error", "PrepareRebuildQuery: " + sqle.getMessage ());
            return false;
        }
        // Any non-blank server message is treated as an error and stops the rebuild. A null or
        // blank Msg means the preparation succeeded.
        if ((ErrorMsg != null) && (ErrorMsg.trim ().length () != 0)) {
            StandbyWizard.PopUpMsg ("Prepare Rebuild Error", ErrorMsg);
            return false;
        } else return true;
    }
    
    private int GetSelectedStandbySeq () {
        int StandbySeq = 0;
        String StandbyHostName, StandbySID;
        
        // An empty list returns 0 without querying. Callers treat 0 as "no standby chosen".
        if (StandbyDatabase.getRowCount () == 0) return 0;
        // With no row selected, row 0 is used. Any list with rows therefore yields a standby, as
        // long as the lookup succeeds.
        if (StandbyDatabase.getSelectedRow () > -1) {
            // The values are cast to String from the host and SID columns through the index
            // constants.
            StandbyHostName = (String) StandbyDatabase.getValueAt (StandbyDatabase.getSelectedRow (), HostNameColumn);
            StandbySID = (String) StandbyDatabase.getValueAt (StandbyDatabase.getSelectedRow (), OracleSIDColumn);
        } else {
            StandbyHostName = (String) StandbyDatabase.getValueAt (0, HostNameColumn);
            StandbySID = (String) StandbyDatabase.getValueAt (0, OracleSIDColumn);
        }
        
        try {
            // Closes any earlier result before rebinding, so execute runs a fresh lookup for the
            // new host and SID.
            GetStandbySeqQuery.close ();
            GetStandbySeqQuery.clearParameters();
            GetStandbySeqQuery.setString (1, StandbyHostName);
            GetStandbySeqQuery.setString (2, StandbySID);
            GetStandbySeqQuery.execute ();
            GetStandbySeqQuery.first ();
            StandbySeq = GetStandbySeqQuery.getInt ("Standby_Seq");
            GetStandbySeqQuery.close ();
        } catch (java.sql.SQLException sqle) {
            // On failure the error is shown in Msg and StandbySeq stays 0.
            Msg.setText ("GetStandbySeqQuery: " + sqle.getMessage ());
        }
        // Values of 0 or below come back as 0. For example, a lookup returning -1 gives 0.
        return ((StandbySeq > 0) ? StandbySeq : 0);
    }
    
    /**
     * Runs the history query for one standby and leaves the rowset open for LogHistoryTable.
     * CloseLogHistoryQuery closes it. A sequence below 1 returns false without querying.
     */
    private boolean PopulateLogHistory (int StandbySeq) {
        
        // The check comes before any query, so a missing standby never reaches the database.
        if (StandbySeq < 1) return false;
        try {
            LogHistoryQuery.clearParameters();
            LogHistoryQuery.setInt (1, StandbySeq);
            LogHistoryQuery.execute ();
            // first positions the rowset on its first row. LogHistoryTable then reads all the rows
            // from the open rowset.
            LogHistoryQuery.first ();
            return true;
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Populate Log History Query", "PopulateLogHistoryQuery: " + sqle.getMessage ());
            return false;
        }
    }
    
    private void CloseLogHistoryQuery () {
        try {
            // Closing empties the history rowset that LogHistoryTable reads.
            LogHistoryQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Close Log History", "CloseLogHistoryQuery " + sqle.getMessage ());
        }
    }
    
    private void PopulateStandbyDetails (int StandbySeq) {
        try {
            // Runs the single-row query for one standby, copies its fields into the details frame,
            // then closes it.
            PopulateStandbyQuery.clearParameters();
            PopulateStandbyQuery.setInt (1, StandbySeq);
            PopulateStandbyQuery.execute ();
            PopulateStandbyQuery.first ();
            
            // String concatenation turns a null column into the text "null". A standby with no
            // name shows "Standby Name: null".
            StandbyName.setText ("Standby Name: " + PopulateStandbyQuery.getString ("Standby_Name"));
            StandbyHostNameHeader.setText ("Standby Host: " + PopulateStandbyQuery.getString ("Standby_Host_Name"));
            StandbySIDHeader.setText ("Standby SID: " + PopulateStandbyQuery.getString ("Standby_SID"));
            CreateDate.setText ("Create Date: " + PopulateStandbyQuery.getString ("Create_Date"));

            // The four directory fields get the raw column values, with no prefix added.
            PrimaryArchiveDirectory.setText (PopulateStandbyQuery.getString ("Primary_Archive_Directory"));
            StandbyArchiveDirectory.setText (PopulateStandbyQuery.getString ("Standby_Archive_Directory"));
            PrimaryStageDirectory.setText (PopulateStandbyQuery.getString ("Primary_Stage_Directory"));
            StandbyStageDirectory.setText (PopulateStandbyQuery.getString ("Standby_Stage_Directory"));
            
            PopulateStandbyQuery.close ();
            
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Populate Standby Query", "PopulateStandbyQuery: " + sqle.getMessage ());
        }
    }
    
    /**
     * Loads the controls on the main window for one standby. It is called on a row click and after
     * every summary reload.
     */
    private void PopulateStandbyFlags (int StandbySeq) {
        try {
            PopulateStandbyFlagsQuery.clearParameters();
            PopulateStandbyFlagsQuery.setInt (1, StandbySeq);
            PopulateStandbyFlagsQuery.execute ();
            PopulateStandbyFlagsQuery.first ();

            // The field is enabled here. setEditable(false) in initComponents still applies, so it
            // stays read-only.
            AutoCopyDirectory.setText (PopulateStandbyFlagsQuery.getString ("AutoCopy_Directory"));
            AutoCopyDirectory.setEnabled (true);
            // Compression and read-only show Yes when their column is non-null and No when it is
            // null.
            LogCompressionFlagYes.setSelected (PopulateStandbyFlagsQuery.getString ("Log_Compression_Flag") != null);
            LogCompressionFlagNo.setSelected (PopulateStandbyFlagsQuery.getString ("Log_Compression_Flag") == null);
            ReadOnlyFlagYes.setSelected (PopulateStandbyFlagsQuery.getString ("Read_Only_Flag") != null);
            ReadOnlyFlagNo.setSelected (PopulateStandbyFlagsQuery.getString ("Read_Only_Flag") == null);
            // The archive flag is read the other way round: Yes ("Suspend Log Transmition?") is
            // selected when Archive_Flag is null, and No when it holds a value.
            ArchiveFlagYes.setSelected (PopulateStandbyFlagsQuery.getString ("Archive_Flag") == null);
            ArchiveFlagNo.setSelected (PopulateStandbyFlagsQuery.getString ("Archive_Flag") != null);
            // Shows the primary's highest log number returned with the flags. A null value shows
            // as "null".
            PrimaryRecIDLabel.setText ("Last Archived Log# on Primary: " + PopulateStandbyFlagsQuery.getString ("Primary_RecID"));
            
            PopulateStandbyFlagsQuery.close ();
            
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Populate Standby Flags", "PopulateStandbyFlagsQuery: " + sqle.getMessage ());
        }
    }

    private void ClearStandbyDetails () {
        
        // Blanks every field that PopulateStandbyDetails sets, then closes the data file rowset so
        // the DataFile table empties too.
        StandbyName.setText (null);
        StandbyHostNameHeader.setText (null);
        StandbySIDHeader.setText (null);
        CreateDate.setText (null);
        PrimaryArchiveDirectory.setText (null);
        StandbyArchiveDirectory.setText (null);
        PrimaryStageDirectory.setText (null);
        StandbyStageDirectory.setText (null);
        
        CloseDataFileQuery ();
    }
    
    private void CloseDataFileQuery () {
        
        try {
            // Closing empties DataFileQuery, the rowset that the DataFile table is bound to.
            DataFileQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("CloseDataFileQuery", sqle.getMessage ());
        }
    }
    
    private void QueryDataFiles (int StandbySeq) {
        try {
            // Executes the data file list for one standby and leaves the rowset open for the
            // DataFile table.
            DataFileQuery.clearParameters();
            DataFileQuery.setInt (1, StandbySeq);
            DataFileQuery.execute ();
            DataFileQuery.first ();
        } catch (java.sql.SQLException sqle) {
            // Failures go to StandbyWizard.PopUpMsg, and the method then carries on to set the
            // column widths.
            StandbyWizard.PopUpMsg ("DataFileQuery", sqle.getMessage ());
        }
        
        // The DataFile column widths are set again after each execute, whether or not it
        // succeeded.
        StandbyWizard.SetColumnWidth (DataFile, FileNameColumn, FileNameWidth);
        StandbyWizard.SetColumnWidth (DataFile, BytesColumn, BytesWidth);
    }
    
    
    
    private void CloseStandbySummary () {
        try {
            // Closing empties the summary table. It is only called from CloseAll.
            ManageStandbyQuery.close ();
        } catch (java.sql.SQLException sqle) {
            StandbyWizard.PopUpMsg ("Close Standby Summary Query", sqle.getMessage ());
        }
    }
    
    private void PopulateStandbySummary () {
        
        try {
            // Closes then executes, so a rowset that already holds rows runs the summary query
            // again.
            ManageStandbyQuery.close ();
            ManageStandbyQuery.execute ();
        } catch (java.sql.SQLException sqle) {
            // A failure is reported through StandbyWizard.PopUpMsg, and the widths are still
            // applied below.
            StandbyWizard.PopUpMsg ("PopulateStandbySummary", "ManageStandbyQuery: " + sqle.getMessage ());
        }

        // The same seven widths as in initComponents, set again after every reload.
        StandbyWizard.SetColumnWidth (StandbyDatabase, HostNameColumn, HostNameWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, OracleSIDColumn, OracleSIDWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, StatusColumn, StatusWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, LogGapColumn, LogGapWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, LastContactColumn, LastContactWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, CurrentModeColumn, CurrentModeWidth);
        StandbyWizard.SetColumnWidth (StandbyDatabase, RebuildColumn, RebuildWidth);
        
        // Flags are loaded for the current selection first; the selection is then moved to the
        // first row. An empty list has neither.
        if (StandbyDatabase.getRowCount () == 0) return;
        PopulateStandbyFlags (GetSelectedStandbySeq ());
        
        // Selects row 0, so a later lookup with no user choice points at the first standby.
        StandbyDatabase.setRowSelectionInterval (0 , 0);
        
    }
    
    private void CloseAll () {
        // Closes the three rowsets that back tables. The single-call rowsets are already closed
        // after each use.
        CloseStandbySummary ();
        CloseDataFileQuery ();
        CloseLogHistoryQuery ();
    }
    
    private void DisplayWindow (JFrame FrameName, int Width, int Height) {
        // The width and height arguments come in that order. The details frame is called with 590
        // and 680, and the history frame with 340 and 540.
        FrameName.setSize(new java.awt.Dimension (Width, Height));
        // Opens the frame 200 pixels right of this window's left edge and level with its top. With
        // this window at (203, 46), the frame appears at (403, 46).
        FrameName.setLocation (this.getX() + 200, this.getY() );
        FrameName.show ();
    }
    
    private void PopulateDetails () {
        int StandbySeq;
        // The lookup runs once, and its result is kept in DetailStandbySeq for DeleteStandby
        // before the frame is filled.
        if ((StandbySeq = GetSelectedStandbySeq ()) > 0) {
            DetailStandbySeq = StandbySeq;
            // Details first, then the data files, then the frame is shown, so it never appears
            // empty.
            PopulateStandbyDetails (StandbySeq);
            QueryDataFiles (StandbySeq);
            
            DisplayWindow (StandbyDetails, DetailWindowWidth, DetailWindowHeight);
        } else
        Msg.setText ("Please select the standby database you would like to view first...");
    }
    
    /** Closes the queries and this manager window */
    private void ExitManageStandby () {
        // Closes the table rowsets before disposing, so the bound tables are emptied first.
        CloseAll ();
        this.dispose ();
        System.gc ();
    }
    
    /** Closes the manager window when the frame is closed */
    private void exitForm (java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
        ExitManageStandby ();
    }//GEN-LAST:event_exitForm
    
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton ShutdownButton;
    /**
     * The summary list. Its selection drives GetSelectedStandbySeq and, through it, every
     * per-standby action.
     */
    private javax.swing.JTable StandbyDatabase;
    private javax.swing.JButton IncrementalButton;
    private javax.swing.JTextPane StandbyWizardBanner;
    private javax.swing.JRadioButton LogCompressionFlagNo;
    private javax.swing.JTextField PrimaryStageDirectory;
    private javax.swing.JTextArea StandbyHostNameHeader;
    private javax.swing.JTextArea CreateDate;
    private javax.swing.JTextArea ReadOnlyFlagLabel;
    private javax.swing.JRadioButton ArchiveFlagYes;
    private org.netbeans.lib.sql.NBCachedRowSet ArchiveLogSwitchQuery;
    private javax.swing.JTextArea StandbyDatabaseLabel;
    private javax.swing.JRadioButton ReadOnlyFlagNo;
    private org.netbeans.lib.sql.NBCachedRowSet PopulateStandbyFlagsQuery;
    private javax.swing.JRadioButton ArchiveFlagNo;
    private javax.swing.JTextPane CopyrightBanner1;
    private org.netbeans.lib.sql.NBCachedRowSet PrepareRebuildQuery;
    private javax.swing.JTextField PrimaryArchiveDirectory;
    private javax.swing.JTextArea RebuildStandbyLabel;
    private javax.swing.JScrollPane DataFilePanel;
    private org.netbeans.lib.sql.NBCachedRowSet SetAutoCopyDirectoryQuery;
    private javax.swing.JPanel LogHistoryHeader;
    private javax.swing.JTextArea StandbySIDHeader;
    /**
     * Backs the DataFile table. QueryDataFiles opens it and CloseDataFileQuery closes it.
     */
    private org.netbeans.lib.sql.NBCachedRowSet DataFileQuery;
    private javax.swing.JPanel RebuildStandbyPanel;
    private javax.swing.JTextArea StandbyStageDirectoryLabel;
    private javax.swing.JTextField StandbyArchiveDirectory;
    private javax.swing.JTextArea ArchiveFlagLabel;
    private javax.swing.JScrollPane StandbyDatabasePane;
    private javax.swing.JPanel StandbyWizardHeader1;
    private javax.swing.JButton CompleteButton;
    private javax.swing.JButton ExitToMainButton;
    private javax.swing.JTextArea StandbyDetailsLabel;
    private javax.swing.JButton ClearLogButton;
    private javax.swing.JButton SystemLogDetailButton;
    private javax.swing.JPanel StandbyWizardHeader;
    private javax.swing.JScrollPane LogHistoryPanel;
    private javax.swing.JPanel DisplayDetailsPanel;
    private javax.swing.JTextArea StandbyName;
    private javax.swing.JRadioButton ReadOnlyFlagYes;
    private javax.swing.JPanel ManageAgentsPanel;
    /**
     * Backs the StandbyDatabase table. It is re-executed by PopulateStandbySummary.
     */
    private org.netbeans.lib.sql.NBCachedRowSet ManageStandbyQuery;
    private javax.swing.JTextField StandbyStageDirectory;
    private javax.swing.JButton DeleteStandbyButton;
    private javax.swing.JTextPane CopyrightBanner;
    private javax.swing.JTextArea StandbyArchiveDirectoryLabel;
    private javax.swing.JTextArea DetailsMsg;
    private javax.swing.JTextArea LogHistoryCaption;
    private org.netbeans.lib.sql.NBCachedRowSet ExecuteScriptQuery;
    private javax.swing.JTextArea StandbyDatabaseManagerLabel;
    private org.netbeans.lib.sql.NBCachedRowSet SendLogsQuery;
    private javax.swing.ButtonGroup ViewManagementButtonGroup;
    private org.netbeans.lib.sql.NBCachedRowSet PingStandbyQuery;
    private javax.swing.JTextArea PrimaryStageDirectoryLabel;
    /**
     * Closed after every lookup in GetSelectedStandbySeq, so it holds no rows between calls.
     */
    private org.netbeans.lib.sql.NBCachedRowSet GetStandbySeqQuery;
    /**
     * The main status line. Almost every action writes its server message or prompt here.
     */
    private javax.swing.JTextArea Msg;
    private javax.swing.JTextArea LogHistoryLabel;
    private javax.swing.JButton PingButton;
    private org.netbeans.lib.sql.NBCachedRowSet PopulateStandbyQuery;
    private org.netbeans.lib.sql.NBCachedRowSet SetStandbyFlagsQuery;
    private javax.swing.JTextPane PrimaryRecIDLabel;
    private javax.swing.JButton RefreshScreenButton;
    private javax.swing.JTextArea PrimaryArchiveDirectoryLabel;
    private javax.swing.JButton LogHistoryCloseButton;
    private javax.swing.JTextPane StandbyWizardBanner1;
    /**
     * Backs LogHistoryTable. It is opened by PopulateLogHistory and closed by
     * CloseLogHistoryQuery.
     */
    private org.netbeans.lib.sql.NBCachedRowSet LogHistoryQuery;
    private org.netbeans.lib.sql.NBCachedRowSet IsCompleteRebuildQuery;
    private javax.swing.JButton SendRecoverButton;
    private javax.swing.JButton StandbyDetailsButton;
    private org.netbeans.lib.sql.NBCachedRowSet IsCompleteRebuildQuery1;
    private org.netbeans.lib.sql.NBCachedRowSet DeleteStandbyQuery;
    /**
     * The history frame. It is hidden rather than disposed when closed, and shown through
     * DisplayWindow.
     */
    private javax.swing.JFrame LogHistory;
    private javax.swing.ButtonGroup AuditButtonGroup;
    private javax.swing.JTextArea LogCompressionFlagLabel;
    private javax.swing.JButton RefreshDetailScreenButton;
    private javax.swing.JTable DataFile;
    private org.netbeans.lib.sql.NBCachedRowSet DeleteLogHistoryQuery;
    /**
     * Holds the autocopy directory loaded by PopulateStandbyFlags. Typing in it sets
     * AutoCopyDirectoryChanged.
     */
    private javax.swing.JTextField AutoCopyDirectory;
    /**
     * The details frame. It is disposed on close or delete, and shown again through DisplayWindow.
     */
    private javax.swing.JFrame StandbyDetails;
    private javax.swing.JTextArea LogHistoryMsg;
    private javax.swing.JButton ForceLogSwitchButton;
    private javax.swing.JRadioButton LogCompressionFlagYes;
    private javax.swing.JButton CloseDetailButton;
    private javax.swing.JButton ActivateButton;
    private javax.swing.JTable LogHistoryTable;
    private javax.swing.JButton LogHistoryButton;
    private javax.swing.JTextArea AutocopyDirectoryLabel;
    private javax.swing.JPanel SummaryPanel;
    // End of variables declaration//GEN-END:variables
    
}
