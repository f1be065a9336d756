/*
 * Part of the Oracle stand-in (see oracle.jdbc.OracleDriver): package RDC_Standby_JDBC of the
 * server, in Java. Where the real server would command the standby host (copy a file, run a
 * script, start an agent), this records the request in the System Log and changes the state that
 * the screens show. A null or blank answer means success to the screens; text is the error.
 */
package rdc;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RDC_Standby_JDBC {

  /** The one Oracle release the stand-in reports. */
  private static final int RELEASE = 12;

  private static final String COPY = "Audit_Copy_Flag";
  private static final String RPC = "Audit_RPC_Flag";
  private static final String HOST = "Audit_Host_Flag";

  public static int IsUnix() { return File.separatorChar == '/' ? 1 : 0; }

  public static int IsOracle9i() { return RELEASE == 9 ? 1 : 0; }

  public static int IsOracle10g() { return RELEASE == 10 ? 1 : 0; }

  public static int IsOracle11g() { return RELEASE == 11 ? 1 : 0; }

  public static int IsOracle12c() { return RELEASE == 12 ? 1 : 0; }

  //--------------------------------------------------------------------------------------------
  // Licence and primary database
  //--------------------------------------------------------------------------------------------

  public static String CheckStandbyLicense(Connection c) throws SQLException {
    String expired = StandIn.Text(c, "Select To_Char(Max(Expiration_Date), 'MM/DD/YYYY') From RDC_Standby_License Where Expiration_Date < Sysdate");
    return expired == null ? null : "The Standby Wizard licence expired on " + expired + ".";
  }

  public static String CheckEmailAddress(Connection c) throws SQLException {
    if (StandIn.Count(c, "Select Count(*) From RDC_Standby_License Where Email_Address Is Not Null") > 0) return null;
    return "The demo registration is not complete.";
  }

  /** Demo codes are issued by the vendor, which the stand-in can't reach: it refuses them all. */
  public static String CheckEmailAddress(Connection c, String code) {
    return "The demo license code could not be verified with the vendor.";
  }

  /** Production numbers are issued by the vendor, which the stand-in can't reach: it refuses them all. */
  public static String SetLicense(Connection c, String number) {
    return "The production license number could not be verified with the vendor.";
  }

  public static String UpdatePassword(Connection c, String password) throws SQLException {
    StandIn.Run(c, "Update Primary_Agent Set Agent_Password = ?", password);
    StandIn.Audit(c, "UpdatePassword", "Password kept for the agents", null);
    return null;
  }

  public static String ChangePrimaryDatabase(Connection c, String home, int copy, int rpc, int host, String logDays, String auditDays) throws SQLException {
    if (!WholeNumber(logDays)) return "Log history days must be a whole number: " + logDays;
    if (!WholeNumber(auditDays)) return "System log days must be a whole number: " + auditDays;
    StandIn.Run(c, "Update Primary_Database Set Oracle_Home = ?, Audit_Copy_Flag = ?, Audit_RPC_Flag = ?, Audit_Host_Flag = ?,"
        + " Log_History_Days = ?, Internal_Audit_Days = ?", home, Flag(copy), Flag(rpc), Flag(host), Blank(logDays), Blank(auditDays));
    StandIn.Audit(c, "ChangePrimaryDatabase", "Primary database parameters changed", null);
    return null;
  }

  public static String DeleteInternalAudit(Connection c) throws SQLException {
    StandIn.Run(c, "Delete From Internal_Audit");
    return null;
  }

  //--------------------------------------------------------------------------------------------
  // Login: activation, switchback and the primary agent
  //--------------------------------------------------------------------------------------------

  public static int GetSwitchbackSeq(Connection c) throws SQLException {
    Object seq = StandIn.Value(c, "Select Min(Standby_Seq) From Standby_Database Where Activated_Flag Is Not Null");
    return seq == null ? 0 : ((Number) seq).intValue();
  }

  public static int IsSwitchBackNeeded(Connection c) throws SQLException {
    return GetSwitchbackSeq(c) > 0 ? 1 : 0;
  }

  /** A database copied to another SID by a local build is a standby until it is activated. */
  public static int IsStandbyControlFile(Connection c) throws SQLException {
    return StandIn.Count(c, "Select Count(*) From Standin.Instance Where SID <> Database()");
  }

  public static String ExecuteStandbyScript(Connection c, String script) throws SQLException {
    if (!"activate".equals(script)) return "Unknown standby script: " + script;
    StandIn.Run(c, "Update Standin.Instance Set SID = Database()");
    StandIn.Command(c, HOST, "ExecuteStandbyScript", "sqlplus / as sysdba @activate.sql");
    StandIn.Audit(c, "ExecuteStandbyScript", "Standby database " + RDC_Core.GetSID(c) + " activated as a primary database", null);
    return null;
  }

  public static String CheckAgent(Connection c) throws SQLException {
    if (StandIn.Count(c, "Select Count(*) From Primary_Agent Where Status = 'RUNNING'") > 0) return null;
    return "The primary agent is not running.";
  }

  public static String StartPrimaryAgent(Connection c) throws SQLException {
    StandIn.Run(c, "Update Primary_Agent Set Status = 'RUNNING', Last_Active = Sysdate");
    StandIn.Command(c, HOST, "StartPrimaryAgent", "nohup rdc_primary_agent &");
    StandIn.Audit(c, "StartPrimaryAgent", "Primary agent started", null);
    return null;
  }

  public static String StopPrimaryAgent(Connection c) throws SQLException {
    StandIn.Run(c, "Update Primary_Agent Set Status = 'STOPPED'");
    StandIn.Audit(c, "StopPrimaryAgent", "Primary agent stopped", null);
    return null;
  }

  public static String ChangeAgent(Connection c, int sleep, int cycle, int minutes, int launch, int transmit) throws SQLException {
    StandIn.Run(c, "Update Primary_Agent Set Sleep_Time = ?, Reporting_Cycle = ?, Minutes_Per_Switch = ?, Launch_Flag = ?, Transmit_Always_Flag = ?",
        sleep, cycle, minutes, Flag(launch), Flag(transmit));
    StandIn.Audit(c, "ChangeAgent", "Primary agent parameters changed", null);
    return null;
  }

  //--------------------------------------------------------------------------------------------
  // Create Standby: steps one to four
  //--------------------------------------------------------------------------------------------

  public static String InitStandby(Connection c, String name, String sid, String service, String host, String home) throws SQLException {
    if (StandIn.Count(c, "Select Count(*) From Standby_Database Where Upper(Standby_Name) = Upper(?)", name) > 0)
      return "A standby database named " + name + " already exists.";
    if (RDC_Standby_Util.GetStandbySeq(c, host, sid) > 0)
      return "A standby database with the SID " + sid + " already exists on host " + host + ".";
    String log = RDC_Core.GetLastArchivedLog(c);
    StandIn.Run(c, "Insert Into Standby_Database (Standby_Seq, Standby_Name, Standby_SID, Service_Name, Standby_Host_Name, Oracle_Home,"
        + " Primary_Archive_Directory, Archive_Flag, Current_Mode, Create_Date) Values (Standby_Database_Seq.Nextval, ?, ?, ?, ?, ?, ?, 'Y', 'NEW', Sysdate)",
        name, sid, service, host, home, log.substring(0, log.lastIndexOf(File.separatorChar)));
    StandIn.Audit(c, "InitStandby", "Standby database " + name + " defined as " + host + ":" + sid, null);
    return null;
  }

  public static String DefinePath(Connection c, int seq, String primaryStage, String standbyStage, String standbyArchive) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Primary_Stage_Directory = ?, Standby_Stage_Directory = ?, Standby_Archive_Directory = ? Where Standby_Seq = ?",
        primaryStage, standbyStage, standbyArchive, seq);
    StandIn.Audit(c, "DefinePath", "Directories defined for " + Where(c, seq), null);
    return null;
  }

  public static String DefineStorageOptions(Connection c, int seq, String directory, String copyCommand, int compression, int recreateTempFiles) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Default_DataFile_Directory = ?, Copy_Command = Nvl(?, Copy_Command), Log_Compression_Flag = ?,"
        + " Recreate_TempFile_Flag = ? Where Standby_Seq = ?", Blank(directory), Blank(copyCommand), Flag(compression), Flag(recreateTempFiles), seq);
    StandIn.Audit(c, "DefineStorageOptions", "Storage options defined for " + Where(c, seq), null);
    return null;
  }

  public static String InitStandbyDataFiles(Connection c, int seq) throws SQLException {
    StandIn.Run(c, "Delete From Data_File Where Standby_Seq = ?", seq);
    AddDataFiles(c, seq, null);
    StandIn.Audit(c, "InitStandbyDataFiles", "Data files listed for " + Where(c, seq), null);
    return null;
  }

  public static String ValidateStandbyFileName(Connection c, int seq, String oldName, String newName, String host) throws SQLException {
    if (Blank(newName) == null) return "The standby file location must not be blank.";
    if (StandIn.Count(c, "Select Count(*) From Data_File Where Standby_Seq = ? And Upper(Standby_File_Name) = Upper(?) And Upper(Standby_File_Name) <> Upper(Nvl(?, ' '))",
        seq, newName, Blank(oldName)) > 0)
      return newName + " is already the location of another data file of this standby database.";
    return null;
  }

  public static String UpdateStandbyFileName(Connection c, int seq, String primaryFile, String oldName, String newName) throws SQLException {
    if (StandIn.Count(c, "Select Count(*) From Data_File Where Standby_Seq = ? And Upper(File_Name) = Upper(?)", seq, primaryFile) == 0)
      return primaryFile + " is not a data file of this standby database.";
    if (StandIn.Run(c, "Update Data_File Set Standby_File_Name = ? Where Standby_Seq = ? And Upper(File_Name) = Upper(?) And Nvl(Standby_File_Name, ' ') = Nvl(?, ' ')",
        newName, seq, primaryFile, oldName) == 0)
      return oldName + " is no longer the standby location of " + primaryFile + ".";
    StandIn.Audit(c, "UpdateStandbyFileName", "Standby location of " + primaryFile + " changed to " + newName, null);
    return null;
  }

  /** A standby location on this machine that is one of the primary's own files. */
  public static String GetInvalidDataFile(Connection c, int seq) throws SQLException {
    if (!StandIn.IsThisMachine(Of(c, seq, "Standby_Host_Name"))) return null;
    return StandIn.Text(c, "Select Min(Standby_File_Name) From Data_File d Where Standby_Seq = ? And Exists"
        + " (Select 1 From Standin.Datafile f Where Upper(f.Name) = Upper(d.Standby_File_Name))", seq);
  }

  //--------------------------------------------------------------------------------------------
  // Build, in the order the wizard calls them
  //--------------------------------------------------------------------------------------------

  /** The primary's last archived log id: the standby recovers from there. */
  public static String GetMinRecID(Connection c, int seq, int incremental) throws SQLException {
    if (incremental == 1) StopPrimaryAgent(c);
    return String.valueOf(RDC_Core.GetMaxLogRecID(c));
  }

  public static String CreateStandbyDirs(Connection c, int seq) throws SQLException {
    Remote(c, seq, "CreateStandbyDirs", "mkdir -p " + Of(c, seq, "Standby_Stage_Directory") + " " + Of(c, seq, "Standby_Archive_Directory"));
    StandIn.Audit(c, "CreateStandbyDirs", "Directories created on " + Where(c, seq), null);
    return null;
  }

  public static String BuildScripts(Connection c, int seq, int incremental) throws SQLException {
    StandIn.Command(c, HOST, "BuildScripts", "write " + Of(c, seq, "Primary_Stage_Directory") + File.separator + "recover_" + Of(c, seq, "Standby_SID") + ".sh");
    StandIn.Audit(c, "BuildScripts", "Scripts built for " + Where(c, seq), null);
    return null;
  }

  public static String CopyScripts(Connection c, int seq) throws SQLException {
    Copy(c, seq, "CopyScripts", Of(c, seq, "Primary_Stage_Directory") + File.separator + "*.sh", Of(c, seq, "Standby_Stage_Directory"));
    StandIn.Audit(c, "CopyScripts", "Scripts copied to " + Where(c, seq), null);
    return null;
  }

  public static String StartBackup(Connection c, int seq) throws SQLException {
    StandIn.Audit(c, "StartBackup", "Primary tablespaces put in hot backup mode", null);
    return null;
  }

  public static String CopyFile(Connection c, int seq, String primaryFile) throws SQLException {
    String standbyFile = StandIn.Text(c, "Select Standby_File_Name From Data_File Where Standby_Seq = ? And Upper(File_Name) = Upper(?)", seq, primaryFile);
    if (standbyFile == null) return primaryFile + " is not a data file of this standby database.";
    Copy(c, seq, "CopyFile", primaryFile, standbyFile);
    StandIn.Run(c, "Update Data_File Set Copied_Date = Sysdate Where Standby_Seq = ? And Upper(File_Name) = Upper(?)", seq, primaryFile);
    StandIn.Audit(c, "CopyFile", "Copied " + primaryFile + " to " + Where(c, seq) + " as " + standbyFile, null);
    return null;
  }

  /** Ends hot backup mode and switches the log, so that the backup can be recovered. */
  public static String StopBackup(Connection c, int seq) throws SQLException {
    StandIn.Audit(c, "StopBackup", "Primary tablespaces taken out of hot backup mode", null);
    return ArchiveLogSwitch(c);
  }

  public static String CreateControlFile(Connection c, int seq) throws SQLException {
    StandIn.Audit(c, "CreateControlFile", "Standby control file created for " + Where(c, seq), null);
    return null;
  }

  /** For a standby on this machine, the stand-in copies the whole database to the standby's SID. */
  public static String CopyControlFile(Connection c, int seq) throws SQLException {
    Copy(c, seq, "CopyControlFile", Of(c, seq, "Primary_Stage_Directory") + File.separator + "standby.ctl", Of(c, seq, "Standby_Stage_Directory"));
    String sid = Of(c, seq, "Standby_SID").toUpperCase();
    if (StandIn.IsThisMachine(Of(c, seq, "Standby_Host_Name")) && !sid.equalsIgnoreCase(RDC_Core.GetSID(c))) {
      Path backup = oracle.jdbc.OracleDriver.folder().resolve(sid + ".zip");
      StandIn.Run(c, "Backup To '" + backup.toAbsolutePath().toString().replace("'", "''") + "'");
      try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(backup))) {
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; )
          if (entry.getName().endsWith(".mv.db"))
            Files.copy(zip, oracle.jdbc.OracleDriver.folder().resolve(sid + ".mv.db"), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(backup);
      } catch (IOException e) {
        return "Cannot copy the database to " + sid + ": " + e.getMessage();
      }
    }
    StandIn.Audit(c, "CopyControlFile", "Standby control file copied to " + Where(c, seq), null);
    return null;
  }

  /** During a build: the standby holds the logs up to minRecID; the ones after it are sent. */
  public static String SendLogs(Connection c, int seq, long minRecID) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Last_Applied_Sequence = (Select Max(Sequence) From Standin.Archived_Log Where RecID <= ?) Where Standby_Seq = ?", minRecID, seq);
    Send(c, seq);
    return null;
  }

  public static String CleanUp(Connection c, int seq, int rebuild, int switchback) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Build_Complete_Flag = 'Y', Activated_Flag = Null, Current_Mode = 'RECOVERY' Where Standby_Seq = ?", seq);
    String done = switchback == 1 ? "Switchback to the primary database complete from " : rebuild == 1 ? "Standby database rebuilt on " : "Standby database created on ";
    StandIn.Audit(c, "CleanUp", done + Where(c, seq), null);
    return done + Where(c, seq) + ".";
  }

  public static String EndManualCopy(Connection c, int seq, int flag) throws SQLException {
    StandIn.Run(c, "Update Data_File Set Copied_Date = Sysdate Where Standby_Seq = ?", seq);
    StandIn.Audit(c, "EndManualCopy", "Data files copied by hand to " + Where(c, seq), null);
    return null;
  }

  public static String DeleteUnfinishedStandby(Connection c) throws SQLException {
    String unfinished = "(Select Standby_Seq From Standby_Database Where Build_Complete_Flag Is Null)";
    StandIn.Run(c, "Delete From Data_File Where Standby_Seq In " + unfinished);
    StandIn.Run(c, "Delete From Standby_Log_History Where Standby_Seq In " + unfinished);
    if (StandIn.Run(c, "Delete From Standby_Database Where Build_Complete_Flag Is Null") > 0)
      StandIn.Audit(c, "DeleteUnfinishedStandby", "Unfinished standby databases deleted", null);
    return null;
  }

  //--------------------------------------------------------------------------------------------
  // Standby Database Manager
  //--------------------------------------------------------------------------------------------

  /** Each flag 1, 0 or -1 (left as it is). Archive 1 is stored as null: the screen reads null as Yes. */
  public static String SetStandbyFlags(Connection c, int seq, int compression, int readOnly, int archive) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Log_Compression_Flag = Decode(?, -1, Log_Compression_Flag, 1, 'Y', Null),"
        + " Read_Only_Flag = Decode(?, -1, Read_Only_Flag, 1, 'Y', Null), Archive_Flag = Decode(?, -1, Archive_Flag, 1, Null, 'Y')"
        + " Where Standby_Seq = ?", compression, readOnly, archive, seq);
    StandIn.Audit(c, "SetStandbyFlags", "Flags changed for " + Where(c, seq), null);
    return null;
  }

  public static String SetAutoCopyDirectory(Connection c, int seq, String directory) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set AutoCopy_Directory = ? Where Standby_Seq = ?", Blank(directory), seq);
    StandIn.Audit(c, "SetAutoCopyDirectory", "AutoCopy directory of " + Where(c, seq) + " set to " + directory, null);
    return null;
  }

  /** Contacts one standby, or every one with 0; a standby that is shut down doesn't answer. */
  public static String PingStandby(Connection c, int seq) throws SQLException {
    List<Integer> standbys = Standbys(c, seq);
    int answered = 0;
    for (int each : standbys) {
      Remote(c, each, "PingStandby", "ping " + Of(c, each, "Standby_Host_Name"));
      answered += StandIn.Run(c, "Update Standby_Database Set Last_Contact = Sysdate Where Standby_Seq = ? And Current_Mode <> 'SHUTDOWN'", each);
    }
    return answered + " of " + standbys.size() + " standby database(s) answered.";
  }

  public static String ArchiveLogSwitch(Connection c) throws SQLException {
    String last = RDC_Core.GetLastArchivedLog(c);
    int sequence = RDC_Core.GetLogSequence(c) + 1;
    StandIn.Run(c, "Insert Into Standin.Archived_Log Values (?, ?, ?, 10485760)", RDC_Core.GetMaxLogRecID(c) + 1, sequence,
        last.substring(0, last.lastIndexOf(File.separatorChar) + 1) + "arch_" + sequence + ".arc");
    StandIn.Audit(c, "ArchiveLogSwitch", "Primary database archived log sequence " + sequence, null);
    return null;
  }

  public static String SendLogs(Connection c, int seq) throws SQLException {
    int sent = Send(c, seq);
    return sent == 0 ? "No new archived logs to send to " + Where(c, seq) + "." : sent + " archived log(s) sent to " + Where(c, seq) + ".";
  }

  public static String ExecuteScript(Connection c, int seq, String script) throws SQLException {
    if (!script.equals("recover") && !script.equals("shutdown") && !script.equals("activate")) return "Unknown script: " + script;
    if (Of(c, seq, "Activated_Flag") != null) return Where(c, seq) + " has been activated: rebuild it first.";
    Remote(c, seq, "ExecuteScript", Of(c, seq, "Standby_Stage_Directory") + File.separator + script + "_" + Of(c, seq, "Standby_SID") + ".sh");
    if (script.equals("recover")) {
      StandIn.Run(c, "Update Standby_Log_History Set Applied_Date = Sysdate Where Standby_Seq = ? And Applied_Date Is Null", seq);
      StandIn.Run(c, "Update Standby_Database Set Current_Mode = 'RECOVERY', Last_Applied_Sequence = Greatest(Nvl(Last_Applied_Sequence, 0),"
          + " Nvl((Select Max(Sequence#) From Standby_Log_History Where Standby_Seq = ?), 0)) Where Standby_Seq = ?", seq, seq);
    } else {
      StandIn.Run(c, "Update Standby_Database Set Current_Mode = ?, Activated_Flag = ? Where Standby_Seq = ?",
          script.equals("shutdown") ? "SHUTDOWN" : "ACTIVATED", script.equals("activate") ? "Y" : null, seq);
    }
    String done = "Script " + script + " run on " + Where(c, seq)
        + (script.equals("recover") ? "; logs applied through sequence " + Of(c, seq, "Last_Applied_Sequence") : "") + ".";
    StandIn.Audit(c, "ExecuteScript", done, null);
    return done;
  }

  public static String DeleteStandby(Connection c, int seq) throws SQLException {
    String where = Where(c, seq);
    StandIn.Run(c, "Delete From Data_File Where Standby_Seq = ?", seq);
    StandIn.Run(c, "Delete From Standby_Log_History Where Standby_Seq = ?", seq);
    StandIn.Run(c, "Delete From Standby_Database Where Standby_Seq = ?", seq);
    StandIn.Audit(c, "DeleteStandby", "Standby database " + where + " deleted", null);
    return null;
  }

  public static String DeleteStandbyLogHistory(Connection c, int seq) throws SQLException {
    StandIn.Run(c, "Delete From Standby_Log_History Where Standby_Seq = ?", seq);
    StandIn.Audit(c, "DeleteStandbyLogHistory", "Log history of " + Where(c, seq) + " cleared", null);
    return null;
  }

  //--------------------------------------------------------------------------------------------
  // Rebuild and switchback
  //--------------------------------------------------------------------------------------------

  public static int IsCompleteRebuildNeeded(Connection c, int seq) throws SQLException {
    if (Of(c, seq, "Activated_Flag") != null) return 1;
    return StandIn.Count(c, "Select Count(*) From Standin.Datafile f Where Not Exists"
        + " (Select 1 From Data_File d Where d.Standby_Seq = ? And Upper(d.File_Name) = Upper(f.Name))", seq) > 0 ? 1 : 0;
  }

  /** Flags all data files for a complete rebuild; the missing ones, added, for an incremental one. */
  public static String PrepareRebuild(Connection c, int seq, int complete) throws SQLException {
    if (complete == 1) StandIn.Run(c, "Update Data_File Set Rebuild_Flag = 'Y' Where Standby_Seq = ?", seq);
    AddDataFiles(c, seq, "Y");
    StandIn.Audit(c, "PrepareRebuild", (complete == 1 ? "Complete" : "Incremental") + " rebuild prepared for " + Where(c, seq), null);
    return null;
  }

  public static String InitRebuild(Connection c, int seq, int complete) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Current_Mode = 'REBUILD' Where Standby_Seq = ?", seq);
    Remote(c, seq, "InitRebuild", Of(c, seq, "Standby_Stage_Directory") + File.separator + "shutdown_" + Of(c, seq, "Standby_SID") + ".sh");
    StandIn.Audit(c, "InitRebuild", "Standby database " + Where(c, seq) + " shut down for its rebuild", null);
    return null;
  }

  public static String ClearRebuildFlags(Connection c, int seq) throws SQLException {
    StandIn.Run(c, "Update Data_File Set Rebuild_Flag = Null Where Standby_Seq = ?", seq);
    return null;
  }

  public static String SetOracleAccount(Connection c, int seq, String account, String home) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Oracle_Account = ?, Oracle_Home = ? Where Standby_Seq = ?", account, home, seq);
    StandIn.Audit(c, "SetOracleAccount", "Oracle account of " + Where(c, seq) + " set to " + account, null);
    return null;
  }

  public static String SetInitFile(Connection c, int seq, String initFile, String home) throws SQLException {
    StandIn.Run(c, "Update Standby_Database Set Init_File = ?, Oracle_Home = ? Where Standby_Seq = ?", initFile, home, seq);
    StandIn.Audit(c, "SetInitFile", "Init file of " + Where(c, seq) + " set to " + initFile, null);
    return null;
  }

  //--------------------------------------------------------------------------------------------
  // Shared steps
  //--------------------------------------------------------------------------------------------

  /** Records the primary's logs past the ones the standby has as sent; returns how many. */
  private static int Send(Connection c, int seq) throws SQLException {
    int sent = 0;
    try (PreparedStatement logs = c.prepareStatement("Select Sequence, Name, Bytes From Standin.Archived_Log Where Sequence > Greatest("
        + "(Select Nvl(Last_Applied_Sequence, 0) From Standby_Database Where Standby_Seq = ?),"
        + " (Select Nvl(Max(Sequence#), 0) From Standby_Log_History Where Standby_Seq = ?)) Order By Sequence")) {
      logs.setInt(1, seq);
      logs.setInt(2, seq);
      try (ResultSet log = logs.executeQuery()) {
        for (; log.next(); sent++) {
          Copy(c, seq, "SendLogs", log.getString(2), Of(c, seq, "Standby_Archive_Directory"));
          StandIn.Run(c, "Insert Into Standby_Log_History (Standby_Seq, Sequence#, Transfer_Size, Transfer_Date) Values (?, ?, ?, Sysdate)",
              seq, log.getInt(1), log.getLong(3));
        }
      }
    }
    if (sent > 0) StandIn.Audit(c, "SendLogs", sent + " archived log(s) sent to " + Where(c, seq), null);
    return sent;
  }

  /** Adds the primary's data files that the standby lacks, located in its default directory. */
  private static void AddDataFiles(Connection c, int seq, String rebuildFlag) throws SQLException {
    String directory = Of(c, seq, "Default_DataFile_Directory");
    try (PreparedStatement files = c.prepareStatement("Select Name, Bytes From Standin.Datafile f Where Not Exists"
        + " (Select 1 From Data_File d Where d.Standby_Seq = ? And Upper(d.File_Name) = Upper(f.Name)) Order By Name")) {
      files.setInt(1, seq);
      try (ResultSet file = files.executeQuery()) {
        while (file.next()) {
          String name = file.getString(1);
          String standbyName = directory == null ? name
              : directory.replaceAll("[/\\\\]+$", "") + File.separator + name.substring(name.lastIndexOf(File.separatorChar) + 1);
          StandIn.Run(c, "Insert Into Data_File (Standby_Seq, File_Name, Standby_File_Name, Bytes, File_Type, Rebuild_Flag) Values (?, ?, ?, ?, 'D', ?)",
              seq, name, standbyName, file.getLong(2), rebuildFlag);
        }
      }
    }
  }

  private static List<Integer> Standbys(Connection c, int seq) throws SQLException {
    List<Integer> list = new ArrayList<>();
    try (PreparedStatement standbys = c.prepareStatement("Select Standby_Seq From Standby_Database Where ? In (0, Standby_Seq) Order By Standby_Seq")) {
      standbys.setInt(1, seq);
      try (ResultSet standby = standbys.executeQuery()) {
        while (standby.next()) list.add(standby.getInt(1));
      }
    }
    return list;
  }

  /** A copy to the standby host with the standby's copy command. */
  private static void Copy(Connection c, int seq, String module, String from, String to) throws SQLException {
    String host = Of(c, seq, "Standby_Host_Name");
    String command = Of(c, seq, "Copy_Command");
    StandIn.Command(c, COPY, module, (command == null ? "cp" : command) + " " + from + " " + (StandIn.IsThisMachine(host) ? "" : host + ":") + to);
  }

  /** A command run on the standby host. */
  private static void Remote(Connection c, int seq, String module, String command) throws SQLException {
    StandIn.Command(c, RPC, module, "rsh " + Of(c, seq, "Standby_Host_Name") + " " + command);
  }

  private static String Of(Connection c, int seq, String column) throws SQLException {
    return StandIn.Text(c, "Select " + column + " From Standby_Database Where Standby_Seq = ?", seq);
  }

  private static String Where(Connection c, int seq) throws SQLException {
    return Of(c, seq, "Standby_Host_Name") + ":" + Of(c, seq, "Standby_SID");
  }

  private static String Flag(int value) {
    return value == 1 ? "Y" : null;
  }

  private static String Blank(String text) {
    return text == null || text.trim().isEmpty() ? null : text.trim();
  }

  private static boolean WholeNumber(String text) {
    return Blank(text) == null || text.trim().matches("\\d{1,9}");
  }
}
