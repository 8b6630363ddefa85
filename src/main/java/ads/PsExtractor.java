/*
 * Reads an MPEG program stream one step per read call, returning 0 to continue, 1 to have the
 * caller seek to seekPosition, and -1 at end of input. When the input length is known, it first
 * measures the duration. It seeks to the last 20000 bytes to find the last SCR, then back to the
 * start for the first, and ScrReader finishes the pass. It then sends a seek map once and serves
 * pending seeks through ScrSeeker. After that it walks packets: pack and system headers are
 * skipped, and PES packets go by stream id to a PesReader that parses PTS and feeds an elementary
 * stream reader. New streams are accepted only until a byte limit.
 */
package ads;

import android.util.SparseArray;

import common.Assertions;

public final class PsExtractor implements Extractor {
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray packetBuffer;
    /**
     * One PesReader per stream id; streams with no reader type stay absent, and their packets are
     * skipped.
     */
    public final SparseArray payloadReaders;
    public final ScrReader scrReader;
    public ExtractorOutput output;
    /**
     * Set once the track discovery limit is passed; after that no new readers are created.
     */
    public boolean foundLimit;
    public boolean sawVideo;
    public boolean sawAudio;
    /**
     * Input position where the latest new reader was created, overwritten for each new stream.
     */
    public long firstPosition;
    /**
     * Makes the seek map go out only on the first read after the duration pass.
     */
    public boolean seekMapSent;
    public ScrSeeker seeker;

    public PsExtractor() {
        TimestampAdjuster adjuster = new TimestampAdjuster();
        this.timestampAdjuster = adjuster;
        this.packetBuffer = new ParsableByteArray(4096);
        this.payloadReaders = new SparseArray();
        this.scrReader = new ScrReader();
    }

