/*
 * Top-level quota document: it builds the data tree, names the header fields, registers the
 * reference tables it reads and wires its rules. The header QUO holds a code, a description, the
 * ADM, CUO and TYP code and name pairs, and a BEG and END date range. QITM is a numbered list of
 * DS_QuotaItem rows created with this document as their owner, and REM and INI hold document-level
 * totals. define_ClientBusinessRule hangs set-date rules for nine reference tables on WDE at
 * verify time, fills office and administration names when their codes change, binds item add and
 * delete events, and adds date, mandatory-field and whole-document checks.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.core.rules.KR_NumberedSubDocumentManager;
import un.kernel.util.AWClientTranslator;

/**
* Document description for managing Quotas
*/

public class D_Quota extends KDocument implements C_Quota
{
	/** Creates a new instance of D_Quota */
	public D_Quota()
	{
		super("Quota Management") ;
	}

	public void define_DataModel()
	{
		/* Version pour le HT*/
		key(C_Quota.INSTANCE_ID);
		// WDE is the field that every set-date rule in define_ClientBusinessRule is attached to.
		add(C_Quota.WDE);

		// quota part
		DataSet quo = this.seg(QUO);
		quo.add(C_Quota.COD);
		quo.add(C_Quota.DSC);

		DataSet adm = quo.seg(ADM);
		adm.add(C_Quota.COD);
		adm.add(C_Quota.NAM);

		DataSet cuo = quo.seg(CUO);
		cuo.add(C_Quota.COD);
		cuo.add(NAM);

		DataSet typ = quo.seg(TYP);
		typ.add(COD);
		typ.add(NAM);

		DataSet dat = quo.seg(DAT);
		dat.add(BEG).setDateType();
		dat.add(END).setDateType();

		// Commodity Code items
		numberedItm(QITM, new DS_QuotaItem(this));

		// Selection des items
		this.add(ITMSEL);
		// Remaining part
		DataSet rem = seg(REM);
		rem.add(WGT);
		rem.add(QTY);
		rem.add(UOM);
		rem.add(VAL);
		rem.add(CUR);

		DataSet  ini = seg(INI);
		ini.add(WGT);
		ini.add(QTY);
		ini.add(UOM);
		ini.add(VAL);
		ini.add(CUR);

		AWClientTranslator.setLocale(this);
		define_DataInformation();
	}

	/**
	 * Names are set here only for the document and its QUO header; QITM rows name their own fields
	 * in DS_QuotaItem, and REM, INI, WDE and ITMSEL get no name here.
	 */
	public void define_DataInformation()
	{
		setHumanName(lng("Quota Management"));
		ds(C_Quota.QUO).setHumanName(lng("Quota Main Segment"));
		ds(C_Quota.QUO).de(C_Quota.COD).setHumanName(lng("Quota Code"));
		ds(C_Quota.QUO).de(C_Quota.DSC).setHumanName(lng("Quota Description"));
		ds(C_Quota.QUO).ds(C_Quota.ADM).de(C_Quota.COD).setHumanName(lng("Quota Administration Code"));
		ds(C_Quota.QUO).ds(C_Quota.ADM).de(C_Quota.NAM).setHumanName(lng("Quota Administration Name"));
		ds(C_Quota.QUO).ds(C_Quota.CUO).de(C_Quota.COD).setHumanName(lng("Quota Customs Office Code"));
		ds(C_Quota.QUO).ds(C_Quota.CUO).de(C_Quota.NAM).setHumanName(lng("Quota Customs Office Name"));
		ds(C_Quota.QUO).ds(C_Quota.TYP).de(C_Quota.COD).setHumanName(lng("Quota Type Code"));
		ds(C_Quota.QUO).ds(C_Quota.TYP).de(C_Quota.NAM).setHumanName(lng("Quota Type Name"));
		ds(C_Quota.QUO).ds(C_Quota.DAT).de(C_Quota.BEG).setHumanName(lng("Quota Date Begin"));
		ds(C_Quota.QUO).ds(C_Quota.DAT).de(C_Quota.END).setHumanName(lng("Quota Date End"));
	}

	/**
	 * The table and event strings here equal the C_Quota constants that the rules use, e.g.
	 * UN_CUO_TAB with CUO_TAB_EVENT.
	 */
	public void define_CrossImplHTModel()
	{
		// 1st STEP
		// cuo table
		defineHistorizedTable("UN_CUO_TAB","CUO_TAB_EVENT");
		// adm table
		defineHistorizedTable("UN_ADM_TAB","ADM_TAB_EVENT");
		// tarif_tab
		defineHistorizedTable("UN_TAR_TAB","TAR_TAB_EVENT");
		// hs2 table
		defineHistorizedTable("UN_HS2_TAB","HS2_TAB_EVENT");
		// hs4 table
		defineHistorizedTable("UN_HS4_TAB","HS4_TAB_EVENT");
		// hs6 table
		defineHistorizedTable("UN_HS6_TAB","HS6_TAB_EVENT");

		// 2nd STEP
		// entity table
		defineHistorizedTable("UN_ENT_TAB","ENT_TAB_EVENT");
		// entity vs country table
		defineHistorizedTable("UN_ENT_CTY","ENT_CTY_EVENT");
		// country table
		defineHistorizedTable("UN_CTY_TAB","CTY_TAB_EVENT");
		// currency table
		defineHistorizedTable("UN_CUR_TAB","CUR_TAB_EVENT");
		//rat_table
		defineHistorizedTable("UN_RAT_TAB","RAT_TAB_EVENT");
		//tax table
		defineHistorizedTable("UN_TAX_TAB","TAX_TAB_EVENT");
	}

