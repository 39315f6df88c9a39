/*
 * Defines one numbered commodity row of a quota: its data tree, display names and client rules.
 * define_DataModel builds the COM, ENT, CTY and DTX segments, the top-level WGT, QTY, UOM, VAL and
 * CUR fields, INI and REM amounts with a nested REM.INI, and a numbered TRA list of DS_SadTra
 * rows, then calls define_DataInformation. define_ClientBusinessRule builds its lookup connectors
 * on the D_Quota given to the constructor, so a row created through the no-argument constructor
 * passes a null quota to them. A row counts as empty when its commodity code is blank.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTConnector;

import un.globalConfig.util.GlobalConfigUtilities;

/**
* Dataset description for managing Quotas
*/

public class DS_QuotaItem extends KNumberedSubDocument implements C_Quota
{
	/**
	 * Being transient, quota is skipped by Java serialization and is null in a deserialized copy
	 * until it is set again.
	 */
	transient D_Quota quota = null;

	/** Creates a new instance of DS_QuotaItem */
	public DS_QuotaItem()
	{
		super() ;
	}

	public DS_QuotaItem(D_Quota quota)
	{
		this();
		this.quota = quota;
	}

	public void define_DataModel()
	{
		/* Strucuration de data item */
		/* Niveau 1 : Commodity Code */
		DataSet com = seg(COM);
		com.add(COD);
		com.add(NAM);
		com.add(TMP);

		/* Niveau 1 : Entity de Origine */
		DataSet ent = seg(ENT);
		ent.add(COD);
		ent.add(NAM);

		/* Niveau 1 : Country */
		DataSet cty = seg(CTY);
		cty.add(COD);
		cty.add(NAM);

		/* Niveau 1 : DTX */
		DataSet dtx = seg(DTX);
		dtx.add(COD);
		dtx.add(NAM);
		dtx.add(RAT);
		dtx.add(BAS);

		//Niveau 1 : Price
		add(WGT);
		add(QTY);
		add(UOM);
		add(VAL);
		add(CUR);

		DataSet  ini = seg(INI);
		ini.add(WGT);
		ini.add(QTY);
		ini.add(VAL);

		DataSet  rem = seg(REM);
		rem.add(WGT);
		rem.add(QTY);
		rem.add(VAL);

		// This INI nested under REM is separate from the item-level INI above, though both carry
		// WGT, QTY and VAL.
		DataSet  ini_rem = rem.seg(INI);
		ini_rem.add(WGT);
		ini_rem.add(QTY);
		ini_rem.add(VAL);

		add(DSP);

		// SAD transactions of the item
		numberedItm(TRA, new DS_SadTra(this));

		// Names are assigned only after the tree exists, because ds and de in
		// define_DataInformation look up the segments and fields built above.
		define_DataInformation();

	}
	public void define_DataInformation()
	{
		setHumanName(lng("Quota Commodity Code Tab"));
		ds(COM).setHumanName(lng("Commodity Code"));
		ds(COM).de(COD).setHumanName(lng("Commodity Code"));
		ds(COM).de(NAM).setHumanName(lng("Commodity Code description"));

		ds(ENT).setHumanName(lng("Entity of Origin"));
		ds(ENT).de(COD).setHumanName(lng("Entity of Origin code"));
		ds(ENT).de(NAM).setHumanName(lng("Entity of Origin name"));

		ds(CTY).setHumanName(lng("Country of Origin"));
		ds(CTY).de(COD).setHumanName(lng("Country of Origin code"));
		ds(CTY).de(NAM).setHumanName(lng("Country of Origin name"));
		
		ds(DTX).setHumanName(lng("Duty/Tax"));
		ds(DTX).de(COD).setHumanName(lng("Duty/Tax code"));
		ds(DTX).de(NAM).setHumanName(lng("Duty/Tax name"));
		ds(DTX).de(RAT).setHumanName(lng("Duty/Tax rate"));
		ds(DTX).de(BAS).setHumanName(lng("Duty/Tax base"));

		de(WGT).setHumanName(lng("Net Weight"));
		de(QTY).setHumanName(lng("Initial Quantity"));
		de(UOM).setHumanName(lng("Unit of Measurement"));
		de(VAL).setHumanName(lng("Initial Value"));
		de(CUR).setHumanName(lng("Currency"));

	}

	public void define_ClientBusinessRule()
	{
		// A ".tar.acces" value of "N" attaches the National Tariff finder and R_FillCommCode on
		// change; any other value, including no value at all, marks the code as a linked field
		// instead.
		if( "N".equals(GlobalConfigUtilities.getProperty(".tar.acces")))
    {
      ds(COM).de(COD).setAttachedFinder("TarTab", "TARTABcode", lng("National Tariff"));
      ds(COM).de(COD).addRule(new R_FillCommCode(ds(COM)), KernelEventConstants.DATA_CHANGED);
    }
    else
    {
      ds(COM).de(COD).setLinkedField(true);
    }

    // R_ChkTar is attached on verify in both branches.
    ds(COM).de(COD).addRule(new R_ChkTar(), KernelEventConstants.DATA_VERIFY);
    
 		// Each connector looks up the entered code in a reference table by column, e.g. CTY_COD in
 		// UN_CTY_TAB, and copies the named column, here CTY_DSC, into the NAM field of the same
 		// segment.
 		KR_HTConnector eventlistnerCTY = new KR_HTConnector(quota, UN_CTY_TAB, 0, "CTY_COD", new Data[]{ ds(CTY).de(NAM)},new String[] { "CTY_DSC"});
 		ds(CTY).de(COD).addRule(eventlistnerCTY, KernelEventConstants.DATA_CHANGED);

 		KR_HTConnector eventlistnerTAX = new KR_HTConnector(quota, UN_TAX_TAB, 0, "TAX_COD", new Data[]{ ds(DTX).de(NAM)},new String[] { "TAX_DSC"});
 		ds(DTX).de(COD).addRule(eventlistnerTAX, KernelEventConstants.DATA_CHANGED);

		KR_HTConnector eventlistnerENT = new KR_HTConnector(quota, UN_ENT_TAB, 0, "ENT_COD", new Data[]{ ds(ENT).de(NAM)},new String[] { "ENT_DSC"});
 		ds(ENT).de(COD).addRule(eventlistnerENT, KernelEventConstants.DATA_CHANGED);
 		// A change to the entity code triggers both the name lookup above and R_ChkEntity.
 		ds(ENT).de(COD).addRule(new R_ChkEntity(), KernelEventConstants.DATA_CHANGED);
 		
 		de(VAL).addRule(new R_ChkValue(), KernelEventConstants.DATA_CHANGED);
		de(CUR).addRule (new R_ChkCurCod(),    KernelEventConstants.DATA_VERIFY);
 		define_MandatoryDataRule();
	}

	/**
	 * A commodity code made only of whitespace also counts as empty, with "" passed to getString
	 * as the fallback.
	 */
	public boolean isEmpty()
	{
		return ds(COM).de(COD).getString("").trim().equals("");
	}

	public void define_MandatoryDataRule()
   {
      // The commodity code is the only mandatory field at item level.
      ds(COM).de(COD).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);
   }
 /**
  * Message lookups use the un.asytar.quota bundle, the same one used by D_Quota and DS_SadTra.
  */
 public static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota", property);
	}
}
