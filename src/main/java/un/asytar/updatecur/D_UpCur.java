/*
 * A currency update document. Its header holds user reference, login, user name, validity date,
 * number and language, followed by a numbered list of DS_Cur rows. It uses the F_Cur finder and
 * tracks the currency and rate historised tables. XML export writes a copy that keeps only the
 * rows with a currency code. The client rules check VDAT and let it drive the date used by both
 * historised tables.
 */
package un.asytar.updatecur;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.xml.Document2XML;
import so.kernel.core.xml.Document2XMLSpec;

import un.asytar.sharedUtils.ServerDate;
import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;

public class D_UpCur extends KDocument implements C_UpCur
  {
    public D_UpCur()
      { super("Currency Document"); }

    public void define_DataModel()
      {
      	key(INSTANCE_ID);
      	add(REF);
      	add(ULN);
      	add(UNAM);
      	add(VDAT);
        add(NUM);
        add(LNG);
        // Each row gets this document so that its rules can reach the header.
        numberedItm(CUR, new DS_Cur(this));
      }
    public void define_FinderModel()
    {
      define_Finder(F_Cur.finder);
    }
    public void define_ReferenceModel()
      {}
    public void define_CrossImplHTModel()
      {
		    defineHistorizedTable(CUR_TAB, CUR_TAB_EVENT);
		    defineHistorizedTable(RAT_TAB, RAT_TAB_EVENT);
      }

  	public void exportDocumentToXML(OutputStream out, String encoding,
                                    Document2XMLSpec spi)
              throws IOException
    {
      // The copy starts from a fresh document with the header fields. INSTANCE_ID is not copied
      // into it.
      D_UpCur newdom = new D_UpCur();
	  	newdom.add(REF).tryToSetContent(de(REF).getContent());
	  	newdom.add(ULN).tryToSetContent(de(ULN).getContent());
	  	newdom.add(UNAM).tryToSetContent(de(UNAM).getContent());
	  	newdom.add(VDAT).tryToSetContent(de(VDAT).getContent());
	    newdom.add(NUM).tryToSetContent(de(NUM).getContent());
	    newdom.add(LNG).tryToSetContent(de(LNG).getContent());
   		newdom.numberedItm(CUR, new DS_Cur(this));
      KNumberedSubDataSet itm_cur = (KNumberedSubDataSet)ds(CUR);
      KNumberedSubDataSet itm_cur_ = (KNumberedSubDataSet)newdom.ds(CUR);
      for (int j = 1; j <= itm_cur.countDocuments(); j++) {
	  	   DataSet cur = itm_cur.getDocument(j);	  	   
         // Rows whose COD is null or the empty string are skipped. A kept row is written at the
         // same index j in the copy, using at(j) and then getDocument(j).
         if(cur.de(COD).getContent() != null && !"".equals(cur.de(COD).getContent())) {
	  	     itm_cur_.at(j);
	  	     DataSet cur_ = itm_cur_.getDocument(j);
		  	  cur_.de(COD).tryToSetContent(cur.de(COD).getContent());
		  	  cur_.de(NAM).tryToSetContent(cur.de(NAM).getContent());
		  	  cur_.de(REF).tryToSetContent(cur.de(REF).getContent());
		  	  cur_.de(ORAT).tryToSetContent(cur.de(ORAT).getContent());
		  	  cur_.de(NRAT).tryToSetContent(cur.de(NRAT).getContent());
         }
      }
      Document2XML.writeXml(newdom, out, encoding, spi);
      // The stream is closed after writing, so callers cannot write further to out.
      out.close();
    }

    public void define_ClientBusinessRule()
    {
      ds(CUR).addRule(new R_GroupTogetherCur(), KernelEventConstants.DATA_VERIFY);
      addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
      de(VDAT).addRule(KR_DataMandatory.sharedInstance(),
                       KernelEventConstants.DATA_VERIFY);
      // VDAT defaults to one day after the server date, keeping the time of day. For example, a
      // server date of 31 January gives day 32, which the Calendar, lenient by default, rolls over
      // to 1 February.
      Calendar rightNow = Calendar.getInstance();
      ServerDate s_date = new ServerDate();
      s_date.initServerDate(this,null);
      rightNow.setTimeInMillis(s_date.getTime());
      int day = rightNow.get(Calendar.DATE)+1;
      rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH),day);
      de(VDAT).tryToSetContent(new Date(rightNow.getTimeInMillis()));
      de(VDAT).changeOriginalContent();
      // Both set-date rules are attached to VDAT for DATA_VERIFY, after the mandatory check, so
      // the validity date drives lookups in the currency table and the rate table.
      Rule ruleCur = KR_HTSetDateFactory.getSetDateRule(this, CUR_TAB, new DataField());
      de(VDAT).addRule(ruleCur, KernelEventConstants.DATA_VERIFY);
      Rule ruleRat = KR_HTSetDateFactory.getSetDateRule(this, RAT_TAB, new DataField());
      de(VDAT).addRule(ruleRat, KernelEventConstants.DATA_VERIFY);
		}
	}
