/*
 * Application that holds two process-wide values, each built by an ApplicationLambda with index 0
 * or 1 and wrapped in a LazyValue. The services read them through getValue() to check the Wi-Fi
 * share state and the extraction state.
 */
package media.rostam.extractor;

import android.app.Application;

import unnamed.ApplicationLambda;
import unnamed.LazyValue;

public final class RostamApplication extends Application {
   public static final int $stable;
   public final LazyValue wifiShareState$delegate;
   public final LazyValue extractionState$delegate;

   static {
      $stable = 0;
   }

   public RostamApplication() {
      ApplicationLambda wifiShareFactory = new ApplicationLambda(this, 0);
      this.wifiShareState$delegate = new LazyValue(wifiShareFactory);
      ApplicationLambda extractionFactory = new ApplicationLambda(this, 1);
      this.extractionState$delegate = new LazyValue(extractionFactory);
   }
}
