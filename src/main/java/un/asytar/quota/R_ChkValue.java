/*
 * Ties an item's currency to its value. An empty value clears and disables the currency field. Any
 * other value only re-enables it.
 */
package un.asytar.quota;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_ChkValue extends Rule implements C_Quota
{
	protected void apply(KernelEvent e)
	{
		DataField d= e.getDataField();
		DS_QuotaItem itm = (DS_QuotaItem) d.getSubDocument();
		
		if(itm.de("VAL").getString("").equals(""))
		{
			itm.de("CUR").setString("");
			itm.de("CUR").setEnabled(false);
		}else{
			itm.de("CUR").setEnabled(true);
		}
	}
}
