/*
 * Holds one output sink per closed-caption format and feeds SEI payloads into them. createTracks
 * has to run before readSeiPayload, because outputs starts as an array of nulls sized to the
 * format list and is only filled by createTracks.
 */
package ads;

import java.util.List;

import base.Common;
import captions.SeiConsumer;

public final class ClosedCaptionReader {
    public final SampleSink[] outputs;
    public final List<StreamFormat> closedCaptionFormats;

    public ClosedCaptionReader(List<StreamFormat> list) {
        this.closedCaptionFormats = list;
        this.outputs = new SampleSink[list.size()];
    }

    public final void createTracks(SinkFactory sinkFactory, TrackIdSource idSource) {
        int i = 0;
        while (true) {
            SampleSink[] sinks = this.outputs;
            if (i >= sinks.length) {
                return;
            }
            // An id is drawn and initialized for each format, so every caption format gets its own
            // track.
            idSource.nextId();
            idSource.ensureInitialized();
            SampleSink sink = sinkFactory.track(idSource.trackId, 3);
            StreamFormat format = this.closedCaptionFormats.get(i);
            String mimeType = format.mimeType;
            // Only CEA-608 and CEA-708 pass; a null mime type becomes the text "null" in the
            // message and fails the check.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Common.checkArgument("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), valid);
            StreamFormatBuilder builder = new StreamFormatBuilder();
            // formatId is read only after the ensureInitialized call. Only the mime type,
            // selection flags, language, channel and init data are copied from the source format.
            idSource.ensureInitialized();
            builder.id = idSource.formatId;
            builder.setMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            sink.setFormat(new StreamFormat(builder));
            sinks[i] = sink;
            i++;
        }
    }

    public final void readSeiPayload(long timeUs, ParsableByteArray buffer) {
        // At least 9 unread bytes are needed (two 4-byte ints plus one byte). These bytes are
        // consumed even when the header values do not match, and in that case nothing is passed
        // on.
        if (buffer.limit - buffer.position >= 9) {
            int userDataStartCode = buffer.readInt();
            int userDataIdentifier = buffer.readInt();
            int userDataTypeCode = buffer.readUnsignedByte();
            if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
                SeiConsumer.consume(timeUs, buffer, this.outputs);
            }
        }
    }
}
