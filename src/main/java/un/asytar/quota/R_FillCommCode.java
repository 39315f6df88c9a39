package un.asytar.quota;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Bound to DATA_CHANGED of COM.COD: the code picked in the national tariff finder, held in TMP,
 * becomes the commodity code.
 */
public class R_FillCommCode extends Rule implements C_Quota
{
	private DataSet com;

	public R_FillCommCode(DataSet com)
	{
		this.com = com;
	}

	public void apply(KernelEvent e)
	{
		String code = com.de(TMP).getString("").trim();
		if (code.equals(""))
			return;
		// TMP is cleared before COD is set. Setting COD fires DATA_CHANGED again, and that second
		// run then stops at the blank check.
		com.de(TMP).tryToSetContentNull();
		com.de(COD).tryToSetContent(code);
	}
}
