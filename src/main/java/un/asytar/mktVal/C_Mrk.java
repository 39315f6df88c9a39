/*
 * Constants for the market value document: the same status, operation and event labels as C_Dec,
 * then three lookup tables with code and description columns, change-event names and load ids,
 * then D_Mrk's segment and field names.
 */
package un.asytar.mktVal;

public interface C_Mrk {


     String ST_REGISTERED = "Registered";
     String ST_DELETED = null;
     String OC_NEW = "New";
     String OC_AMEND = "Amend";
     String OC_DELETE = "Delete";
     String OP_DESIGN = "Design";
     String OP_VIEW = "View";
     String OP_CREATE = "Create";
     String OP_AMEND = "Amend";
     String OP_DELETE = "Delete";
     String OP_LOCK = "Lock";
     String OP_UNLOCK = "Unlock";
     String OA_VALIDATE = "Validate";
     String OA_DELETE = "Delete";
     int OE_CREATE = 2025;
     int OE_AMEND = 2026;
     int OE_DELETE = 2027;
     int DO_PRINT = 2074;
     int CHK_KEYS = 2084;
     /**
      * Table, code column, description column and change-event name; D_Mrk registers UN_UOM_TAB
      * with UOM_TAB_EVENT as a historized table and checks UNT codes against UOM_COD.
      */
     String UOM_TAB = "UN_UOM_TAB";
     String UOM_COD = "UOM_COD";
     String UOM_NAM = "UOM_DSC";
     String UOM_TAB_EVENT = "UOM_TAB_EVENT";
     int UOM_LOAD = 1105;
     /**
      * The currency table, against whose CUR_COD column D_Mrk checks the CRI and CUE field of
      * every price group.
      */
     String CUR_TAB = "UN_CUR_TAB";
     String CUR_COD = "CUR_COD";
     String CUR_NAM = "CUR_DSC";
     String CUR_TAB_EVENT = "CUR_TAB_EVENT";
     int CUR_LOAD = 1106;
     String RUL_TAB = "UN_RUL_TAB";
     String RUL_COD = "RUL_COD";
     String RUL_NAM = "RUL_DSC";
     String RUL_TAB_EVENT = "RUL_TAB_EVENT";
     int RUL_LOAD = 1107;
     String INSTANCE_ID = "instanceId";
     String IDE = "IDE";
     String REF = "REF";
     String DSC = "DSC";
     String DT1 = "DT1";
     String DT2 = "DT2";
     String PTY = "PTY";
     String GRS = "GRS";
     String UNT = "UNT";
     String IMP = "IMP";
     String EXP = "EXP";
     String CUE = "CUE";
     String CRI = "CRI";
     String NET = "NET";
     String STS = "STS";
     String ST1 = "ST1";
     String ST2 = "ST2";
     String LNG = "LNG";
    String CH1 = "CH1";
    String CH2 = "CH2";
    String INF = "INF";
    String TAX = "TAX";
    String RUL = "RUL";
    String TMP = "TMP";
    String WDE = "WDE";
    String TMZ = "TMZ";
}
