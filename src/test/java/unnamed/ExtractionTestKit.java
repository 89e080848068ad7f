package unnamed;

import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Test recordings and documents for the extraction tests.
 * <pre>
 *   byte[] body = new Container().file("a.txt", data(12, 1)).file("sub/b.bin", data(1000, 2)).bytes();
 *   byte[] ts   = new Ts().stream(6530, body).build();            // PES-wrapped, 188-byte packets
 *   new Ts().packetSize(192).dropPacket(3).duplicatePacket(5).teiPacket(7).stream(258, body).build();
 *   Container damage: .header(0, 5) rejected header; .entry(name, data, declaredSize > data.length)
 *     then another entry = resync; .entry(name-with-MAGIC-inside...) = damaged name; same name twice = repeat.
 *   LocalDocumentsProvider p = registerDocuments("test.docs", dir);   // SAF over a local dir
 *   Uri tree = treeUri("test.docs"); Uri input = documentUri("test.docs", "in/rec.ts");
 *   ParseEventListener l = listener(events);   // the parser's event sink, collecting into a list
 * </pre>
 */
public final class ExtractionTestKit {
    public static final int PID = 6530;

    private ExtractionTestKit() {
    }

    /** n deterministic bytes (a step-31 pattern, which never holds the magic). */
    public static byte[] data(int n, int seed) {
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) (seed * 7 + i * 31);
        }
        return out;
    }

    /** The demuxed byte stream: entries as HeaderParser frames them, and anything else around them. */
    public static final class Container {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        public Container file(String name, byte[] data) {
            return entry(name.getBytes(StandardCharsets.UTF_8), data, data.length);
        }

        /** An entry whose header declares declaredSize while only data follows. */
        public Container entry(byte[] name, byte[] data, long declaredSize) {
            header(name.length, declaredSize);
            return raw(name).raw(data);
        }

        /** MAGIC and a header alone (e.g. header(0, 5) is rejected). */
        public Container header(long nameLength, long payloadSize) {
            raw(HeaderParser.MAGIC);
            return raw(HeaderParser.write(1, 0, nameLength, payloadSize));
        }

        public Container raw(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }

        public byte[] bytes() {
            return out.toByteArray();
        }
    }

    /** Transport stream packets carrying one or more PIDs' payloads, interleaved packet by packet. */
    public static final class Ts {
        private final List<int[]> pids = new ArrayList<>();
        private final List<byte[]> payloads = new ArrayList<>();
        private int packetSize = 188;
        private boolean pes = true;
        private final Set<Integer> drop = new HashSet<>();
        private final Set<Integer> duplicate = new HashSet<>();
        private final Set<Integer> tei = new HashSet<>();

        public Ts stream(int pid, byte[] payload) {
            pids.add(new int[]{pid});
            payloads.add(payload);
            return this;
        }

        /** 188, 192 (4 bytes before each packet) or 204 (16 bytes after). */
        public Ts packetSize(int size) {
            packetSize = size;
            return this;
        }

        /** Without the PES header in front of each payload: raw payload on the PID. */
        public Ts raw() {
            pes = false;
            return this;
        }

        /** Packet i (counted over the output, from 0) is left out: a continuity gap. */
        public Ts dropPacket(int i) {
            drop.add(i);
            return this;
        }

        /** Packet i is sent twice. */
        public Ts duplicatePacket(int i) {
            duplicate.add(i);
            return this;
        }

        /** Packet i has the transport error bit set. */
        public Ts teiPacket(int i) {
            tei.add(i);
            return this;
        }

        public byte[] build() {
            List<List<byte[]>> perPid = new ArrayList<>();
            for (int s = 0; s < pids.size(); s++) {
                perPid.add(packets(pids.get(s)[0], payloads.get(s)));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int index = 0;
            for (int round = 0; ; round++) {
                boolean any = false;
                for (List<byte[]> list : perPid) {
                    if (round >= list.size()) {
                        continue;
                    }
                    any = true;
                    byte[] packet = list.get(round);
                    if (tei.contains(index)) {
                        packet[1] |= (byte) 0x80;
                    }
                    if (!drop.contains(index)) {
                        emit(out, packet);
                        if (duplicate.contains(index)) {
                            emit(out, packet);
                        }
                    }
                    index++;
                }
                if (!any) {
                    return out.toByteArray();
                }
            }
        }

        private void emit(ByteArrayOutputStream out, byte[] packet) {
            if (packetSize == 192) {
                out.write(new byte[4], 0, 4);
            }
            out.write(packet, 0, 188);
            if (packetSize == 204) {
                out.write(new byte[16], 0, 16);
            }
        }

        private List<byte[]> packets(int pid, byte[] payload) {
            byte[] pesHeader = {0, 0, 1, (byte) 0xBD, 0, 0, (byte) 0x80, 0, 0};
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (pes) {
                body.write(pesHeader, 0, pesHeader.length);
            }
            body.write(payload, 0, payload.length);
            byte[] all = body.toByteArray();
            List<byte[]> list = new ArrayList<>();
            int cc = 0;
            for (int pos = 0; pos < all.length || list.size() < 8; pos += 184, cc = (cc + 1) & 15) {
                byte[] p = new byte[188];
                p[0] = 0x47;
                p[1] = (byte) ((pos == 0 ? 0x40 : 0) | (pid >> 8));
                p[2] = (byte) pid;
                int left = Math.max(0, all.length - pos);
                if (left >= 184) {
                    p[3] = (byte) (0x10 | cc);
                    System.arraycopy(all, pos, p, 4, 184);
                } else {
                    // adaptation field stuffing fills the rest of the last packet
                    p[3] = (byte) (0x30 | cc);
                    int afLength = 183 - left;
                    p[4] = (byte) afLength;
                    if (afLength > 0) {
                        p[5] = 0;
                        for (int i = 6; i < 5 + afLength; i++) {
                            p[i] = (byte) 0xFF;
                        }
                    }
                    System.arraycopy(all, pos < all.length ? pos : all.length, p, 5 + afLength, left);
                }
                list.add(p);
            }
            return list;
        }
    }

    /** Registers a LocalDocumentsProvider over root under authority (Robolectric). */
    public static LocalDocumentsProvider registerDocuments(String authority, File root) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.exported = true;
        info.grantUriPermissions = true;
        LocalDocumentsProvider provider = Robolectric.buildContentProvider(LocalDocumentsProvider.class)
                .create(info).get();
        provider.root = root;
        return provider;
    }

    /** The tree URI of the provider's whole directory (what the folder picker returns). */
    public static Uri treeUri(String authority) {
        return DocumentsContract.buildTreeDocumentUri(authority, ".");
    }

    /** The document URI of a file below the provider's directory (what the file picker returns). */
    public static Uri documentUri(String authority, String relativePath) {
        return DocumentsContract.buildDocumentUri(authority, relativePath);
    }

    /** A ParseEventListener whose producer adds every event sent (offer/trySend/send) to events. */
    public static ParseEventListener listener(List<Object> events) {
        Object[] self = new Object[1];
        self[0] = java.lang.reflect.Proxy.newProxyInstance(ExtractionTestKit.class.getClassLoader(),
                new Class[]{kotlinx.coroutines.channels.ProducerScope.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("getCoroutineContext")) {
                        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    } else if (name.equals("getChannel")) {
                        return self[0];
                    } else if (name.equals("offer") || name.startsWith("trySend") || name.equals("send")) {
                        events.add(args[0]);
                        return name.equals("offer") ? Boolean.TRUE : kotlin.Unit.INSTANCE;
                    } else if (name.equals("isClosedForSend")) {
                        return Boolean.FALSE;
                    } else if (name.equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    } else if (name.equals("equals")) {
                        return proxy == args[0];
                    } else if (name.equals("toString")) {
                        return "test producer";
                    }
                    throw new UnsupportedOperationException(name);
                });
        @SuppressWarnings("unchecked")
        kotlinx.coroutines.channels.ProducerScope<Object> producer = (kotlinx.coroutines.channels.ProducerScope<Object>) self[0];
        return new ParseEventListener(producer);
    }

    public static File write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Waits, idling the main looper, until done holds (runs and look-ups work on background
     * threads), then until the screen, which follows the state a main-looper turn later, stops
     * changing.
     */
    public static void await(ComposeView view, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
        String shown = null;
        for (int stable = 0, i = 0; stable < 5 && i < 300; i++) {
            ShadowLooper.idleMainLooper();
            String now = view.dump();
            stable = now.equals(shown) ? stable + 1 : 0;
            shown = now;
            Thread.sleep(10);
        }
    }
}
