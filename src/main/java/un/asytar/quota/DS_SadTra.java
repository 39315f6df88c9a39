/*
 * Defines one SAD transaction row under a quota item: remaining quantity, weight and value under
 * QUO.REM, the SAD reference with office code, registration series, number and date, item number,
 * commodity code, OPE and an UPD block of amounts, plus an ACT type and date; no rules are added.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
* Dataset description for the SAD transactions of a quota item
*/

public class DS_SadTra extends KNumberedSubDocument implements C_Quota
{
	transient DS_QuotaItem quotaItem = null;
	/** Creates a new instance of DS_SadTra */
	public DS_SadTra()
	{
		super() ;
	}

	public DS_SadTra(DS_QuotaItem qItem)
	{
		this();
		quotaItem = qItem;
	}

	public void define_DataModel()
	{
		/* Strucuration de data item */
		/* 1. REMAINING */
		DataSet quo = seg(QUO);
		DataSet rem = quo.seg(REM);
		rem.add(QTY);
		rem.add(WGT);
		rem.add(VAL);

		/* 2. SAD */
		DataSet sad = seg(SAD);
		DataSet cuo = sad.seg(CUO);
		cuo.add(COD);

		DataSet reg = sad.seg(REG);
		reg.add(SER);
		reg.add(NBR);
		reg.add(DAT).setDateType();

		DataSet itm = sad.seg(ITM);
		itm.add(NBR);

		DataSet com = sad.seg(COM);
		com.add(COD);

		sad.add(OPE);

		DataSet act = seg(ACT);
		act.add(TYP);
		act.add(DAT).setDateType();

		/* 3. UPDATE */
		DataSet upd = sad.seg(UPD);
		upd.add(WGT);
		upd.add(QTY);
		upd.add(VAL);

		define_DataInformation();
	}

	public void define_DataInformation()
	{
		setHumanName(lng("Quota Sad Transaction Tab"));
	}

	/**
	 * A row is empty when its SAD commodity code is blank or whitespace only.
	 */
	public boolean isEmpty()
	{
		return ds(SAD).ds(COM).de(COD).getString("").trim().equals("");
	}

	public void define_ClientBusinessRule()
	{
	}

	public void define_MandatoryDataRule()
   {
   }
    public static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota", property);
	}
}
