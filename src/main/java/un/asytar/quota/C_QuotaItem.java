/*
 * Plain value holder for one quota commodity row, carrying its initial and remaining quantity,
 * weight and value; two items compare equal by Id alone, and toString shows the commodity code
 * joined to the entity or country code.
 */
package un.asytar.quota;

public class C_QuotaItem implements C_Quota
{
    public int Id;
    public String ComCod;
    public String EntCod;
    public String CtyCod;
    public double Qty;
    public String Uom;
    public double Wgt;
    public double Val;
    public double RemQty;
    public double RemWgt;
    public double RemVal;
    public String Cur;

    public C_QuotaItem()
    {
        super();
        // Id starts at -1, so any two items whose Id was never set compare equal.
        Id       = -1;
        ComCod   = "";
        EntCod   = "";
        CtyCod   = "";
        Qty      = 0.;
        Uom      = "";
        Wgt      = 0.;
        Val      = 0.;
        RemQty   = 0.;
        RemWgt   = 0.;
        RemVal   = 0.;
        Cur      = "";
    }
    /**
     * Every field except Id is ignored, e.g. two items with Id 5 but different ComCod values are
     * equal.
     */
    public boolean equals(Object obj)
    {
        if (!(obj instanceof C_QuotaItem))
            return false;
        C_QuotaItem qItem = (C_QuotaItem) obj;
        if (Id == qItem.Id)
            return true;
        return false;

    }
    /**
     * The entity code takes precedence over the country code: ComCod "0101" with an empty EntCod
     * and CtyCod "FR" gives "0101 - FR", but a non-empty EntCod is shown instead even when CtyCod
     * is set.
     */
    public String toString()
    {
        if ("".equals(EntCod))
        {
            if ("".equals(CtyCod))
                return ComCod;
            return ComCod+" - "+CtyCod;
        }
        return ComCod+" - "+EntCod;
    }
}
