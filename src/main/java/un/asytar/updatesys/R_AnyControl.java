/*
 * Ties four fields together, with d3's integer value choosing a mode. Mode 0 clears and disables
 * the others, 1 enables all three, 2 keeps only d4, and 3 keeps d1 and d2 while clearing d4. After
 * setting contents and enabled state, the rule checks the enabled fields of that mode for input.
 * Every error lists d, d1, d3, d2 and d4 as destinations.
 */
package un.asytar.updatesys;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * Enables, clears and checks the related fields depending on the
 * action value in d3.
 */
public class R_AnyControl extends Rule implements C_UpSys
{
	public R_AnyControl (DataField d1,
						 DataField d2,
						 DataField d3,
						 DataField d4)
	{
		this.d1 = d1;
		this.d2 = d2;
		this.d3 = d3;
	    this.d4 = d4;
	}

   public void apply (KernelEvent e)
	{
		DataField d     = e.getDataField();
		
		// Values of d3 other than 0 to 3 match no branch and leave the fields unchanged. No branch
		// writes d3, so at most one of them runs.
		if (d != null && d1 != null && d2 != null && d3 != null && d4 != null)
		{
			// None
			if (d3.getInt (0) == 0)
			{
				d1.tryToSetContentNull();
				d4.tryToSetContentNull();
				d2.tryToSetContent (new Boolean (false));
			
				d1.setEnabled (false);
				d2.setEnabled (false);
			    d4.setEnabled (false);
				checkMandatoryDataElement (d3);
			}
			// Change
			if (d3.getInt (0) == 1)
			{
				d1.setEnabled (true);
				d2.setEnabled (true);
				d4.setEnabled (true);

				// With d2 set, d1 is blanked as its original content and disabled, so the
				// mandatory check that follows skips it.
				if (d2.getBoolean (false))
				{
					d1.tryToSetOriginalContent ("");
					d1.setEnabled (false);
				}
				else
				{
					d1.setEnabled (true);			

					// Empty strings compare equal too, so when d1 and d4 are both empty this error
					// is raised alongside the input-required errors.
					if (d1.getString ("").equals (d4.getString ("")))
						setError (d4, ", " +
				              lng ("the selected value and the action value should not be the same") +
				              " ", getList (new MessageDestination [] {d, d1, d3, d2, d4}));
				}

				checkMandatoryDataElement (d1);
				checkMandatoryDataElement (d4);
			}
			// Replace
			if (d3.getInt (0) == 2)
			{
				d1.tryToSetContentNull();
				d1.setEnabled (false);
				d2.tryToSetContent (new Boolean (false));
				d2.setEnabled (false);
				d4.setEnabled (true);
			
				checkMandatoryDataElement (d4);
			}
			// Remove
			if (d3.getInt (0) == 3)
			{
				d1.setEnabled (true);
				d2.setEnabled (true);
				d4.setEnabled (false);
				d4.tryToSetContentNull();

				if (d2.getBoolean (false))
				{
					d1.tryToSetOriginalContent ("");
					d1.setEnabled (false);
				}
				else
				{
					d1.setEnabled (true);
				}

				checkMandatoryDataElement (d1);
				checkMandatoryDataElement (d3);
			}
		}
	}

	/**
	 * Returns true after setting an input-required error on an enabled field that is null or only
	 * whitespace. A disabled field returns false with no error. The message uses the field's human
	 * name, or its plain name when the human name is null.
	 */
	private boolean checkMandatoryDataElement (DataField d)
	{
		if (d.isEnabled() == false)
		   return false;

		if (d.isEnabled() && (d.getContent() == null || d.getContentString().trim().equals ("")))
		{
			String humanName = d.getHumanName();

			if (humanName != null)
				setError (d, humanName + ", " +
				 	  lng ("input required") + " ", getList (new MessageDestination [] { d, d1, d3, d2, d4 }));
			else
				setError (d, d.getName() + ", " +
				 	  lng ("input required") + " ", getList (new MessageDestination [] { d, d1, d3, d2, d4 }));

			return true;
		}

		return false;
	}

	/**
	 * Transient fields come back null after Java deserialization, and the null check in apply then
	 * makes the rule do nothing.
	 */
	private transient DataField d1 = null;
	private transient DataField d2 = null;
	private transient DataField d3 = null;
	private transient DataField d4 = null;

	private static String lng (String property)
	{
		return IntlObj.createMessage ("un.asytar", property);
	}
}
