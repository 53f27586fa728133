/*
 * Stateless singleton that writes a fixed container_version into the input's "sdk_env" object; if
 * that object is missing, the JSONException is swallowed and the input is left unchanged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ObjectConsumer {
  public static final ContainerVersionInjector INSTANCE = new ContainerVersionInjector();

  @Override
  public final void applyContainerVersion(Object input) {
    JSONObject json = (JSONObject) input;
    try {
      JSONObject sdkEnvJson = json.getJSONObject("sdk_env");
      sdkEnvJson.put("container_version", 12451000);
    } catch (JSONException e) {
    }
  }
}
