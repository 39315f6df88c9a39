/*
 * Key names for the tariff table view: a KEY, the HS6 code, a date with BEG and END, four TAR_PR
 * fields, a description and three unit codes, several of which share their strings with C_Quota.
 */
package un.asytar.quota;

public interface C_UNTARTABView
{
	public final static String KEY		= "KEY";
	public final static String HS6_COD	= "HS6_COD";
	public final static String DAT		= "DAT";
	public final static String BEG		= "BEG";
	public final static String END		= "END";
	public final static String TAR_PR1	= "TAR_PR1";
	public final static String TAR_PR2	= "TAR_PR2";
	public final static String TAR_PR3	= "TAR_PR3";
	public final static String TAR_PR4	= "TAR_PR4";
	public final static String TAR_DSC	= "TAR_DSC";
	public final static String UOM_COD1	= "UOM_COD1";
	public final static String UOM_COD2	= "UOM_COD2";
	public final static String UOM_COD3	= "UOM_COD3";
}
