/*
 * Builds an audio renderer and a video renderer from the stored config's context. The audio
 * renderer writes to a freshly built output sink that uses default audio support and an empty
 * processing chain. Both renderers share the default codec adapter factory, the default codec
 * selector and the given handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Objects;

public final class RendererFactory
{
    public final RendererConfig config;
    
    public final MediaRenderer[] createRenderers(final Handler videoPlayerHost, final VideoEventListener eventSink, final AudioEventListener drmSessions, final TextOutputListener textOutput, final MetadataOutputListener metadataOutput) {
        final RendererConfig config = this.config;
        final Context context = config.context;
        final int sdkLevel = DeviceInfo.SDK_LEVEL;
        final CodecSelector codecSelector = CodecSelector.DEFAULT;
        final AudioSupport audioSupport = AudioSupport.DEFAULT;
        final AudioStage[] stages = new AudioStage[0];
        final AudioSinkBuilder sinkBuilder = new AudioSinkBuilder();
        if (audioSupport == null) {
            Objects.requireNonNull(audioSupport, "Both parameters are null");
        }
        sinkBuilder.audioSupport = audioSupport;
        // An empty stage array gives the sink a stage chain with no stages.
        sinkBuilder.stageChain = new AudioStageChain(stages);
        final AudioOutputSink outputSink = new AudioOutputSink(sinkBuilder);
        final CodecAdapterFactory adapterFactory = CodecAdapterFactory.DEFAULT;
        // The audio listener argument goes only to the audio renderer.
        final AudioCodecRenderer audioRenderer = new AudioCodecRenderer(context, adapterFactory, codecSelector, videoPlayerHost, drmSessions, outputSink);
        final Context videoContext = config.context;
        // The order is fixed: audio is at index 0 and video at index 1. The video renderer gets
        // the video event listener.
        return new MediaRenderer[] { audioRenderer, new VideoCodecRenderer(videoContext, adapterFactory, codecSelector, videoPlayerHost, eventSink) };
    }
    
    public RendererFactory(final RendererConfig config) {
        this.config = config;
    }
}
