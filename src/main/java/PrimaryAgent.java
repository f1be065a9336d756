/*
 * Builds a Swing window that shows the primary agent's status and settings and changes them
 * through database calls. The constructor builds and places the components, then loads one row of
 * status and parameters through PopulateAgent. If no row comes back, it warns the user and
 * disposes of the window. The Start, Stop and Save buttons each call a database function that
 * returns a Msg column, where a null or blank message means success, and then reload the row so
 * the fields match what is stored. All queries use the shared connection source
 * StandbyWizard.RDCStandbyUser; the populate, change and stop row sets are fields reused across
 * clicks, while the start and ping row sets are built again on every call.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.netbeans.lib.sql.NBCachedRowSet;

/**
 * Every widget and row set is a field, so the event handlers and the database helpers below work
 * on the same objects; one instance backs one open window.
 */
public class PrimaryAgent extends javax.swing.JFrame {
	
	/**
	 * Integer codes bound as the launch and transmit flags in ChangePrimaryAgent: a checked box
	 * sends 1 and an unchecked box sends 0.
	 */
	public static final int True = 1;
	public static final int False = 0;
	
	/** Ping the primary agent */
	private NBCachedRowSet CheckPrimaryAgentQuery;
	/** Call the Start Agent function */
	private NBCachedRowSet StartPrimaryAgentQuery;
	/** Current Agent Status */
	private javax.swing.JTextField Status;
	/** Description of Sleep Time field. */
	private javax.swing.JTextArea SleepTimeUnitsLabel;
	/** Always transmit logs to the standby database? */
	private javax.swing.JCheckBox TransmitAlwaysFlag;
	/** The copyright ribbon. */
	private javax.swing.JTextPane CopyrightBanner;
	/** The Standby Wizard banner. */
	private javax.swing.JTextPane StandbyWizardBanner;
	/** Prompts for the record ID of the last log we have archived */
	private javax.swing.JTextArea LastLogArchivedLabel;
	/** Name of the last log we have archived */
	private javax.swing.JTextArea LastLogName;
	/** Status messages for the user */
	private javax.swing.JTextArea Msg;
	/** Record ID of the last log we have archived */
	private javax.swing.JTextField LastLogRecID;
	/** Last log sequence. */
	private javax.swing.JTextField LastLogSequence;
	/** Description of the Last Log Sequence field */
	private javax.swing.JTextArea LogSequenceLabel;
	private javax.swing.ButtonGroup DecryptedViewButtonGroup;
	/** Description of Minute Per Switch Field. */
	private javax.swing.JTextArea MinutesPerSwitchUnitsLabel;
	/** Description of Sleep Time field. */
	private javax.swing.JTextArea SleepTimeLabel1;
	/** Call the Stop Agent function */
	private NBCachedRowSet StopPrimaryAgentQuery;
	/** User action which saves changes to sleep times. */
	private javax.swing.JButton SaveChangesButton;
	/** Prompts for the name of the last log we have archived */
	private javax.swing.JTextArea LogNameLabel;
	/** User action which calls the start agent function */
	private javax.swing.JButton StartAgentButton;
	/** Prompts for the current status */
	private javax.swing.JTextArea StatusLabel;
	/** Time the agent was last awake */
	private javax.swing.JTextField LastActive;
	/** Description of Reporting Cycle field. */
	private javax.swing.JTextArea ReportingCycleLabel;
	/** Prompts for the time the agent was last awake */
	private javax.swing.JTextArea LastActiveLabel;
	/** Update the primary agent parameters */
	private NBCachedRowSet ChangeAgentQuery;
	/** Populate the records */
	private NBCachedRowSet PopulateAgentQuery;
	/** User action which calls the stop agent function */
	private javax.swing.JButton StopAgentButton;
	/** The panel which holds the primary database information */
	private javax.swing.JPanel DetailPanel;
	/** Frequency with which the agent wakes up. */
	private javax.swing.JTextField SleepTime;
	/** Description of Minutes per Switch field. */
	private javax.swing.JTextArea MinutesPerSwitchLabel;
	/** Prompts for the last log we've archived */
	private javax.swing.JTextArea PrimaryDatabaseStatusLabel;
	/** Minutes before a log switch is performed on the primary database. */
	private javax.swing.JTextField MinutesPerSwitch;
	/** Description of Sleep Time field. */
	private javax.swing.JTextArea SleepTimeLabel;
	/** User action which closes this window. */
	private javax.swing.JButton ExitButton;
	/** The title of the window. */
	private javax.swing.JTextPane PrimaryAgentLabel;
	/** Frequency with which the Agent generates reports. */
	private javax.swing.JTextField ReportingCycle;
	/** This is the panel which holds the header banner and the copyright. */
	private javax.swing.JPanel StandbyWizardHeader;
	/** Description of Reporting Cycle Field. */
	private javax.swing.JTextArea ReportingCycleUnitsLabel;
	/** Launch the agent on startup? */
	private javax.swing.JCheckBox LaunchFlag;
	/** This panel holds the Process Status and last active time. */
	private javax.swing.JPanel SummaryPanel;
	