	public void define_FinderModel()
	{
		/* Finders */
		define_Finder(F_Quota.finder);
	}

	public void define_ReferenceModel()
	{
	}

	public void define_ClientBusinessRule()
	{
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		// get the set Date Rule for UN_CUO_TAB
		Rule rule = KR_HTSetDateFactory.getSetDateRule(this, UN_CUO_TAB, new DataField());
		de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);

		Data[] targetCUO =
		{
			ds(QUO).ds(CUO).de(NAM)
		};
		String[] targetCUONames =
		{
			"CUO_NAM"
		};

		// When the office code changes, CUO_NAM is read from UN_CUO_TAB by CUO_COD and written
		// into QUO.CUO.NAM.
		Rule ruleTargetCUO = KR_HTConnectorFactory.getHTConnectorRule(this, UN_CUO_TAB, 0, "CUO_COD", targetCUO, targetCUONames);
		ds(QUO).ds(CUO).de(COD).addRule(ruleTargetCUO, KernelEventConstants.DATA_CHANGED);
		
		Rule rule2 = KR_HTSetDateFactory.getSetDateRule(this, UN_ADM_TAB, new DataField());
		de(WDE).addRule(rule2, KernelEventConstants.DATA_VERIFY);
		
		Data[] targetADM =
		{
			ds(QUO).ds(ADM).de(NAM)
		};
		String[] targetADMNames =
		{
			"ADM_NAM"
		};
		
		Rule ruleTargetADM = KR_HTConnectorFactory.getHTConnectorRule(this, UN_ADM_TAB, 0, "ADM_COD", targetADM, targetADMNames);
		ds(QUO).ds(ADM).de(COD).addRule(ruleTargetADM, KernelEventConstants.DATA_CHANGED);
		// get the set Date Rule for UN_CTY_TAB
		rule = KR_HTSetDateFactory.getSetDateRule(this, UN_CTY_TAB, new DataField());
		de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
		// get the set Date Rule for UN_TAX_TAB
		rule2 = KR_HTSetDateFactory.getSetDateRule(this, UN_TAX_TAB, new DataField());
		de(WDE).addRule(rule2, KernelEventConstants.DATA_VERIFY);
		// get the set Date Rule for UN_CUR_TAB
		Rule rule3 = KR_HTSetDateFactory.getSetDateRule(this, UN_CUR_TAB, new DataField());
		de(WDE).addRule(rule3, KernelEventConstants.DATA_VERIFY);
		// get the set Date Rule for UN_ENT_TAB
		Rule rule4 = KR_HTSetDateFactory.getSetDateRule(this, UN_ENT_TAB, new DataField());
		de(WDE).addRule(rule4, KernelEventConstants.DATA_VERIFY);
		// get the set Date Rule for UN_ENT_CTY
		Rule rule5 = KR_HTSetDateFactory.getSetDateRule(this, UN_ENT_CTY, new DataField());
		de(WDE).addRule(rule5, KernelEventConstants.DATA_VERIFY);
		// get the set Date Rule for UN_HS2_TAB
		Rule rule6 = KR_HTSetDateFactory.getSetDateRule(this, HS2_TAB, new DataField());
		de(WDE).addRule(rule6, KernelEventConstants.DATA_VERIFY);
		//get the set Date Rule for UN_RAT_TAB
		Rule rule7 = KR_HTSetDateFactory.getSetDateRule(this, UN_RAT_TAB, new DataField());
		de(WDE).addRule(rule7, KernelEventConstants.DATA_VERIFY);

 		// A single manager instance bound to the QITM list is registered for both the add and the
 		// delete event.
 		KR_NumberedSubDocumentManager nDocRule = new KR_NumberedSubDocumentManager(ds(C_Quota.QITM), C_Quota.ACT_ITM_NEW, C_Quota.ACT_ITM_DEL);
 		addRule(nDocRule, C_Quota.ACT_ITM_NEW);
 		addRule(nDocRule, C_Quota.ACT_ITM_DEL);

		define_MandatoryDataRule();

		// A separate R_ChkValidityDates_onCreate instance runs on verify of both dates and of the
		// ADM and CUO codes.
		ds(QUO).ds(DAT).de(BEG).addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);
		ds(QUO).ds(DAT).de(END).addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);

 		ds(QUO).ds(ADM).de(COD).addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);
 		ds(QUO).ds(CUO).de(COD).addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);

 		addRule(new R_DocVerify(), KernelEventConstants.DOCUMENT_VERIFY);
	}

	/**
	 * Only the quota code and the begin date are mandatory; END carries only the validity-date
	 * check.
	 */
	public void define_MandatoryDataRule()
   {
  	  // mandatory fields of the quota segment
      ds(QUO).de(COD).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);
  	  ds(QUO).ds(DAT).de(BEG).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);
   }

  public static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota", property);
	}
}
