-- Standby Wizard for Oracle: the schema of RDC_Standby_User and its first rows.
-- Run it as RDC_Standby_User on the primary database.

Create Table RDC_Standby_License (
  Database_ID      Number(15) Not Null,
  Expiration_Date  Date,
  Email_Address    Varchar2(200)
);

-- A demo licence that expires 30 days after the install.
Insert Into RDC_Standby_License (Database_ID, Expiration_Date) Values (1, Trunc(Sysdate) + 30);

Create Table Primary_Database (
  Oracle_Home          Varchar2(512),
  Log_History_Days     Number(10),
  Internal_Audit_Days  Number(10),
  Audit_Copy_Flag      Char(1),
  Audit_RPC_Flag       Char(1),
  Audit_Host_Flag      Char(1)
);

Insert Into Primary_Database (Log_History_Days, Internal_Audit_Days) Values (30, 30);

Create Sequence Standby_Database_Seq;

Create Table Standby_Database (
  Standby_Seq                 Number(10) Not Null Primary Key,
  Standby_Name                Varchar2(64) Not Null,
  Standby_SID                 Varchar2(30) Not Null,
  Service_Name                Varchar2(128),
  Standby_Host_Name           Varchar2(128) Not Null,
  Oracle_Home                 Varchar2(512),
  Oracle_Account              Varchar2(64),
  Init_File                   Varchar2(512),
  Primary_Archive_Directory   Varchar2(512),
  Primary_Stage_Directory     Varchar2(512),
  Standby_Stage_Directory     Varchar2(512),
  Standby_Archive_Directory   Varchar2(512),
  Default_DataFile_Directory  Varchar2(512),
  Copy_Command                Varchar2(128),
  Log_Compression_Flag        Char(1),
  Recreate_TempFile_Flag      Char(1),
  Read_Only_Flag              Char(1),
  Archive_Flag                Char(1),
  AutoCopy_Directory          Varchar2(512),
  Build_Complete_Flag         Char(1),
  Activated_Flag              Char(1),
  Last_Applied_Sequence       Number(10),
  Last_Contact                Date,
  Current_Mode                Varchar2(20),
  Create_Date                 Date
);

Create Table Data_File (
  Standby_Seq        Number(10) Not Null,
  File_Name          Varchar2(512) Not Null,
  Primary_File_Name  Varchar2(512) Generated Always As (File_Name),
  Standby_File_Name  Varchar2(512),
  Bytes              Number(15),
  File_Type          Char(1),
  Local_Only_Flag    Char(1),
  Rebuild_Flag       Char(1),
  Copied_Date        Date
);

Create Sequence Internal_Audit_Seq;

Create Table Internal_Audit (
  Audit_Seq        Number(15) Not Null,
  Event_Message    Varchar2(2000),
  Time_Stamp       Date,
  User_Name        Varchar2(30),
  From_Terminal    Varchar2(64),
  From_Machine     Varchar2(128),
  OS_User          Varchar2(64),
  Calling_Program  Varchar2(128),
  Calling_Module   Varchar2(128),
  Logon_Time       Varchar2(30),
  SQL_Buffer       Varchar2(4000)
);

Create Table Primary_Agent (
  Status                Varchar2(20),
  Last_Active           Date,
  Sleep_Time            Number(10),
  Minutes_Per_Switch    Number(10),
  Launch_Flag           Char(1),
  Transmit_Always_Flag  Char(1),
  Reporting_Cycle       Number(10),
  Agent_Password        Varchar2(128)
);

Insert Into Primary_Agent (Status, Sleep_Time, Minutes_Per_Switch, Reporting_Cycle) Values ('STOPPED', 60, 30, 60);

Create Table Standby_Log_History (
  Standby_Seq    Number(10) Not Null,
  Sequence#      Number(10) Not Null,
  Transfer_Size  Number(15),
  Transfer_Date  Date,
  Applied_Date   Date
);

-- Agent_Status is the last log applied on the standby; the gap counts the primary's logs past it.
Create Or Replace Force View Standby_Database_Status As
  Select Standby_Seq, Standby_Host_Name, Standby_SID,
         Last_Applied_Sequence Agent_Status,
         RDC_Core.GetLogSequence() - Nvl(Last_Applied_Sequence, 0) Current_Log_Gap,
         To_Char(Last_Contact, 'MM/DD/YY HH24:MI:SS') Last_Contact,
         Current_Mode,
         Decode(RDC_Standby_JDBC.IsCompleteRebuildNeeded(Standby_Seq), 1, 'Yes', 'No') Rebuild_Needed
  From Standby_Database;
