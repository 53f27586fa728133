package unnamed;

import android.app.Application;

/**
 * The application base that TwApplication extends.
 */
public class BaseApplication extends Application {
}
