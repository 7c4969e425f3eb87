import os
B='/work/h4a/stubs/'
F={}
def J(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.java']='// Stand-in for %s.\npackage %s;\n\n%s' % (what, pkg, body)
def K(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.kt']='// Stand-in for %s.\npackage %s\n\n%s' % (what, pkg, body)
ML='the media player library'
def T(path, what, body='{\n}\n', kind='class'):
    name=path.split('/')[-1]
    J(path, ML+"'s "+what, 'public %s %s %s' % (kind, name, body))
T('audio/AudioProcessor','audio processor',kind='interface')
T('playback/Renderer','renderer',kind='interface')
T('playback/RendererOutput','renderer output',kind='interface')
T('codec/BufferEnqueuer','codec buffer enqueuer',kind='interface')
T('drm/DrmListener','DRM event listener',kind='interface')
T('extract/ExtractorOutput','extractor output',kind='interface')
T('mediautil/TimestampAdjuster','timestamp adjuster')
T('datasource/DataStream','data stream')
T('source/LoadInfo','load event info')
T('hls/MultivariantPlaylist','HLS multivariant playlist')
T('hls/MediaPlaylist','HLS media playlist')
T('subtitleparsing/OutputOptions','subtitle output options')
T('codec/CodecOptions','codec options')
T('mediautil/CueConsumer','cue consumer','{\n    void accept(Object cues);\n}\n','interface')
T('cues/CueList','list of cues with timing','''{
    public final int kind;
    public final java.util.List<?> cues;

    public CueList(int kind, java.util.List<?> cues) {
        this.kind = kind;
        this.cues = cues;
    }
}
''')
T('codec/CodecDescriptor','codec info','''{
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecDescriptor(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
''')
J('io/bidmachine/media3/common/b_2', ML+"'s format (m is the sample MIME type)", 'public class b_2 {\n    public String m;\n}\n')
T('codec/CodecConfig','codec adapter configuration','''{
    public final CodecDescriptor codecInfo;
    public final android.media.MediaFormat mediaFormat;
    public final io.bidmachine.media3.common.b_2 format;
    public final android.view.Surface surface;
    public final android.media.MediaCrypto crypto;

    public CodecConfig(CodecDescriptor codecInfo, android.media.MediaFormat mediaFormat, io.bidmachine.media3.common.b_2 format,
            android.view.Surface surface, android.media.MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
''')
T('codec/CodecAdapterFactory','codec adapter factory','{\n    mediautil.AsyncCodecAdapter createAdapter(CodecConfig config) throws java.io.IOException;\n}\n','interface')
T('codecs/AdCodecFactory','codec adapter factory (ads copy)','{\n    com.google.android.gms.internal.ads.p12 createCodecAdapter(com.google.android.gms.internal.consent_sdk.y_2 configuration) throws java.io.IOException;\n}\n','interface')
T('codec/ThreadSupplier','codec thread supplier','''{
    private final int id;
    private final int kind;

    public ThreadSupplier(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    public Object get() {
        return new android.os.HandlerThread((kind == 0 ? "Codec:" : "CodecQueueing:") + id);
    }
}
''')
T('codec/AsyncBufferEnqueuer','threaded codec buffer enqueuer','''implements BufferEnqueuer {
    public AsyncBufferEnqueuer(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
''')
T('codecs/QueueingHelper','codec queueing helper','''{
    public QueueingHelper(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
''')
T('mediautil/AsyncCodecAdapter','asynchronous codec adapter','''{
    public final android.media.MediaCodec codec;
    public final codec.BufferEnqueuer enqueuer;
    public int flags = -1;

    public AsyncCodecAdapter(android.media.MediaCodec codec, android.os.HandlerThread thread, codec.BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.enqueuer = enqueuer;
    }

    public static void initialize(AsyncCodecAdapter adapter, android.media.MediaFormat format, android.view.Surface surface,
            android.media.MediaCrypto crypto, int flags) {
        adapter.flags = flags;
    }

    public void release() {
        codec.release();
    }
}
''')
T('mimes/Mimes','MIME type helpers','''{
    public static boolean isVideoType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
''')
T('codecselect/CodecSelector','codec selector','{\n    public CodecSelector(android.content.Context context) {\n    }\n}\n')
T('chain/ProcessorChain','audio processor chain','{\n    public ProcessorChain(audio.AudioProcessor[] processors) {\n    }\n}\n')
T('deps/CapabilitiesSource','audio capabilities source','{\n    public CapabilitiesSource(android.content.Context context) {\n    }\n}\n')
T('deps/ChainProvider','processor chain provider','{\n    Object get();\n}\n','interface')
T('sinks/SinkBuilder','audio sink builder','''{
    public boolean built;
    public chain.ProcessorChain processors;
    public deps.CapabilitiesSource capabilities;

    public SinkBuilder(android.content.Context context) {
    }
}
''')
T('audiorender/DefaultSink','default audio sink','{\n    public DefaultSink(sinks.SinkBuilder builder) {\n    }\n}\n')
T('videorender/VideoRenderer','video renderer','''implements playback.Renderer {
    public VideoRenderer(android.content.Context context, codecselect.CodecSelector selector, android.os.Handler handler, playback.RendererOutput output) {
    }
}
''')
T('audiorender/AudioRenderer','audio renderer','''implements playback.Renderer {
    public AudioRenderer(android.content.Context context, codecselect.CodecSelector selector, android.os.Handler handler, playback.RendererOutput output,
            DefaultSink sink) {
    }
}
''')
T('textrender/TextRenderer','text renderer','implements playback.Renderer {\n    public TextRenderer(playback.RendererOutput output, android.os.Looper looper) {\n    }\n}\n')
T('metadata/MetadataRenderer','metadata renderer','implements playback.Renderer {\n    public MetadataRenderer(playback.RendererOutput output, android.os.Looper looper) {\n    }\n}\n')
T('motion/MotionRenderer','camera motion renderer','implements playback.Renderer {\n}\n')
T('images/ImageRenderer','image renderer','implements playback.Renderer {\n    public ImageRenderer(DecoderFactories factories) {\n    }\n}\n')
T('images/DecoderFactories','image decoder factories','{\n    public static final DecoderFactories DEFAULT = new DecoderFactories();\n}\n')
T('loading/ResponseParser','loader response parser','{\n    Object parse(android.net.Uri uri, datasource.DataStream stream) throws java.io.IOException;\n}\n','interface')
T('hls/PlaylistParserFactory','HLS playlist parser factory','''{
    loading.ResponseParser createPlaylistParser(MultivariantPlaylist multivariant, MediaPlaylist previous);

    loading.ResponseParser createMultivariantParser();
}
''','interface')
T('playlist/Playlist','HLS playlist with its stream keys','''{
    public final java.util.List<?> streamKeys;

    public Playlist(java.util.List<?> streamKeys) {
        this.streamKeys = streamKeys;
    }

    public Playlist copy(java.util.List<?> keys) {
        return new Playlist(keys);
    }
}
''')
T('source/MediaPeriodKey','media period id','''{
    public final Object periodUid;
    public final long sequence;

    public MediaPeriodKey(Object periodUid, long sequence) {
        this.periodUid = periodUid;
        this.sequence = sequence;
    }

    public MediaPeriodKey copyWithPeriodUid(Object uid) {
        return new MediaPeriodKey(uid, sequence);
    }
}
''')
T('source/MediaSourceListener','media source event listener','''{
    void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad);

    void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, com.google.android.gms.internal.ads.z22 mediaLoad,
            java.io.IOException error, boolean wasCanceled);

    void onFormatChanged(int windowIndex, MediaPeriodKey periodKey, com.google.android.gms.internal.ads.z22 mediaLoad);
}
''','interface')
T('playback/MediaSourceHolder','playlist media source holder','''{
    public final Object uid;
    public final java.util.List<Object> periodIds = new java.util.ArrayList<>();
    public int indexOffset;

    public MediaSourceHolder(Object uid) {
        this.uid = uid;
    }
}
''')
T('playback/LoadEventDispatch','load event dispatch to the outer listener','''implements Runnable {
    private final app.core.SwitchableHolder holder;
    private final android.util.Pair<Integer, source.MediaPeriodKey> period;
    private final source.LoadInfo loadInfo;
    private final com.google.android.gms.internal.ads.z22 mediaLoad;
    private final int kind;

    public LoadEventDispatch(app.core.SwitchableHolder holder, android.util.Pair<Integer, source.MediaPeriodKey> period, source.LoadInfo loadInfo,
            com.google.android.gms.internal.ads.z22 mediaLoad, int kind) {
        this.holder = holder;
        this.period = period;
        this.loadInfo = loadInfo;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.MediaSourceListener listener = ((com.google.android.gms.internal.ads.go0) holder.second).listener;
        if (kind == 0) {
            listener.onLoadStarted(period.first, period.second, loadInfo, mediaLoad);
        } else if (kind == 1) {
            listener.onLoadCompleted(period.first, period.second, loadInfo, mediaLoad);
        } else {
            listener.onLoadCanceled(period.first, period.second, loadInfo, mediaLoad);
        }
    }
}
''')
T('ts/SectionPayloadReader','TS section payload reader','''{
    void init(mediautil.TimestampAdjuster adjuster, extract.ExtractorOutput output, com.google.android.gms.internal.ads.p9_2 idGenerator);

    void consume(mediautil.ParsableBytes data);
}
''','interface')
T('ts/SectionReader','TS section reader','''{
    public final Object reader;

    public SectionReader(Object reader) {
        this.reader = reader;
    }
}
''')
T('pmt/PmtReader','TS program map table reader','''{
    public final int pid;

    public PmtReader(ts.TsExtractor extractor, int pid) {
        this.pid = pid;
    }
}
''')
T('ts/TsExtractor','MPEG-TS extractor','''{
    public final android.util.SparseArray<Object> readers = new android.util.SparseArray<>();
    public final int mode;
    public int remainingPmtCount;

    public TsExtractor(int mode) {
        this.mode = mode;
    }
}
''')
for k,v in F.items():
    p=B+k; os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write(v)
print(len(F))
