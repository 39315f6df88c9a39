/*
 * Checks the commodity code of a quota item against the server through the CHK_TAR middle event.
 * On success it copies the description into the commodity name and the first unit of measure into
 * UOM. When no unit comes back, the item's quantity is emptied and disabled; otherwise quantity is
 * enabled. All errors are attached to the commodity code field.
 */
package un.asytar.quota;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkTar extends Rule implements C_Quota
{
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		D_Quota doc = (D_Quota) d.getDocument();
		if (!d.isEnabled())
			return;
		DS_QuotaItem itm = (DS_QuotaItem) d.getSubDocument();
		if (itm == null)
			return;
		// A null or blank commodity code means there is nothing to look up.
		if (itm.ds("COM").de("COD").getContent() == null)
			return;
		if (itm.ds("COM").de("COD").getContentString().trim().equals(""))
			return;
		MessageDestination md = itm.ds("COM").de("COD");

		DataSet source = new DataSet();
		source.add("DAT");
		// Formatting and then parsing with a day-only pattern removes the time of day. DAT
		// therefore holds today at midnight. If parsing fails, the trace is printed and DAT stays
		// unset.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		try{
			source.de("DAT").tryToSetContent(formatter.parse(formatter.format(new Date())));
		}catch(ParseException excp) {excp.printStackTrace();}
		
		source.add("COD");
		source.de("COD").tryToSetContent(itm.ds("COM").de("COD").getString(""));
		// Middle event CHK_TAR looks up the commodity code as of today. A server exception or an
		// empty result is reported on the commodity field instead of the field being checked.
		TransactionEvent te = itm.getDocument().applyMiddleEvent(CHK_TAR,source);
		if (te.getException() != null || te.getResult() == null)
		{
			setError(md, lng("System error: Server exception in rule SR_ChkTar"), md, KernelEventConstants.DATA_VERIFY);
			return;
		}
		// A result without a DSC element is taken to mean the code is unknown.
		if (te.getResult().de("DSC") == null)
		{
			setError(md, lng("HS code incorrect"), md, KernelEventConstants.DATA_VERIFY);
		}
		else
		{
			DataSet res = te.getResult();
			D_Quota quota = (D_Quota) itm.getDocument();
			KNumberedSubDataSet item_sds = (KNumberedSubDataSet) quota.ds("QITM");
			// The name and unit are copied only while the quota's QITM set holds at least one
			// item.
			if (item_sds.countDocuments() > 0)
			{
				itm.ds("COM").de("NAM").tryToSetContent(res.de("DSC").getString(""));
				itm.de("UOM").tryToSetContent(res.de("UM1").getString("").trim());
				try
				{
					// A blank trimmed UM1 means the commodity has no unit, so a quantity would be
					// meaningless.
					if (itm.de("UOM").getString("").equals(""))
					{
						itm.de("QTY").setContentNull();
						itm.de("QTY").setEnabled(false);
					}
					else
					{
						itm.de("QTY").setEnabled(true);
					}
				}
				catch (Exception excp)
				{
				}
			}

		}
		return;
	}
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota",property);
	}
}