    @Override
    public final boolean sniff(ExtractorInputReader input) {
        byte[] scratch = new byte[14];
        ExtractorInput extractorInput = (ExtractorInput)input;
        extractorInput.peekFully(scratch, 0, 14, false);
        // Bytes 0 to 3 are combined big-endian, so the bytes 00 00 01 BA give 442.
        int startCode = scratch[0] & 255;
        startCode = startCode << 8 | scratch[1] & 255;
        startCode = startCode << 8 | scratch[2] & 255;
        startCode = startCode << 8 | scratch[3] & 255;
        if (startCode != 442) {
            return false;
        } else if ((scratch[4] & 196) != 68) {
            return false;
        } else if ((scratch[6] & 4) != 4) {
            return false;
        } else if ((scratch[8] & 4) != 4) {
            return false;
        } else if ((scratch[9] & 1) != 1) {
            return false;
        } else if ((scratch[12] & 3) != 3) {
            return false;
        } else {
            // The low three bits give 0 to 7 stuffing bytes to skip before the next start code.
            int packStuffingLength = scratch[13] & 7;
            extractorInput.advancePeekPosition(packStuffingLength, false);
            extractorInput.peekFully(scratch, 0, 3, false);
            int startCodePrefix = scratch[0] & 255;
            startCodePrefix = startCodePrefix << 8 | scratch[1] & 255;
            startCodePrefix = startCodePrefix << 8 | scratch[2] & 255;
            // The bytes after the header must begin with the prefix 00 00 01.
            return startCodePrefix == 1;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final int read(ExtractorInputReader input, PositionHolder seekPosition) throws ParserException {
        Assertions.checkNotNull(this.output);
        ExtractorInput extractorInput = (ExtractorInput)input;
        long inputLength = extractorInput.length;
        long scrValue = -9223372036854775807L;
        ScrReader scrReader = this.scrReader;
        // The duration pass runs only for inputs of known length and only until ScrReader marks it
        // finished; each step either returns 0 or asks for a seek.
        if (inputLength != -1L && !scrReader.isDurationReadFinished) {
            ParsableByteArray scrData = scrReader.packetBuffer;
            long inputLimit;
            if (scrReader.isLastScrValueRead) {
                // With no last SCR, the duration stays unset and the pass ends without looking for
                // the first one.
                if (scrReader.lastScrValue == -9223372036854775807L) {
                    scrReader.finishReadDuration(extractorInput);
                    return 0;
                }

                if (scrReader.isFirstScrValueRead) {
                    long firstScrValue = scrReader.firstScrValue;
                    if (firstScrValue != -9223372036854775807L) {
                        TimestampAdjuster adjuster = scrReader.timestampAdjuster;
                        long firstScrDurationUs = adjuster.adjustTimestamp(firstScrValue);
                        // Duration is the adjusted last SCR minus the adjusted first one; if no
                        // first SCR was found, the duration is left as it was.
                        scrReader.durationUs = adjuster.adjustLaterTimestamp(scrReader.lastScrValue) - firstScrDurationUs;
                    }

                    scrReader.finishReadDuration(extractorInput);
                    return 0;
                }

                // Searches at most the first 20000 bytes, or the whole input if it is shorter.
                int bytesToSearch = (int)Math.min(20000L, inputLength);
                if (extractorInput.position == 0L) {
                    // 从文件开头向后查找第一个 SCR
                    scrData.reset(bytesToSearch);
                    extractorInput.peekBufferPosition = 0;
                    ((ExtractorInput)input).peekFully(scrData.data, 0, bytesToSearch, false);
                    int currentScrIndex = scrData.position;
                    int dataEnd = scrData.limit;

                    // Stops four bytes before the end so the 4-byte peek stays inside the buffer;
                    // a 442 match whose SCR cannot be read is passed over.
                    for(; currentScrIndex < dataEnd - 3; ++currentScrIndex) {
                        if (ScrReader.peekIntAtPosition(currentScrIndex, scrData.data) == 442) {
                            scrData.setPosition(currentScrIndex + 4);
                            long scr = ScrReader.readScrValueFromPack(scrData);
                            if (scr != -9223372036854775807L) {
                                scrValue = scr;
                                break;
                            }
                        }
                    }

                    scrReader.firstScrValue = scrValue;
                    scrReader.isFirstScrValueRead = true;
                    return 0;
                }

                // Not yet at the start, so this falls through to request a seek to position 0.
                inputLimit = 0L;
            } else {
                int bytesToSearch = (int)Math.min(20000L, inputLength);
                // For a 50000-byte input this is 30000; for a 15000-byte input it is 0.
                inputLimit = inputLength - bytesToSearch;
                if (extractorInput.position == inputLimit) {
                    // 从文件末尾向前查找最后一个 SCR
                    scrData.reset(bytesToSearch);
                    extractorInput.peekBufferPosition = 0;
                    ((ExtractorInput)input).peekFully(scrData.data, 0, bytesToSearch, false);
                    int dataStart = scrData.position;

                    // Scans backwards, so the first valid match is the last SCR in the file.
                    for(int currentScrIndex = scrData.limit - 4; currentScrIndex >= dataStart; --currentScrIndex) {
                        if (ScrReader.peekIntAtPosition(currentScrIndex, scrData.data) == 442) {
                            scrData.setPosition(currentScrIndex + 4);
                            long scr = ScrReader.readScrValueFromPack(scrData);
                            if (scr != -9223372036854775807L) {
                                scrValue = scr;
                                break;
                            }
                        }
                    }

                    scrReader.lastScrValue = scrValue;
                    scrReader.isLastScrValueRead = true;
                    return 0;
                }
            }

            // Returning 1 makes the caller resume at inputLimit, and this branch then runs again
            // at the expected position.
            seekPosition.position = inputLimit;
            return 1;
        }

        if (!this.seekMapSent) {
            this.seekMapSent = true;
            long durationUs = scrReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                // A known duration gives a seekable map from ScrSeeker; otherwise an unseekable
                // map with the unset duration is sent.
                ScrSeeker scrSeeker = this.seeker = new ScrSeeker(scrReader.timestampAdjuster, durationUs, inputLength);
                this.output.seekMap(scrSeeker.seekMap);
            } else {
                this.output.seekMap(new SeekMapUnseekable(durationUs, 0L));
            }
        }

        SeekMap seeker = this.seeker;
        // While a seek is pending, reading is handed to the seeker instead of parsing packets.
        if (seeker != null && seeker.pendingSeekOperation != null) {
            return seeker.handlePendingSeek(extractorInput, seekPosition);
        }

        extractorInput.peekBufferPosition = 0;
        long bytesLeft;
        if (inputLength != -1L) {
            bytesLeft = inputLength - extractorInput.getPeekPosition();
        } else {
            bytesLeft = -1L;
        }

        // Fewer than four bytes left cannot hold a start code, so the input is treated as ended.
        if (bytesLeft != -1L && bytesLeft < 4L) {
            return -1;
        }

        ParsableByteArray packetBuffer = this.packetBuffer;
        // Reaching end of input at a packet boundary also returns -1.
        if (!extractorInput.peekFully(packetBuffer.data, 0, 4, true)) {
            return -1;
        }

        packetBuffer.setPosition(0);
        int startCodePrefix = packetBuffer.readInt();
        // Code 441 is treated as the end of the stream.
        if (startCodePrefix == 441) {
            return -1;
        }

        if (startCodePrefix == 442) {
            byte[] scratch = packetBuffer.data;
            ((ExtractorInput)input).peekFully(scratch, 0, 10, false);
            packetBuffer.setPosition(9);
            // A fixed 14 bytes plus up to 7 stuffing bytes from the low three bits: a stuffing
            // count of 2 skips 16 bytes.
            int packHeaderLength = (packetBuffer.readUnsignedByte() & 7) + 14;
            ((ExtractorInput)input).skipFully(packHeaderLength);
            return 0;
        }

        if (startCodePrefix == 443) {
            byte[] scratch = packetBuffer.data;
            ((ExtractorInput)input).peekFully(scratch, 0, 2, false);
            packetBuffer.setPosition(0);
            // The length field plus 6 bytes for the start code and the field itself: a field of 12
            // skips 18 bytes.
            int systemHeaderLength = packetBuffer.readUnsignedShort() + 6;
            ((ExtractorInput)input).skipFully(systemHeaderLength);
            return 0;
        }

        // Not a start code prefix, so the reader moves on one byte and tries again, resyncing byte
        // by byte.
        if (startCodePrefix >> 8 != 1) {
            ((ExtractorInput)input).skipFully(1);
            return 0;
        }

        int streamId = startCodePrefix & 255;
        PesReader reader = (PesReader)this.payloadReaders.get(streamId);
        // Readers are created only before the discovery limit; later packets of unknown streams
        // are skipped.
        if (!this.foundLimit) {
            if (reader == null) {
                ElementaryStreamReader elementaryStreamReader = null;
                // Id 189 gets an Id3Reader, ids 192 to 223 get an AudioReader, ids 224 to 239 get
                // a VideoReader, and all others get none.
                if (streamId == 189) {
                    elementaryStreamReader = new Id3Reader((String)null);
                    this.sawAudio = true;
                    this.firstPosition = extractorInput.position;
                } else if ((streamId & 224) == 192) {
                    elementaryStreamReader = new AudioReader((String)null);
                    this.sawAudio = true;
                    this.firstPosition = extractorInput.position;
                } else if ((streamId & 240) == 224) {
                    elementaryStreamReader = new VideoReader((String)null);
                    this.sawVideo = true;
                    this.firstPosition = extractorInput.position;
                }

                if (elementaryStreamReader != null) {
                    TrackIdGenerator idGenerator = new TrackIdGenerator(Integer.MIN_VALUE, streamId, 256);
                    elementaryStreamReader.createTracks(this.output, idGenerator);
                    reader = new PesReader(elementaryStreamReader, this.timestampAdjuster);
                    this.payloadReaders.put(streamId, reader);
                }
            }

            long inputLimit;
            // Once both audio and video have been seen, discovery ends 8192 bytes past the latest
            // new stream; otherwise it ends after 1048576 bytes.
            if (this.sawAudio && this.sawVideo) {
                inputLimit = this.firstPosition + 8192L;
            } else {
                inputLimit = 1048576L;
            }

            // endTracks runs once, because foundLimit keeps this block from running again.
            if (extractorInput.position > inputLimit) {
                this.foundLimit = true;
                this.output.endTracks();
            }
        }

        byte[] scratch = packetBuffer.data;
        ((ExtractorInput)input).peekFully(scratch, 0, 2, false);
        packetBuffer.setPosition(0);
        // Covers the whole packet from its start code, so the PES header fields begin at offset 6.
        int payloadLength = packetBuffer.readUnsignedShort() + 6;
        if (reader == null) {
            ((ExtractorInput)input).skipFully(payloadLength);
        } else {
            // The buffer is resized to fit the packet; its limit is restored after the payload
            // reader is done.
            packetBuffer.reset(payloadLength);
            ((ExtractorInput)input).readFully(packetBuffer.data, 0, payloadLength, false);
            packetBuffer.setPosition(6);
            // 解析 PES 头中的 PTS/DTS 标志
            ParsableBitArray pesScratch = reader.pesScratch;
            packetBuffer.readBytes(pesScratch.data, 0, 3);
            pesScratch.setPosition(0);
            // Skips the first byte, reads the PTS and DTS flag bits, then after six more bits
            // reads the header data length.
            pesScratch.skipBits(8);
            reader.ptsFlag = pesScratch.readBit();
            reader.dtsFlag = pesScratch.readBit();
            pesScratch.skipBits(6);
            int pesHeaderDataLength = pesScratch.readBits(8);
            // Copies no more header bytes than the scratch array holds and skips the rest, leaving
            // packetBuffer at the payload.
            int headerBytesToRead = Math.min(pesHeaderDataLength, pesScratch.data.length);
            packetBuffer.readBytes(pesScratch.data, 0, headerBytesToRead);
            packetBuffer.setPosition(packetBuffer.position + pesHeaderDataLength - headerBytesToRead);
            pesScratch.setPosition(0);
            long timeUs;
            if (reader.ptsFlag) {
                pesScratch.skipBits(4);
                // The PTS is 33 bits split 3 + 15 + 15 with marker bits between them, joined as
                // high << 30 | middle << 15 | low.
                long ptsHigh = pesScratch.readBits(3);
                pesScratch.skipBits(1);
                int ptsMiddle = pesScratch.readBits(15) << 15;
                pesScratch.skipBits(1);
                long ptsLow = pesScratch.readBits(15);
                pesScratch.skipBits(1);
                boolean seenFirstDts = reader.seenFirstDts;
                TimestampAdjuster adjuster = reader.timestampAdjuster;
                // The DTS is fed to the shared adjuster, before the PTS, only for the first such
                // packet per reader since the last seek.
                if (!seenFirstDts && reader.dtsFlag) {
                    pesScratch.skipBits(4);
                    int dtsHigh = pesScratch.readBits(3);
                    pesScratch.skipBits(1);
                    int dtsMiddle = pesScratch.readBits(15) << 15;
                    pesScratch.skipBits(1);
                    int dtsLow = pesScratch.readBits(15);
                    pesScratch.skipBits(1);
                    adjuster.adjustTimestamp(dtsLow | ((long)dtsHigh << 30 | dtsMiddle));
                    reader.seenFirstDts = true;
                }

                timeUs = adjuster.adjustTimestamp(ptsHigh << 30 | ptsMiddle | ptsLow);
            } else {
                // Packets without a PTS pass a time of 0 to the payload reader.
                timeUs = 0L;
            }

            ElementaryStreamReader payloadReader = reader.payloadReader;
            // Each packet is delivered whole: start, consume, then onDiscontinuity(false).
            payloadReader.onPacketStart(timeUs, 4);
            payloadReader.consume(packetBuffer);
            payloadReader.onDiscontinuity(false);
            packetBuffer.setLimit(packetBuffer.data.length);
        }

        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        long timestampAdjusterTimeUs = -9223372036854775807L;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        // The offset is read under the adjuster's lock.
        synchronized(adjuster) {
            timestampAdjusterTimeUs = adjuster.timestampOffsetUs;
        }

        boolean needToUpdate = false;
        // The adjuster is reset when its offset is unset, or when a first sample time is known,
        // nonzero and different from timeUs; otherwise it keeps its state.
        if (timestampAdjusterTimeUs != -9223372036854775807L) {
            long adjusterFirstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
            if (adjusterFirstSampleTimestampUs != -9223372036854775807L && adjusterFirstSampleTimestampUs != 0L && adjusterFirstSampleTimestampUs != timeUs) {
                needToUpdate = true;
            }
        } else {
            needToUpdate = true;
        }

        if (needToUpdate) {
            adjuster.reset(timeUs);
        }

        if (this.seeker != null) {
            this.seeker.setSeekTargetUs(timeUs);
        }

        // Each reader forgets its first DTS and restarts its elementary reader, so the next
        // packet's DTS is fed to the adjuster again.
        for(int i = 0; i < this.payloadReaders.size(); ++i) {
            PesReader reader = (PesReader)this.payloadReaders.valueAt(i);
            reader.seenFirstDts = false;
            reader.payloadReader.resetState();
        }

    }
}
