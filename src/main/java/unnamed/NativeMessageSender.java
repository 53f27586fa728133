/*
 * Forwards the given properties through the bridge's messenger under "sendMessageToNativeJs"; the
 * input is cast to AdLoadResult but not otherwise read.
 */
package unnamed;

import java.util.Map;

public final class NativeMessageSender implements ActiveViewCallback {
  public final NativeJsBridge bridge;

  public NativeMessageSender(NativeJsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final void sendToNativeJs(Object input, Map properties) {
    AdLoadResult adLoad = (AdLoadResult) input;
    this.bridge.messenger.send("sendMessageToNativeJs", properties);
  }
}
