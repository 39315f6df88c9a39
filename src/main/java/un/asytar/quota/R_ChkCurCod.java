/*
 * Validates the currency code typed on a quota item. apply ignores disabled or blank fields and
 * fields that are not inside an item. It then passes the trimmed code to isCurCodValid and flags
 * the field when the check fails. That check looks the code up in the rate table as of the quota's
 * WDE date.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public class R_ChkCurCod extends Rule implements C_Quota
{


	/**
	 * @see so.kernel.core.Rule#apply(KernelEvent)
	 */
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		if (!d.isEnabled())		return;
		// A blank code has nothing to verify, so no error is raised.
		if(d.getString("").trim().equals(""))	return;
		D_Quota quota = (D_Quota)d.getDocument();
		DS_QuotaItem itm = (DS_QuotaItem)d.getSubDocument();
		if(itm==null) return;
		if(!isCurCodValid(quota,itm,d.getString("").trim()))
		{
			setError(d,lng("Invalid currency code"),KernelEventConstants.DATA_VERIFY);
		}
	}


	public boolean isCurCodValid (KDocument quota, KNumberedSubDocument qItem,String curCod)
	{
		String ratTab = "UN_RAT_TAB";
		// An empty code counts as valid, so a caller that passes "" directly gets true.
		if(curCod.equals("")) return true;
		ArefHTCompatible verifier= VerifierDelegator.getVerifier(quota);
		// The lookup is dated by WDE, so a code counts only if the rate table has it for that
		// date.
		Date wde=(Date)quota.de("WDE").getContent();
		boolean found=verifier.contains(ratTab,wde,"CUR_COD",curCod);
		return found;
	}
	
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota",property);
	}
}
