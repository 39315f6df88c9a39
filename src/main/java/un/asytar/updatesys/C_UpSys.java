/*
 * Shared constants for the system-update rules: status and operation labels, numeric event and
 * action ids, lookup table and column names, and the string codes of the data sets and fields. The
 * rules reach these constants by implementing the interface.
 */
package un.asytar.updatesys;

public interface C_UpSys
{
   /**
    * A deleted status is represented by null, so calling ST_DELETED.equals throws
    * NullPointerException. Test a status for null instead.
    */
   public final static String ST_REGISTERED = "Registered";
   public final static String ST_DELETED = null;

   /**
    * Several labels share a value. OC_AMEND and OP_AMEND are both Amend, and OC_DELETE, OP_DELETE
    * and OA_DELETE are all Delete, so the string alone does not tell which group it came from.
    */
   public final static String OC_NEW = "New";
   public final static String OC_AMEND = "Amend";
   public final static String OC_DELETE = "Delete";

   public final static String OP_DESIGN = "Design";
   public final static String OP_VIEW = "View";
   public final static String OP_CREATE = "Create";
   public final static String OP_AMEND = "Amend";
   public final static String OP_DELETE = "Delete";
   public final static String OP_LOCK = "Lock";
   public final static String OP_UNLOCK = "Unlock";

   public final static String OA_VALIDATE = "Validate";
   public final static String OA_DELETE = "Delete";

   /**
    * The int constants of this interface are all distinct, so each id can be matched on its own.
    */
   public final static int OE_CREATE = 2025;
   public final static int OE_AMEND = 2026;
   public final static int OE_DELETE = 2027;
   public final static int LOOK_RULES = 2074;
   public final static int TRIGGER_CLIENT = 2079;
   public final static int DO_EXECUTE = 2080;
   public final static int DO_UPDATE = 2089;
   public final static int DO_SELECT = 2081;
   public final static int DO_EXECUTE_SERVER = 2095;
   public final static int DO_CLEAN = 2082;
   public final static int CHK_KEYS = 2084;
   public final static int DO_INFO = 2110;
   public final static int NOTIFY_CLIENT1 = 2094;

   /**
    * Each XML import or export id is paired with the display name that follows it. The FUL pairs
    * differ from the plain pairs only in id and name.
    */
   public final static int IMP_XML = 1324;
   public final static String IMP_XML_NAM = "Import from XML file";
   public final static int EXP_XML = 1325;
   public final static String EXP_XML_NAM = "Export to XML file";

   public final static int IMP_XML_FUL = 1326;
   public final static String IMP_XML_FUL_NAM = "Kernel import from XML file";
   public final static int EXP_XML_FUL = 1327;
   public final static String EXP_XML_FUL_NAM = "Kernel export to XML file";

   /**
    * Four lookup groups follow the same shape: a table name, a code column, a description column,
    * an event name and a numeric load id.
    */
   public final static String UOM_TAB = "UN_UOM_TAB";
   public final static String UOM_COD = "UOM_COD";
   /**
    * The description column is UOM_DSC, even though the constant is named UOM_NAM.
    */
   public final static String UOM_NAM = "UOM_DSC";
   public final static String UOM_TAB_EVENT = "UOM_TAB_EVENT";
   public final static int UOM_LOAD = 1105;
   public final static String NOT_TAB = "UN_NOT_TAB";
   public final static String NOT_COD = "NOT_COD";
   public final static String NOT_NAM = "NOT_DSC";
   public final static String NOT_TAB_EVENT = "NOT_TAB_EVENT";
   public final static int NOT_LOAD = 1106;
   public final static String RUL_TAB = "UN_RESTRICTED_RUL_TAB";
   public final static String RUL_COD = "RUL_COD";
   public final static String RUL_NAM = "RUL_NAM";
   public final static String RUL_TAB_EVENT = "RUL_TAB_EVENT";
   public final static int RUL_LOAD = 1107;
   public final static String MRK_TAB = "UN_MRK_TAB";
   /**
    * These column names do not follow the MRK prefix: the code column is MKT_COD and the
    * description column is IDE_DSC.
    */
   public final static String MRK_COD = "MKT_COD";
   public final static String MRK_NAM = "IDE_DSC";
   public final static String MRK_TAB_EVENT = "MRK_TAB_EVENT";
   public final static int MRK_LOAD = 1108;
   /**
    * This key is written in camel case, unlike the upper-case codes below.
    */
   public final static String INSTANCE_ID = "instanceId";


