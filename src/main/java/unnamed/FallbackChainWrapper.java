package unnamed;

/**
 * A playback clock that defers to a renderer's clock when one is attached and otherwise uses a
 * standalone clock driven by the given time source. Settings always reach the standalone clock, so
 * it stays consistent with the renderer clock.
 */
public final class FallbackChainWrapper implements PlaybackClock {
    public final PlaybackSettingsListener listener;
    public final StandaloneClock standaloneClock;
    public PlaybackClock rendererClock;
    public ClockRenderer renderer;
    public boolean standaloneClockStarted;
    public boolean usingStandaloneClock = true;

    public FallbackChainWrapper(PlaybackSettingsListener listener, TimeSource timeSource) {
        this.listener = listener;
        this.standaloneClock = new StandaloneClock(timeSource);
    }

    @Override
    public final void setPlaybackSettings(PlaybackSettings settings) {
        PlaybackClock clock = this.rendererClock;
        if (clock != null) {
            clock.setPlaybackSettings(settings);
            // The renderer clock may adjust the requested settings, so the standalone clock gets
            // the values the renderer accepted, not the raw request.
            settings = this.rendererClock.getPlaybackSettings();
        }
        this.standaloneClock.setPlaybackSettings(settings);
    }

    @Override
    public final PlaybackSettings getPlaybackSettings() {
        PlaybackClock clock = this.rendererClock;
        // With no renderer clock, the standalone clock's stored settings are the source of truth.
        return clock != null ? clock.getPlaybackSettings() : this.standaloneClock.playbackSettings;
    }

    @Override
    public final long getPositionUs() {
        throw null;
    }
}
