// Stand-in for ExoPlayer's MediaCodecUtil (shrunk name mediacodec.n): lists the platform's decoders
// for a MIME type; n.f scores a codec, n.b is its query failure.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class n {
    public static final Pattern a = Pattern.compile("\\d+");

    /**
     * Unlike ExoPlayer's MediaCodecUtil, this queries the platform on every call and caches
     * nothing.
     */
    public static List<j> d(String mimeType, boolean secure, boolean tunneling) throws b {
        List<j> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType) && (!secure || info.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || info.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        decoders.add(new j(info.getName()));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new b(e);
        }
        return decoders;
    }

    public interface f {
        int c(Object codecInfo);
    }

    public static final class b extends Exception {
        public b(Throwable cause) {
            super(cause);
        }
    }
}
