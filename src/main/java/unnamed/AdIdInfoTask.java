/*
 * Calls a method resolved by reflection in the base class, passing the clicked view, the activity
 * and a flag, then writes the returned values into the shared signal builder. The call is skipped
 * when there is no view. The flag is read once and used twice: it is passed to the reflected
 * method and it decides whether a third result is stored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class AdIdInfoTask extends ReflectedSignalTask {
  /** The view passed to the reflected method. */
  public final View view;

  /** The activity */
  public final Activity activity;

  public AdIdInfoTask(SignalCollector collector, SignalStore storageProvider, int staticRandomNumber,
      View clickView, Activity activity) {
    super(collector, "rE+CHn9CLSmLsY/LfivBx+DmSmQMCqSMhAImHDd3dGWtfWUTJAZt/SbpXoR2i5+S",
        "XOTxexwsk5wzpmsanl+x8sPTZMmLepw+z7JZ/NtNU48=", storageProvider, staticRandomNumber,
        62);
    this.view = clickView;
    this.activity = activity;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Without a view nothing is invoked and the builder stays unchanged.
    if (this.view == null) {
      return;
    }

    boolean shouldRetrieveLimitAdTracking =
        ((Boolean) FlagClient.INSTANCE.flags.getValue(AdFlags.STRING_RESULT_ENABLED)).booleanValue();

    // The receiver is null, so the reflected method is static. Its result must be an Object[]
    // holding two Longs, plus a String at index 2 when the flag is true.
    Object[] args = (Object[]) this.method.invoke(
        (Object) null, this.view, this.activity, shouldRetrieveLimitAdTracking);

    // The lock covers all the writes, so other threads using the same builder never see only part
    // of an update; copyOnWrite is called before each setter on builder.instance.
    synchronized (this.builder) {
      this.builder.copyOnWrite();
      SignalMessage.setFirstValue((SignalMessage) this.builder.instance, ((Long) args[0]).longValue());
      this.builder.copyOnWrite();
      SignalMessage.setSecondValue((SignalMessage) this.builder.instance, ((Long) args[1]).longValue());

      if (shouldRetrieveLimitAdTracking) {
        this.builder.copyOnWrite();
        SignalMessage.setTextValue((SignalMessage) this.builder.instance, (String) args[2]);
      }
    }
  }
}
