/*
 * Demultiplexes an MPEG transport stream. sniff aligns the input on 188-byte packets that start
 * with sync byte 71. Each read call does one step and returns 0 to be called again, 1 to have the
 * caller move the input to positionHolder.position first, -1 at end of input, or a pending seek's
 * result. While seeking is set, read first estimates the duration from the first and last PCR
 * values on pcrPid and publishes a seek map once. After that, packets are routed by PID to payload
 * readers, starting with the PAT reader on PID 0. seek resets timestamps, buffered bytes and
 * continuity state.
 */
package ads;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

import parsing.PatSectionHandler;
import util.TsUtil;

public final class TsExtractor implements Extractor {
    public final DataSource dataSource;
    public final DurationReader durationReader;
    /**
     * Starts as a placeholder until init supplies the real output. The seek map goes to whichever
     * output is set when read first reaches that step.
     */
    public ExtractorOutput extractorOutput;
    public boolean outputInitialized;
    /**
     * Holds up to 50 packets (9400 = 50 × 188 bytes). position is the next unread byte, and limit
     * is the end of the bytes read from input.
     */
    public final ParsableByteArray packetBuffer;
    /**
     * Stays -1 unless it is set elsewhere. The duration search runs only when this value is above
     * 0.
     */
    public int pcrPid;
    /**
     * Set by read. On the next read with seeking set, it causes seek(0, 0) and a move back to
     * position 0.
     */
    public boolean pendingSeekReset;
    public boolean seeking;
    /**
     * Maps each PID to its payload reader. Packets for PIDs with no reader are skipped.
     */
    public final SparseArray payloadReaders = new SparseArray();
    /**
     * Holds the last continuity counter seen for each PID. seek clears it, so the next packet of
     * every PID counts as in sequence.
     */
    public final SparseIntArray continuityCounters = new SparseIntArray();
    public final SparseBooleanArray seenPids = new SparseBooleanArray();
    public final SparseBooleanArray pusiStarted = new SparseBooleanArray();
    public TsSeeker tsSeeker = null;
    public final List timestampAdjusters;