	/** Creates the Primary Agent Manager window. */
	public PrimaryAgent() {
		// Components and row sets must exist before PopulateAgent runs, because it executes
		// PopulateAgentQuery and writes into the text fields.
		initComponents();
		// False covers both an empty result and an SQLException; in the exception case
		// PopulateAgent has already shown its own popup, so the user then sees two messages.
		if (!this.PopulateAgent())
		{
			StandbyWizard.PopUpMsg("Primary Agent Manager","Primary Agent not yet created.");
			// Disabling matters because each button handler returns early when its button is not
			// enabled.
			StartAgentButton.setEnabled(false);
			StopAgentButton.setEnabled(false);
			SaveChangesButton.setEnabled(false);
			this.hide();
			this.dispose();
			System.gc();
		}
		else this.show();
	}
	
	/**
	 * Creates every component and the three reusable row sets, wires the listeners, and places
	 * everything with absolute bounds, because the content pane and panels use null layouts.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		DecryptedViewButtonGroup = new ButtonGroup();
		// A failing row-set constructor only prints the stack trace and leaves the field null, so
		// the setup calls further down would then throw a NullPointerException.
		try {
			PopulateAgentQuery = new NBCachedRowSet();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		try {
			ChangeAgentQuery = new NBCachedRowSet();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		try {
			StopPrimaryAgentQuery = new NBCachedRowSet();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		DetailPanel = new JPanel();
		LastLogName = new JTextArea();
		LogNameLabel = new JTextArea();
		LastLogRecID = new JTextField();
		LastLogArchivedLabel = new JTextArea();
		LogSequenceLabel = new JTextArea();
		LastLogSequence = new JTextField();
		SleepTimeLabel1 = new JTextArea();
		PrimaryDatabaseStatusLabel = new JTextArea();
		StandbyWizardHeader = new JPanel();
		StandbyWizardBanner = new JTextPane();
		CopyrightBanner = new JTextPane();
		PrimaryAgentLabel = new JTextPane();
		SummaryPanel = new JPanel();
		LastActiveLabel = new JTextArea();
		StatusLabel = new JTextArea();
		LastActive = new JTextField();
		Status = new JTextField();
		ExitButton = new JButton();
		StartAgentButton = new JButton();
		SaveChangesButton = new JButton();
		StopAgentButton = new JButton();
		MinutesPerSwitchUnitsLabel = new JTextArea();
		ReportingCycle = new JTextField();
		SleepTimeLabel = new JTextArea();
		MinutesPerSwitch = new JTextField();
		ReportingCycleLabel = new JTextArea();
		MinutesPerSwitchLabel = new JTextArea();
		SleepTime = new JTextField();
		ReportingCycleUnitsLabel = new JTextArea();
		SleepTimeUnitsLabel = new JTextArea();
		TransmitAlwaysFlag = new JCheckBox();
		Msg = new JTextArea();
		LaunchFlag = new JCheckBox();

		// With execute-on-load off, the query runs only when PopulateAgent calls execute.
		PopulateAgentQuery.setExecuteOnLoad(false);
		// Rownum = 1 limits the join to one row. Last_Active is converted to text so getString can
		// show it as it is, and the three RDC_Core columns fill the last-archived-log panel.
		PopulateAgentQuery.setCommand("Select  Status,  To_Char(Last_Active, 'MM/DD/YY HH24:MI:SS') Last_Active, RDC_Core.GetMaxLogRecID Last_Log_RecID, RDC_Core.GetLogSequence Last_Log_Sequence,  RDC_Core.GetLastArchivedLog  Last_Log_Name, Sleep_Time,  Minutes_Per_Switch,  Launch_Flag, Transmit_Always_Flag, Reporting_Cycle From  Primary_Agent, Standby_Database  Where Rownum = 1");
		PopulateAgentQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		PopulateAgentQuery.setReadOnly(true);
		PopulateAgentQuery.setExecuteOnLoad(false);
		ChangeAgentQuery.setExecuteOnLoad(false);
		// Five bind parameters, set in ChangePrimaryAgent in this order: sleep time, reporting
		// cycle, minutes per switch, launch flag and transmit flag; the function's reply comes
		// back as column Msg.
		ChangeAgentQuery.setCommand("Select RDC_Standby_JDBC.ChangeAgent(?,?,?,?,?) Msg From Dual");
		ChangeAgentQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		ChangeAgentQuery.setReadOnly(true);
		ChangeAgentQuery.setExecuteOnLoad(false);
		StopPrimaryAgentQuery.setExecuteOnLoad(false);
		// Takes no parameters; Msg holds error text, or is null or blank on success.
		StopPrimaryAgentQuery.setCommand("Select RDC_Standby_JDBC.StopPrimaryAgent Msg From Dual");
		StopPrimaryAgentQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		StopPrimaryAgentQuery.setReadOnly(true);
		StopPrimaryAgentQuery.setExecuteOnLoad(false);

		// With a null layout, every component below needs explicit setBounds, and moving a
		// component means editing its coordinates by hand.
		getContentPane().setLayout(null);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("The Standby Wizard for Oracle - Primary Agent Manager");
		setBackground(new Color(204, 204, 204));
		// Closing the window goes through exitForm, which disposes the frame just as the Exit
		// button does.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				exitForm(evt);
			}
		});

		// Bounds of the children are relative to this panel: LastLogName at (81, 80) inside a
		// panel placed at (10, 340) lands at (91, 420) in the content pane.
		DetailPanel.setLayout(null);

		DetailPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		DetailPanel.setOpaque(false);
		LastLogName.setBackground(new Color(255, 255, 255));
		// The last-archived-log fields are read-only; only PopulateAgent writes into them.
		LastLogName.setEditable(false);
		LastLogName.setFont(new java.awt.Font("Arial", 0, 12));
		// Wrapping at word boundaries lets a long log file name fit the 45-pixel-high area.
		LastLogName.setLineWrap(true);
		LastLogName.setWrapStyleWord(true);
		LastLogName.setBorder(new BevelBorder(BevelBorder.LOWERED));
		DetailPanel.add(LastLogName);
		LastLogName.setBounds(81, 80, 418, 45);

		LogNameLabel.setBackground(new Color(204, 204, 204));
		LogNameLabel.setEditable(false);
		LogNameLabel.setFont(new java.awt.Font("Arial", 0, 12));
		LogNameLabel.setText("Log Name:");
		LogNameLabel.setOpaque(false);
		DetailPanel.add(LogNameLabel);
		LogNameLabel.setBounds(6, 82, 72, 15);

		LastLogRecID.setBackground(new Color(255, 255, 255));
		LastLogRecID.setEditable(false);
		LastLogRecID.setToolTipText("");
		LastLogRecID.setBorder(new BevelBorder(BevelBorder.LOWERED));
		DetailPanel.add(LastLogRecID);
		LastLogRecID.setBounds(176, 46, 125, 20);

		LastLogArchivedLabel.setBackground(new Color(204, 204, 204));
		LastLogArchivedLabel.setEditable(false);
		LastLogArchivedLabel.setFont(new java.awt.Font("Arial", 0, 12));
		LastLogArchivedLabel.setText("V$Archived_Log.Rec_ID:");
		LastLogArchivedLabel.setOpaque(false);
		DetailPanel.add(LastLogArchivedLabel);
		LastLogArchivedLabel.setBounds(12, 48, 162, 15);

		LogSequenceLabel.setBackground(new Color(204, 204, 204));
		LogSequenceLabel.setEditable(false);
		LogSequenceLabel.setFont(new java.awt.Font("Arial", 0, 12));
		LogSequenceLabel.setText("Sequence#");
		LogSequenceLabel.setOpaque(false);
		DetailPanel.add(LogSequenceLabel);
		LogSequenceLabel.setBounds(310, 46, 84, 20);

		LastLogSequence.setBackground(new Color(255, 255, 255));
		LastLogSequence.setEditable(false);
		LastLogSequence.setToolTipText("");
		LastLogSequence.setBorder(new BevelBorder(BevelBorder.LOWERED));
		DetailPanel.add(LastLogSequence);
		LastLogSequence.setBounds(396, 46, 102, 20);

		SleepTimeLabel1.setBackground(new Color(204, 204, 204));
		SleepTimeLabel1.setEditable(false);
		SleepTimeLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		SleepTimeLabel1.setText("Primary Agent Sleep Time");
		DetailPanel.add(SleepTimeLabel1);
		SleepTimeLabel1.setBounds(105, 230, 145, 15);

		PrimaryDatabaseStatusLabel.setBackground(new Color(204, 204, 204));
		PrimaryDatabaseStatusLabel.setEditable(false);
		PrimaryDatabaseStatusLabel.setFont(new java.awt.Font("Arial", 1, 12));
		PrimaryDatabaseStatusLabel.setText("Last Archived Log on Primary Database:");
		PrimaryDatabaseStatusLabel.setFocusable(false);
		PrimaryDatabaseStatusLabel.setOpaque(false);
		DetailPanel.add(PrimaryDatabaseStatusLabel);
		PrimaryDatabaseStatusLabel.setBounds(134, 6, 364, 20);

		getContentPane().add(DetailPanel);
		// The panel's height of 135 holds its lowest child, LastLogName, which ends at 80 + 45 =
		// 125.
		DetailPanel.setBounds(10, 340, 510, 135);

		StandbyWizardHeader.setLayout(null);

		StandbyWizardHeader.setBorder(new BevelBorder(BevelBorder.RAISED));
		StandbyWizardHeader.setOpaque(false);
		StandbyWizardBanner.setBackground(new Color(204, 204, 204));
		StandbyWizardBanner.setEditable(false);
		StandbyWizardBanner.setFont(new java.awt.Font("Dialog", 1, 12));
		StandbyWizardBanner.setText("The Standby Wizard for Oracle");
		StandbyWizardBanner.setOpaque(false);
		StandbyWizardHeader.add(StandbyWizardBanner);
		StandbyWizardBanner.setBounds(165, 10, 328, 22);

		CopyrightBanner.setBackground(new Color(204, 204, 204));
		CopyrightBanner.setEditable(false);
		CopyrightBanner.setFont(new java.awt.Font("Dialog", 0, 10));
		CopyrightBanner.setText("Copyright  - Sample Software Ltd.");
		CopyrightBanner.setOpaque(false);
		StandbyWizardHeader.add(CopyrightBanner);
		CopyrightBanner.setBounds(130, 30, 364, 20);

		getContentPane().add(StandbyWizardHeader);
		StandbyWizardHeader.setBounds(10, 10, 505, 60);

		PrimaryAgentLabel.setBackground(new Color(204, 204, 204));
		PrimaryAgentLabel.setEditable(false);
		PrimaryAgentLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		PrimaryAgentLabel.setText("Primary Agent Manager");
		PrimaryAgentLabel.setOpaque(false);
		getContentPane().add(PrimaryAgentLabel);
		PrimaryAgentLabel.setBounds(184, 80, 312, 20);

		SummaryPanel.setLayout(null);

		SummaryPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
		SummaryPanel.setForeground(new Color(0, 0, 255));
		SummaryPanel.setOpaque(false);
		LastActiveLabel.setBackground(new Color(204, 204, 204));
		LastActiveLabel.setEditable(false);
		LastActiveLabel.setFont(new java.awt.Font("Arial", 0, 12));
		LastActiveLabel.setText("Primary Agent Last awake at:");
		LastActiveLabel.setOpaque(false);
		SummaryPanel.add(LastActiveLabel);
		LastActiveLabel.setBounds(215, 20, 172, 15);

		StatusLabel.setBackground(new Color(204, 204, 204));
		StatusLabel.setEditable(false);
		StatusLabel.setFont(new java.awt.Font("Arial", 0, 12));
		StatusLabel.setText("Primary Agent Status:");
		StatusLabel.setOpaque(false);
		SummaryPanel.add(StatusLabel);
		StatusLabel.setBounds(15, 20, 126, 15);

		LastActive.setBackground(new Color(255, 255, 255));
		LastActive.setEditable(false);
		LastActive.setHorizontalAlignment(JTextField.LEFT);
		LastActive.setToolTipText("");
		LastActive.setBorder(new BevelBorder(BevelBorder.LOWERED));
		SummaryPanel.add(LastActive);
		LastActive.setBounds(388, 18, 115, 20);

		Status.setBackground(new Color(255, 255, 255));
		Status.setEditable(false);
		Status.setToolTipText("");
		Status.setBorder(new BevelBorder(BevelBorder.LOWERED));
		SummaryPanel.add(Status);
		Status.setBounds(144, 18, 60, 20);

		getContentPane().add(SummaryPanel);
		SummaryPanel.setBounds(5, 110, 510, 55);

		ExitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		ExitButton.setText("< Exit");
		ExitButton.setToolTipText("Exit this Window");
		ExitButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		// Exit uses an action listener, but Start, Stop and Save listen for mouse release, so
		// keyboard activation does not trigger them. A mouse listener still fires on a disabled
		// button, which is why those handlers test isEnabled themselves.
		ExitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ExitToMainClick(evt);
			}
		});

		getContentPane().add(ExitButton);
		ExitButton.setBounds(10, 550, 120, 45);

		StartAgentButton.setFont(new java.awt.Font("Dialog", 0, 12));
		StartAgentButton.setText("Start Agent");
		StartAgentButton.setToolTipText("Send a message and wait for the Primary Agent to successfully start.");
		StartAgentButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		StartAgentButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				StartAgentMouseReleased(evt);
			}
		});

		// Start, Stop and Save sit at x = 135, 260 and 385 with width 120, leaving 5-pixel gaps
		// after Exit at x = 10.
		getContentPane().add(StartAgentButton);
		StartAgentButton.setBounds(135, 550, 120, 45);

		SaveChangesButton.setFont(new java.awt.Font("Dialog", 0, 12));
		SaveChangesButton.setText("Save / Refresh");
		SaveChangesButton.setToolTipText("Save changes to the sleep time or the Transmit Logs flag.");
		SaveChangesButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		SaveChangesButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				SaveChangesButtonMouseReleased(evt);
			}
		});

		getContentPane().add(SaveChangesButton);
		SaveChangesButton.setBounds(385, 550, 120, 45);

		StopAgentButton.setFont(new java.awt.Font("Dialog", 0, 12));
		StopAgentButton.setText("Stop Agent");
		StopAgentButton.setToolTipText("Send a message to stop the Primary Agnent.  The compelete process usually takes 30 seconds.");
		StopAgentButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		StopAgentButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				StopAgentMouseReleased(evt);
			}
		});

		getContentPane().add(StopAgentButton);
		StopAgentButton.setBounds(260, 550, 120, 45);

		MinutesPerSwitchUnitsLabel.setBackground(new Color(204, 204, 204));
		MinutesPerSwitchUnitsLabel.setEditable(false);
		MinutesPerSwitchUnitsLabel.setFont(new java.awt.Font("Arial", 0, 12));
		MinutesPerSwitchUnitsLabel.setText("Minutes.");
		MinutesPerSwitchUnitsLabel.setOpaque(false);
		getContentPane().add(MinutesPerSwitchUnitsLabel);
		MinutesPerSwitchUnitsLabel.setBounds(340, 260, 136, 15);

		ReportingCycle.setBackground(new Color(255, 255, 255));
		ReportingCycle.setToolTipText("Change the primary agent sleep time (default 3)");
		ReportingCycle.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Pressing Enter in this field reaches an empty handler, so edits are sent only when Save
		// / Refresh is pressed.
		ReportingCycle.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ReportingCycleActionPerformed(evt);
			}
		});

		getContentPane().add(ReportingCycle);
		ReportingCycle.setBounds(275, 220, 55, 20);

		SleepTimeLabel.setBackground(new Color(204, 204, 204));
		SleepTimeLabel.setEditable(false);
		SleepTimeLabel.setFont(new java.awt.Font("Arial", 0, 12));
		SleepTimeLabel.setText("Primary Agent Sleep Time");
		SleepTimeLabel.setOpaque(false);
		getContentPane().add(SleepTimeLabel);
		SleepTimeLabel.setBounds(112, 190, 160, 15);

		MinutesPerSwitch.setBackground(new Color(255, 255, 255));
		MinutesPerSwitch.setToolTipText("The number of seconds before the primary agent checks the status of the standby database");
		MinutesPerSwitch.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// MinutesPerSwitch has no listener; its text is read only when ChangePrimaryAgent builds
		// the call.
		getContentPane().add(MinutesPerSwitch);
		MinutesPerSwitch.setBounds(275, 255, 55, 20);

		ReportingCycleLabel.setBackground(new Color(204, 204, 204));
		ReportingCycleLabel.setEditable(false);
		ReportingCycleLabel.setFont(new java.awt.Font("Arial", 0, 12));
		ReportingCycleLabel.setText("Write Audit File Every");
		ReportingCycleLabel.setOpaque(false);
		getContentPane().add(ReportingCycleLabel);
		ReportingCycleLabel.setBounds(136, 224, 134, 15);

		MinutesPerSwitchLabel.setBackground(new Color(204, 204, 204));
		MinutesPerSwitchLabel.setEditable(false);
		MinutesPerSwitchLabel.setFont(new java.awt.Font("Arial", 0, 12));
		MinutesPerSwitchLabel.setText("Perform Archive Log Switch on Primary Every");
		MinutesPerSwitchLabel.setOpaque(false);
		getContentPane().add(MinutesPerSwitchLabel);
		MinutesPerSwitchLabel.setBounds(8, 260, 268, 15);

		SleepTime.setBackground(new Color(255, 255, 255));
		SleepTime.setToolTipText("Select the number of minutes you would like the primary agent to perform an archive log switch on your primary database. (optional)");
		SleepTime.setBorder(new BevelBorder(BevelBorder.LOWERED));
		SleepTime.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SleepTimeActionPerformed(evt);
			}
		});

		getContentPane().add(SleepTime);
		SleepTime.setBounds(275, 185, 55, 20);

		ReportingCycleUnitsLabel.setBackground(new Color(204, 204, 204));
		ReportingCycleUnitsLabel.setEditable(false);
		ReportingCycleUnitsLabel.setFont(new java.awt.Font("Arial", 0, 12));
		ReportingCycleUnitsLabel.setText("Minutes.");
		ReportingCycleUnitsLabel.setOpaque(false);
		getContentPane().add(ReportingCycleUnitsLabel);
		ReportingCycleUnitsLabel.setBounds(340, 225, 132, 15);

		SleepTimeUnitsLabel.setBackground(new Color(204, 204, 204));
		SleepTimeUnitsLabel.setEditable(false);
		SleepTimeUnitsLabel.setFont(new java.awt.Font("Arial", 0, 12));
		SleepTimeUnitsLabel.setText("Seconds.");
		SleepTimeUnitsLabel.setOpaque(false);
		getContentPane().add(SleepTimeUnitsLabel);
		SleepTimeUnitsLabel.setBounds(340, 190, 134, 15);

		TransmitAlwaysFlag.setBackground(new Color(204, 204, 204));
		TransmitAlwaysFlag.setFont(new java.awt.Font("Arial", 0, 12));
		TransmitAlwaysFlag.setText("Transmit Logs regardless of standby database status?");
		TransmitAlwaysFlag.setToolTipText("Instruct the Primary Agent to transmit logs to the Standby Host regardless of the Standby Database's status.");
		TransmitAlwaysFlag.setHorizontalTextPosition(SwingConstants.LEADING);
		TransmitAlwaysFlag.setOpaque(false);
		// Toggling the box calls an empty handler; the flag is stored only when Save / Refresh is
		// pressed.
		TransmitAlwaysFlag.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				TransmitAlwaysFlagActionPerformed(evt);
			}
		});

		getContentPane().add(TransmitAlwaysFlag);
		TransmitAlwaysFlag.setBounds(156, 296, 382, 20);

		// Msg is the status line that the button handlers and the stop and change helpers write
		// into.
		Msg.setBackground(new Color(204, 204, 204));
		Msg.setForeground(new Color(0, 0, 0));
		Msg.setLineWrap(true);
		Msg.setWrapStyleWord(true);
		Msg.setOpaque(false);
		getContentPane().add(Msg);
		Msg.setBounds(10, 480, 510, 55);

		LaunchFlag.setBackground(new Color(204, 204, 204));
		LaunchFlag.setFont(new java.awt.Font("Arial", 0, 12));
		LaunchFlag.setText("Launch on Startup");
		LaunchFlag.setToolTipText("Instruct the Primary Agent to transmit logs to the Standby Host regardless of the Standby Database's status.");
		LaunchFlag.setHorizontalTextPosition(SwingConstants.LEADING);
		LaunchFlag.setOpaque(false);
		getContentPane().add(LaunchFlag);
		LaunchFlag.setBounds(8, 296, 146, 20);

		// pack computes preferred sizes, but setSize then fixes the frame at 550 by 661. The
		// location centres that size; on a 1024 by 768 screen the frame goes to ((1024 - 550) / 2,
		// (768 - 661) / 2) = (237, 53).
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(new Dimension(550, 661));
		setLocation((screenSize.width - 550) / 2,(screenSize.height - 661) / 2);
	}//GEN-END:initComponents

	/**
	 * The three empty handlers mean that pressing Enter in a field or toggling the transmit box
	 * changes nothing in the database by itself.
	 */
	private void SleepTimeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_SleepTimeActionPerformed
	}//GEN-LAST:event_SleepTimeActionPerformed

	private void TransmitAlwaysFlagActionPerformed(ActionEvent evt) {//GEN-FIRST:event_TransmitAlwaysFlagActionPerformed
	}//GEN-LAST:event_TransmitAlwaysFlagActionPerformed

	private void ReportingCycleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ReportingCycleActionPerformed
	}//GEN-LAST:event_ReportingCycleActionPerformed

	private void StopAgentMouseReleased(MouseEvent evt) {//GEN-FIRST:event_StopAgentMouseReleased

		// The guard is needed because mouse release still reaches this listener when the button is
		// disabled.
		if (!StopAgentButton.isEnabled()) return;
		// When the stop fails, StopPrimaryAgent has already shown the reply in a popup, so the
		// status line is simply cleared.
		if (this.StopPrimaryAgent()) Msg.setText("Request successfully sent to stop the Primary Agent...");
		else Msg.setText(null);
		// Reloads whether or not the stop succeeded, so Status and Last_Active show what the
		// database now holds.
		if (!this.PopulateAgent()) return;
	}//GEN-LAST:event_StopAgentMouseReleased

	private void StartAgentMouseReleased(MouseEvent evt) {//GEN-FIRST:event_StartAgentMouseReleased

		if (!StartAgentButton.isEnabled()) return;
		// The call can wait about one second per ping, up to StandbyWizard.StartAgentPings pings,
		// and it runs on the thread that delivered the mouse event.
		if (this.StartPrimaryAgent()) Msg.setText("Primary Agent successfully started.");
		else Msg.setText("Unable to start Primary Agent.");
		if (!this.PopulateAgent()) return;
	}//GEN-LAST:event_StartAgentMouseReleased

	private void SaveChangesButtonMouseReleased(MouseEvent evt) {//GEN-FIRST:event_SaveChangesButtonMouseReleased

		if (!SaveChangesButton.isEnabled()) return;
		// Save also refreshes: even when the change fails, the PopulateAgent call that follows
		// overwrites the edited fields with the stored values.
		if (this.ChangePrimaryAgent()) Msg.setText("Primary Agent parameters successfully changed...");
		else Msg.setText(null);
		if (!this.PopulateAgent()) return;
	}//GEN-LAST:event_SaveChangesButtonMouseReleased

	private void ExitToMainClick(ActionEvent evt) {//GEN-FIRST:event_ExitToMainClick
		// dispose releases the window's resources; System.gc only asks the runtime to collect
		// garbage.
		this.dispose();
		System.gc();
	}//GEN-LAST:event_ExitToMainClick

	/** Close the window. */
	private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
		// Mirrors ExitToMainClick, so closing the window and pressing Exit end the same way.
		this.dispose();
		System.gc();
	}//GEN-LAST:event_exitForm

	/** Load the primary agent's status and parameters. */
	private boolean PopulateAgent()
	{
		// Runs the query on each call and copies the single row into the fields. Returns false
		// when no row comes back, or after showing a popup for an SQLException.
		try {
			PopulateAgentQuery.execute();
			// first() moves to the row if there is one; getRow then gives 1, or 0 for an empty
			// result, which is the agent-not-created case the constructor reports.
			PopulateAgentQuery.first();
			if (PopulateAgentQuery.getRow()<1)
			{
				// The row set is closed on both return paths, so each later call starts with a
				// fresh execute.
				PopulateAgentQuery.close();
				return false;
			}
			Status.setText(PopulateAgentQuery.getString("Status"));
			LastActive.setText(PopulateAgentQuery.getString("Last_Active"));
			SleepTime.setText(PopulateAgentQuery.getString("Sleep_Time"));
			ReportingCycle.setText(PopulateAgentQuery.getString("Reporting_Cycle"));
			MinutesPerSwitch.setText(PopulateAgentQuery.getString("Minutes_Per_Switch"));
			// A box is checked whenever its column is not null, whatever value the column holds.
			TransmitAlwaysFlag.setSelected(PopulateAgentQuery.getString("Transmit_Always_Flag") != null);
			LaunchFlag.setSelected(PopulateAgentQuery.getString("Launch_Flag") != null);
			LastLogName.setText(PopulateAgentQuery.getString("Last_Log_Name"));
			LastLogSequence.setText(PopulateAgentQuery.getString("Last_Log_Sequence"));
			LastLogRecID.setText(PopulateAgentQuery.getString("Last_Log_RecID"));
			// Closed only after all ten columns are read, because getString needs the cursor still
			// on the row.
			PopulateAgentQuery.close();
			return true;
		} catch (SQLException e) {
			StandbyWizard.PopUpMsg("PopulateAgentQuery","PopulateAgentQuery: " + e.getMessage());
			return false;
		}
	}

	/** Start the Primary Agent and ping it once a second until it answers. */
	private boolean StartPrimaryAgent() {
		// A failed start request shows its own popup and ends here without pinging. Pings start
		// right after the request; with StartAgentPings of 5, it pings at about 0, 1, 2, 3 and 4
		// seconds and sleeps once more after the fifth miss, so it gives up after about 5 seconds.
		if (!this.StartAgent()) return false;
		for (int i=0; i<StandbyWizard.StartAgentPings; i++)
		{
			if (this.CheckPrimaryAgent()) return true;
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				StandbyWizard.PopUpMsg("Start Primary Agent", e.getMessage());
				return false;
			}
		}
		// Reached when the agent never answered; no popup is shown here, so the caller's "Unable
		// to start" text is the only feedback.
		return false;
	}

	/** Ping the primary agent. */
	private boolean CheckPrimaryAgent()
	{
		// Builds a new row set on every ping and counts the agent as answering only when Msg is
		// null or blank.
		String ErrorMsg=null;
		try {
			// A false return here only counts as a missed ping in StartPrimaryAgent, so a
			// constructor that keeps failing shows a popup on every loop pass.
			CheckPrimaryAgentQuery = new NBCachedRowSet();
		} catch(SQLException e) {
			StandbyWizard.PopUpMsg("Init CheckPrimaryAgentQuery", e.getMessage());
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
		}
		catch (SQLException e)
		{
			StandbyWizard.PopUpMsg("CheckPrimaryAgentQuery", e.getMessage());
			return false;
		}
		// Unlike the start, stop and change helpers, a non-blank reply shows no popup; it just
		// counts as no answer, and StartPrimaryAgent tries again.
		if (ErrorMsg == null || ErrorMsg.trim().length()==0) return true;
		return false;
	}

	/** Start the Primary Agent. */
	private boolean StartAgent() {

		// Sends the start request once and reports any returned error text in a popup;
		// StartPrimaryAgent uses the result to decide whether to start pinging.
		String ErrorMsg=null;
		try {
			// A new row set is created on every call, so no parameters or rows carry over from an
			// earlier start.
			StartPrimaryAgentQuery = new NBCachedRowSet();
		} catch(SQLException e) {
			StandbyWizard.PopUpMsg("Init StartPrimaryAgentQuery", e.getMessage());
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
		}
		catch (SQLException e)
		{
			StandbyWizard.PopUpMsg("StartPrimaryAgentQuery", e.getMessage());
			return false;
		}
		// A null or blank reply means the request was accepted; it does not mean the agent is
		// already running, which the pings check.
		if (ErrorMsg == null || ErrorMsg.trim().length()==0) return true;
		StandbyWizard.PopUpMsg("Start Primary Agent", ErrorMsg);
		return false;
	}

	/** Stop the Primary Agent. */
	private boolean StopPrimaryAgent()
	{
		// Same reply rule as the other helpers: a null or blank Msg means success, and any other
		// text is shown in a popup and gives false.
		String ErrorMsg=null;
		// The caller replaces this text once the call returns, with a success note or an empty
		// line.
		Msg.setText("Attempting to stop the primary agent...");
		try
		{
			// The stop row set is reused across clicks, so any bound state is cleared before each
			// run.
			StopPrimaryAgentQuery.clearParameters();
			StopPrimaryAgentQuery.execute();
			StopPrimaryAgentQuery.first();
			ErrorMsg = StopPrimaryAgentQuery.getString("Msg");
			StopPrimaryAgentQuery.close();
		}
		catch(SQLException e)
		{
			StandbyWizard.PopUpMsg("StopPrimaryAgentQuery", e.getMessage());
			return false;
		}
		// Success only means the stop request was accepted; the tooltip's 30-second delay suggests
		// Status may still show the agent running on the immediate reload.
		if (ErrorMsg == null || ErrorMsg.trim().length()==0) return true;
		StandbyWizard.PopUpMsg("Start Primary Agent", ErrorMsg);
		return false;

	}

	/** Change the Primary Agent Parameters. */
	private boolean ChangePrimaryAgent()
	{
		// Collects the three numbers and two flags from the form, sends them in one function call,
		// and reports any non-blank reply in a popup.
		String ErrorMsg=null;
		Msg.setText("Attempting to change Primary Agent parameters...");
		try
		{
			// The change row set is reused across saves, so all five parameters are cleared and
			// bound again each time.
			ChangeAgentQuery.clearParameters();
			// The field text must be empty or an integer with no surrounding spaces: empty sends
			// 0, "15" sends 15, and text such as " 15" or "abc" makes Integer.valueOf throw
			// NumberFormatException, which the handler below shows like an SQLException.
			ChangeAgentQuery.setInt(1,SleepTime.getText().length()==0?0:Integer.valueOf(SleepTime.getText()).intValue());
			ChangeAgentQuery.setInt(2,ReportingCycle.getText().length()==0?0:Integer.valueOf(ReportingCycle.getText()).intValue());
			ChangeAgentQuery.setInt(3,MinutesPerSwitch.getText().length()==0?0:Integer.valueOf(MinutesPerSwitch.getText()).intValue());
			// Checked boxes bind True (1) and unchecked boxes bind False (0).
			ChangeAgentQuery.setInt(4,LaunchFlag.isSelected()?True:False);
			ChangeAgentQuery.setInt(5,TransmitAlwaysFlag.isSelected()?True:False);
			ChangeAgentQuery.execute();
			ChangeAgentQuery.first();
			// The function's reply is read before close, because the cursor must still be on the
			// single row.
			ErrorMsg = ChangeAgentQuery.getString("Msg");
			ChangeAgentQuery.close();
		}
		catch(SQLException | NumberFormatException e)
		{
			StandbyWizard.PopUpMsg("ChangeAgentQuery", e.getMessage());
			return false;
		}
		// A null or blank reply counts as a successful change; any other text is treated as an
		// error message.
		if (ErrorMsg == null || ErrorMsg.trim().length()==0) return true;
		StandbyWizard.PopUpMsg("Change Agent", ErrorMsg);
		return false;
	}
	
}
