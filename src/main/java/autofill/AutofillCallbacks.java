/*
 * Casts an object to AutofillCallback; null passes through, other types throw ClassCastException.
 */
package autofill;

import android.view.autofill.AutofillManager;

public final class AutofillCallbacks {
  public static AutofillManager.AutofillCallback cast(Object obj) {
    return (AutofillManager.AutofillCallback) obj;
  }
}
