/*
 * Defines the finder used to search and list quota documents, shared through the static finder
 * instance. It offers five search fields and the same five result columns: quota code,
 * administration code, office code, and begin and end dates of validity. The two dates are
 * declared with the "Date" type and format. Labels are localized through lng.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_Quota extends FinderInfo implements C_Quota
{
	public static final F_Quota finder = new F_Quota();

	protected void define_FinderModel()
	{
				addFinder_SearchFld(ds("QUO").de("COD"), lng("Quota Code"), "so.kernel.core.types.String", -1);
				addFinder_SearchFld(ds("QUO").ds("ADM").de("COD"), lng("Administration"), "so.kernel.core.types.String", -1);
				addFinder_SearchFld(ds("QUO").ds("CUO").de("COD"), lng("Office"), "so.kernel.core.types.String", -1);
				addFinder_SearchFld(ds("QUO").ds("DAT").de("BEG"), lng("Begin Date"), "so.kernel.core.types.Date", "Date");
				addFinder_SearchFld(ds("QUO").ds("DAT").de("END"), lng("End Date"), "so.kernel.core.types.Date", "Date");
				
				// The result columns follow the same order as the search fields, and the dates
				// again carry the "Date" format.
				addFinder_ViewFld(ds("QUO").de("COD"), lng("Quota Code"));
				addFinder_ViewFld(ds("QUO").ds("ADM").de("COD"), lng("Administration"));
				addFinder_ViewFld(ds("QUO").ds("CUO").de("COD"), lng("Office"));
				addFinder_ViewFld(ds("QUO").ds("DAT").de("BEG"), lng("Begin Date"), "Date");
				addFinder_ViewFld(ds("QUO").ds("DAT").de("END"), lng("End Date"), "Date");
						setStatusSearching(true);
	}

/**
 * Resolves a label from the "un.asytar.quota" message bundle, with the given text as the key.
 */
public static String lng(String property)
{
	return IntlObj.createMessage("un.asytar.quota",property);
}
}
