/*
 * Signal task that records a setting state in its data record by calling a reflected static method
 * with the SDK context.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class LimitAdTrackingTask extends BaseTask {
    public LimitAdTrackingTask(SdkContext sdkContext, RequestConfig requestConfig, int index) {
        super(sdkContext, "9iQ5YMaDdmXd2AE0qa10oJyqmGZHX7XNUzgm4wdKztIQI9jbAXaOTiv6toK0AOKU", "rCu75bHRcWceWsor8p7k3jRV2rh78l1Mw1L04sLCQ4e=", requestConfig, index, 49);
    }

    @Override
    public final void readSignal() throws IllegalAccessException, InvocationTargetException {
        DataRecordBuilder builder = this.recordBuilder;
        builder.copyOnWrite();
        // State 3 is written first and stays in place if the reflected call fails.
        DataRecord.setSettingState((DataRecord)builder.instance, 3);
        try {
            boolean enabled = (Boolean)this.method.invoke(null, this.sdkContext.context);
            DataRecordBuilder resultBuilder = this.recordBuilder;
            // A true result records 2 and false records 1; for example, enabled = true replaces
            // the first 3 with 2.
            int state = true == enabled ? 2 : 1;
            resultBuilder.copyOnWrite();
            DataRecord.setSettingState((DataRecord)resultBuilder.instance, state);
            return;
        }
        catch (InvocationTargetException exception) {
            // A missing setting is swallowed and leaves state 3; any other target exception is
            // rethrown.
            if (exception.getTargetException() instanceof Settings.SettingNotFoundException) return;
            throw exception;
        }
    }
}
