/*
 * Validates a quota's period of validity and stops at the first error it reports. For a new
 * document the begin date may not precede the WDE date. The end date must fall strictly after the
 * begin date. On a client or applet, the quota's key fields are then sent to the server through
 * CHK_QUO so that an overlap with another quota is flagged on code and dates.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.Global;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkValidityDates_onCreate extends Rule implements C_Quota
{

	public void apply(KernelEvent e)
	{

		Date todaysDate=null;
		DataField d= e.getDataField();
		D_Quota doc = (D_Quota) d.getDocument();
		if (doc == null)
			return;
		// WDE serves as today's date for the begin-date check.
		todaysDate = (Date) doc.de("WDE").getContent();
		DataSet dat = doc.ds("QUO").ds("DAT");
		Date validFromDate = (Date) dat.de("BEG").getContent();
		Date validToDate = (Date)dat.de("END").getContent();
		if (doc.getOperationClassName().equals("New"))
		{
			// On a new quota with no begin date, the rule returns here and skips the end-date and
			// overlap checks too.
			if (validFromDate == null)
				return;
			// The comparison is strict: a begin date one day before WDE fails, while a begin date
			// equal to WDE passes.
			if (validFromDate.before(todaysDate))
			{
				setError(dat.de("BEG"), lng("Start of validity should be at least today's date"), KernelEventConstants.DATA_VERIFY);
				return;
			}
		}
		if(validToDate!=null && validFromDate!=null)
		{
			// Equal dates fail as well: begin 01/03 with end 01/03 is reported on both fields.
			if(!validToDate.after(validFromDate))
			{
				setError(getList(new MessageDestination[]
				{dat.de("END"),dat.de("BEG")}), lng("End date must be after start date"), KernelEventConstants.DATA_VERIFY);
				return;
			}
		}
		// The overlap query runs only on a client or applet, and only when a quota code is filled
		// in.
		if (Global.isClient() || Global.isApplet())
		{
			if ("".equals(doc.ds("QUO").de("COD").getString("").trim()))
				return;
			// The request mirrors the document's QUO, ADM, CUO and DAT structure, so the fields
			// below can be copied path for path.
			DataSet source = new DataSet();
			source.add("DOCID");
			DataSet quo = source.seg("QUO");
			quo.add("COD");
			DataSet admSeg = quo.seg("ADM");
			admSeg.add("COD");
			DataSet cuoSeg = quo.seg("CUO");
			cuoSeg.add("COD");
			DataSet datSeg = quo.seg("DAT");
			datSeg.add("BEG");
			datSeg.add("END");
			source.de("DOCID").tryToSetContent(doc.de("INSTANCE_ID").getContent());
			source.ds("QUO").de("COD").tryToSetContent(doc.ds("QUO").de("COD").getContent());
			source.ds("QUO").ds("ADM").de("COD").tryToSetContent(doc.ds("QUO").ds("ADM").de("COD").getContent());
			source.ds("QUO").ds("CUO").de("COD").tryToSetContent(doc.ds("QUO").ds("CUO").de("COD").getContent());
			source.ds("QUO").ds("DAT").de("BEG").tryToSetContent(doc.ds("QUO").ds("DAT").de("BEG").getContent());
			source.ds("QUO").ds("DAT").de("END").tryToSetContent(doc.ds("QUO").ds("DAT").de("END").getContent());
			// Middle event CHK_QUO checks the code, administration, office and dates against existing
			// quotas. The server answers ERR "1" when they overlap.
			TransactionEvent te = doc.applyMiddleEvent(CHK_QUO, source);

			if ((te.getException() != null) || (te.getResult() == null))
			{
				// This message is passed as plain text, not through lng, and is tied to the
				// triggering event.
				setError(doc.ds("QUO").de("COD"), "System error: Server exception in rule un.asytar.quota.R_ChkValidityDates_onCreate", e);
				return;
			}
			DataSet result = te.getResult();
			// A missing ERR element, or any value other than "1", is treated as no overlap.
			if (result.de("ERR") != null && "1".equals(result.de("ERR").getString("").trim()))
			{

				setError(getList(new MessageDestination[]
				{doc.ds("QUO").de("COD"),doc.ds("QUO").ds("DAT").de("BEG"),doc.ds("QUO").ds("DAT").de("END")}), lng("Quota overlaps with existing one"), KernelEventConstants.DATA_VERIFY);
			}

		}
	}
	public static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota",property);
	}
}
