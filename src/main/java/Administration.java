/*
 * Builds a Swing window for registering a demo or production license and for editing primary
 * database settings, each backed by one of five NBCachedRowSet queries that share the
 * StandbyWizard.RDCStandbyUser connection source. The constructor creates the widgets and
 * configures the queries, none of which run on load, then calls QueryAdministration to load the
 * license state and the primary database row into the form. QueryLicenseState sets the DemoLicense
 * and ProductionLicense flags, and these flags decide what the Register and Save buttons may do. A
 * production registration re-runs QueryAdministration, so the flags are refreshed from the
 * database rather than from the message it returns.
 */
import java.awt.Color;
import java.awt.Font;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.netbeans.lib.sql.NBCachedRowSet;

public class Administration extends JFrame {
	/**
	 * Minimum length of the demo license text. SetDemoLicense rejects shorter input locally
	 * without calling the database: a 7-character entry is refused and an 8-character one is sent
	 * to the query.
	 */
	private int DemoLicenseNumberMinLen = 8;

	/**
	 * True once a demo registration is on record. It is set by QueryLicenseState when
	 * CheckEmailAddress comes back null, or by SetDemoLicense when the query returns a null Msg.
	 * Together with ProductionLicense it gates Save Changes.
	 */
	private boolean DemoLicense;

	/**
	 * True only when the license query reports type 'P'. It blocks any further registration in
	 * RegisterWizardRelease.
	 */
	private boolean ProductionLicense;

	private boolean PasswordFlag = false;

	private String PasswordRequest;

	/**
	 * Integer values bound to the three audit-flag parameters of ChangePrimaryDatabaseQuery, which
	 * are set with setInt: a checked box sends 1, an unchecked box sends 0.
	 */
	private int True = 1;

	private int False = 0;

	private JTextPane AdministrationBanner;

	private JTextPane CopyrightBanner;

	private JRadioButton Production;

	private JTextPane StandbyWizardBanner;

	private JButton RegisterWizardButton;

	private JTextPane LogHistoryLabel;

	private JButton InternalAuditButton;

	/**
	 * Reused on every Save Changes click. Its six placeholders are filled in
	 * ChangePrimaryDatabase.
	 */
	private NBCachedRowSet ChangePrimaryDatabaseQuery;

	private JTextField LogHistoryDays;

	private JTextPane InternalAuditDaysLabel;

	private JTextPane OracleHomeBanner;

	/**
	 * Read once per QueryAdministration call to fill the ORACLE_HOME, day-count and audit checkbox
	 * fields.
	 */
	private NBCachedRowSet GetPrimaryDatabaseInfo;

	private JTextPane InternalAuditLabel;

	private JTextArea Msg;

	private JCheckBox AuditHostFlag;

	private ButtonGroup DecryptedViewButtonGroup;

	private JButton SaveChangesButton;

	private JTextField InternalAuditDays;

	private JPanel PrimaryDatabasePanel;

	private JCheckBox AuditRPCFlag;

	private ButtonGroup PasswordButtonGroup;

	private JPanel LicensePanel;

	/**
	 * Single-row license summary that drives the DemoLicense and ProductionLicense flags and the
	 * radio button selection.
	 */
	private NBCachedRowSet GetLicenseState;

	/**
	 * Passes the entered demo text to CheckEmailAddress. A null Msg in the result counts as
	 * success.
	 */
	private NBCachedRowSet SetDemoLicenseQuery;

	private ButtonGroup LicenseButtonGroup;

	private JCheckBox AuditCopyFlag;

	private JTextPane LicenseTypeBanner;

	private ButtonGroup RollbackButtonGroup;

	private JTextPane LicenseNumberBanner;

	private JTextField OracleHome;

	private JButton ExitToMain;

	private JRadioButton Demo;

	/**
	 * Passes the entered production number to SetLicense and shows whatever Msg comes back.
	 */
	private NBCachedRowSet SetProductionLicenseQuery;

	private JPanel StandbyWizardHeader;

	private JTextPane LogHistoryDaysLabel;

	private JTextField LicenseNumber;

