package un.asytar.quota;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;

/**
 * Bound to DOCUMENT_INIT on D_Quota: the working date WDE starts as the server date.
 */
public class R_Init_Document extends Rule implements C_Quota
{
	public void apply(KernelEvent e)
	{
		D_Quota doc = (D_Quota) e.getSource();
		ServerDate s_date = new ServerDate();
		s_date.initServerDate(doc, e);
		// WDE is set only after initServerDate, so it gets today at 00:00 rather than the creation
		// instant.
		doc.de(WDE).tryToSetOriginalContent(s_date);
	}
}
