/*
 * Shared constants for the quota module: document status strings, operation labels and numeric
 * operation ids, event ids, segment and field codes, and names of reference tables with their
 * events. The segment and field codes are the keys that D_Quota, DS_QuotaItem and DS_SadTra pass
 * to seg, add, ds and de. The same code, such as COD, names a field in several segments, so a code
 * is only unique together with its parent path. Most numeric event ids are written as 256 plus an
 * offset, which puts them above 256, while the four basic OI_ ids are 1 to 4. Each UN_*_TAB and
 * *_TAB_EVENT pair, except the _ar pair, matches a table registered in
 * D_Quota.define_CrossImplHTModel.
 */
package un.asytar.quota;

public interface C_Quota {
  // Document Status
  public final static String  ST_NULL                    = null;
  /**
   * ST_NULL above is a real null, so a status check must test for null first rather than calling
   * equals on that constant; ST_REGISTERED and ST_DELETED are the two non-null values.
   */
  public final static String  ST_REGISTERED              = "Registered";
  public final static String  ST_DELETED                 = "Deleted";

  // OpCodes and descriptions
  public final static String  OC_RETRIEVE                = "Retrieve";
  public final static String  OC_NEW                     = "New";
  public final static String  OC_UPDATE                  = "Update";
  public final static String  OC_QUOTA_REPORT            = "Report";
  public final static String  OC_QUOTA_HISTO             = "History";

  public final static String  OP_NULL                    = "Null";
  public final static String  OP_DESIGN                  = "Design";
  public final static String  OP_CREATE                  = "Create";
  /**
   * OP_UPDATE's label text is "Open", while OC_UPDATE and OA_UPDATE read "Update", so matching
   * this operation by its text must use "Open".
   */
  public final static String  OP_UPDATE                  = "Open";
  public final static String  OP_DELETE                  = "Delete";
  public final static String  OP_VIEW                    = "View";
  public final static String  OP_REGISTER                = "Register";
  /**
   * OP_QUOTA_REPORT and OP_QUOTA_HISTO hold the same strings as OC_QUOTA_REPORT and
   * OC_QUOTA_HISTO, and OP_TRANS_REPORT equals OA_TRANSACTIONS_REPORT, so comparing text alone
   * cannot tell these families apart.
   */
  public final static String  OP_QUOTA_REPORT            = "Report";
  public final static String  OP_QUOTA_HISTO             = "History";
  public final static String  OP_TRANS_REPORT            = "Transactions Report";

  // Operation Actions for the workflow
  // TRANSACTION_LEVEL MODE
  public final static String  OA_REGISTER                = "Register";
  public final static String  OA_UPDATE                  = "Update";
  // DOCUMENT LEVEL MODE
  public final static String  OA_TRANSACTIONS_REPORT     = "Transactions Report";
  public final static String  OA_HISTORY                 = "History";
  /**
   * OI_NULL is 257, and the other 256-based ids follow it as 258 to 261, above the four basic ids
   * declared next.
   */
  public final static int     OI_NULL                    = 256+1;

  /**
   * The basic ids are not in the order the names are listed: CREATE is 1, VIEW 2, UPDATE 3 and
   * DELETE 4.
   */
  public final static int     OI_CREATE                  = 1;
  public final static int     OI_DELETE                  = 4;
  public final static int     OI_UPDATE                  = 3;
  public final static int     OI_VIEW                    = 2;
  public final static int     OI_REGISTER                = 256+2;
  public final static int     OI_QUOTA_REPORT            = 256+3; // Document Based
  public final static int     OI_QUOTA_HISTO             = 256+4; // Document Based
  public final static int     OI_TRANS_REPORT            = 256+5; // Document Based

  // Org Document Actions Events
  public final static int  QUO_ITM_NEW                  = 256+779 ;
  public final static int  QUO_ITM_DEL                  = 256+780 ;
  /**
   * ACT_ITM_NEW (1037) and ACT_ITM_DEL (1038) are the event ids D_Quota hands to its numbered
   * sub-document manager for the QITM list; the block runs from QUO_ITM_NEW at 1035 to DO_PRINTALT
   * at 1039.
   */
  public final static int  ACT_ITM_NEW                  = 256+781 ;
  public final static int  ACT_ITM_DEL                  = 256+782 ;
  public final static int  DO_PRINTALT                  = 256+783 ;

