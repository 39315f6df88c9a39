/*
 * Runs each fixed label string in apply() through IntlObj.createMessage under the "un.asytar" key,
 * one call per label, and keeps none of the results.
 */
package un.asytar.sharedUtils;

import so.i18n.IntlObj;

public class LngTranslationOfConstants {
	public void apply() {
		lng("Regulation");
		lng("Tariff SAD");
		lng("Tariff Query");
		lng("Tariff Expert");		
		lng("Tariff Management");
		lng("Tariff HS Management");
		lng("SAD");
		lng("Query");
		lng("Expert");		
		lng("Management");
		lng("HS Management");
		lng("Close");
		lng("New row");
		lng("Rows");
		lng("Delete row");
		
		lng("TableTree viewpoint"); lng("Viewpoint");
		lng("Replicate"); lng("Modify future");
		lng("Terminate");
		
		lng("Column view");		
		
		lng("Snapshot view");		
		lng("Column view");
		lng("Timeinterval view");
		lng("Update");
		
		lng("Transactions Report");
		lng("History");
	}
	/**
	 * Wraps the single IntlObj call so that every label in apply() shares the same "un.asytar"
	 * key.
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asytar", property);
	}
}
