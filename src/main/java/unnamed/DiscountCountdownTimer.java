package unnamed;

import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.Date;
import java.util.TimeZone;

public class DiscountCountdownTimer extends CountDownTimer {
    public final DiscountDialogFragment owner;

    public DiscountCountdownTimer(DiscountDialogFragment discountDialogFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = discountDialogFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is treated as an instant after the epoch. With an HH:mm:ss pattern, 90000
        // ms shows as 00:01:30.
        Date date = new Date(millisUntilFinished);
        // UTC keeps the device's zone offset out of the displayed hours.
        this.owner.countdownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.owner.countdownText.setText(this.owner.countdownFormat.format(date));
    }

    @Override
    public void onFinish() {
        DiscountDialogFragment discountDialogFragment = this.owner;
        String offerId = discountDialogFragment.offerId;
        // 8 is View.GONE. The toast duration 1 is LENGTH_LONG.
        discountDialogFragment.countdownContainer.setVisibility(8);
        Toast.makeText(this.owner.getContext(), "Discount period has ended", 1).show();
    }
}