	/** Creates new form Administration */
	public Administration() {
		super();
		// initComponents must run first, because QueryAdministration executes the rowsets
		// configured there and writes into the widgets created there.
		initComponents();
		QueryAdministration();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		DecryptedViewButtonGroup = new ButtonGroup();
		// Each rowset is built in its own try block. A failure is only printed, construction goes
		// on, and that field stays null.
		try {
			GetLicenseState = new NBCachedRowSet();
		} catch (SQLException e3) {
			e3.printStackTrace();
		}
		LicenseButtonGroup = new ButtonGroup();
		PasswordButtonGroup = new ButtonGroup();
		RollbackButtonGroup = new ButtonGroup();
		try {
			SetDemoLicenseQuery = new NBCachedRowSet();
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
		try {
			SetProductionLicenseQuery = new NBCachedRowSet();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		try {
			GetPrimaryDatabaseInfo = new NBCachedRowSet();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		try {
			ChangePrimaryDatabaseQuery = new NBCachedRowSet();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		StandbyWizardHeader = new JPanel();
		StandbyWizardBanner = new JTextPane();
		CopyrightBanner = new JTextPane();
		AdministrationBanner = new JTextPane();
		LicensePanel = new JPanel();
		Demo = new JRadioButton();
		Production = new JRadioButton();
		LicenseTypeBanner = new JTextPane();
		LicenseNumberBanner = new JTextPane();
		LicenseNumber = new JTextField();
		ExitToMain = new JButton();
		RegisterWizardButton = new JButton();
		InternalAuditButton = new JButton();
		Msg = new JTextArea();
		SaveChangesButton = new JButton();
		PrimaryDatabasePanel = new JPanel();
		OracleHomeBanner = new JTextPane();
		OracleHome = new JTextField();
		AuditCopyFlag = new JCheckBox();
		LogHistoryDays = new JTextField();
		LogHistoryDaysLabel = new JTextPane();
		InternalAuditDays = new JTextField();
		InternalAuditLabel = new JTextPane();
		AuditRPCFlag = new JCheckBox();
		AuditHostFlag = new JCheckBox();
		LogHistoryLabel = new JTextPane();
		InternalAuditDaysLabel = new JTextPane();

		// The query uses Max with no GROUP BY, so it returns exactly one row even when the license
		// table is empty; Database_ID is then null. Decode yields 'P' when no expiration date
		// exists and 'D' when any row has one.
		GetLicenseState
				.setCommand("Select  Max(Database_ID) Database_ID,  Decode(Max(Expiration_Date), Null, 'P', 'D')  License_Type,  "
						+ "RDC_Standby_JDBC.CheckEmailAddress CheckEmailAddress From RDC_Standby_User.RDC_Standby_License ");
		// Every rowset here shares this connection source. With execute-on-load off, each query
		// runs only when execute() is called.
		GetLicenseState.setConnectionSource(StandbyWizard.RDCStandbyUser);
		GetLicenseState.setExecuteOnLoad(false);

		SetDemoLicenseQuery
				.setCommand("Select RDC_Standby_JDBC.CheckEmailAddress(?) Msg From Dual");
		SetDemoLicenseQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		SetDemoLicenseQuery.setExecuteOnLoad(false);

		// A function result selected from Dual comes back as a single row with one Msg column,
		// which is read after first().
		SetProductionLicenseQuery
				.setCommand("Select RDC_Standby_JDBC.SetLicense(?) Msg From Dual");
		SetProductionLicenseQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		SetProductionLicenseQuery.setExecuteOnLoad(false);

		GetPrimaryDatabaseInfo
				.setCommand(
						"Select  Oracle_Home, Log_History_Days, Internal_Audit_Days, Audit_Copy_Flag Audit_Copy_Flag, "
								+ "Audit_RPC_Flag Audit_RPC_Flag, Audit_Host_Flag Audit_Host_Flag From "
								+ " RDC_Standby_User.Primary_Database");
		GetPrimaryDatabaseInfo.setConnectionSource(StandbyWizard.RDCStandbyUser);
		GetPrimaryDatabaseInfo.setExecuteOnLoad(false);

		// The six placeholders are, in order: ORACLE_HOME, copy flag, RPC flag, host flag, log
		// history days and internal audit days. ChangePrimaryDatabase binds them in the same
		// order.
		ChangePrimaryDatabaseQuery
				.setCommand("Select RDC_Standby_JDBC.ChangePrimaryDatabase(?,?,?,?,?,?) Msg "
						+ "From Dual");
		ChangePrimaryDatabaseQuery.setConnectionSource(StandbyWizard.RDCStandbyUser);
		ChangePrimaryDatabaseQuery.setExecuteOnLoad(false);

		// With a null layout, every child below is placed by setBounds in absolute pixels, so
		// moving one widget means editing its coordinates by hand.
		getContentPane().setLayout(null);

		setTitle("Standby Wizard for Oracle - Administration and Registeration");
		setBackground(new Color(204, 204, 204));
		// Closing the window disposes only this frame, through exitForm. It does not end the
		// program.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		});

		StandbyWizardHeader.setLayout(null);

		StandbyWizardHeader.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		StandbyWizardHeader.setOpaque(false);

		StandbyWizardBanner.setBackground(new Color(204, 204, 204));
		StandbyWizardBanner.setEditable(false);
		StandbyWizardBanner.setFont(new Font("Dialog", 1, 12));
		StandbyWizardBanner.setText("The Standby Wizard for Oracle");
		StandbyWizardBanner.setOpaque(false);
		StandbyWizardHeader.add(StandbyWizardBanner);
		StandbyWizardBanner.setBounds(150, 10, 334, 22);

		CopyrightBanner.setBackground(new Color(204, 204, 204));
		CopyrightBanner.setEditable(false);
		CopyrightBanner.setFont(new Font("Dialog", 0, 10));
		CopyrightBanner.setText("Copyright - Example Software Co.");
		CopyrightBanner.setOpaque(false);
		StandbyWizardHeader.add(CopyrightBanner);
		CopyrightBanner.setBounds(118, 36, 354, 20);

		getContentPane().add(StandbyWizardHeader);
		StandbyWizardHeader.setBounds(20, 10, 490, 60);

		AdministrationBanner.setBackground(new Color(204, 204, 204));
		AdministrationBanner.setEditable(false);
		AdministrationBanner.setFont(new Font("Dialog", 1, 12));
		AdministrationBanner.setText("Standby Wizard Administration");
		AdministrationBanner.setOpaque(false);
		getContentPane().add(AdministrationBanner);
		AdministrationBanner.setBounds(154, 84, 366, 20);

		LicensePanel.setLayout(null);

		LicensePanel.setBackground(new Color(204, 204, 204));
		LicensePanel.setBorder(new javax.swing.border.EtchedBorder());
		LicensePanel.setOpaque(false);
		Demo.setFont(new Font("Dialog", 0, 12));
		Demo.setText("Demo");
		Demo.setToolTipText("Enter a demo license");
		// Both license radio buttons share LicenseButtonGroup, so selecting one clears the other.
		// Later code also sets both states explicitly.
		LicenseButtonGroup.add(Demo);
		Demo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				DemoActionPerformed(evt);
			}
		});

		LicensePanel.add(Demo);
		Demo.setBounds(18, 34, 86, 24);

		Production.setFont(new Font("Dialog", 0, 12));
		Production.setText("Production");
		Production.setToolTipText("Enter a production license");
		LicenseButtonGroup.add(Production);
		Production.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				LicenseProductionAction(evt);
			}
		});

		LicensePanel.add(Production);
		Production.setBounds(105, 35, 170, 24);

		LicenseTypeBanner.setBackground(new Color(204, 204, 204));
		LicenseTypeBanner.setEditable(false);
		LicenseTypeBanner.setFont(new Font("Arial", 0, 12));
		LicenseTypeBanner.setText("License Type:");
		LicenseTypeBanner.setOpaque(false);
		LicensePanel.add(LicenseTypeBanner);
		LicenseTypeBanner.setBounds(20, 10, 238, 20);

		LicenseNumberBanner.setBackground(new Color(204, 204, 204));
		LicenseNumberBanner.setEditable(false);
		LicenseNumberBanner.setFont(new Font("Arial", 0, 12));
		LicenseNumberBanner.setText("License Number:");
		LicenseNumberBanner.setOpaque(false);
		LicensePanel.add(LicenseNumberBanner);
		LicenseNumberBanner.setBounds(280, 10, 180, 20);

		LicenseNumber.setBackground(new Color(204, 204, 204));
		LicenseNumber
				.setToolTipText("Enter either your demo license number [email address] [code], or enter your production license number.");
		LicenseNumber.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.LOWERED));
		LicensePanel.add(LicenseNumber);
		LicenseNumber.setBounds(285, 35, 155, 20);

		getContentPane().add(LicensePanel);
		LicensePanel.setBounds(14, 118, 490, 70);

		ExitToMain.setFont(new Font("Dialog", 0, 12));
		ExitToMain.setText("< Exit to Main");
		ExitToMain.setToolTipText("Exit to the Main Menu");
		ExitToMain.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		ExitToMain.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ExitToMainClick(evt);
			}
		});

		getContentPane().add(ExitToMain);
		ExitToMain.setBounds(10, 445, 120, 45);

		RegisterWizardButton.setFont(new Font("Dialog", 0, 12));
		RegisterWizardButton.setText("Register Wizard");
		RegisterWizardButton
				.setToolTipText("Register the above license number of the Standby Wizard");
		RegisterWizardButton.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		// This is a mouse listener, so the handler runs when a mouse button is released over the
		// button.
		RegisterWizardButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				RegisterWizardRelease(evt);
			}
		});

		getContentPane().add(RegisterWizardButton);
		RegisterWizardButton.setBounds(135, 445, 120, 45);

		InternalAuditButton.setFont(new Font("Dialog", 0, 12));
		InternalAuditButton.setText("System Log >");
		InternalAuditButton.setToolTipText("View the Standby Wizard System Log");
		InternalAuditButton.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		InternalAuditButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				SystemLogMouseReleased(evt);
			}
		});

		getContentPane().add(InternalAuditButton);
		InternalAuditButton.setBounds(385, 445, 120, 45);

		// Read-only status area. Every handler overwrites its whole text, so only the latest
		// message is shown.
		Msg.setBackground(new Color(204, 204, 204));
		Msg.setEditable(false);
		Msg.setFont(new Font("Arial", 0, 12));
		Msg.setLineWrap(true);
		Msg.setWrapStyleWord(true);
		Msg.setOpaque(false);
		getContentPane().add(Msg);
		Msg.setBounds(15, 375, 490, 60);

		SaveChangesButton.setFont(new Font("Dialog", 0, 12));
		SaveChangesButton.setText("Save Changes");
		SaveChangesButton
				.setToolTipText("Save Changes to Primary Database parameters");
		SaveChangesButton.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		SaveChangesButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				SaveChangesMouseReleased(evt);
			}
		});

		getContentPane().add(SaveChangesButton);
		SaveChangesButton.setBounds(260, 445, 120, 45);

		PrimaryDatabasePanel.setLayout(null);

		PrimaryDatabasePanel.setBackground(new Color(204, 204, 204));
		PrimaryDatabasePanel.setBorder(new javax.swing.border.EtchedBorder());
		PrimaryDatabasePanel.setOpaque(false);
		OracleHomeBanner.setBackground(new Color(204, 204, 204));
		OracleHomeBanner.setEditable(false);
		OracleHomeBanner.setFont(new Font("Arial", 0, 12));
		OracleHomeBanner.setText("ORACLE_HOME path on primary database:");
		OracleHomeBanner.setOpaque(false);
		PrimaryDatabasePanel.add(OracleHomeBanner);
		OracleHomeBanner.setBounds(15, 110, 462, 20);

		OracleHome.setBackground(new Color(204, 204, 204));
		OracleHome
				.setToolTipText("Enter the Oracle_Home of your primary database (reccomended if you are running multiple Oracle_Home's");
		OracleHome.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.LOWERED));
		PrimaryDatabasePanel.add(OracleHome);
		OracleHome.setBounds(15, 135, 460, 20);

		AuditCopyFlag.setFont(new Font("Dialog", 0, 12));
		AuditCopyFlag.setText("Audit File Copy Commands?");
		AuditCopyFlag
				.setToolTipText("Send all Standby Wizard copy commands to the System Log (For debugging purposes only)");
		AuditCopyFlag.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		AuditCopyFlag.setOpaque(false);
		PrimaryDatabasePanel.add(AuditCopyFlag);
		AuditCopyFlag.setBounds(260, 50, 206, 24);

		LogHistoryDays.setBackground(new Color(204, 204, 204));
		LogHistoryDays
				.setToolTipText("Enter either your demo license number [email address] [code], or enter your production license number.");
		LogHistoryDays.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.LOWERED));
		PrimaryDatabasePanel.add(LogHistoryDays);
		LogHistoryDays.setBounds(120, 25, 50, 20);

		LogHistoryDaysLabel.setBackground(new Color(204, 204, 204));
		LogHistoryDaysLabel.setEditable(false);
		LogHistoryDaysLabel.setFont(new Font("Arial", 0, 12));
		LogHistoryDaysLabel.setText("Days");
		LogHistoryDaysLabel.setOpaque(false);
		PrimaryDatabasePanel.add(LogHistoryDaysLabel);
		LogHistoryDaysLabel.setBounds(178, 24, 56, 22);

		InternalAuditDays.setBackground(new Color(204, 204, 204));
		InternalAuditDays
				.setToolTipText("Enter either your demo license number [email address] [code], or enter your production license number.");
		InternalAuditDays.setBorder(new javax.swing.border.BevelBorder(
				javax.swing.border.BevelBorder.LOWERED));
		PrimaryDatabasePanel.add(InternalAuditDays);
		InternalAuditDays.setBounds(120, 65, 50, 20);

		InternalAuditLabel.setBackground(new Color(204, 204, 204));
		InternalAuditLabel.setEditable(false);
		InternalAuditLabel.setFont(new Font("Arial", 0, 12));
		InternalAuditLabel.setText("Keep System Log");
		InternalAuditLabel.setOpaque(false);
		PrimaryDatabasePanel.add(InternalAuditLabel);
		InternalAuditLabel.setBounds(6, 62, 105, 21);

		AuditRPCFlag.setFont(new Font("Dialog", 0, 12));
		AuditRPCFlag.setText("Audit Remote Procedure Calls?");
		AuditRPCFlag
				.setToolTipText("Send all Standby Wizard copy commands to the System Log (For debugging purposes only)");
		AuditRPCFlag.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		AuditRPCFlag.setOpaque(false);
		PrimaryDatabasePanel.add(AuditRPCFlag);
		AuditRPCFlag.setBounds(242, 20, 218, 24);

		AuditHostFlag.setFont(new Font("Dialog", 0, 12));
		AuditHostFlag.setText("Audit All OS Commands?");
		AuditHostFlag
				.setToolTipText("Send all Standby Wizard copy commands to the System Log (For debugging purposes only)");
		AuditHostFlag.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		AuditHostFlag.setOpaque(false);
		PrimaryDatabasePanel.add(AuditHostFlag);
		AuditHostFlag.setBounds(280, 80, 206, 24);

		LogHistoryLabel.setBackground(new Color(204, 204, 204));
		LogHistoryLabel.setEditable(false);
		LogHistoryLabel.setFont(new Font("Arial", 0, 12));
		LogHistoryLabel.setText("Keep Log History");
		LogHistoryLabel.setOpaque(false);
		PrimaryDatabasePanel.add(LogHistoryLabel);
		LogHistoryLabel.setBounds(8, 22, 105, 20);

		InternalAuditDaysLabel.setBackground(new Color(204, 204, 204));
		InternalAuditDaysLabel.setEditable(false);
		InternalAuditDaysLabel.setFont(new Font("Arial", 0, 12));
		InternalAuditDaysLabel.setText("Days");
		InternalAuditDaysLabel.setOpaque(false);
		PrimaryDatabasePanel.add(InternalAuditDaysLabel);
		InternalAuditDaysLabel.setBounds(178, 64, 64, 22);

		getContentPane().add(PrimaryDatabasePanel);
		PrimaryDatabasePanel.setBounds(10, 200, 490, 170);

		// pack() lays out the frame, then setSize replaces the packed size with a fixed 538x590.
		pack();

		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		setSize(new java.awt.Dimension(538, 590));
		// Centers the fixed size on the screen. For example, a 1280x1024 screen gives the location
		// ((1280-538)/2, (1024-590)/2) = (371, 217).
		setLocation((screenSize.width - 538) / 2, (screenSize.height - 590) / 2);
	}

	/**
	 * Each release opens a new InternalAudit window and leaves this one open.
	 */
	private void SystemLogMouseReleased(java.awt.event.MouseEvent evt) {
		new InternalAudit().show();
	}

	private void SaveChangesMouseReleased(java.awt.event.MouseEvent evt) {
		// Saving is allowed only after a demo or a production license has been recorded. Until
		// then, the user is asked to register.
		if (!DemoLicense && !ProductionLicense)
			Msg
					.setText("Please enter your demo license code and click on 'Register Wizard'");
		else
			ChangePrimaryDatabase();
	}

	/**
	 * Runs when the Production radio button is chosen. It only moves focus to the number field and
	 * shows a prompt; registration waits for the Register button.
	 */
	private void LicenseProductionAction(java.awt.event.ActionEvent evt) {
		LicenseNumber.grabFocus();
		Msg
				.setText("Enter your supplied production license number and then click on 'Register Wizard' to complete your registration.  Thank you for purchasing "
						+ "the Standby Wizard for Oracle.");
	}

	private void RegisterWizardRelease(java.awt.event.MouseEvent evt) {
		// The checks run in order. A registered production license blocks everything. A registered
		// demo blocks only while Demo is selected, so choosing Production still reaches
		// SetProductionLicense. If neither radio button is selected, nothing happens.
		if (ProductionLicense)
			Msg.setText("Production License has already been registered...");
		else if (Demo.isSelected() && DemoLicense)
			Msg.setText("Demo License has already been registered...");
		else if (Demo.isSelected())
			SetDemoLicense(LicenseNumber.getText());
		else if (Production.isSelected())
			SetProductionLicense(LicenseNumber.getText());
	}

	private void ExitToMainClick(java.awt.event.ActionEvent evt) {
		dispose();
	}

	private void DemoActionPerformed(java.awt.event.ActionEvent evt) {
	}

	/** Closes the form */
	private void exitForm(java.awt.event.WindowEvent evt) {
		dispose();
	}

	private void QueryAdministration() {
		// License state is loaded before the primary database row. This pair is also re-run after
		// a production registration to refresh the form.
		QueryLicenseState();
		QueryPrimaryDatabase();
	}

	/**
	 * Returns true on success. On an SQLException it shows the exception text in a popup, clears
	 * the status and returns false. A non-blank Msg returned by the function is treated as an
	 * error: it is shown in a popup, false is returned, and the "Attempting" status stays visible.
	 */
	private boolean ChangePrimaryDatabase() {
		String ErrorMsg = null;
		Msg.setText("Attempting to change Primary Database parameters...");

		try {
			// The rowset is reused on every save, so it is closed in case a failed save left it
			// open, and the previous click's parameters are cleared first.
			ChangePrimaryDatabaseQuery.close();
			ChangePrimaryDatabaseQuery.clearParameters();
			ChangePrimaryDatabaseQuery.setString(1, OracleHome.getText());
			ChangePrimaryDatabaseQuery.setInt(2, AuditCopyFlag.isSelected() ? True : False);
			ChangePrimaryDatabaseQuery
					.setInt(3, AuditRPCFlag.isSelected() ? True : False);
			ChangePrimaryDatabaseQuery.setInt(4, AuditHostFlag.isSelected() ? True : False);
			// Both day counts are sent as the text typed in the fields, with no numeric check in
			// this class.
			ChangePrimaryDatabaseQuery.setString(5, LogHistoryDays.getText());
			ChangePrimaryDatabaseQuery.setString(6, InternalAuditDays.getText());
			ChangePrimaryDatabaseQuery.execute();
			// Moves to the single result row before reading the Msg column.
			ChangePrimaryDatabaseQuery.first();
			ErrorMsg = ChangePrimaryDatabaseQuery.getString("Msg");
			ChangePrimaryDatabaseQuery.close();
		} catch (java.sql.SQLException SQLE) {
			StandbyWizard.PopUpMsg("ChangePrimaryDatabaseQuery", SQLE.getMessage());
			Msg.setText("");
			return false;
		}
		// A null or whitespace-only Msg counts as success. For example, "  " trims to length 0 and
		// shows the success text.
		if (ErrorMsg == null || ErrorMsg.trim().length() == 0)
			Msg.setText("Parameters successfully changed...");
		else {
			StandbyWizard.PopUpMsg("ChangePrimaryDatabaseQuery", ErrorMsg);
			return false;
		}
		return true;
	}

	/**
	 * Maps the single Primary_Database row onto the form. A null text column becomes an empty
	 * field, and any non-null flag value, whatever it contains, checks its box. On an
	 * SQLException, a popup shows the message and fields filled before the failure keep their new
	 * values.
	 */
	private void QueryPrimaryDatabase() {
		try {
			GetPrimaryDatabaseInfo.execute();
			GetPrimaryDatabaseInfo.first();
			// A non-null flag column means the option is switched on
			if (GetPrimaryDatabaseInfo.getString("Audit_Copy_Flag") == null)
				AuditCopyFlag.setSelected(false);
			else
				AuditCopyFlag.setSelected(true);
			
			if (GetPrimaryDatabaseInfo.getString("Oracle_Home") == null)
				OracleHome.setText("");
			else
				OracleHome.setText(GetPrimaryDatabaseInfo.getString("Oracle_Home"));

			if (GetPrimaryDatabaseInfo.getString("Log_History_Days") == null)
				LogHistoryDays.setText("");
			else
				LogHistoryDays.setText(GetPrimaryDatabaseInfo
						.getString("Log_History_Days"));

			if (GetPrimaryDatabaseInfo.getString("Internal_Audit_Days") == null)
				InternalAuditDays.setText("");
			else
				InternalAuditDays.setText(GetPrimaryDatabaseInfo
						.getString("Internal_Audit_Days"));
			if (GetPrimaryDatabaseInfo.getString("Audit_Copy_Flag") == null)
				AuditCopyFlag.setSelected(false);
			else
				AuditCopyFlag.setSelected(true);
			if (GetPrimaryDatabaseInfo.getString("Audit_RPC_Flag") == null)
				AuditRPCFlag.setSelected(false);
			else
				AuditRPCFlag.setSelected(true);
			if (GetPrimaryDatabaseInfo.getString("Audit_Host_Flag") == null)
				AuditHostFlag.setSelected(false);
			else
				AuditHostFlag.setSelected(true);
			GetPrimaryDatabaseInfo.close();
		} catch (java.sql.SQLException SQLE) {
			SQLE.printStackTrace();
			StandbyWizard.PopUpMsg("GetPrimaryDatabaseInfo", SQLE.getMessage());
		}
	}

	private void QueryLicenseState() {
		try {
			// The license query has no placeholders, so clearing parameters only resets the reused
			// rowset before it executes.
			GetLicenseState.clearParameters();
			GetLicenseState.execute();
			GetLicenseState.first();
			// A null Database_ID comes from Max over an empty license table. In that case the user
			// is told to run the install script and the window is disposed.
			if (GetLicenseState.getString("Database_ID") == null) {
				StandbyWizard.PopUpMsg("Database Installation not complete",
						"License Information not found. Please run rdc_standby_install.sql");
				GetLicenseState.close();
				dispose();
			}
			// A production license marks ProductionLicense true and selects the Production radio
			// button. Any other type is treated as demo.
			if (GetLicenseState.getString("License_Type").equals("P")) {
				ProductionLicense = true;
				DemoLicense = false;
				Demo.setSelected(false);
				Production.setSelected(true);
			} else {
				ProductionLicense = false;
				Demo.setSelected(true);
				Production.setSelected(false);
				// For a demo license, a null CheckEmailAddress result means the demo is already
				// registered. Any other value leaves DemoLicense false and asks the user for the
				// demo code.
				if (GetLicenseState.getString("CheckEmailAddress") == null) {
					DemoLicense = true;
				} else {
					DemoLicense = false;
					LicenseNumber.grabFocus();
					Msg
							.setText("Please enter the demo license code in the License Number field and then click on 'Register Wizard' to set your demo license.  To obtain this code please write to: demo@licensing.example");
				}
			}
			GetLicenseState.close();
		} catch (java.sql.SQLException SQLE) {
			SQLE.printStackTrace();
		}
	}

	/**
	 * Registers a demo license from the text in the License Number field. Input shorter than
	 * DemoLicenseNumberMinLen, or null, gets a format hint. Otherwise the query runs; a null Msg
	 * marks success, sets DemoLicense and calls StandbyWizard.SetRegistration(true), and a
	 * non-null Msg is shown as the reason. SQL errors are only printed.
	 */
	private void SetDemoLicense(String LicenseNo) {
		String DemoLicenseMsg;
		if (LicenseNo == null || LicenseNo.length() < this.DemoLicenseNumberMinLen) {
			Msg
					.setText("The Demo License Number must be in the form of <email address> <demo code>...");
		} else {
			try {
				SetDemoLicenseQuery.clearParameters();
				SetDemoLicenseQuery.setString(1, LicenseNo);
				SetDemoLicenseQuery.execute();
				SetDemoLicenseQuery.first();
				DemoLicenseMsg = SetDemoLicenseQuery.getString("Msg");
				SetDemoLicenseQuery.close();
				if (DemoLicenseMsg == null) {
					DemoLicense = true;
					// On Unix the success message also asks for the ORACLE_HOME path. Saving that
					// path then passes the DemoLicense check in SaveChangesMouseReleased.
					if (StandbyWizard.IsUnix) {
						StandbyWizard
								.PopUpMsg("Unix Path Information Required",
										"Registration successful.  Please enter "
												+ "your Unix Oracle Home path in the feild above and hit 'Save Changes'.");
						Msg
								.setText("Please enter your Unix Oracle Home path in the feild above and hit 'Save Changes'.");
					} else {
						StandbyWizard.PopUpMsg("Registration Successful",
								"Thank you for evaluating the Standby Wizard for Oracle.");
						Msg.setText("Demo License successfuly registered.");
					}
					StandbyWizard.SetRegistration(true);
				} else
					Msg.setText(DemoLicenseMsg);
			} catch (java.sql.SQLException SQLE) {
				SQLE.printStackTrace();
			}
		}
	}

	private void SetProductionLicense(String LicenseNo) {

		// Only empty or null input is rejected here. The radio selection is moved back to Demo, so
		// the next Register click would take the demo path.
		if (LicenseNo == null || LicenseNo.length() < 1) {
			Msg.setText("Invalid Production License Number...");
			Demo.setSelected(true);
			Production.setSelected(false);
		} else {
			try {
				SetProductionLicenseQuery.clearParameters();
				SetProductionLicenseQuery.setString(1, LicenseNo);
				SetProductionLicenseQuery.execute();
				SetProductionLicenseQuery.first();
				// The returned Msg is shown whether it reports success or failure.
				// ProductionLicense is not set from it.
				Msg.setText(SetProductionLicenseQuery.getString("Msg"));
				SetProductionLicenseQuery.close();
			} catch (java.sql.SQLException SQLE) {
				SQLE.printStackTrace();
			}
			// Re-reads the license and primary database state, so ProductionLicense becomes true
			// only if the license table now reports type 'P'. This runs even after an SQL error.
			QueryAdministration();
		}
	}
}