    public TsExtractor(TimestampAdjuster timestampAdjuster, DataSource dataSource) {
        this.dataSource = dataSource;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new ParsableByteArray(0, new byte[9400]);
        this.durationReader = new DurationReader();
        this.extractorOutput = ExtractorOutput.PLACEHOLDER;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray initialPayloadReaders = new SparseArray();
        int size = initialPayloadReaders.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(initialPayloadReaders.keyAt(i), (TsPayloadReader) initialPayloadReaders.valueAt(i));
        }
        // PID 0 gets the PAT reader, which receives this extractor through its section handler.
        this.payloadReaders.put(0, new PatReader(new PatSectionHandler(this)));
    }

    @Override // ads.Extractor
    public final boolean sniff(ExtractorInputReader inputReader) {
        byte[] buffer = this.packetBuffer.data;
        ExtractorInput input = (ExtractorInput) inputReader;
        // Peeks 940 bytes, five packets' worth, without consuming them. Only the skip below
        // consumes input.
        input.peekFully(buffer, 0, 940, false);
        int start = 0;
        boolean found = true;
        // Looks for five consecutive packets that start with the sync byte (71).
        while (true) {
            // Tries each start offset from 0 to 187. For example, if bytes 3, 191, 379, 567 and
            // 755 are all 71, the input skips 3 bytes and sniff returns true. If no offset works,
            // nothing is skipped and false is returned.
            if (start < 188) {
                int packet = 0;
                while (true) {
                    if (packet < 5) {
                        if (buffer[(packet * 188) + start] != 71) {
                            found = false;
                            break;
                        }
                        packet++;
                    } else {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    input.skipFully(start);
                    found = true;
                    break;
                }
                start++;
            } else {
                found = false;
                break;
            }
        }
        return found;
    }

    @Override // ads.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override // ads.Extractor
    public final int read(ExtractorInputReader inputReader, PositionHolder positionHolder) throws ContentParseException {
        ExtractorInput input = (ExtractorInput) inputReader;
        long inputLength = input.length;
        if (this.seeking) {
            DurationReader durationReader = this.durationReader;
            if (inputLength != -1 && !durationReader.finished) {
                int pcrPid = this.pcrPid;
                if (pcrPid > 0) {
                    ParsableByteArray scanBuffer = durationReader.packetBuffer;
                    if (!durationReader.lastPcrRead) {
                        // Searches the end of the input for the last PCR value.
                        int bytesToSearch = (int) Math.min(112800L, inputLength);
                        // bytesToSearch is at most 112800 bytes (600 packets), or the whole input
                        // if it is shorter. The search covers that many bytes at the end of the
                        // input.
                        long searchStart = inputLength - bytesToSearch;
                        // Returning 1 asks the caller to move the input to positionHolder.position
                        // and call read() again.
                        if (input.position != searchStart) {
                            positionHolder.position = searchStart;
                            return 1;
                        }
                        scanBuffer.reset(bytesToSearch);
                        input.peekBufferPosition = 0;
                        input.peekFully(scanBuffer.data, 0, bytesToSearch, false);
                        int from = scanBuffer.position;
                        int to = scanBuffer.limit;
                        // This value marks that no PCR was found, and it stays so if no candidate
                        // yields one.
                        long pcr = -9223372036854775807L;
                        // Walks candidate packet starts backward from the last whole packet. A
                        // start is accepted once five sync bytes in a row appear among the
                        // positions from 4 packets before it to 4 packets after it; a miss resets
                        // the count. If the accepted packet has no PCR, the search moves back one
                        // byte and continues.
                        searchBackward:
                        for (int packetStart = to - 188; packetStart >= from; packetStart--) {
                            byte[] data = scanBuffer.data;
                            int syncCount = 0;
                            for (int offset = -4; offset <= 4; offset++) {
                                int syncPosition = (offset * 188) + packetStart;
                                if (syncPosition < from || syncPosition >= to || data[syncPosition] != 71) {
                                    syncCount = 0;
                                    continue;
                                }
                                syncCount++;
                                if (syncCount == 5) {
                                    pcr = TsUtil.readPcrFromPacket(scanBuffer, packetStart, pcrPid);
                                    if (pcr != -9223372036854775807L) {
                                        break searchBackward;
                                    }
                                    break;
                                }
                            }
                        }
                        // Records the result and returns 0, so the first-PCR search runs on the
                        // next call. lastPcrRead keeps this search from running again.
                        durationReader.lastPcr = pcr;
                        durationReader.lastPcrRead = true;
                        return 0;
                    }
                    // Without a last PCR no duration can be computed, so the start of the input is
                    // never searched.
                    if (durationReader.lastPcr != -9223372036854775807L) {
                        if (!durationReader.firstPcrRead) {
                            // Searches the start of the input for the first PCR value.
                            int bytesToSearch = (int) Math.min(112800L, inputLength);
                            if (input.position != 0L) {
                                positionHolder.position = 0L;
                                return 1;
                            }
                            scanBuffer.reset(bytesToSearch);
                            input.peekBufferPosition = 0;
                            input.peekFully(scanBuffer.data, 0, bytesToSearch, false);
                            int position = scanBuffer.position;
                            int limit = scanBuffer.limit;
                            long pcr = -9223372036854775807L;
                            // Unlike the backward search, this tries every byte equal to 71 as a
                            // packet start, without checking the neighbouring sync bytes.
                            for (; position < limit; position++) {
                                if (scanBuffer.data[position] == 71) {
                                    pcr = TsUtil.readPcrFromPacket(scanBuffer, position, pcrPid);
                                    if (pcr != -9223372036854775807L) {
                                        break;
                                    }
                                }
                            }
                            durationReader.firstPcr = pcr;
                            durationReader.firstPcrRead = true;
                            return 0;
                        }
                        long firstPcr = durationReader.firstPcr;
                        if (firstPcr != -9223372036854775807L) {
                            TimestampAdjuster timestampAdjuster = durationReader.timestampAdjuster;
                            long firstPcrTime = timestampAdjuster.adjustTimestamp(firstPcr);
                            // The duration is the adjusted last PCR minus the adjusted first PCR.
                            // It is left as it was when no first PCR was found.
                            durationReader.durationUs = timestampAdjuster.adjustLaterTimestamp(durationReader.lastPcr) - firstPcrTime;
                        }
                    }
                }
                // Reached when there is no PCR PID, when no last PCR was found, or after both
                // searches are done.
                durationReader.finishRead(input);
                return 0;
            }
            // The seek map is sent once: a TsSeeker's map when a duration is known, otherwise an
            // unseekable map.
            if (!this.outputInitialized) {
                this.outputInitialized = true;
                long durationUs = durationReader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    TsSeeker newSeeker = this.tsSeeker = new TsSeeker(durationReader.timestampAdjuster, durationUs, inputLength, this.pcrPid);
                    this.extractorOutput.seekMap(newSeeker.seekMap);
                } else {
                    this.extractorOutput.seekMap(new SeekMapUnseekable(durationUs, 0L));
                }
            }
            if (this.pendingSeekReset) {
                this.pendingSeekReset = false;
                seek(0L, 0L);
                if (input.position != 0) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            SearchSeeker seeker = this.tsSeeker;
            if (seeker != null && seeker.seekOperation != null) {
                // A pending seek operation takes over this call, and its result is returned.
                return seeker.handlePendingSeek(input, positionHolder);
            }
        }
        ParsableByteArray packetBuffer = this.packetBuffer;
        byte[] data = packetBuffer.data;
        int position = packetBuffer.position;
        // Compacts the buffer when fewer than 188 bytes of room remain after position. For
        // example, with position 9300 and limit 9350, the 50 unread bytes are copied to the front
        // and become the new contents.
        if (9400 - position < 188) {
            int bytesLeft = packetBuffer.limit - position;
            if (bytesLeft > 0) {
                System.arraycopy(data, position, data, 0, bytesLeft);
            }
            packetBuffer.reset(bytesLeft, data);
        }
        int limit;
        int start;
        // Keeps reading until a whole packet's worth of bytes is buffered, since a single read may
        // return fewer bytes than requested.
        while (true) {
            limit = packetBuffer.limit;
            start = packetBuffer.position;
            if (limit - start >= 188) {
                break;
            }
            int bytesRead = input.read(data, limit, 9400 - limit);
            if (bytesRead == -1) {
                // At end of input, each PES reader gets one last consume call with flag 1 and an
                // empty buffer, then -1 is returned.
                for (int i = 0; i < this.payloadReaders.size(); i++) {
                    TsPayloadReader payloadReader = (TsPayloadReader) this.payloadReaders.valueAt(i);
                    if (payloadReader instanceof PesReader) {
                        payloadReader.consume(1, new ParsableByteArray());
                    }
                }
                return -1;
            }
            packetBuffer.setLimit(limit + bytesRead);
        }
        byte[] packetData = packetBuffer.data;
        // Skips bytes up to the next sync byte. If less than one packet then remains, 0 is
        // returned and the next call reads more.
        while (start < limit && packetData[start] != 71) {
            start++;
        }
        packetBuffer.setPosition(start);
        int packetEnd = start + 188;
        int currentLimit = packetBuffer.limit;
        if (packetEnd > currentLimit) {
            return 0;
        }
        // Example header 0x47401011: bit 8388608 is clear, so the packet is kept. Bit 4194304 is
        // set, so flags is 1. Bit 32 is clear, so there is no adaptation field. Bit 16 is set, so
        // a reader is looked up. pid is 0x474010 & 8191 = 16, and the continuity counter is 1.
        int header = packetBuffer.readInt();
        if ((8388608 & header) != 0) {
            packetBuffer.setPosition(packetEnd);
            return 0;
        }
        int flags = 0;
        if ((header & 4194304) != 0) {
            flags = 1;
        }
        int adaptationFieldFlag = header & 32;
        int pid = (header >> 8) & 8191;
        // Packets without bit 16, or for a PID that has no reader, are skipped.
        TsPayloadReader payloadReader = (header & 16) != 0 ? (TsPayloadReader) this.payloadReaders.get(pid) : null;
        if (payloadReader == null) {
            packetBuffer.setPosition(packetEnd);
            return 0;
        }
        int continuityCounter = header & 15;
        // The default of counter minus 1 makes the first packet of a PID look in sequence. An
        // equal counter marks a repeated packet, which is skipped, although the counter is still
        // stored. Any other jump, such as 3 after 1, makes that reader seek. Counters wrap, so 0
        // after 15 is in sequence.
        int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
        this.continuityCounters.put(pid, continuityCounter);
        if (previousCounter == continuityCounter) {
            packetBuffer.setPosition(packetEnd);
            return 0;
        }
        if (continuityCounter != ((previousCounter + 1) & 15)) {
            payloadReader.seek();
        }
        if (adaptationFieldFlag != 0) {
            int adaptationFieldLength = packetBuffer.readUnsignedByte();
            if ((packetBuffer.readUnsignedByte() & 64) != 0) {
                flags |= 2;
            }
            // The length byte counts the flag byte just read, so only length minus 1 more bytes
            // are skipped. Bit 64 of the flag byte adds 2 to flags.
            packetBuffer.skipBytes(adaptationFieldLength - 1);
        }
        boolean wasSeeking = this.seeking;
        if (wasSeeking || !this.pusiStarted.get(pid, false)) {
            // The limit is cut to the packet end so the reader cannot read into the next packet,
            // then restored afterwards.
            packetBuffer.setLimit(packetEnd);
            payloadReader.consume(flags, packetBuffer);
            packetBuffer.setLimit(currentLimit);
            if (wasSeeking) {
                packetBuffer.setPosition(packetEnd);
                return 0;
            }
        }
        if (this.seeking && inputLength != -1) {
            this.pendingSeekReset = true;
        }
        packetBuffer.setPosition(packetEnd);
        return 0;
    }

    @Override // ads.Extractor
    public final void seek(long position, long timeUs) {
        List timestampAdjusters = this.timestampAdjusters;
        int size = timestampAdjusters.size();
        for (int i = 0; i < size; i++) {
            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) timestampAdjusters.get(i);
            long offset;
            synchronized (timestampAdjuster) {
                offset = timestampAdjuster.timestampOffsetUs;
            }
            if (offset != -9223372036854775807L) {
                long firstTimestamp = timestampAdjuster.getFirstSampleTimestampUs();
                if (firstTimestamp == -9223372036854775807L || firstTimestamp == 0 || firstTimestamp == timeUs) {
                    continue;
                }
            }
            // Each adjuster is reset to timeUs unless it already has an offset and its first
            // sample time is unset, 0 or already equal to timeUs.
            timestampAdjuster.reset(timeUs);
        }
        if (timeUs != 0) {
            TsSeeker tsSeeker = this.tsSeeker;
            if (tsSeeker != null) {
                // A TsSeeker receives the new target only for a nonzero time.
                tsSeeker.setSeekTargetUs(timeUs);
            }
        }
        // Buffered bytes and continuity counters are dropped and every payload reader seeks, so
        // parsing restarts from the new position with no state carried over.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i = 0; i < this.payloadReaders.size(); i++) {
            ((TsPayloadReader) this.payloadReaders.valueAt(i)).seek();
        }
    }
}
