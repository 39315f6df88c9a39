/*
 * Defines a numbered sub-document with twenty-nine named data elements, registered in
 * define_DataModel, plus an emptiness test; define_ClientBusinessRule adds no rules.
 */
package un.asytar.tariff;

import so.kernel.core.KNumberedSubDocument;

public class DS_SplitMultiple extends KNumberedSubDocument {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only HS6_COD, TAR_PR1 and TAR_PR2 are checked, so a row with content only in other fields
	 * still counts as empty.
	 */
	public boolean isEmpty(){
		return (de("HS6_COD").getContent()==null && de("TAR_PR1").getContent()==null && de("TAR_PR2").getContent()==null);
	}

	@Override
	public void define_DataModel() {
		add("COM_COD");
		add("HS6_COD");
		add("TAR_PR1");
		add("TAR_PR2");
		add("TAR_PR3");
		add("TAR_PR4");
		add("TAR_DSC");
		add("TAR_ALL");
		add("UOM_COD1");
		add("UOM_COD2");
		add("UOM_COD3");
		add("NOT_COD");
		add("MKT_COD");
		add("RUL_COD");
		add("TAR_T01");
		add("TAR_T02");
		add("TAR_T03");
		add("TAR_T04");
		add("TAR_T05");
		add("TAR_T06");
		add("TAR_T07");
		add("TAR_T08");
		add("TAR_T09");
		add("TAR_T10");
		add("TAR_T11");
		add("TAR_T12");
		add("TAR_T13");
		add("TAR_T14");
		add("TAR_T15");
	}

	@Override
   public void define_ClientBusinessRule() {
   }
}
