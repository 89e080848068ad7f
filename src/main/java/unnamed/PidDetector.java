/*
 * detect opens every source through its InputSource in two passes and runs probe on each buffered
 * stream. It merges each source's magic-header PIDs and payload PIDs into shared LinkedHashSets,
 * and records the indexes of sources that probe read to their end. probe keeps one TsReader,
 * ProbeState and MagicHeaderMatcher per entry of PROBE_PIDS in parallel lists and feeds each
 * 188-byte packet from a TsPacketReader to all of them. Cancellation is checked before each source
 * and also handed to the packet reader. A CancellationException always propagates, while any other
 * exception from one source is dropped.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Detects which of the probe PIDs a set of transport stream sources carries.
 *
 * The first pass scans each source up to a budget derived from the maximum heap
 * size. Sources that were not read to their end within that budget get a second,
 * unbounded pass. A confirmed default PID ends detection at once; otherwise the
 * first confirmed probe PID wins, then a single payload PID, then the default.
 */
public abstract class PidDetector {

  /** PID returned when no other PID is detected. */
  private static final int DEFAULT_PID = 6530;

  /**
   * Order matters: the final choice takes the first entry found in the magic set, and probe stops
   * early once that set holds ByteStrings.last of this list.
   */
  public static final List PROBE_PIDS = ListUtils.listOf(new Integer[]{6530, 258});

  /**
   * Calls the task and throws a CancellationException when it yields true.
   */
  public static void checkCancelled(ExtractionTask extractionTask) {
      if (((Boolean) extractionTask.call()).booleanValue()) {
          throw new CancellationException("PID detection cancelled");
      }
  }

  public static int detect(ArrayList sources, ExtractionTask taskIsCancelled) {
      LinkedHashSet payloadPids = new LinkedHashSet();
      LinkedHashSet magicPids = new LinkedHashSet();
      LinkedHashSet exhaustedSources = new LinkedHashSet();
      List pids = PROBE_PIDS;

      // First pass: scan budget bounded by the available heap.
      Iterator firstPass = sources.iterator();
      // i is the source's position in the list and is the value exhaustedSources stores, so both
      // passes must iterate sources in the same order.
      int i = 0;
      while (firstPass.hasNext()) {
          int next = i + 1;
          InputSource inputSource = (InputSource) firstPass.next();
          checkCancelled(taskIsCancelled);
          try {
              BufferedInputStream buffered;
              // The stream is used as it is when it is already a BufferedInputStream; otherwise it
              // is wrapped with a 64 KiB buffer.
              Object stream = inputSource.invoke();
              if (stream instanceof BufferedInputStream) {
                  buffered = (BufferedInputStream) stream;
              } else {
                  buffered = new BufferedInputStream((InputStream) stream, 65536);
              }
              boolean confirmed;
              try {
                  // The budget is 1/32 of the maximum heap, with the heap floored at 32 MiB and
                  // the result capped at Integer.MAX_VALUE, and it is then clamped with bounds of
                  // 2 MiB and 8 MiB; for example, a 256 MiB heap gives 8388608.
                  long maxMemory = Runtime.getRuntime().maxMemory();
                  if (maxMemory < 33554432L) {
                      maxMemory = 33554432L;
                  }
                  long budget = (long) (maxMemory * 0.03125d);
                  if (budget > 2147483647L) {
                      budget = 2147483647L;
                  }
                  ProbeResult probe = probe(buffered, pids, RangeClamp.clamp((int) budget, 2097152L, 8388608L), taskIsCancelled);
                  // A probe that saw the default PID ends detection, and its sets are not merged.
                  confirmed = probe.magicPids.contains(Integer.valueOf(DEFAULT_PID));
                  if (!confirmed) {
                      CollectionUtils.addAll(probe.magicPids, magicPids);
                      CollectionUtils.addAll(probe.payloadPids, payloadPids);
                      // Only a source read to its end within the budget is recorded, because an
                      // unbounded rescan would find nothing more in it.
                      if (probe.exhausted) {
                          exhaustedSources.add(Integer.valueOf(i));
                      }
                  }
              } catch (Throwable e) {
                  // On failure the stream is closed through Objects2.closeFinally with the error,
                  // and then the error is rethrown.
                  try {
                      throw e;
                  } catch (Throwable rethrown) {
                      Objects2.closeFinally(buffered, e);
                      throw rethrown;
                  }
              }
              buffered.close();
              if (confirmed) {
                  return DEFAULT_PID;
              }
          } catch (CancellationException e) {
              throw e;
          } catch (Exception e) {
          }
          i = next;
      }

      // Second pass: sources not read to their end are scanned without a budget.
      Iterator secondPass = sources.iterator();
      i = 0;
      while (secondPass.hasNext()) {
          int next = i + 1;
          InputSource inputSource = (InputSource) secondPass.next();
          checkCancelled(taskIsCancelled);
          // Each remaining source gets a fresh stream from invoke() and is scanned from its start.
          if (!exhaustedSources.contains(Integer.valueOf(i))) {
              try {
                  BufferedInputStream buffered;
                  Object stream = inputSource.invoke();
                  if (stream instanceof BufferedInputStream) {
                      buffered = (BufferedInputStream) stream;
                  } else {
                      buffered = new BufferedInputStream((InputStream) stream, 65536);
                  }
                  boolean confirmed;
                  try {
                      // Long.MAX_VALUE lets probe read until the stream ends or the early-stop
                      // condition is met.
                      ProbeResult probe = probe(buffered, pids, Long.MAX_VALUE, taskIsCancelled);
                      confirmed = probe.magicPids.contains(Integer.valueOf(DEFAULT_PID));
                      if (!confirmed) {
                          CollectionUtils.addAll(probe.magicPids, magicPids);
                          CollectionUtils.addAll(probe.payloadPids, payloadPids);
                      }
                  } catch (Throwable e) {
                      try {
                          throw e;
                      } catch (Throwable rethrown) {
                          Objects2.closeFinally(buffered, e);
                          throw rethrown;
                      }
                  }
                  buffered.close();
                  if (confirmed) {
                      return DEFAULT_PID;
                  }
              } catch (CancellationException e) {
                  throw e;
              } catch (Exception e) {
              }
          }
          i = next;
      }

      // Magic PIDs are ranked by their order in PROBE_PIDS, not by the order in which they were
      // found.
      Object found = null;
      Iterator candidates = pids.iterator();
      while (candidates.hasNext()) {
          Object candidate = candidates.next();
          if (magicPids.contains(Integer.valueOf(((Number) candidate).intValue()))) {
              found = candidate;
              break;
          }
      }
      Integer confirmedPid = (Integer) found;
      if (confirmedPid != null) {
          return confirmedPid.intValue();
      }
      Object single = null;
      if (payloadPids instanceof List) {
          List list = (List) payloadPids;
          if (list.size() == 1) {
              single = list.get(0);
          }
      } else {
          // A payload PID wins only when exactly one distinct PID was seen across all sources;
          // none, or two or more, fall through to the default.
          Iterator payloadIterator = payloadPids.iterator();
          if (payloadIterator.hasNext()) {
              Object first = payloadIterator.next();
              if (!payloadIterator.hasNext()) {
                  single = first;
              }
          }
      }
      Integer payloadPid = (Integer) single;
      if (payloadPid != null) {
          return payloadPid.intValue();
      }
      return DEFAULT_PID;
  }

