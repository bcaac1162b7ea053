// Stand-in for ExoPlayer's Id3Decoder (shrunk name metadata.id3.a) and its frame predicate (a_2.a_3).
package com.google.android.exoplayer2.metadata.id3;

public final class a_2 {
    public interface a_3 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
