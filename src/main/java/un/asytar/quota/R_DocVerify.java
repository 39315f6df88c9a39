/*
 * Rejects a quota whose QITM list holds only empty rows. The scan stops at the first non-empty
 * item. When none is found, the error is put on the first row's commodity code, so it shows on a
 * field the user can fill.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * Bound to DOCUMENT_VERIFY on D_Quota: a quota needs at least one commodity item.
 */
public class R_DocVerify extends Rule implements C_Quota
{
	public void apply(KernelEvent e)
	{
		D_Quota doc = (D_Quota) e.getSource();
		KNumberedSubDataSet items = (KNumberedSubDataSet) doc.ds(QITM);
		for (int i = 1; i <= items.countDocuments(); i++)
		{
			if (!items.getDocument(i).isEmpty())
				return;
		}
		setError(items.at(1).ds(COM).de(COD), lng("At least one commodity code is required"), KernelEventConstants.DOCUMENT_VERIFY);
	}

	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota",property);
	}
}
