// Stand-in for Stripe SDK FormFieldEntry (type stand-in)
package com.stripe.android.uicore.forms;
public class FormFieldEntry {
}
