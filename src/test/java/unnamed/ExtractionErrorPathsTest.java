/*
 * Builds transport streams with injected damage and runs the packet reader (TsPacketReader),
 * demuxer (TsReader) and entry parser (StreamEntryParser) over them. The tests check the
 * ParseSummary counts, the problem events the listener collected, and the files written to a
 * temporary output tree. extract reads each packet and demuxes it for PID 6530: data gaps go to
 * the parser's noteDataGap, payload bytes go to feed, and source marks are dispatched. After the
 * reader closes, it may tell the parser the stream ended, then flushes the demuxer's section and
 * takes the summary. Other tests drive the reader and demuxer alone, or PidDetector.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static unnamed.ExtractionTestKit.data;

import android.net.Uri;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** The parser's and demuxer's error paths, run through the reader, demuxer and parser as a run drives them. */
@RunWith(RobolectricTestRunner.class)
public class ExtractionErrorPathsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File out;
    private Uri tree;
    /**
     * Every event the listener receives is kept here in order; problems() later picks out the
     * problem events.
     */
    private final List<Object> events = new ArrayList<>();
    private final ParseEventListener listener = ExtractionTestKit.listener(events);

    @Before
    public void setUp() throws Exception {
        out = tmp.newFolder("out");
        // Files the parser writes through DocumentSessionStore on this tree uri land in out, where
        // read() finds them.
        ExtractionTestKit.registerDocuments("e1.docs", out);
        tree = ExtractionTestKit.treeUri("e1.docs");
    }

    @Test
    public void damagedRecordingKeepsGoodFilesAndCountsEachProblem() throws Exception {
        byte[] a = data(12, 1), cut = data(100, 2), c = data(30, 3), d = data(20, 4);
        // Prebuilt, so its bytes can follow the damaged header whose declared 40-byte name runs
        // into them.
        byte[] nextEntry = new ExtractionTestKit.Container().file("d.txt", d).bytes();
        // The body opens with 7 loose bytes before a.txt. The expected results show that these
        // produce no entry and no reported problem.
        byte[] body = new ExtractionTestKit.Container().raw(data(7, 9)).file("a.txt", a)
                .header(0, 5)                                             // rejected header
                .entry("cut.bin".getBytes(StandardCharsets.UTF_8), cut, 500) // cut short: resync on the next magic
                .file("sub/c.txt", c)
                .header(40, 7).raw("bad".getBytes(StandardCharsets.UTF_8)).raw(nextEntry) // name runs into d.txt
                .bytes();

        // One stream, on PID 6530, the PID that extract demuxes.
        ParseSummary summary = extract(new ExtractionTestKit.Ts().stream(6530, body).build());

        // cut.bin keeps the 100 bytes present before the next magic, out of 500 declared, and is
        // marked truncated. The damaged name does not stop d.txt from being parsed.
        assertEquals(Arrays.asList("a.txt 12 false", "cut.bin 100 true", "sub/c.txt 30 false", "d.txt 20 false"),
                describe(summary.entries));
        assertEquals(1, summary.rejectedHeaders);
        assertEquals(1, summary.resyncs);
        assertEquals(1, summary.damagedNames);
        assertEquals("clean", summary.endState);
        assertEquals(Arrays.asList("rejected name_len out of range (0)", "resynced cut.bin 100/500", "damaged bad 40"),
                problems());
        assertArrayEquals(a, read("a.txt"));
        assertArrayEquals(cut, read("cut.bin"));
        assertArrayEquals(c, read("sub/c.txt"));
        assertArrayEquals(d, read("d.txt"));
        // Only the four good files are written, c.txt inside sub. Nothing is written for the
        // rejected header or for the salvaged name "bad".
        assertEquals("[a.txt, cut.bin, d.txt, sub]", new TreeSet<>(Arrays.asList(out.list())).toString());
    }

    @Test
    public void truncatedCopyIsPromotedAndCompleteRepeatIsSkipped() throws Exception {
        byte[] r = data(200, 5), x = data(10, 6);
        // r.bin first appears cut to 50 of its 200 declared bytes. Then x.txt follows, then two
        // complete copies of r.bin.
        byte[] body = new ExtractionTestKit.Container()
                .entry("r.bin".getBytes(StandardCharsets.UTF_8), Arrays.copyOf(r, 50), 200).file("x.txt", x)
                .file("r.bin", r).file("r.bin", r).bytes();

        ParseSummary summary = extract(new ExtractionTestKit.Ts().stream(6530, body).build());

        // r.bin is listed once, in its first position and at full size: the first complete copy
        // replaced the cut one, and the second complete copy was skipped.
        assertEquals(Arrays.asList("r.bin 200 false", "x.txt 10 false"), describe(summary.entries));
        assertEquals(1, summary.skippedRepeats);
        assertEquals(1, summary.promotions);
        assertEquals(Arrays.asList("resynced r.bin 50/200", "promoted r.bin 50->200", "skipped r.bin 200"), problems());
        assertArrayEquals(r, read("r.bin"));
        assertEquals("[r.bin, x.txt]", new TreeSet<>(Arrays.asList(out.list())).toString());
    }

    @Test
    public void dataGapInBodyKeepsTheFileAsTruncatedUnlessAllItsBytesAreIn() throws Exception {
        byte[] g = data(1000, 6), h = data(10, 7);
        byte[] body = new ExtractionTestKit.Container().file("g.bin", g).file("h.txt", h).bytes();

        // packet 2 carries bytes 359..542 of the PES payload, inside g.bin's body
        ParseSummary summary = extract(new ExtractionTestKit.Ts().dropPacket(2).stream(6530, body).build());

        // 816 is 1000 minus the 184 bytes of the dropped packet. g.bin keeps the bytes on both
        // sides of the gap and is marked truncated, while h.txt after it is whole.
        assertEquals(Arrays.asList("g.bin 816 true", "h.txt 10 false"), describe(summary.entries));
        assertArrayEquals(h, read("h.txt"));

        // Files that fill the first packet and end on bytes that begin the magic, or on the magic
        // and one more byte, with a gap after them: whole, not truncated.
        byte[] m = data(146, 8), p = data(146, 9), n = data(10, 10);
        // m ends on the first magic byte. p holds the first six magic bytes at 139..144 and one
        // more byte at 145.
        m[145] = HeaderParser.MAGIC[0];
        System.arraycopy(HeaderParser.MAGIC, 0, p, 139, 6);
        for (byte[] file : new byte[][]{m, p}) {
            String name = file == m ? "m.bin" : "p.bin";
            // The 184 raw bytes after the file are one packet's payload, the packet that
            // dropPacket(1) removes, so the gap takes only filler and none of the file.
            body = new ExtractionTestKit.Container().file(name, file).raw(data(184, 3)).file(name + ".txt", n).bytes();
            summary = extract(new ExtractionTestKit.Ts().dropPacket(1).stream(6530, body).build());
            assertEquals(Arrays.asList(name + " 146 false", name + ".txt 10 false"), describe(summary.entries));
            assertArrayEquals(file, read(name));
        }
    }

    @Test
    public void demuxerDropsDuplicateAndErrorPacketsAndReportsGaps() {
        byte[] payload = data(3000, 8);
        // Packet 3 is sent twice, packet 5 carries the transport error flag, and packet 8 is left
        // out.
        byte[] ts = new ExtractionTestKit.Ts().duplicatePacket(3).teiPacket(5).dropPacket(8).stream(6530, payload).build();
        TsReader demux = new TsReader(6530);
        ByteArrayOutputStream demuxed = new ByteArrayOutputStream();
        // Counts calls to the gap callback; each call returns the new count.
        int[] gaps = new int[1];
        TsPacketReader reader = reader(new ArrayList<>(), ts);
        byte[] packet = new byte[188];
        while (reader.readPacket(packet)) {
            demux.consumePacket(packet, new InputSource() {
                @Override
                public Object invoke() {
                    return ++gaps[0];
                }
            }, collector(demuxed));
        }

        assertEquals(1, demux.duplicateCount);
        assertEquals(1, demux.transportErrorCount);
        assertEquals(1, demux.discontinuityCount);
        // Both the error packet and the dropped packet report a gap; the duplicate does not.
        assertEquals(2, gaps[0]);
        // packet 0 holds the 9-byte PES header and 175 payload bytes, packet k the next 184
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // Traced: packets 0..4 give 175 + 4*184 bytes. Packet 5's payload is dropped. Packets 6
        // and 7 give 2*184. Packet 8 is missing, and everything from packet 9 on is kept.
        expected.write(payload, 0, 175 + 4 * 184);
        expected.write(payload, 175 + 5 * 184, 2 * 184);
        expected.write(payload, 175 + 8 * 184, payload.length - (175 + 8 * 184));
        assertArrayEquals(expected.toByteArray(), demuxed.toByteArray());
    }

    @Test
    public void packetsSyncAt188192And204AcrossTwoSources() {
        byte[] payload = data(3000, 9);
        for (int size : new int[]{188, 192, 204}) {
            // Three loose bytes before the stream make the reader find sync first. The split past
            // the middle makes reading continue across the source boundary.
            byte[] ts = new ExtractionTestKit.Container().raw(new byte[]{1, 2, 3})
                    .raw(new ExtractionTestKit.Ts().packetSize(size).stream(258, payload).build()).bytes();
            int cut = ts.length / 2 + 7;
            List<Object> marks = new ArrayList<>();
            TsPacketReader reader = reader(marks, Arrays.copyOf(ts, cut), Arrays.copyOfRange(ts, cut, ts.length));
            TsReader demux = new TsReader(258);
            ByteArrayOutputStream demuxed = new ByteArrayOutputStream();
            byte[] packet = new byte[188];
            // The buffer is 188 bytes even for 192- and 204-byte packets, and the whole payload
            // still comes out intact.
            while (reader.readPacket(packet)) {
                demux.consumePacket(packet, null, collector(demuxed));
                reader.dispatchMarks();
            }
            assertEquals(size, reader.packetSize);
            assertEquals(0, demux.discontinuityCount);
            assertArrayEquals(payload, demuxed.toByteArray());
            // Over both sources, dispatchMarks delivered a single mark, the value 0.
            assertEquals(Arrays.asList(0), marks);
        }
    }

    @Test
    public void pidDetectionPrefersMagicThenASinglePayloadPid() {
        byte[] withMagic = new ExtractionTestKit.Container().file("a.txt", data(500, 1)).bytes();
        byte[] plain = data(1500, 2);
        // When one stream carries the magic and the other doesn't, the one with magic is chosen.
        // When both or neither carry it, these cases return 6530, the first stream built.
        assertEquals(258, detect(new ExtractionTestKit.Ts().stream(6530, plain).stream(258, withMagic).build()));
        assertEquals(6530, detect(new ExtractionTestKit.Ts().stream(6530, withMagic).stream(258, withMagic).build()));
        assertEquals(258, detect(new ExtractionTestKit.Ts().stream(100, withMagic).stream(258, plain).build()));
        assertEquals(6530, detect(new ExtractionTestKit.Ts().stream(6530, plain).stream(258, plain).build()));
    }

    private int detect(byte[] ts) {
        ArrayList<InputSource> sources = new ArrayList<>();
        // Detection runs over a single source holding the whole stream.
        sources.add(stream(ts));
        return PidDetector.detect(sources, new ExtractionTask(7, listener,
                new TaskState(0, 65536, new AtomicBoolean(false), null)));
    }

    /** The reader, demuxer and parser loop of a run (TsStreamAnalyzer), over the given sources on PID 6530. */
    private ParseSummary extract(byte[]... sources) {
        StreamEntryParser parser = new StreamEntryParser(new DocumentSessionStore(RuntimeEnvironment.getApplication(), tree),
                listener);
        TsPacketReader reader = reader(new ArrayList<>(), sources);
        TsReader demux = new TsReader(6530);
        // Adapts parser.feed(byte[], int, int) as the demuxer's payload sink; the adapter built in
        // the loop routes gaps to noteDataGap.
        ByteWriterFunction feed = new ByteWriterFunction(3, parser, StreamEntryParser.class, "feed", "feed([BII)V", 0, 0, 0);
        byte[] packet = new byte[188];
        while (reader.readPacket(packet)) {
            demux.consumePacket(packet, new ExtractorActions(0, parser, StreamEntryParser.class, "noteDataGap",
                    "noteDataGap()V", 0, 0, 13), feed);
            // Marks are dispatched after each packet, the same order as
            // packetsSyncAt188192And204AcrossTwoSources.
            reader.dispatchMarks();
        }
        reader.close();
        SectionState section = demux.sectionState;
        // onEndOfStream is called only when the section stopped in HEADER with count at least 4,
        // or in SKIP with bytes still remaining. The flush then hands the section's remainder to
        // feed before finish builds the summary.
        if (section.state == ParseState.HEADER && section.count >= 4 || section.state == ParseState.SKIP && section.remaining > 0) {
            parser.onEndOfStream();
        }
        section.flush(feed);
        return parser.finish();
    }

    /** A reader over the sources whose source-boundary marks go to marks. */
    private TsPacketReader reader(List<Object> marks, byte[]... sources) {
        List<SourceEntry> list = new ArrayList<>();
        for (byte[] source : sources) {
            list.add(new NamedInput(stream(source), "source", source.length));
        }
        // Each source is named "source" with its length. The no-argument callback always answers
        // false, and every dispatched mark is appended to marks.
        return new TsPacketReader(list, 65536, new InputSource() {
            @Override
            public Object invoke() {
                return false;
            }
        }, new BufferSpec(10), new Predicate() {
            @Override
            public Object invoke(Object value) {
                return marks.add(value);
            }
        });
    }

    private static InputSource stream(byte[] bytes) {
        // Each invoke opens a new stream from the start of the same bytes, so a source can be read
        // again.
        return new InputSource() {
            @Override
            public Object invoke() {
                return new ByteArrayInputStream(bytes);
            }
        };
    }

    private static ContentRenderer collector(ByteArrayOutputStream sink) {
        // Appends each (data, offset, length) call to sink; the Unit return satisfies the Kotlin
        // function type.
        return new ContentRenderer() {
            @Override
            public Object invoke(Object data, Object offset, Object length) {
                sink.write((byte[]) data, (Integer) offset, (Integer) length);
                return Unit.INSTANCE;
            }
        };
    }

    private static List<String> describe(List<?> files) {
        List<String> out = new ArrayList<>();
        for (Object o : files) {
            ExtractedFile f = (ExtractedFile) o;
            // Yields "name size truncated", with the error appended only when present, in summary
            // order.
            out.add(f.name + " " + f.size + " " + f.truncated + (f.error != null ? " " + f.error : ""));
        }
        return out;
    }

    /** The problem events of the run, in order. */
    private List<String> problems() {
        List<String> out = new ArrayList<>();
        // Events of any other type are left out.
        for (Object e : events) {
            if (e instanceof HeaderRejectedEvent) {
                out.add("rejected " + ((HeaderRejectedEvent) e).reason);
            } else if (e instanceof ResyncedEvent) {
                ResyncedEvent r = (ResyncedEvent) e;
                out.add("resynced " + r.droppedName + " " + r.keptBytes + "/" + r.declaredBytes);
            } else if (e instanceof DamagedName) {
                out.add("damaged " + ((DamagedName) e).salvaged + " " + ((DamagedName) e).declaredLength);
            } else if (e instanceof PromotedEvent) {
                PromotedEvent p = (PromotedEvent) e;
                out.add("promoted " + p.name + " " + p.previousSize + "->" + p.newSize);
            } else if (e instanceof SkippedRepeatEvent) {
                out.add("skipped " + ((SkippedRepeatEvent) e).name + " " + ((SkippedRepeatEvent) e).keptSize);
            }
        }
        return out;
    }

    private byte[] read(String path) throws Exception {
        // Paths are relative to out, with "/" separating subfolders such as sub/c.txt.
        return Files.readAllBytes(new File(out, path).toPath());
    }
}
