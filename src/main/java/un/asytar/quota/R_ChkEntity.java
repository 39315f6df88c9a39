/*
 * Keeps an item's entity and country mutually exclusive. A non-empty entity code clears and
 * disables the country code. An empty one only re-enables it and leaves it blank.
 */
package un.asytar.quota;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_ChkEntity extends Rule implements C_Quota
{
	protected void apply(KernelEvent e)
	{
		DataField d= e.getDataField();
		DS_QuotaItem itm = (DS_QuotaItem) d.getSubDocument();
		if(!itm.ds("ENT").de("COD").getString("").equals(""))
		{
			itm.ds("CTY").de("COD").setString("");
			itm.ds("CTY").de("COD").setEnabled(false);
		}else{
			itm.ds("CTY").de("COD").setEnabled(true);
		}
	}

}
