/*
 * Constants shared by the decision document classes: status and operation labels, event ids, a
 * customs-office table with its columns, and the segment and field names of D_Dec's data model.
 */
package un.asytar.Decision;

public interface C_Dec {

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
     /**
      * Numeric event ids; C_Mrk repeats the same values for these five names.
      */
     int OE_CREATE = 2025;
     int OE_AMEND = 2026;
     int OE_DELETE = 2027;
     int DO_PRINT = 2074;
     int CHK_KEYS = 2084;
     String CUO_TAB = "UN_CUO_TAB";
     String CUO_COD = "CUO_COD";
     String CUO_NAM = "CUO_NAM";
     /**
      * Event ids; D_Dec and the fill rules add and delete the rows of its numbered lists by the NEW_
      * and DEL_ ones.
      */
     int CUO_LOAD = 1165;
     int NEW_COM_COD = 1166;
     int DEL_COM_COD = 1167;
     int LOOK_KEYWORDS = 1168;
    int DEL_KEY_COD = 1169;
    int DEL_DOC_COD = 1170;
    int NEW_KEY_COD = 1171;
    int NEW_DOC_COD = 1172;
    /**
     * D_Dec names its fields with string literals equal to these values, so changing a value here
     * alone leaves its data model untouched.
     */
    String INSTANCE_ID = "instanceId";
    String NAM = "NAM";
    String TIT = "TIT";
    String COM = "COM";
    String KEY = "KEY";
    String IDE = "IDE";
    String REF = "REF";
    String COD = "COD";
    String COM_COD = "COM_COD";
    String KYW = "KYW";
    String KEY_COD = "KEY_COD";
    String DOC_COD = "DOC_COD";
    String LNG = "LNG";
    String FLP1 = "FLP1";
}
