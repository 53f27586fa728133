/*
 * Disables a control panel and its content while an animation runs, and re-enables both when the
 * animation ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Disables the {@code ControlPanel} while the animation is running.
 */
public final class ToggleEnabledAnimatorListener extends AnimatorListenerAdapter {
    public final ControlPanel view;

    public ToggleEnabledAnimatorListener(ControlPanel view) {
        this.view = view;
    }

    public final void setControlsEnabled(boolean enabled) {
        view.setEnabled(enabled);
        view.content.setEnabled(enabled);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Animator also calls onAnimationEnd after onAnimationCancel, so enabling twice is
        // harmless.
        setControlsEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        setControlsEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        setControlsEnabled(false);
    }
}