  /**
   * Reads packets until the reader position reaches the budget, the stream ends, or the last
   * listed PID is confirmed. The result's exhausted flag is true only when the stream ends.
   */
  public static ProbeResult probe(BufferedInputStream buffered, List pids, long budget, ExtractionTask taskIsCancelled) {
      // states, readers and matchers are parallel lists in which index k serves the k-th PID, and
      // every matcher shares payloadPids and magicPids.
      ArrayList states = new ArrayList(CollectionOps.collectionSizeOrDefault(pids, 10));
      Iterator it = pids.iterator();
      while (it.hasNext()) {
          ((Number) it.next()).intValue();
          states.add(new ProbeState());
      }
      ArrayList readers = new ArrayList(CollectionOps.collectionSizeOrDefault(pids, 10));
      Iterator readerPids = pids.iterator();
      while (readerPids.hasNext()) {
          int pid = ((Number) readerPids.next()).intValue();
          readers.add(new TsReader(pid));
      }
      LinkedHashSet payloadPids = new LinkedHashSet();
      LinkedHashSet magicPids = new LinkedHashSet();
      ArrayList matchers = new ArrayList(CollectionOps.collectionSizeOrDefault(pids, 10));
      int i = 0;
      for (Object obj : pids) {
          int next = i + 1;
          if (i < 0) {
              ListUtils.throwIndexOverflow();
              throw null;
          }
          matchers.add(new MagicHeaderMatcher(payloadPids, ((Number) obj).intValue(), states, i, magicPids));
          i = next;
      }
      StreamHolder holder = new StreamHolder(buffered);
      // The packet reader takes the stream through a StreamHolder, uses a 65536 buffer size, and
      // receives the cancellation task wrapped in a CallbackAdapter.
      TsPacketReader reader = new TsPacketReader(ListUtils.singleItemList(new NamedInput(new CallbackAdapter(1, holder), "", -1L)), 65536, new CallbackAdapter(2, taskIsCancelled), new BufferSpec(10), new BufferSpec(10));
      ProbeResult result;
      try {
          // 188 bytes is the MPEG transport stream packet size, and this one array is reused for
          // every packet.
          byte[] packet = new byte[188];
          scan:
          {
              // Each packet goes to every PID's reader in turn, along with that PID's state and
              // matcher.
              while (reader.position < budget && reader.readPacket(packet)) {
                  int size = pids.size();
                  for (int k = 0; k < size; k++) {
                      ((TsReader) readers.get(k)).consumePacket(packet, new ExtractorActions(0, states.get(k), ProbeState.class, "reset", "reset()V", 0, 0, 12), (ContentRenderer) matchers.get(k));
                      if (magicPids.contains(ByteStrings.last(pids))) {
                          result = new ProbeResult(magicPids, payloadPids, false);
                          break scan;
                      }
                  }
              }
              // Reaching the budget means the stream was not read to its end, so exhausted is
              // false and detect may rescan the source.
              if (reader.position >= budget) {
                  result = new ProbeResult(magicPids, payloadPids, false);
                  break scan;
              }
              int size = pids.size();
              // At end of stream each reader's open section is finished. The state's count is
              // cleared first when the section stopped in HEADER with a count of at least 4, or in
              // SKIP with bytes remaining.
              for (int k = 0; k < size; k++) {
                  TsReader tsReader = (TsReader) readers.get(k);
                  Object resetState = states.get(k);
                  ContentRenderer renderer = (ContentRenderer) matchers.get(k);
                  SectionState sectionState = tsReader.sectionState;
                  ParseState phase = sectionState.state;
                  if ((phase == ParseState.HEADER && sectionState.count >= 4) || (phase == ParseState.SKIP && sectionState.remaining > 0)) {
                      ((ProbeState) resetState).count = 0;
                  }
                  sectionState.finish(renderer);
              }
              result = new ProbeResult(magicPids, payloadPids, true);
          }
      } catch (Throwable e) {
          try {
              throw e;
          } finally {
              Objects2.closeFinally(reader, e);
          }
      }
      reader.close();
      return result;
  }
}
