/*
 * Maps the module's adFormat string to a zzbfg constant and returns it as the provided value.
 * NATIVE becomes AD_LOADER, INTERSTITIAL becomes INTERSTITIAL, REWARDED becomes
 * REWARD_BASED_VIDEO_AD and BANNER becomes BANNER. Any other string becomes
 * AD_INITIATER_UNSPECIFIED.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbfg;

import java.util.Objects;

public final class AdFormatProvider implements Provider {
    public final AdFormatModule module;

    public AdFormatProvider(AdFormatModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        zzbfg initiator;
        int i;
        String str = this.module.adFormat;
        // The string is first turned into an index from 0 to 3, or -1 when no case matches, and
        // the if-chain below picks the constant from that index, so a new format needs both steps.
        switch (str) {
            case "NATIVE":
                i = 2;
                break;
            case "INTERSTITIAL":
                i = 1;
                break;
            case "REWARDED":
                i = 3;
                break;
            case "BANNER":
                i = 0;
                break;
            default:
                i = -1;
                break;
        }
        if (i == 0) {
            initiator = zzbfg.BANNER;
        } else if (i == 1) {
            initiator = zzbfg.INTERSTITIAL;
        } else if (i != 2) {
            // Index 3 gives REWARD_BASED_VIDEO_AD, and -1 falls through to unspecified; for
            // example "VIDEO" yields AD_INITIATER_UNSPECIFIED.
            initiator = i != 3 ? zzbfg.AD_INITIATER_UNSPECIFIED : zzbfg.REWARD_BASED_VIDEO_AD;
        } else {
            initiator = zzbfg.AD_LOADER;
        }
        Objects.requireNonNull(initiator, "Cannot return null from a non-@Nullable @Provides method");
        return initiator;
    }
}
