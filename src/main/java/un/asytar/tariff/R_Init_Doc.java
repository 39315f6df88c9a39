/*
 * Sets up a new tariff document when it is initialised. It reads configuration properties that set
 * the PRC integer and the HSR flag. It then stamps the server date on the working date, the
 * identification date and both ends of the code criteria range. Finally it presets the HSC
 * criteria start, three item flags and QTA.
 */
package un.asytar.tariff;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;
import un.globalConfig.util.GlobalConfigUtilities;

public class R_Init_Doc extends Rule implements C_Tar
  {
	public void apply(KernelEvent e)
	  {
		D_Tar doc = (D_Tar) e.getSource();
		// get configuration file
		//
		// PRICE INITIALIZATION
		//
		String npFlag = GlobalConfigUtilities.getProperty("Client.tar.config.NP");
		// If the NP property is absent, PRC defaults to 2. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException, which ends the rule before any date is
		// set.
		if (npFlag != null)
			doc.de("PRC").setInteger(Integer.parseInt(npFlag));
		else
			doc.de("PRC").setInteger(2);
		
		//
		// set datafield provisoire
		//
		if (doc.de("PRC").getInt(0) == 0)
			doc.de("PRC").tryToSetOriginalContent(3);
		//
		// SHOW HSR OR NOT
		//
		if ("Y".equals(GlobalConfigUtilities.getProperty("Client.tar.config.HSR")))
			doc.de("HSR").tryToSetOriginalContent(true);
		else
			doc.de("HSR").tryToSetOriginalContent(false);
		// A single server date object is filled once and shared by WDE, IDE.DAT and the COD
		// criteria bounds, so all four start with the same value.
		ServerDate s_date = new ServerDate();
		s_date.initServerDate(doc, e);
		// date
		doc.de("WDE").tryToSetContent(s_date);
		// Each date field is set first and then committed with changeOriginalContent. The HSC
		// start, the item flags and QTA set below are not committed this way.
		doc.de("WDE").changeOriginalContent();
		// identification serveur date
		doc.ds("IDE").de("DAT").tryToSetContent(s_date);
		doc.ds("IDE").de("DAT").changeOriginalContent();
		// criteria
		doc.ds("CRITERIA").ds("COD").de("STA").tryToSetContent(s_date);
		doc.ds("CRITERIA").ds("COD").de("STA").changeOriginalContent();
		doc.ds("CRITERIA").ds("COD").de("END").tryToSetContent(s_date);
		doc.ds("CRITERIA").ds("COD").de("END").changeOriginalContent();
		doc.ds("CRITERIA").ds("HSC").de("STA").tryToSetContent("01");
		//marchandise MAL
		doc.ds("PRT").de("MAL").tryToSetContent(true);
		//taxe par colonne
		doc.ds("PTX").de("ACT").tryToSetContent(true);
		doc.ds("PDN").de("WHT").tryToSetContent(true);
		doc.de("QTA").tryToSetContent(false);        	
	  }
  }
