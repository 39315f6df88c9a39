/*
 * Builds the system update form: an action block under IDE.ACT with a begin and an end date, and a
 * TAR segment holding six numbered groups of four fields, CHn, CKn, CPn and VCn. Each date gets
 * its own check, and each group shares one R_AnyControl that is given all four of its fields.
 */
package un.asytar.updatesys;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.KDocument;

/**
 * System update document: the action's begin and end dates, and six characteristics, each with
 * its selected value, all-values box, action code and new value.
 */
public class D_UpSys extends KDocument implements C_UpSys
{
   public D_UpSys()
   {
      super("System Update");
   }

   public void define_DataModel()
   {
      DataSet act = seg (IDE).seg (ACT);
      act.add (DT1).setDateType();
      act.add (DT2).setDateType();
      DataSet tar = seg (TAR);
      for (int n = 1; n <= 6; n++)
      {
	 tar.add ("CH" + n);
	 tar.add ("CK" + n);
	 tar.add ("CP" + n);
	 tar.add ("VC" + n);
      }
   }

   public void define_ClientBusinessRule()
   {
      ds (IDE).ds (ACT).de (DT1).addRule (new R_Chk_Date1(), KernelEventConstants.DATA_VERIFY);
      ds (IDE).ds (ACT).de (DT2).addRule (new R_Chk_Date2(), KernelEventConstants.DATA_VERIFY);
      DataSet tar = ds (TAR);
      for (int n = 1; n <= 6; n++)
      {
	 // One control per group is attached to all four of its fields, so verifying any of them sees
	 // the whole group; the fields are found by concatenated name, so n must match in all four.
	 R_AnyControl control = new R_AnyControl (tar.de ("CH" + n), tar.de ("CK" + n), tar.de ("CP" + n), tar.de ("VC" + n));
	 tar.de ("CH" + n).addRule (control, KernelEventConstants.DATA_VERIFY);
	 tar.de ("CK" + n).addRule (control, KernelEventConstants.DATA_VERIFY);
	 tar.de ("CP" + n).addRule (control, KernelEventConstants.DATA_VERIFY);
	 tar.de ("VC" + n).addRule (control, KernelEventConstants.DATA_VERIFY);
      }
   }
}