   // - key
   public final static String SEL = "SEL";
   /**
    * From here on, every code's value equals its constant name.
    */
   public final static String NBR = "NBR";
   // - general info
   public final static String PRM = "PRM";
   public final static String CPL = "CPL";
   public final static String ST1 = "ST1";
   public final static String ST2 = "ST2";
   public final static String ST3 = "ST3";
   public final static String NAT = "NAT";
   public final static String MRK = "MRK";
   public final static String RUL = "RUL";
   public final static String DT1 = "DT1";
   public final static String DT2 = "DT2";
   public final static String ACT = "ACT";
   /**
    * The date rules read DT1 and DT2 through the nested path doc.ds(IDE).ds(ACT).
    */
   public final static String IDE = "IDE";

   /**
    * Numbered families such as CH1 to CH6 and CL1 to CL15 are separate constants, so each new
    * member needs its own line.
    */
   public final static String TAR = "TAR";
   public final static String CH1 = "CH1";
   public final static String CH2 = "CH2";
   public final static String CH3 = "CH3";
   public final static String CH4 = "CH4";
   public final static String CH5 = "CH5";
   public final static String CH6 = "CH6";
   public final static String COL = "COL";
   public final static String TAX = "TAX";
   public final static String CL1 = "CL1";
   public final static String CL2 = "CL2";
   public final static String CL3 = "CL3";
   public final static String CL4 = "CL4";
   public final static String CL5 = "CL5";
   public final static String CL6 = "CL6";
   public final static String CL7 = "CL7";
   public final static String CL8 = "CL8";
   public final static String CL9 = "CL9";
   public final static String CL10 = "CL10";
   public final static String CL11 = "CL11";
   public final static String CL12 = "CL12";
   public final static String CL13 = "CL13";
   public final static String CL14 = "CL14";
   public final static String CL15 = "CL15";

   /**
    * CK1 to CK6 have the same count as CH1 to CH6.
    */
   public final static String TX1 = "TX1";
   public final static String TX2 = "TX2";
   public final static String CHX = "CHX";
   public final static String LBL = "LBL";
   public final static String CK1 = "CK1";
   public final static String CK2 = "CK2";
   public final static String CK3 = "CK3";
   public final static String CK4 = "CK4";
   public final static String CK5 = "CK5";
   public final static String CK6 = "CK6";


   /**
    * CP1 to CP21 form the longest numbered family, together with VC1 to VC21.
    */
   public final static String CP1 = "CP1";
   public final static String CP2 = "CP2";
   public final static String CP3 = "CP3";
   public final static String CP4 = "CP4";
   public final static String CP5 = "CP5";
   public final static String CP6 = "CP6";
   public final static String CP7 = "CP7";
   public final static String CP8 = "CP8";
   public final static String CP9 = "CP9";
   public final static String CP10 = "CP10";
   public final static String CP11 = "CP11";
   public final static String CP12 = "CP12";
   public final static String CP13 = "CP13";
   public final static String CP14 = "CP14";
   public final static String CP15 = "CP15";
   public final static String CP16 = "CP16";
   public final static String CP17 = "CP17";
   public final static String CP18 = "CP18";
   public final static String CP19 = "CP19";
   public final static String CP20 = "CP20";
   public final static String CP21 = "CP21";


   public final static String CHK = "CHK";
   public final static String VEC = "VEC";
   public final static String TIT = "TIT";
   public final static String CMP = "CMP";
   public final static String TMP = "TMP";

   /**
    * VC1 to VC21 match CP1 to CP21 in count.
    */
   public final static String VC1 = "VC1";
   public final static String VC2 = "VC2";
   public final static String VC3 = "VC3";
   public final static String VC4 = "VC4";
   public final static String VC5 = "VC5";
   public final static String VC6 = "VC6";
   public final static String VC7 = "VC7";
   public final static String VC8 = "VC8";
   public final static String VC9 = "VC9";
   public final static String VC10 = "VC10";
   public final static String VC11 = "VC11";
   public final static String VC12 = "VC12";
   public final static String VC13 = "VC13";
   public final static String VC14 = "VC14";
   public final static String VC15 = "VC15";
   public final static String VC16 = "VC16";
   public final static String VC17 = "VC17";
   public final static String VC18 = "VC18";
   public final static String VC19 = "VC19";
   public final static String VC20 = "VC20";
   public final static String VC21 = "VC21";

   /**
    * These last three codes, like the others, are plain strings with no checked link to the fields
    * they name.
    */
   public final static String WDE = "WDE";
   public final static String TMZ = "TMZ";
   public final static String LNG = "LNG";
}
