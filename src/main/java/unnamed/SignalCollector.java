/*
 * Builds a signal map by adding entries on top of the map from collectBaseSignals. Each method
 * reads a SignalSnapshot from AdRequestState, taking the stored one when its SignInTask is present
 * and otherwise the one its provider makes. The base map uses the fallback pair and collectSignals
 * the primary pair. Network, video and playback entries are added only when their source was
 * passed to the constructor.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.util.HashMap;
import java.util.Map;

public final class SignalCollector {
    public final AppInfoProvider appInfo;
    public final AdRequestState adRequestState;
    public final SignalsSource signalsSource;
    public final NetworkState networkState;
    public final NetworkMonitor networkMonitor;
    public final VideoState videoState;
    public final PlaybackStats playbackStats;

    public final Map collectSignals() {
        HashMap hashMap = (HashMap) collectBaseSignals();
        AdRequestState requestState = this.adRequestState;
        SignInTask signInTask = requestState.primarySnapshot;
        // The provider's snapshot is created even when the stored one is then used instead.
        SignalSnapshot signalSnapshot = requestState.primarySnapshotProvider.create();
        if (signInTask.isPresent()) {
            signalSnapshot = (SignalSnapshot) signInTask.get();
        }
        Boolean isAdIdEnabled = this.appInfo.isAdIdEnabled();
        hashMap.put("gai", isAdIdEnabled);
        hashMap.put("did", signalSnapshot.getDeviceId());
        // The status code is stored one lower than the snapshot reports it.
        hashMap.put("dst", signalSnapshot.getStatusCode() - 1);
        hashMap.put("doo", signalSnapshot.getOrientation());
        NetworkMonitor monitor = this.networkMonitor;
        if (monitor != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = unknown
            long connectionType = -1L;
            // Reads capabilities under the NetworkMonitor class lock; VPN is tested first, so a
            // VPN running over Wi-Fi reports the VPN code.
            synchronized (NetworkMonitor.class) {
                NetworkCapabilities capabilities = monitor.capabilities;
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        connectionType = 2L;
                    } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        connectionType = 1L;
                    } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        connectionType = 0L;
                    }
                }
            }
            hashMap.put("nt", Long.valueOf(connectionType));
        }
        VideoState video = this.videoState;
        if (video != null) {
            // Reports endTime minus startTime while the video is active and -1 otherwise; start
            // 1000 and end 4500 give 3500.
            hashMap.put("vs", Long.valueOf(video.active ? video.endTime - video.startTime : -1L));
            VideoState currentVideo = this.videoState;
            long j = currentVideo.framesRendered;
            // Read-and-reset: the count is cleared to -1 after reading, so a later call reports -1
            // unless framesRendered is set again.
            currentVideo.framesRendered = -1L;
            hashMap.put("vf", Long.valueOf(j));
        }
        return hashMap;
    }

    public final Map collectBaseSignals() {
        HashMap hashMap = new HashMap();
        AdRequestState requestState = this.adRequestState;
        SignInTask signInTask = requestState.fallbackSnapshot;
        SignalSnapshot signalSnapshot = requestState.fallbackSnapshotProvider.create();
        if (signInTask.isPresent()) {
            signalSnapshot = (SignalSnapshot) signInTask.get();
        }
        hashMap.put("v", this.appInfo.getVersion());
        hashMap.put("gms", this.appInfo.getGmsVersion());
        hashMap.put("int", signalSnapshot.getInternalState());
        hashMap.put("up", this.networkState.upTime);
        // A new Throwable captures the stack of this call as a value in the map.
        hashMap.put("t", new Throwable());
        PlaybackStats stats = this.playbackStats;
        // Without playback stats, all eight track entries are left out.
        if (stats != null) {
            hashMap.put("tcq", stats.trackCountQueue);
            hashMap.put("tpq", this.playbackStats.trackPendingQueue);
            hashMap.put("tcv", this.playbackStats.trackCountVersion);
            hashMap.put("tpv", this.playbackStats.trackPendingVersion);
            hashMap.put("tchv", this.playbackStats.trackCountHighVersion);
            hashMap.put("tphv", this.playbackStats.trackPendingHighVersion);
            hashMap.put("tcc", this.playbackStats.trackCountCache);
            hashMap.put("tpc", this.playbackStats.trackPendingCache);
        }
        return hashMap;
    }

    public SignalCollector(AppInfoProvider appInfoProvider, AdRequestState adRequestState, SignalsSource signalsSource, NetworkState networkState, NetworkMonitor networkMonitor, VideoState videoState, PlaybackStats playbackStats) {
        this.appInfo = appInfoProvider;
        this.adRequestState = adRequestState;
        this.signalsSource = signalsSource;
        this.networkState = networkState;
        this.networkMonitor = networkMonitor;
        this.videoState = videoState;
        this.playbackStats = playbackStats;
    }
}