  /*****************************************************************************
  QUOTA DOCUMENT SEGMENTS CODES
  *****************************************************************************/
  public final static String INSTANCE_ID ="INSTANCE_ID";
  public final static String DOCID = "DOCID";
  /**
   * QUO is both the header segment of D_Quota and the segment holding remaining amounts in
   * DS_SadTra, so ds(QUO) resolves against whichever model it is called on.
   */
  public final static String QUO          = "QUO";
  /**
   * COD and NAM form the code and name pair reused under ADM, CUO, TYP, COM, ENT, CTY and DTX.
   */
  public final static String COD          = "COD";
  public final static String NAM          = "NAM";
  public final static String DSC          = "DSC";
  public final static String CUO          = "CUO";
  public final static String ADM          = "ADM";
  public final static String TYP          = "TYP";
  public final static String DAT          = "DAT";
  public final static String BEG          = "BEG";
  public final static String END          = "END";
  public final static String WDE          = "WDE";
  public final static String COM          = "COM";
  public final static String ENT          = "ENT";
  public final static String CTY          = "CTY";
  public final static String ORI          = "ORI";
  public final static String DTX          = "DTX";
  public final static String BAS          = "BAS";
  public final static String RAT          = "RAT";
  public final static String WGT          = "WGT";
  public final static String UOM          = "UOM";
  public final static String QTY          = "QTY";
  public final static String VAL          = "VAL";
  public final static String CUR          = "CUR";
  /**
   * QITM names the numbered list of commodity rows in D_Quota; TRA names the numbered list of SAD
   * transactions inside each of those rows.
   */
  public final static String QITM         = "QITM";
  public final static String TMP          = "TMP";
  public final static String RES          = "RES";
  public final static String ERR          = "ERR";
  public final static String ITMSEL       = "ITMSEL";
  public final static String REM          = "REM";
  /**
   * INI and REM each group WGT, QTY and VAL, at document level and again at item level, where REM
   * also nests its own INI.
   */
  public final static String INI          = "INI";
  public final static String ACT          = "ACT";
  public final static String SAD          = "SAD";
  public final static String REG          = "REG";
  public final static String OPE          = "OPE";
  public final static String ITM          = "ITM";
  public final static String NBR          = "NBR";
  public final static String SER          = "SER";
  public final static String UPD          = "UPD";
  public final static String TRA          = "TRA";
  public final static String IDE          = "IDE";
  public final static String DSP          = "DSP";
  public final static String LNG          = "LNG";

  //Event codes for parametrized User Components
  public final static String UN_CUO_TAB   = "UN_CUO_TAB";
  /**
   * The *_LOAD ids for these seven reference tables run from 256+869 to 256+875, that is 1125 to
   * 1131.
   */
  public final static String CUO_TAB_EVENT= "CUO_TAB_EVENT";
  public static final int CUO_LOAD = 256+869;

  public final static String UN_ADM_TAB   = "UN_ADM_TAB";
  public final static String ADM_TAB_EVENT= "ADM_TAB_EVENT";
  public static final int ADM_LOAD = 256+870;

  public final static String UN_ENT_TAB   = "UN_ENT_TAB";
  public final static String ENT_TAB_EVENT= "ENT_TAB_EVENT";
  public static final int ENT_LOAD = 256+871;

  public final static String UN_CTY_TAB   = "UN_CTY_TAB";
  public final static String CTY_TAB_EVENT= "CTY_TAB_EVENT";
  public static final int CTY_LOAD = 256+872;

  public final static String UN_CUR_TAB   = "UN_CUR_TAB";
  public final static String CUR_TAB_EVENT= "CUR_TAB_EVENT";
  public static final int CUR_LOAD = 256+873;

  public final static String UN_TAX_TAB   = "UN_TAX_TAB";
  public final static String TAX_TAB_EVENT= "TAX_TAB_EVENT";
  public static final int TAX_LOAD = 256+874;

