/*
 * Validates the currency code of one CUR line and fills in its exchange data. A non-blank code
 * starts two lookups in UN_RAT_TAB valid at the document's VDAT date: one puts the rate into ORAT,
 * the other puts the reference unit into REF. A blank code only sets NAM to a localized notice. A
 * removed code nulls NRAT, REF and ORAT and resets their error state.
 */
package un.asytar.updatecur;

import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public class R_VAL_Cur extends Rule implements C_UpCur
{
	D_UpCur    doc = null;
	DS_Cur     cur = null;

	R_VAL_Cur (D_UpCur doc, DS_Cur cur)
	{
		this.doc = doc;
		this.cur = cur;
	}

   public void apply (KernelEvent e)
	{
	   DataField d = e.getDataField();

	   // When the event carries no field, the rule validates this line's COD, so it can also run
	   // for the whole line.
	   if (d == null)
		{
		   d = cur.de ("COD");
		}

		if (d != null && d.isEnabled() && doc != null && cur != null)
		{
		   String cur_cod = "";

			if (d != null && d.getContent() != null)
			{
				cur_cod = d.getContentString();

				// Codes made only of whitespace skip the lookup and leave REF, ORAT and NRAT as
				// they are.
				if (cur_cod.trim().equals (""))
				{
				   cur.de ("NAM").setString (lng ("No foreign currency"));
					cur.de ("NAM").changeOriginalContent();
					return;
				}
			
				setExchangeRate (doc, cur, cur_cod, (java.util.Date)doc.de ("VDAT").getContent());
			}
			else if (d.isEnabled())
			{
				// ako brise sifru valute mora se maknuti l
				// atribute REF ORAT NRAT
				cur.de ("COD").clearMessages (KernelEventConstants.IMPOSSIBLE_EVENT);
				// Both the messages and the error status are reset, so no error left from the
				// removed code stays on these fields.
				cur.de ("COD").setErrorStatus (Data.CORRECT);
				cur.de ("NRAT").clearMessages (KernelEventConstants.IMPOSSIBLE_EVENT);
				cur.de ("NRAT").setErrorStatus (Data.CORRECT);
				cur.de ("NRAT").tryToSetContentNull();
				cur.de ("REF").clearMessages (KernelEventConstants.IMPOSSIBLE_EVENT);
				cur.de ("REF").setErrorStatus (Data.CORRECT);
				cur.de ("REF").tryToSetContentNull();
				cur.de ("ORAT").tryToSetContentNull();
			}
		}
	}

	/**
	 * Each lookup passes the date, the wanted column and a CUR_COD filter, and only the first
	 * result of each is used. A code with no row gets ORAT 0 and REF 1. REF's messages and error
	 * status are cleared in both cases.
	 */
	private void setExchangeRate (D_UpCur doc, DS_Cur cur, String cur_cod, java.util.Date wde)
	{
	   String       ratTab = "UN_RAT_TAB";
	   ArefHTCompatible verifier = VerifierDelegator.getVerifier (doc);

		Iterator it_rat = verifier.find (ratTab,
						wde,
						"RAT_EXC", "CUR_COD", cur_cod);

		Iterator it_ref = verifier.find (ratTab,
						wde,
						"CUR_REF", "CUR_COD", cur_cod);

		if (it_rat.hasNext())
		{
			cur.de ("ORAT").tryToSetContent (it_rat.next());
			cur.de ("ORAT").changeOriginalContent();
		}
		else /* u refu nema kursa */
		{
			cur.de ("ORAT").tryToSetContent (0);
		}

		if (it_ref.hasNext())
		{
			cur.de ("REF").tryToSetContent (it_ref.next());
			cur.de ("REF").changeOriginalContent();
			cur.de ("REF").clearMessages (KernelEventConstants.IMPOSSIBLE_EVENT);
			cur.de ("REF").setErrorStatus (Data.CORRECT);
		}
		else /* u refu nema zapisane reference */
		{
			cur.de ("REF").tryToSetContent (1);
			cur.de ("REF").changeOriginalContent();
			cur.de ("REF").clearMessages (KernelEventConstants.IMPOSSIBLE_EVENT);
			cur.de ("REF").setErrorStatus (Data.CORRECT);
		}

		// Both iterators are handed back to the verifier after their first value has been read.
		if (it_rat != null)
		   verifier.closeIterator (it_rat);

		if (it_ref != null)
		   verifier.closeIterator (it_ref);
	}

	/**
	 * Builds the localized text for the given key in the un.asytar message group.
	 */
	private static String lng (String property)
	{
		return IntlObj.createMessage ("un.asytar", property);
	}

}
