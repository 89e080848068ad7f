/*
 * Reads transport-stream packets for one PID and counts packets, transport errors, scrambled
 * packets, duplicates and continuity gaps. Each payload goes through a state machine kept in
 * SectionState. At a unit start it matches the three start-code bytes plus 0xBD, then skips the
 * number of bytes given at index 8 of the buffered header. It then checks for 0x0B 0x77 and skips
 * five more bytes before writing the rest raw to the output. Transport errors and counter gaps
 * reset both the input and the state machine.
 */
package unnamed;

public final class TsReader {

    public final int pid;
    public final SectionState sectionState;

    public long packetCount;
    public long discontinuityCount;
    public long duplicateCount;
    public long transportErrorCount;
    public long scrambledCount;
    public Integer lastCounter;

    public TsReader(int pid) {
        this.pid = pid;
        sectionState = new SectionState();
    }

    public final void consumePacket(byte[] packet, InputSource input, ContentRenderer output) {
        byte[] pkt = packet;

        // The PID is 13 bits: the low five bits of byte 1 followed by byte 2. For example, bytes
        // 0x41 and 0x00 give 1<<8 | 0 = 256.
        int pid = ((pkt[1] & 0x1f) << 8) | (pkt[2] & 0xff);
        if (pid != this.pid) return;

        packetCount++;

        SectionState sectionState = this.sectionState;
        ParseState parseState = ParseState.RAW;

        // The transport error bit also clears lastCounter, so the next packet is not judged
        // against the errored one.
        if ((pkt[1] & 0x80) != 0) {
            transportErrorCount++;
            input.reset();
            sectionState.state = parseState;
            sectionState.count = 0;
            sectionState.remaining = 0;
            sectionState.sawSyncStart = false;
            lastCounter = null;
            return;
        }

        int scrambleControl = pkt[3] & 0xff;
        // A nonzero value in the top two bits of byte 3 is only counted; the packet is still
        // parsed.
        if ((scrambleControl & 0xC0) != 0) {
            scrambledCount++;
        }
        int adaptationControl = (scrambleControl >>> 4) & 3;

        int headerLength;
        // Value 1 means payload only, giving a 4-byte header. Value 3 adds an adaptation field
        // whose length is at index 4, so pkt[4] = 7 gives 12. Values 0 and 2 carry no payload and
        // are dropped.
        switch (adaptationControl) {
            case 1: headerLength = 4; break;
            case 3: headerLength = 5 + (pkt[4] & 0xff); break;
            default: return;
        }

        if (headerLength >= pkt.length) return;

        // The discontinuity flag is read only when the adaptation field has at least one byte,
        // i.e. the header is longer than 5.
        boolean discontinuity = adaptationControl == 3
                && headerLength > 5
                && (pkt[5] & 0x80) != 0;

        int counter = pkt[3] & 0x0f;
        Number recentCounter = lastCounter;
        // Without a discontinuity flag, a repeated counter drops the packet as a duplicate. Any
        // value other than last+1 mod 16 counts as a gap and resets parsing, but the packet is
        // still used. For example, last 15 expects 0.
        if (recentCounter != null) {
            int lastNum = recentCounter.intValue();
            if (!discontinuity) {
                if (counter == lastNum) {
                    duplicateCount++;
                    return;
                }
                int expect = (lastNum + 1) & 0xf;
                if (counter != expect) {
                    discontinuityCount++;
                    input.reset();
                    sectionState.state = parseState;
                    sectionState.count = 0;
                    sectionState.remaining = 0;
                    sectionState.sawSyncStart = false;
                }
            }
        }

        lastCounter = counter;

        boolean pusi = (pkt[1] & 0x40) != 0;
        ParseState header = ParseState.HEADER;
        ParseState skip = ParseState.SKIP;

        // A new unit that arrives while the previous one is mid-header (at least 4 bytes matched)
        // or still skipping leaves that unit incomplete, so the input is reset.
        if (pusi &&
                ((sectionState.state == header && sectionState.count >= 4) ||
                        (sectionState.state == skip && sectionState.remaining > 0))) {
            input.reset();
        }

        int len = pkt.length - headerLength;
        byte[] buf = sectionState.buffer;
        Integer zero = 0;

        if (pusi) {
            sectionState.flush(output);
            sectionState.state = header;
        }

        int pos = headerLength;
        int end = headerLength + len;

        while (pos < end) {
            switch (sectionState.state) {
                case HEADER: {
                    int bufIdx = sectionState.count;

                    // Match the start code bytes, then 0xBD
                    byte target = bufIdx < 3 ? ListUtils.PES_START_CODE[bufIdx] : (byte) 0xBD;
                    // A mismatch within the first four bytes writes back the bytes matched so far
                    // and switches to RAW without advancing pos, so the current byte is written as
                    // well.
                    if (bufIdx < 4 && pkt[pos] != target) {
                        if (bufIdx > 0) {
                            output.write(buf, zero, bufIdx);
                        }
                        sectionState.state = parseState;
                        continue;
                    }

                    buf[bufIdx] = pkt[pos];
                    sectionState.count++;
                    // Once the buffer is full, its byte at index 8 sets how many header bytes to
                    // skip, and the AC-3 check is armed for afterwards.
                    if (sectionState.count == buf.length) {
                        sectionState.remaining = buf[8] & 0xff;
                        sectionState.isAc3 = true;
                        sectionState.state = skip;
                    }
                    pos++;
                    break;
                }

                case SKIP: {
                    int canRead = Math.min(sectionState.remaining, end - pos);
                    pos += canRead;
                    sectionState.remaining -= canRead;
                    // A finished skip leads to the AC-3 check after the header, or to RAW after
                    // the five bytes that follow the sync word.
                    if (sectionState.remaining == 0) {
                        sectionState.state = sectionState.isAc3
                                ? ParseState.AC3_CHECK
                                : parseState;
                        sectionState.sawSyncStart = false;
                    }
                    break;
                }

                case AC3_CHECK: {
                    // If the first byte is not 0x0B, the state turns RAW without consuming the
                    // byte, so it is written raw.
                    if (!sectionState.sawSyncStart) {
                        if (pkt[pos] == 0x0b) {
                            sectionState.sawSyncStart = true;
                            pos++;
                        } else {
                            sectionState.state = parseState;
                        }
                    } else {
                        if (pkt[pos] == 0x77) {
                            pos++;
                            sectionState.remaining = 5;
                            sectionState.isAc3 = false;
                            sectionState.state = skip;
                        } else {
                            // When 0x77 does not follow, one byte from SYNC_PREFIX is written
                            // before RAW output resumes at the current byte.
                            output.write(SectionState.SYNC_PREFIX, zero, 1);
                            sectionState.state = parseState;
                        }
                    }
                    break;
                }

                case RAW: {
                    // RAW writes the rest of this packet and returns. The state stays RAW until
                    // the next unit start or reset.
                    output.write(pkt, pos, end - pos);
                    return;
                }

                default: {
                    Unreachable.fail();
                    return;
                }
            }
        }
    }

}
