/*
 * Shared constants for the currency update document, its rows, its finder and its rules. They
 * cover status, operation category and operation names; integer operation and event ids; field
 * names; and the names of the historised currency and rate tables with their columns. Classes
 * implement the interface so they can use the names without qualifying them.
 */
package un.asytar.updatecur;

public interface C_UpCur
  {
    //Status
    public static final String ST_VALIDATED  = "Validated";
    //Operation category
    public static final String OC_CURMANAGEMENT  = "Currency Managment";
    /**
     * OC_DELETE and OP_DELETE hold the same text. Only the constant used tells a category apart
     * from an operation.
     */
    public static final String OC_DELETE = "Delete";
    //Operation
    public static final String OP_VALIDATE  = "Validate";
    public static final String OP_DESIGN     = "Design";
    public static final String OP_VIEW = "View";
    public static final String OP_DELETE = "Delete";
    public static final String OP_LOCK   = "Lock";
    public static final String OP_UNLOCK = "Unlock";
    /**
     * The integer ids form the groups 1257-1258, 2081-2083, 1105-1106 and 1324-1328. No two ids in
     * this interface share a value.
     */
    public static final int OI_VALIDATE      = 1257;
    public static final int OI_DELETE        = 1258;
    public static final int DO_UPDATE        = 2081;
    public static final int DO_SELECT        = 2082;
    public static final int LOAD_NUM        = 2083;
    //Document ID
    public static final String INSTANCE_ID = "INSTANCE_ID";
    public static final String UPDATE_COUNT = "UPDATE_COUNT";
    public static final String DELETE_COUNT = "DELETE_COUNT";
    public static final String INSERT_COUNT = "INSERT_COUNT";
    public static final String ULN = "ULN";
    public static final String UNAM = "UNAM";
    public static final String VDAT = "VDAT";
    public static final String NUM = "NUM";
    public static final String VFROM = "VFROM";
    public static final String VTO = "VTO";
    public static final String COD = "COD"; //Currency code
    public static final String NAM = "NAM"; //Currency name
    /**
     * REF is both a header field of D_UpCur and a field of each currency row.
     */
    public static final String REF = "REF"; //User Reference
    public static final String ORAT = "ORAT"; //Old Exchange Rate
    public static final String NRAT = "NRAT"; //New Exchange Rate
    public static final String CUR = "CUR"; //Currency object
    public static final String LNG = "LNG"; //Langue
    // Reference tables
    public static final String CUR_TAB = "UN_CUR_TAB";
    public static final String CUR_COD = "CUR_COD";
    /**
     * The constant is called CUR_NAM, but the column it names is CUR_DSC.
     */
    public static final String CUR_NAM = "CUR_DSC";
    public static final String CUR_TAB_EVENT = "CUR_TAB_EVENT";
    public static final int CUR_LOAD = 1105;
    /**
     * These are the same table and column names that the tariff rule R_VAL_Cur writes out as
     * literal strings when it reads rates.
     */
    public static final String RAT_TAB = "UN_RAT_TAB";
    public static final String VALID_FROM = "VALID_FROM";
    public static final String CUR_REF = "CUR_REF";
    public static final String RAT_EXC = "RAT_EXC";
	public static final String RAT_TAB_EVENT = "RAT_TAB_EVENT";
	public static final int RAT_LOAD = 1106;
    public static final String VECTOR = "VECTOR";
    public static final String ROWS_INDEX = "ROWS_INDEX";
    //XML operation
    public static final int IMP_XML = 1324;
    public static final String IMP_XML_NAM = "Import from XML file";
    public static final int EXP_XML = 1325;
    public static final String EXP_XML_NAM = "Export to XML file";
    public static final int IMP_XML_FUL = 1326;
    public static final String IMP_XML_FUL_NAM = "Kernel import from XML file";
    public static final int EXP_XML_FUL = 1327;
    public static final String EXP_XML_FUL_NAM = "Kernel export to XML file";
    public static final int CLEAR_ALL = 1328;
    public static final String CLEAR_ALL_NAM = "Clear all";
  }
