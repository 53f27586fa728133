package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * Cancels the JS prompt result when the dialog is cancelled.
 */
public final class PromptCancelListener implements DialogInterface.OnCancelListener {
  public final JsPromptResult result;

  public PromptCancelListener(JsPromptResult result) {
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Cancelling gives the page's prompt an answer, so the prompt does not stay pending.
    result.cancel();
  }
}
