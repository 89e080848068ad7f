/*
 * Splits a byte stream into named entries, each marked by a 6-byte magic, an 18-byte header and a
 * filename, and writes each entry's body through the session store. feed runs a state machine
 * (SEARCHING, HEADER, FILENAME, BODY, BODY_PROBE) whose progress lives in fields, so input may
 * arrive in chunks of any size and a magic or header may straddle two calls. finishEntry commits
 * or drops an entry's output, records it in cacheEntries and reports to the listener.
 * onEndOfStream marks a gap in the input, and finish closes an entry left mid-body and returns the
 * counters. Magic bytes met inside a name or body are probed and either start a new entry or go
 * back into the data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class StreamEntryParser {
    public final DocumentSessionStore store;
    public final ParseEventListener listener;
    /**
     * Current step of the state machine; reset() returns it to SEARCHING, and every field below
     * belongs to one of its states.
     */
    public ParserState state = ParserState.SEARCHING;

    /**
     * One result per distinct entry name, in first-seen order; finishEntry replaces an entry in
     * place when the same name completes again.
     */
    public final ArrayList<CacheEntry> cacheEntries = new ArrayList<>();
    /**
     * Maps a name to its position in cacheEntries; after a failure-free commit both the resolved
     * name and the name the store committed under point to the same index.
     */
    public final HashMap<String, Integer> indexByName = new HashMap<>();
    /**
     * Raw filename bytes (boxed so the list compares by content) mapped to the resolved name, so a
     * repeated raw name skips decoding; finishEntry overwrites it with the committed name.
     */
    public final HashMap<List<Byte>, String> nameCache = new HashMap<>();
    /**
     * Lower-cased names handed out so far, filled during name resolution and again after each
     * failure-free commit.
     */
    public final HashSet<String> lowerNames = new HashSet<>();
    /**
     * Boxed copy of the current entry's raw filename bytes; finishEntry uses it to update
     * nameCache.
     */
    public List<Byte> currentKey = EmptyLists.EMPTY;

    // Detection state:
    //  • window[6]  — rolling buffer for the 6 magic bytes while in SEARCHING.
    //  • magicFill  — bytes currently stored in `window` (0-6).
    //  • headerBuf[18] — buffer for the 18-byte header.
    //  • payload — buffer for the filename bytes.
    public final byte[] window = new byte[6];
    /**
     * Number of bytes held in window; once it reaches 6 the window slides one byte per input byte.
     */
    public int magicFill;
    public final byte[] headerBuf = new byte[18];
    /**
     * Number of bytes gathered in secondWindow right after a magic, used to tell a doubled magic
     * from the start of the header.
     */
    public int secondMagicFill;
    public byte[] payload = EMPTY;
    /**
     * Resolved name of the entry being read; reset() leaves it set, so finishEntry and events can
     * still use it after the body ends.
     */
    public String currentName = "";
    /**
     * True when the current name already has a completed, non-temporary, failure-free entry; its
     * body is then counted but not written.
     */
    public boolean reused;
    /**
     * Bytes gathered in BODY_PROBE after a magic seen inside a body, held until they can be judged
     * as a header.
     */
    public final ArrayList<Byte> pendingBytes = new ArrayList<>(32);
    /**
     * Set by onEndOfStream when the body had not reached its declared size; finishEntry then
     * treats the entry as aborted even if later bytes complete it, until reset() clears the flag.
     */
    public boolean ended;
    public static final byte[] EMPTY = new byte[0];

    /**
     * Writer for the current entry's pending file; null when the entry is reused, when opening
     * failed, or after a write error, and writePayload then only counts bytes.
     */
    public FailSafeOutputStream out;
    /**
     * First cause recorded for the current entry; a non-null value makes finishEntry commit the
     * entry with this failure.
     */
    public String errorMessage;
    /**
     * Body bytes accounted to the current entry, including bytes dropped because no writer is
     * open, so it tracks the position within the declared size.
     */
    public long entryWritten;
    /**
     * Declared body size from the header; with entryWritten it decides when the entry is complete.
     */
    public long entryLength;
    /**
     * How many leading magic bytes have been matched in the body and held back rather than written
     * (0 to 6).
     */
    public int pendingCount;

    /**
     * Value of entryWritten when a full magic was matched in the body, reported if the probe
     * rejects it.
     */
    public long headerStart;
    public long magicsFound, rejectedHeaders, resyncs, falsePositives, skippedRepeats, promotions, damagedNames;
    /**
     * Counter for names that sanitize to blank; pre-incremented, so the first such entry is
     * "unnamed_1".
     */
    public int unnamedIndex;

    /**
     * Version and flags of the first header parsed in HEADER state, kept even if that header's
     * ranges are rejected; -1 until then.
     */
    public int firstVersion = -1;
    public int firstFlags = -1;

    /**
     * Number of filename bytes copied into payload so far.
     */
    public int payloadFilled;

    /**
     * Holds the 6 bytes right after a magic; they are either a doubled magic, which is dropped, or
     * the first 6 header bytes.
     */
    public final byte[] secondWindow = new byte[6];
    /**
     * Set once secondWindow is full, so step 1 of HEADER runs a single time per header.
     */
    public boolean secondMagicDone;
    /**
     * Count of bytes in headerBuf; the header is parsed when it reaches 18.
     */
    public int headerFilled; // writes headerBuf via System.arraycopy in bulk

    public StreamEntryParser(DocumentSessionStore store, ParseEventListener listener) {
        this.store = store;
        this.listener = listener;
    }

    /**
     * Sends body bytes to the open writer and always advances entryWritten by len, so byte
     * counting continues after a failure. A failed write records the message (or the exception's
     * class name), closes the writer and nulls it, so the rest of the entry is counted but
     * discarded. Cancellation is rethrown to stop parsing.
     */
    public final void writePayload(byte[] data, int offset, int len) {
        if (len <= 0) return;
        try {
            FailSafeOutputStream stream = out;
            if (stream != null) {
                stream.write(data, offset, len);
            }
        } catch (Exception e) {
            if (e instanceof CancellationException) throw (CancellationException) e;

            String msg = e.getMessage();
            errorMessage = msg != null ? msg : e.getClass().getSimpleName();
            // The writer is detached before it is closed, so any later call sees null instead of a
            // broken stream; errors from close are dropped because the write error is already
            // recorded.
            FailSafeOutputStream local = out;
            out = null;
            if (local != null) {
                try { local.close(); } catch (Throwable ignored) {}
            }
        }
        entryWritten += len;
    }

    /**
     * Tells where parsing stopped: inside a body, a filename, the second-magic check, the header,
     * a partially matched magic, or "clean" at an entry boundary.
     */
    public final String stateLabel() {
        if (state == ParserState.BODY || state == ParserState.BODY_PROBE)
            return "mid-body";
        if (state == ParserState.FILENAME)
            return "mid-filename";
        if (state == ParserState.HEADER && !secondMagicDone)
            return "mid-magic2";
        if (state == ParserState.HEADER)
            return "mid-header";
        if (magicFill > 0 && magicFill < window.length)
            return "mid-magic";
        return "clean";
    }

    /**
     * Consumes length bytes starting at offset and advances the state machine. A state's inner
     * loop runs until the input ends or the state changes, and the outer loop then dispatches to
     * the new state with the bytes left. Some branches call feed recursively to rescan held bytes;
     * those bytes are processed before the rest of this buffer.
     */
    public final void feed(byte[] data, int offset, int length) {
        int pos = offset, end = offset + length;
        while (pos < end) {
            ParserState prevState = state;
            switch (state) {

                case SEARCHING -> {
                    while (pos < end && state == ParserState.SEARCHING) {
                        byte b = data[pos++];
                        if (magicFill < 6) {
                            window[magicFill++] = b;
                        } else {
                            // Once the window is full, it shifts left by one so it always holds
                            // the last 6 bytes read.
                            System.arraycopy(window, 1, window, 0, 5);
                            window[5] = b;
                        }

                        // The check only counts once 6 bytes have been read, so a match needs 6
                        // consecutive bytes, possibly spread over several feed calls.
                        if (magicFill == 6 && Arrays.equals(window, ByteLists.MAGIC)) {
                            magicsFound++;
                            state = ParserState.HEADER;
                            headerFilled = 0;
                        }
                    }
                }

                case HEADER -> {
                    while (pos < end && state == ParserState.HEADER) {
                        // Step 1: a repeated magic is skipped; otherwise its bytes start the header
                        if (!secondMagicDone) {
                            // Fills secondWindow across calls; if the input ends first, the break
                            // leaves HEADER state and the next feed resumes here.
                            int needed = secondWindow.length - secondMagicFill;
                            int avail = end - pos;
                            int take = Math.min(needed, avail);
                            System.arraycopy(data, pos, secondWindow, secondMagicFill, take);
                            secondMagicFill += take; pos += take;
                            if (secondMagicFill < secondWindow.length) break;
                            secondMagicDone = true;
                            // A repeated magic is dropped and the header is read from the bytes
                            // after it; otherwise those 6 bytes become headerBuf[0..5] and only 12
                            // more are needed.
                            if (!Arrays.equals(secondWindow, ByteLists.MAGIC)) {
                                System.arraycopy(secondWindow, 0, headerBuf, 0, secondWindow.length);
                                headerFilled = secondWindow.length;
                            }
                        }

                        // Step 2: consume header bytes
                        int needed = 18 - headerFilled;
                        int avail = end - pos;
                        int take = Math.min(needed, avail);
                        System.arraycopy(data, pos, headerBuf, headerFilled, take);
                        headerFilled += take; pos += take;
                        if (headerFilled < 18) break;

                        // Parse header
                        RostamHeader head = HeaderParser.parse(headerBuf);
                        // Only the first parsed header is recorded; later headers, including those
                        // found by BODY_PROBE, leave these values untouched.
                        if (firstVersion < 0) { firstVersion = head.version; firstFlags = head.flags; }

                        long nameLen = head.fileNameLength;
                        entryLength = head.payloadSize;

                        // Accepts a name of 1 to 1023 bytes and a body of 0 to 4,294,967,296
                        // bytes. For example, a name length of 0 gives the reason "name_len out of
                        // range (0)". A rejected header's 18 bytes are not rescanned.
                        if (nameLen < 1L || nameLen >= 1024L
                                || entryLength < 0L || entryLength >= 4_294_967_297L) {
                            rejectedHeaders++;
                            String reason = (nameLen < 1L || nameLen >= 1024L)
                                    ? "name_len out of range (" + nameLen + ")"
                                    : "payload_size too large (" + entryLength + " bytes)";
                            listener.onEvent(new DataErrorEvent(nameLen, entryLength, reason));
                            // reset() sets SEARCHING, so continue ends this inner loop and the
                            // outer loop goes on searching for a magic in the rest of the input.
                            reset();
                            continue;
                        }

                        // The name length was checked to be below 1024, so the cast to int is
                        // exact.
                        payload = new byte[(int) nameLen];
                        payloadFilled = 0;
                        state = ParserState.FILENAME;
                    }
                }

                case FILENAME -> {
                    while (pos < end && state == ParserState.FILENAME) {
                        int needed = payload.length - payloadFilled;
                        int avail = end - pos;
                        int take = Math.min(needed, avail);
                        System.arraycopy(data, pos, payload, payloadFilled, take);
                        payloadFilled += take;
                        pos += take;
                        // The name is judged only when complete; a partial name waits for the next
                        // feed call.
                        if (payloadFilled < payload.length) break;

                        // Look for a magic sequence inside the filename, or a partial one at its end.
                        final byte[] magic = ByteLists.MAGIC;
                        // Offset where a magic or magic prefix starts inside the name; -1 means
                        // the name holds none.
                        int damageAt = -1;
                        {
                            // Full magic anywhere in the name.
                            if (payload.length >= magic.length) {
                                outerScan:
                                for (int i = 0; i <= payload.length - magic.length; i++) {
                                    boolean match = true;
                                    for (int j = 0; j < magic.length; j++) {
                                        if (payload[i + j] != magic[j]) { match = false; break; }
                                    }
                                    if (match) { damageAt = i; break outerScan; }
                                }
                            }
                            // Partial magic (3 to 5 bytes) at the end.
                            if (damageAt < 0) {
                                // Tries the longest suffix first, from 5 down to 3 bytes. For a
                                // 10-byte name whose last 4 bytes equal the first 4 magic bytes,
                                // damageAt becomes 6.
                                int maxSuffix = Math.min(magic.length - 1, payload.length);
                                outerEnd:
                                for (int safeLen = maxSuffix; safeLen > 2; safeLen--) {
                                    for (int j = 0; j < safeLen; j++) {
                                        if (payload[payload.length - safeLen + j] != magic[j]) continue outerEnd;
                                    }
                                    damageAt = payload.length - safeLen;
                                    break;
                                }
                            }
                        }

                        // No magic inside the name: resolve it to an output name and open the
                        // entry.
                        if (damageAt < 0) {
                            if (payload.length == 0) {
                                currentKey = EmptyLists.EMPTY;
                            } else if (payload.length == 1) {
                                currentKey = ByteLists.singletonList(payload[0]);
                            } else {
                                ArrayList<Byte> keyBytes = new ArrayList<>(payload.length);
                                for (byte v : payload) keyBytes.add(v);
                                currentKey = keyBytes;
                            }
                            // Decoding, sanitising and uniquifying run once per distinct raw name;
                            // later entries with identical bytes get the cached result, which
                            // finishEntry may have replaced with the committed name.
                            String resolved = nameCache.computeIfAbsent(currentKey, key -> {
                                byte[] b = payload;
                                String decoded;
                                if (b.length == 0) {
                                    decoded = "";
                                } else if (b.length >= 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xFE) {
                                    // FF FE at the start selects UTF-16LE; a leading U+FEFF is
                                    // stripped and trailing NULs are trimmed.
                                    decoded = StringOps.trimEnd(StringOps.trimStart(new String(b, Encodings.UTF16_LE), '\uFEFF'), '\0');
                                } else if (b.length >= 2 && b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) {
                                    // FE FF at the start selects UTF-16BE, with the same BOM
                                    // stripping and NUL trimming.
                                    decoded = StringOps.trimEnd(StringOps.trimStart(new String(b, Encodings.UTF16_BE), '\uFEFF'), '\0');
                                } else if (b.length >= 3 && b[0] == (byte) 0xEF && b[1] == (byte) 0xBB && b[2] == (byte) 0xBF) {
                                    // The 3-byte UTF-8 mark is cut off before decoding, and
                                    // trailing NULs are trimmed.
                                    decoded = StringOps.trimEnd(TextDecoder.asString(TextDecoder.toChars(ByteArrays.copyOfRange(b, 3, b.length))), '\0');
                                } else {
                                    String content = TextDecoder.decode(b);
                                    // A direct decoding scoring at least 8 is accepted; otherwise
                                    // the bytes are read as NUL-separated parts.
                                    if (content != null && TextDecoder.score(b.length, content) >= 8) {
                                        decoded = StringOps.trimEnd(content, '\0');
                                    } else {
                                        // Split on NUL bytes and pick the best-scoring reading.
                                        ArrayList<byte[]> segments = new ArrayList<>();
                                        // Splits on every NUL and skips empty runs, so "a\0\0b"
                                        // gives two parts, "a" and "b".
                                        int from = 0;
                                        for (int p = 0; p < b.length; p++) {
                                            if (b[p] != 0) continue;
                                            if (p > from) segments.add(ByteArrays.copyOfRange(b, from, p));
                                            from = p + 1;
                                        }
                                        if (from < b.length) segments.add(ByteArrays.copyOfRange(b, from, b.length));
                                        String resultName;
                                        // With several parts there are two readings, the parts
                                        // joined by "/" and the last part alone, and the higher
                                        // score wins. For "dir\0file.txt" the candidates are
                                        // "dir/file.txt" and "file.txt".
                                        if (segments.size() > 1) {
                                            ArrayList<String> decodedSegs = new ArrayList<>();
                                            for (byte[] raw : segments) {
                                                String s = TextDecoder.decode(raw);
                                                if (s != null) {
                                                    String t = StringOps.trim(s).toString();
                                                    if (t.length() > 0) decodedSegs.add(t);
                                                }
                                            }
                                            if (!decodedSegs.isEmpty()) {
                                                String asHierarchy = ByteStrings.joinToString(decodedSegs, "/", null, null, null, 62);
                                                String leaf = (String) ByteStrings.last(decodedSegs);
                                                Iterator<String> candidates = ByteLists.listOf(new String[]{asHierarchy, leaf}).iterator();
                                                String best = null;
                                                if (candidates.hasNext()) {
                                                    best = candidates.next();
                                                    if (candidates.hasNext()) {
                                                        int bestScore = TextDecoder.score(b.length, best);
                                                        do {
                                                            String candidate = candidates.next();
                                                            int candidateScore = TextDecoder.score(b.length, candidate);
                                                            // Strict comparison, so on equal scores the joined
                                                            // hierarchy, tried first, is kept.
                                                            if (bestScore < candidateScore) {
                                                                bestScore = candidateScore;
                                                                best = candidate;
                                                            }
                                                        } while (candidates.hasNext());
                                                    }
                                                }
                                                resultName = StringOps.trimEnd(best, '\0');
                                            } else {
                                                resultName = StringOps.trimEnd(content != null ? content : TextDecoder.asString(TextDecoder.toChars(b)), '\0');
                                            }
                                        } else {
                                            // With one part or none, the direct decoding is used,
                                            // or a per-byte character conversion if decoding
                                            // returned null.
                                            resultName = StringOps.trimEnd(content != null ? content : TextDecoder.asString(TextDecoder.toChars(b)), '\0');
                                        }
                                        decoded = resultName;
                                    }
                                }

                                // Sanitises each "/" segment: trim it, drop empty, "." and "..",
                                // and replace control characters and "*:<>?\| with "_". For
                                // example "../a:b/./c" becomes "a_b/c".
                                Iterable<String> segs = StringOps.split(decoded, new char[]{'/'});
                                ArrayList<String> trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(segs, 10));
                                for (String s : segs) {
                                    trimmed.add(StringOps.trim(s).toString());
                                }
                                ArrayList<String> nonDots = new ArrayList<>();
                                for (String s : trimmed) {
                                    if (s.length() > 0 && !s.equals(".") && !s.equals("..")) nonDots.add(s);
                                }
                                ArrayList<String> sanitized = new ArrayList<>(CollectionSizes.sizeOrDefault(nonDots, 10));
                                for (String s : nonDots) {
                                    // The replacement can leave a segment blank after trimming, so
                                    // empty segments are dropped again below.
                                    Pattern pattern = Pattern.compile("[\\x00-\\x1F\\x7F\"*:<>?\\\\|]");
                                    String r = pattern.matcher(s).replaceAll("_");
                                    sanitized.add(StringOps.trim(r).toString());
                                }
                                ArrayList<String> nonEmpty = new ArrayList<>();
                                for (String s : sanitized) {
                                    if (s.length() > 0) nonEmpty.add(s);
                                }
                                String joined = ByteStrings.joinToString(nonEmpty, "/", null, null, null, 62);
                                // A name with nothing left after sanitising gets a numbered
                                // fallback, e.g. "unnamed_1", then "unnamed_2".
                                if (StringOps.isBlank(joined)) joined = "unnamed_" + (++unnamedIndex);

                                // Each segment is transformed and the name is made unique with
                                // help from this parser; the lower-cased result is recorded before
                                // the name is returned.
                                String finalKey = NameUniquifier.makeUnique(
                                        ByteStrings.joinToString(StringOps.split(joined, new char[]{'/'}), "/", null, null, new StringTransforms(7), 30),
                                        new ParserCallbacks(3, this));
                                lowerNames.add(finalKey.toLowerCase(Locale.ROOT));
                                return finalKey;
                            });
                            currentName = resolved;
                            // Per-entry state is cleared here, when a new entry starts, because
                            // reset() leaves errorMessage and entryWritten untouched.
                            errorMessage = null;
                            entryWritten = 0L;
                            reused = false;
                            ended = false;
                            pendingCount = 0;
                            pendingBytes.clear();

                            Integer idx = indexByName.get(currentName);
                            CacheEntry cachedEntry = idx != null ? cacheEntries.get(idx) : null;
                            // A name that already completed without failure and is not temporary
                            // is not rewritten: the body is counted and discarded.
                            if (cachedEntry != null && !cachedEntry.temporary && cachedEntry.failure == null) {
                                reused = true;
                                skippedRepeats++;
                                CacheEntry cached = null;
                                // The event reports the length of the first entry in list order
                                // with this name.
                                for (CacheEntry candidate : cacheEntries) {
                                    if (Objects.equals(candidate.name, currentName)) {
                                        cached = candidate;
                                        break;
                                    }
                                }
                                if (cached == null) {
                                    Failures.noSuchElement("Collection contains no element matching the predicate.");
                                    return;
                                }
                                listener.onEvent(new CacheHitEvent(cached.length, currentName));
                                // With no writer, writePayload only advances entryWritten, so the
                                // reused body is skipped at its declared length.
                                out = null;
                            } else {
                                try {
                                    // Output goes to a pending file that finishEntry later commits
                                    // or deletes; if opening fails, the error is kept and the body
                                    // is still counted so parsing stays aligned.
                                    out = store.openWriter(store.createPendingFile(currentName));
                                } catch (Exception e) {
                                    if (e instanceof CancellationException) throw (CancellationException) e;
                                    String msg = e.getMessage();
                                    errorMessage = msg != null ? msg : e.getClass().getSimpleName();
                                    out = null;
                                }
                            }

                            listener.onEvent(new EntryOpenEvent(entryLength, currentName));
                            // An entry with a zero-byte body finishes at once, without entering
                            // BODY.
                            if (entryLength > 0L) {
                                state = ParserState.BODY;
                            } else {
                                finishEntry();
                            }
                        } else {
                            // The name holds (part of) a magic: report its prefix and rescan the rest.
                            damagedNames++;
                            // Only the bytes before the magic are reported as the damaged name;
                            // the magic and everything after it are rescanned.
                            byte[] named = payload;
                            int size = named.length;
                            if (damageAt > size) {
                                Failures.indexOutOfBounds("startIndex: 0, endIndex: " + damageAt + ", size: " + size);
                                return;
                            }
                            if (damageAt < 0) {
                                Failures.illegalArgument("startIndex: 0 > endIndex: " + damageAt);
                                return;
                            }
                            // The prefix is decoded with the default encoding, not the name
                            // decoder, since it is only reported.
                            String prefix = new String(named, 0, damageAt, Encodings.DEFAULT);
                            listener.onEvent(new DamagedNameEvent(payload.length, prefix));
                            byte[] rest = ByteArrays.copyOfRange(payload, damageAt, payload.length);
                            reset();
                            // Rescanning puts the magic bytes back through SEARCHING. A suffix of
                            // 3 to 5 magic bytes leaves the window partly filled, so the next
                            // bytes of this buffer can complete the magic.
                            feed(rest, 0, rest.length);
                        }
                    }
                }

                // Copies body bytes up to the declared size. A byte equal to the first magic byte
                // is held back in pendingCount instead of being written, so a magic inside the
                // body can be checked as a possible new entry.
                case BODY -> {
                    while (pos < end && state == ParserState.BODY) {
                        // Held magic bytes count toward the entry, so neither writes nor magic
                        // matching can go past entryLength.
                        long remaining = entryLength - entryWritten - pendingCount;
                        if (remaining <= 0L) {
                            flushPending();
                            break;
                        }
                        // take is at most the bytes left in the entry; matching below never goes
                        // beyond it.
                        int take = (int) Math.min(remaining, end - pos);

                        // Writes the run before the next candidate magic byte in one call; if the
                        // first byte itself matches, it is held and the scan restarts after it.
                        if (pendingCount == 0) {
                            int scanEnd = Math.min(pos + take, end);
                            int i = pos;
                            while (i < scanEnd && data[i] != ByteLists.MAGIC[0]) i++;
                            if (i > pos) {
                                writePayload(data, pos, i - pos);
                                pos = i;
                                // A run that fills the body exactly ends the entry here.
                                if (entryWritten >= entryLength) finishEntry();
                            } else {
                                pendingCount = 1;
                                pos++;
                            }
                        } else {
                            int consecutive = take;
                            for (int i = 0; i < consecutive && pos < end; i++) {
                                // Each further byte must match the next magic byte; a mismatching
                                // byte is not consumed and is rescanned as ordinary body on the
                                // next pass.
                                if (data[pos] == ByteLists.MAGIC[pendingCount]) {
                                    pendingCount++;
                                    pos++;
                                    if (pendingCount == 6) {
                                        // A magic that ends exactly at the entry's declared end is
                                        // treated as body data, not a new header.
                                        if (entryWritten + 6L == entryLength) {
                                            flushPending();
                                            break;
                                        }
                                        // Enters the probe with all 6 magic bytes still held
                                        // (pendingCount stays 6); they are written only if the
                                        // probe rejects the header.
                                        headerStart = entryWritten;
                                        pendingBytes.clear();
                                        state = ParserState.BODY_PROBE;
                                        break;
                                    }
                                } else {
                                    // The held partial magic turns out to be data, so its bytes
                                    // are written before the mismatching byte is handled.
                                    writePayload(ByteLists.MAGIC, 0, pendingCount);
                                    pendingCount = 0;
                                    if (entryWritten >= entryLength) { finishEntry(); break; }
                                    break;
                                }
                            }
                        }
                    }
                }

                // Reads enough bytes after an in-body magic to judge a header: 18, or 24 when
                // another magic follows at once. A plausible header cuts the current entry short
                // and starts the next; an implausible one returns the magic and the gathered bytes
                // to the body.
                case BODY_PROBE -> {
                    final int MIN_LAYOUT = 18, MAX_LAYOUT = 24;
                    boolean exhausted = false;
                    while (state == ParserState.BODY_PROBE) {
                        int needed;
                        // The first 6 bytes decide the size needed: a doubled magic needs 6 + 18 =
                        // 24, otherwise 18.
                        if (pendingBytes.size() < 6) {
                            needed = 6;
                        } else {
                            byte[] pb = ByteStrings.toByteArray(pendingBytes.subList(0, 6));
                            needed = Arrays.equals(pb, ByteLists.MAGIC) ? MAX_LAYOUT : MIN_LAYOUT;
                        }
                        if (pendingBytes.size() >= needed) break;
                        // Input ran out before the header was complete; the state stays
                        // BODY_PROBE, and the next feed call resumes filling pendingBytes.
                        if (pos >= end) {
                            exhausted = true;
                            break;
                        }
                        pendingBytes.add(data[pos]);
                        pos++;
                    }

                    if (!exhausted && state == ParserState.BODY_PROBE) {
                        int startOffset;
                        // Skips a doubled magic so the 18 header bytes are read from the right
                        // offset.
                        if (pendingBytes.size() >= 6
                                && Arrays.equals(ByteStrings.toByteArray(pendingBytes.subList(0, 6)), ByteLists.MAGIC)) {
                            startOffset = 6;
                        } else {
                            startOffset = 0;
                        }

                        byte[] hdrBytes = ByteStrings.toByteArray(
                            pendingBytes.subList(startOffset, startOffset + MIN_LAYOUT));
                        RostamHeader segHeader = HeaderParser.parse(hdrBytes);
                        long segName = segHeader.fileNameLength;
                        long segSize = segHeader.payloadSize;

                        // Uses the same ranges as HEADER state, a name of 1 to 1023 bytes and a
                        // body below 4,294,967,297 bytes.
                        boolean plausible = (segName >= 1L && segName < 1024L)
                            && (segSize >= 0L && segSize < 4_294_967_297L);

                        if (plausible) {
                            pendingCount = 0;
                            resyncs++;
                            // Reports the size the cut-off entry reached against its declared
                            // size, before finishEntry records it as aborted.
                            listener.onEvent(new EntryStartEvent(entryWritten, entryLength, currentName));
                            finishEntry();
                            magicsFound++;
                            // Set after finishEntry, because its reset() empties payload; the
                            // gathered header bytes are not rescanned.
                            payload = new byte[(int) segName];
                            payloadFilled = 0;
                            entryLength = segSize;
                            pendingBytes.clear();
                            state = ParserState.FILENAME;
                        } else {
                            // Not a header: the magic and the probed bytes are body data and go
                            // back into the entry.
                            falsePositives++;
                            listener.onEvent(new BadHeaderEvent(headerStart, currentName));
                            pendingCount = 0;
                            // pendingCount is cleared before anything is written, so the 6 magic
                            // bytes are written once, below, rather than also by a later flush.
                            state = ParserState.BODY;
                            byte[] carried;
                            {
                                // Bytes are copied out and the list cleared before feed re-enters,
                                // because the nested calls reuse pendingBytes.
                                byte[] toPut = ByteStrings.toByteArray(pendingBytes);
                                pendingBytes.clear();
                                carried = toPut;
                            }
                            if (state != ParserState.BODY) {
                                feed(ByteLists.MAGIC, 0, 6);
                            } else {
                                // Limited to the bytes left in the entry; any magic bytes beyond
                                // its end are fed on, into whatever entry or search follows.
                                int toWrite = (int) Math.min(entryLength - entryWritten, 6L);
                                if (toWrite > 0) writePayload(ByteLists.MAGIC, 0, toWrite);
                                if (entryWritten >= entryLength) finishEntry();
                                if (toWrite < 6) feed(ByteLists.MAGIC, toWrite, 6 - toWrite);
                            }
                            // The probed bytes are fed through BODY again, so another magic among
                            // them is still found.
                            feed(carried, 0, carried.length);
                        }
                    }
                }
            }

            // Stops once the input is used up and no state change needs another dispatch.
            if (state == prevState && pos >= end) break;
        }
    }

    /**
     * Ends parsing and returns the result list, counters, first header's version and flags, and a
     * label for where the input stopped. An entry left in BODY or BODY_PROBE is flushed and
     * finished first; the writer reference is cleared afterward.
     */
    public final ParseSummary finish() {
        // The open entry's name is captured before finishEntry and reset() move the state on.
        String partialName = (state == ParserState.BODY_PROBE || state == ParserState.BODY)
                ? currentName : null;

        switch (state) {
            case BODY -> flushPending();
            // A probe cut off by the end of input writes what it held, limited to the entry's
            // size, before finishing.
            case BODY_PROBE -> { flushPartialMagic(); finishEntry(); break; }
            default -> {}
        }

        List<CacheEntry> finalEntries = cacheEntries;
        // If the cut-off entry ended up recorded as temporary, the label stays "mid-body", since
        // the state is already SEARCHING.
        boolean partialPending = partialName != null
                && indexByName.get(partialName) != null
                && finalEntries.get(indexByName.get(partialName)).temporary;
        String label = partialPending ? "mid-body" : stateLabel();
        out = null;
        return new ParseSummary(ByteStrings.toList(finalEntries), magicsFound, rejectedHeaders, resyncs, falsePositives, skippedRepeats, promotions, damagedNames, firstVersion, firstFlags,
                label);
    }

    /**
     * Closes the writer and records the current entry: a reused entry is only reported, not
     * committed. An otherwise complete and failure-free entry is committed. An aborted one is
     * committed unless a committed file exists that is at least as large, in which case the
     * pending file is deleted. The entry's list of other files is then merged and filtered, stored
     * at the name's index, and reported, and the parser is reset.
     */
    public final void finishEntry() {
        // Detaching first means a failing close cannot be closed again; a close error is kept only
        // if no earlier error exists.
        FailSafeOutputStream local = out;
        out = null;
        if (local != null) {
            try {
                local.close();
            } catch (Exception e) {
                if (e instanceof CancellationException) throw (CancellationException) e;
                errorMessage = errorMessage != null ? errorMessage : (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
            }
        }

        String name = currentName;
        Integer idx = indexByName.get(name);
        CacheEntry idxEntry = idx != null ? cacheEntries.get(idx) : null;

        // Reused bodies were never written, so there is nothing to commit; the existing entry is
        // reported as it stands.
        if (reused) {
            if (idxEntry != null) {
                CacheEntry existing = idxEntry;
                listener.onEvent(new EntryCompleteEvent(existing.name, existing.length, entryLength, existing.temporary, existing.failure, currentName, existing.files));
            }
            reset();
            return;
        }

        // The entry counts as aborted if it fell short of its declared size, was cut by an end of
        // input, or had an error.
        boolean wrote = entryWritten >= entryLength;
        boolean skipped = errorMessage == null;
        boolean aborted = !wrote || ended || !skipped;

        // Size of the file already committed under this name, if it still exists on disk; null
        // otherwise.
        PendingFile committed = (PendingFile) store.committedFiles.get(currentName);
        Long prev = committed != null && committed.ref.exists()
                ? committed.size : null;
        long disk = prev != null ? prev : 0L;

        // An incomplete entry no longer than the completed file on record keeps that file;
        // everything else is committed.
        boolean deemedDiff = errorMessage != null
            || prev == null
            || !aborted
            || entryWritten > disk;

        CacheEntry entry;
        // For example, a committed 500-byte file and a new copy cut off at 300 bytes with no error
        // keeps the 500-byte file. If 700 bytes had arrived, the partial copy would be committed
        // as aborted.
        if (deemedDiff) {
            entry = store.commit(currentName, errorMessage, aborted);
        } else {
            // Drop the pending file and keep the existing entry.
            try {
                // Deleting the pending file keeps the store's pending map in step with the disk; a
                // failed delete is turned into an exception so the catch commits the entry with
                // that failure.
                PendingFile pending = (PendingFile) store.pendingFiles.get(currentName);
                if (pending != null) {
                    if (!DocumentSessionStore.deleteFile(pending)) {
                        throw new IllegalStateException("Cannot remove ".concat(pending.describe()));
                    }
                    store.pendingFiles.remove(currentName);
                }
                // The existing entry stays as recorded; with none at this index, a temporary entry
                // is built from the committed file's size.
                entry = idxEntry != null ? idxEntry : new CacheEntry(currentName, prev != null ? prev : 0L, true, null, null, 24);
            } catch (Exception e) {
                // When the pending file cannot be removed, the entry is committed as aborted with
                // the removal error.
                entry = store.commit(currentName, "Cannot remove temporary file: " + e.getMessage(), true);
            }
        }

        // The store may commit under a different name; that name is the primary and is left out of
        // the list of other files.
        String effectivePrimary = entry.name;
        List<String> previousFiles = idxEntry != null ? idxEntry.files : null;
        // A previous entry that failed under a different name keeps that name among the other
        // files.
        List<String> prevFailureFiles = (idxEntry != null ? idxEntry.failure : null) != null
                && !Objects.equals(idxEntry.name, effectivePrimary)
            ? ByteLists.singletonList(idxEntry.name) : EmptyLists.EMPTY;
        List<String> allFiles = ByteStrings.plus(
            previousFiles != null ? previousFiles : EmptyLists.EMPTY,
            prevFailureFiles
        );
        List<String> mergedFiles = ByteStrings.plus(
            entry.files,
            allFiles
        );

        // Order is kept and duplicates are dropped: the new entry's files come first, then the
        // previous entry's files.
        List<String> deduplicated = ByteStrings.toList(new LinkedHashSet<>(mergedFiles));
        List<String> resolvedFiles = new ArrayList<>();
        for (String n : deduplicated) {
            if (Objects.equals(n, effectivePrimary)) continue;
            Boolean exists;
            try {
                exists = store.exists(n);
            } catch (Throwable t) {
                // If checking existence throws, the file is kept in the list.
                exists = Boolean.TRUE;
            }
            if (exists) resolvedFiles.add(n);
        }

        CacheEntry finalNew = CacheEntry.withFiles(entry, resolvedFiles);

        // Counts a successful commit over an older committed file and reports the old size next to
        // the new one.
        if (deemedDiff && finalNew.failure == null && prev != null) {
            promotions++;
            listener.onEvent(new TempFileEvent(finalNew.name, prev, finalNew.length, finalNew.temporary));
        }

        // An existing index is reused, so a repeated name replaces its earlier entry instead of
        // adding a row.
        int finalIdx = idx != null ? idx : cacheEntries.size();
        if (idx != null) cacheEntries.set(finalIdx, finalNew);
        else cacheEntries.add(finalNew);
        indexByName.put(currentName, finalIdx);

        // Only a failure-free commit updates the raw-bytes cache and name indexes, so later
        // entries with the same bytes resolve to the committed name.
        if (finalNew.failure == null) {
            nameCache.put(currentKey, finalNew.name);
            lowerNames.add(finalNew.name.toLowerCase(Locale.ROOT));
            indexByName.put(finalNew.name, finalIdx);
        }

        listener.onEvent(new EntryCompleteEvent(finalNew.name, finalNew.length, entryLength, finalNew.temporary, finalNew.failure, currentName, finalNew.files));
        reset();
    }

    /**
     * Writes the held magic prefix as body, then finishes the entry.
     */
    public final void flushPending() {
        if (pendingCount > 0) {
            writePayload(ByteLists.MAGIC, 0, pendingCount);
            pendingCount = 0;
        }
        finishEntry();
    }

    /**
     * Handles a gap in the input. A partial magic is forgotten, and a header or name cut short is
     * reported as a data error and dropped. A body only notes whether it is short, staying open
     * for more data. A probe writes what it held and finishes the entry.
     */
    public final void onEndOfStream() {
        ParserState s = state;
        switch (s) {
            case SEARCHING -> magicFill = 0;
            case HEADER, FILENAME -> {
                // In FILENAME state the report carries the declared name length and body size; in
                // HEADER state both are 0.
                long partialName = s == ParserState.FILENAME ? payload.length : 0L;
                long partialSize = s == ParserState.FILENAME ? entryLength : 0L;
                rejectedHeaders++;
                listener.onEvent(new DataErrorEvent(partialName, partialSize, "data gap during header"));
                reset();
            }
            // Held magic bytes count toward the entry, so a body already complete apart from them
            // is not marked as ended.
            case BODY -> ended = entryWritten + pendingCount < entryLength;
            case BODY_PROBE -> {
                // Probed bytes count too; the entry is finished here rather than waiting for more
                // data.
                ended = entryWritten + pendingCount + pendingBytes.size() < entryLength;
                flushPartialMagic();
                finishEntry();
            }
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    public final void reset() {
        // Clears the parsing progress only; currentName, currentKey, entryLength, entryWritten and
        // errorMessage survive so finishEntry and events can still read them.
        state = ParserState.SEARCHING;
        magicFill = 0;
        secondMagicFill = 0;
        secondMagicDone = false;
        headerFilled = 0;
        payloadFilled = 0;
        reused = false;
        ended = false;
        pendingCount = 0;
        pendingBytes.clear();
        payload = EMPTY;
    }

    /**
     * Writes the held magic prefix (pendingCount bytes) followed by the probed bytes, cut at the
     * entry's remaining size. For example, with 6 held, 10 probed and 12 bytes left, 12 of the 16
     * bytes are written.
     */
    public final void flushPartialMagic() {
        byte[] prefix = java.util.Arrays.copyOf(ByteLists.MAGIC, pendingCount);
        byte[] bufBytes = ByteStrings.toByteArray(pendingBytes);
        byte[] combined = java.util.Arrays.copyOf(prefix, prefix.length + bufBytes.length);
        System.arraycopy(bufBytes, 0, combined, prefix.length, bufBytes.length);
        long remaining = entryLength - entryWritten;
        int writeable = (int) Math.min(remaining, combined.length);
        if (writeable > 0) {
            writePayload(combined, 0, writeable);
        }
        pendingCount = 0;
        pendingBytes.clear();
    }

}
