/*
 * Defines the finder window for currency documents: search criteria and result columns for user
 * reference, login, user name and validity date, plus window sizes and table styling. D_UpCur uses
 * the single shared instance.
 */
package un.asytar.updatecur;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_Cur extends FinderInfo implements C_UpCur
  {
    public static final F_Cur finder = new F_Cur();
    
    protected void define_FinderModel()
      {
        setDefaultSize(600, 450);
        setDefaultCriteriaSize(500, 400);
        addFinder_SearchFld(de(REF),lng("User Reference"),"so.kernel.core.types.String");
        addFinder_SearchFld(de(ULN),lng("Login name"),"so.kernel.core.types.String");
        addFinder_SearchFld(de(UNAM),lng("User name"),"so.kernel.core.types.String");
        // VDAT is searched as a plain Date but shown in results as Date_with_Time.
        addFinder_SearchFld(de(VDAT),lng("Valid Date"),"so.kernel.core.types.Date","Date");
        //View field
        addFinder_ViewFld(de(REF),lng("User Reference"));
        addFinder_ViewFld(de(ULN),lng("Login name"));
        addFinder_ViewFld(de(UNAM),lng("User name"));
        addFinder_ViewFld(de(VDAT),lng("Valid Date"), "Date_with_Time");
        setResultBackground(Color.white);
        setResultGridColor(Color.white);
        setShowGrid(false);
        setShowHorizontalLines(false);
        setShowVerticalLines(true);
        setRowMargin(1);
      }
    /**
     * Returns an IntlObj built on the un.asytar bundle rather than a formatted string, because the
     * finder field methods are passed IntlObj labels.
     */
    private static IntlObj lng(String key)
      {
        return new IntlObj("un.asytar",key);
      }
  }