  public final static String UN_ENT_CTY   = "UN_ENT_CTY";
  public final static String ENT_CTY_EVENT= "ENT_CTY_EVENT";
  public static final int ENT_CTY_LOAD = 256+875;

  //check tariffs
  public static final int CHK_TAR = 256+919;

  //navigation of the Tariff DataBase
  public final static String TAR_TAB   = "UN_TAR_TAB";
  /**
   * TAR_TAB and the HS2, HS4 and HS6 table constants hold strings with the UN_ prefix even though
   * their names lack it; D_Quota passes HS2_TAB to the set-date rule factory.
   */
  public final static String TAR_TAB_EVENT = "TAR_TAB_EVENT";
  public static final int TAR_LOAD = 256+920;

  public final static String HS2_TAB   = "UN_HS2_TAB";
  public final static String HS2_TAB_EVENT = "HS2_TAB_EVENT";
  public static final int HS2_LOAD = 256+921;

  public final static String HS4_TAB   = "UN_HS4_TAB";
  public final static String HS4_TAB_EVENT = "HS4_TAB_EVENT";
  public static final int HS4_LOAD = 256+922;

  public final static String HS6_TAB   = "UN_HS6_TAB";
  public final static String HS6_TAB_EVENT = "HS6_TAB_EVENT";
  public static final int HS6_LOAD = 256+923;

  public final static String UN_RAT_TAB   = "UN_RAT_TAB";
  public final static String RAT_TAB_EVENT= "RAT_TAB_EVENT";
  public final static String CUR_REF   = "CUR_REF";
  public final static String RAT_EXC   = "RAT_EXC";
  /**
   * RAT_LOAD is 256+929, or 1185, and does not follow on directly from HS6_LOAD at 1179.
   */
  public static final int RAT_LOAD = 256+929;

  public final static String HS6_COD          = "HS6_COD";
  /**
   * HS6_COD, TAR_PR1 and TAR_PR2 hold the same strings as the matching keys in C_UNTARTABView.
   */
  public final static String TAR_PR1          = "TAR_PR1";
  public final static String TAR_PR2          = "TAR_PR2";
  public final static String RUL_COD          = "RUL_COD";
  public final static String MKT_COD          = "MKT_COD";
  public final static String PRE          = "PRE";
  public final static String UM1          = "UM1";
  public final static String UM2          = "UM2";
  public final static String UM3          = "UM3";

  //Event codes that use the new grid table
  public final static String TAR_TAB_ar = "UN_TAR_TAB_ar";
  /**
   * The _ar table and event pair sits at 256+2669, or 2925, and is not among the tables registered
   * in define_CrossImplHTModel.
   */
  public final static String TAR_TAB_EVENT_ar = "TAR_TAB_EVENT_ar";
  public static final int TAR_LOAD_ar = 256+2669;

  //GET/CHK QUOTA parameters
  public static final int CHK_QUO = 256+961;
  /**
   * The quota lookup ids start at 1217 with CHK_QUO; 256+968 is skipped, so GET_QUO_VERSIONS is
   * 1225, two above GET_QUO_USED_VAL at 1223.
   */
  public static final int GET_QUO_DECL = 256+962;
  public static final int VIEW_SAD = 256+963;
  public static final int FILL_DEC_TAB = 256+964;
  public static final int GET_QUO_USED_QTY = 256+965;
  public static final int GET_QUO_USED_WGT = 256+966;
  public static final int GET_QUO_USED_VAL = 256+967;
  public static final int GET_QUO_VERSIONS = 256+969;
  public static final int FILL_VER_TAB = 256+970;
  public static final int VIEW_QUOTA = 256+971;

  /**
   * These three ids continue the same sequence at 1228, 1229 and 1230.
   */
  public static final int FILL_TRANS_TAB = 256+972;
  public static final int VIEW_SAD_DOC = 256+973;
  public static final int GET_SAD_ID = 256+974;

  //constant which defines start of positional fields
  public final static int SR_OFFSET = 256+769;
}
