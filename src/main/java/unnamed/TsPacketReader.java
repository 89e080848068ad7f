/*
 * Reads 188-byte transport stream packets from a list of sources, which are opened one after
 * another and read as one byte stream. fill keeps a sliding window in a fixed buffer. readPacket
 * first locks onto a packet size and offset, then copies out each packet that passes the sync
 * checks. When a non-final source ends, a mark is queued, and dispatchMarks reports that source's
 * index once consumption passes its end. Cancellation is polled throughout and, once seen, stays
 * set.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class TsPacketReader implements Closeable {
   public final List sources;
   public final int bufferSize;
   public final InputSource cancelCheck;
   public final Predicate onSourceOpen;
   public final Predicate onPacket;
   public final byte[] buffer;
   /**
    * readPos is the next unread byte and limit the end of valid data; position counts every byte
    * consumed across all sources and is never reset by compaction.
    */
   public int readPos;
   public int limit;
   public long position;
   public boolean endOfStreams;
   public BufferedInputStream currentStream;
   public int sourceIndex;
   public int packetSize;
   public boolean syncFound;
   public boolean lastSyncOk;
   /**
    * bytesLoaded counts every byte read from any source, so a mark queued when a source ends holds
    * that source's end offset on the same scale as position.
    */
   public long bytesLoaded;
   public final MarkQueue pendingMarks;
   public boolean cancelled;

   public TsPacketReader(List sources, int bufferSize, InputSource cancelCheck, Predicate onSourceOpen, Predicate onPacket) {
      this.sources = sources;
      this.bufferSize = bufferSize;
      this.cancelCheck = cancelCheck;
      this.onSourceOpen = onSourceOpen;
      this.onPacket = onPacket;
      this.buffer = new byte[8568];
      this.sourceIndex = -1;
      this.packetSize = 188;
      this.pendingMarks = new MarkQueue();
   }

   public final void advance(int count) {
      this.readPos += count;
      this.position += (long)count;
   }

   /**
    * Makes at least minBytes unread bytes available unless the sources run out or reading is
    * cancelled; minBytes must not exceed the buffer length.
    */
   public final void fill(int minBytes) {
      try {
         if (this.limit - this.readPos < minBytes && !this.endOfStreams) {
            byte[] data = this.buffer;
            ByteArrays.copyInto(0, this.readPos, this.limit, data, data);
            this.limit -= this.readPos;
            this.readPos = 0;

            while(this.limit < minBytes && !this.endOfStreams && !this.checkCancelled()) {
               if (this.currentStream == null) {
                  int nextIndex = this.sourceIndex + 1;
                  List sourceList = this.sources;
                  if (nextIndex == sourceList.size()) {
                     this.endOfStreams = true;
                     break;
                  }

                  this.onSourceOpen.apply(++this.sourceIndex);
                  InputStream opened = (InputStream)((SourceEntry)sourceList.get(this.sourceIndex)).source.get();
                  this.currentStream = opened instanceof BufferedInputStream ? (BufferedInputStream)opened
                          : new BufferedInputStream(opened, this.bufferSize);
               }

               BufferedInputStream stream = this.currentStream;
               if (stream == null) {
                  Messages.checkNotNull("Required value was null.");
                  break;
               }

               int offset = this.limit;
               // At most minBytes minus limit bytes are requested, so filling stops once the
               // request is met rather than filling the whole buffer.
               int read = stream.read(data, offset, minBytes - offset);
               if (read > 0) {
                  this.limit += read;
                  this.bytesLoaded += (long)read;
               } else if (read == 0) {
                  // A zero-byte read falls back to a single-byte read, which either adds one byte
                  // or reveals the end of the stream.
                  int single = stream.read();
                  if (single < 0) {
                     this.closeCurrentSource();
                  } else {
                     data[this.limit++] = (byte)single;
                     ++this.bytesLoaded;
                  }
               } else {
                  this.closeCurrentSource();
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void closeCurrentSource() throws IOException {
      InputStream stream = this.currentStream;
      this.currentStream = null;
      if (stream != null) {
         stream.close();
      }

      // No mark is queued for the last source, because its end is the end of all data.
      if (this.sourceIndex < this.sources.size() - 1) {
         this.pendingMarks.addLast(new MimeType(this.bytesLoaded, this.sourceIndex));
      }

   }

   @Override
   public final void close() {
      try {
         InputStream stream = this.currentStream;
         this.currentStream = null;
         if (stream != null) {
            stream.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final boolean checkCancelled() {
      // The flag is sticky: once the check returns true, later calls report cancelled even if the
      // check changes.
      if ((Boolean)this.cancelCheck.get()) {
         this.cancelled = true;
      }

      return this.cancelled;
   }

   public final boolean readPacket(byte[] packet) {
      if (packet.length != 188) {
         Messages.require("Failed requirement.");
         return false;
      }

      if (this.checkCancelled()) {
         return false;
      }

      byte[] data = this.buffer;
      if (!this.syncFound) {
         this.fill(8160);
         if (this.cancelled) {
            return false;
         }

         byte[] probe = Arrays.copyOf(data, this.limit);
         int sizeIndex = 0;
         SyncCandidate candidate;

         // 71 (0x47) is the transport stream sync byte; look for 8 in a row at a candidate packet size
         search:
         while(true) {
            if (sizeIndex >= 3) {
               candidate = SyncCandidate.fallback;
               break;
            }

            // Sizes are tried in order, each at every offset below the size; for example, with
            // size 188 and sync bytes at 3, 191, 379 and onward eight times, the result is size
            // 188 at offset 3, and 3 leading bytes are skipped.
            int size = SyncCandidate.candidatePacketSizes[sizeIndex];
            int maxOffset = Math.min(size, probe.length);
            for (int offset = 0; offset < maxOffset; offset++) {
               int hits = 0;
               for (int pos = offset; pos < probe.length && probe[pos] == 71; pos += size) {
                  if (++hits >= 8) {
                     candidate = new SyncCandidate(size, offset);
                     break search;
                  }
               }
            }

            ++sizeIndex;
         }

         this.packetSize = candidate.packetSize;
         this.advance(candidate.offset);
         this.syncFound = true;
      }

      while(!this.checkCancelled()) {
         this.fill(this.packetSize * 2);
         if (this.cancelled) {
            return false;
         }

         int available = this.limit - this.readPos;
         // After fill, fewer than 188 bytes means no full packet remains, so the remainder is
         // consumed and false is returned.
         if (available < 188) {
            this.advance(available);
            return false;
         }

         if (data[this.readPos] != 71) {
            this.lastSyncOk = false;
            this.advance(1);
         } else {
            // A sync byte is accepted when the previous packet was in sync, when too little data
            // remains to check the next packet, or when another sync byte sits one packetSize
            // later; otherwise it is skipped as a false sync.
            if (this.lastSyncOk || available < 188 + this.packetSize || data[this.readPos + this.packetSize] == 71) {
               ByteArrays.copyInto(0, this.readPos, this.readPos + 188, data, packet);
               // Advancing by packetSize skips any bytes past the 188 copied; the min keeps the
               // advance inside the available data.
               this.advance(Math.min(this.packetSize, available));
               this.lastSyncOk = true;
               return true;
            }

            this.advance(1);
         }
      }

      return false;
   }

   /**
    * Calls onPacket, in queue order, with the source index of each queued mark whose end offset
    * position has reached; later marks keep waiting.
    */
   public final void dispatchMarks() {
      while(true) {
         MarkQueue marks = this.pendingMarks;
         MimeType mark = (MimeType)marks.peek();
         if (mark == null || ((Number)mark.position).longValue() > this.position) {
            return;
         }

         Object index = ((MimeType)marks.removeFirst()).sourceIndex;
         this.onPacket.apply(index);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
