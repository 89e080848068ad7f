/*
 * Stages files written into a Storage Access Framework document tree and then publishes them under
 * their requested names. A caller first calls createPendingFile with a slash-separated path, which
 * creates any missing directories and a hidden temporary file and returns that file's name. It
 * then passes that name to openWriter to get a buffered stream. Finally it calls commit with the
 * original path, which verifies the size, moves any earlier output aside as a backup, renames or
 * copies the temporary file into place, and removes leftovers. The caches of directory children,
 * the pending and committed maps, and tempCounter are shared mutable state across all of these
 * calls, with no synchronization in this class.
 */
package unnamed;

import static java.util.Locale.ROOT;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every child lookup goes through DirectoryNode.children, keyed by lowercased name, so names that
 * differ only in case are treated as the same entry.
 */
public final class DocumentSessionStore {

    /**
     * The Storage Access Framework MIME type for directories; it is compared with a document's
     * reported type, and used when creating folders.
     */
    private static final String DIRECTORY = "vnd.android.document/directory";
    /**
     * The DocumentsContract column name for a document's MIME type, passed when asking for a
     * document's type.
     */
    private static final String MIME_TYPE = "mime_type";

    /**
     * Streams from readOpener are read as InputStream and streams from writeOpener are written as
     * OutputStream; both are used for writing temporary files and for copy fallbacks.
     */
    public final DocumentStreamOpener readOpener;
    public final DocumentStreamOpener writeOpener;
    /**
     * Node for the output tree itself, with the empty relative path that every joined path starts
     * from.
     */
    public final DirectoryNode rootDirectory;
    /**
     * Directory nodes keyed by the lowercased path built from provider-reported names, shared by
     * exists and createPendingFile.
     */
    public final HashMap<String, DirectoryNode> directoryCache;
    /**
     * Directory nodes keyed by the lowercased path as the caller requested it. A requested segment
     * can map to a folder with a different actual name, when a same-named file forced a unique
     * name.
     */
    public final HashMap<String, DirectoryNode> pathDirectoryCache;
    /**
     * Published or backed-up files. commit stores each under the requested path, and a published
     * file also under its final name.
     */
    public final HashMap<String, PendingFile> committedFiles;
    /**
     * Temporary files not yet committed, keyed by the path the caller passed to createPendingFile.
     * A second call with the same path replaces the entry.
     */
    public final HashMap<String, PendingFile> pendingFiles;
    /**
     * Derived from a random UUID and embedded in temporary and backup names, so leftovers from
     * this session can be told apart.
     */
    public final String sessionId;
    /**
     * Incremented before each use, so the first temporary or backup name of a session carries 1.
     * It is shared by part and old names.
     */
    public long tempCounter;

    /**
     * Both directory caches start holding only the root node, under the empty path key.
     */
    public DocumentSessionStore(Context context,
                                Uri outputUri) {
        DocumentRef outputRef = DocumentRef.of(
                context,
                outputUri
        );
        readOpener = new DocumentStreamOpener(context, 0);
        writeOpener = new DocumentStreamOpener(context, 1);
        rootDirectory = new DirectoryNode(outputRef,
                ""
        );
        int capacity = MapBuilders.capacityFor(1);
        directoryCache = new HashMap<>(capacity);
        MapBuilders.putPairs(directoryCache, new MimeType[]{new MimeType(
                "",
                rootDirectory
        )});
        pathDirectoryCache = new HashMap<>(capacity);
        MapBuilders.putPairs(pathDirectoryCache, new MimeType[]{new MimeType(
                "",
                rootDirectory
        )});
        committedFiles = new HashMap<>();
        pendingFiles = new HashMap<>();
        sessionId = TextOps.take(
                8,
                UUID.randomUUID().toString()
        );
    }


    /**
     * Lowercased file extensions mapped to the MIME type used when createFile asks the provider
     * for a new document. Extensions absent here get application/octet-stream.
     */
    public static final Map<String, String> MIME_TYPES = MapBuilders.mapOf(new MimeType[]{
            new MimeType(
                    "html",
                    "text/html"
            ),
            new MimeType(
                    "",
                    "text/html"
            ),
            new MimeType(
                    "txt",
                    "text/plain"
            ),
            new MimeType(
                    "json",
                    "application/json"
            ),
            new MimeType(
                    "pdf",
                    "application/pdf"
            ),
            new MimeType(
                    "",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            ),
            new MimeType(
                    "doc",
                    "application/msword"
            ),
            new MimeType(
                    "",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            ),
            new MimeType(
                    "zip",
                    "application/zip"
            ),
            new MimeType(
                    "",
                    "application/x-rar-compressed"
            ),
            new MimeType(
                    "",
                    "application/x-7z-compressed"
            ),
            new MimeType(
                    "apk",
                    "application/vnd.android.package-archive"
            ),
            new MimeType(
                    "",
                    "video/mp4"
            ),
            new MimeType(
                    "mkv",
                    "video/x-matroska"
            ),
            new MimeType(
                    "avi",
                    "video/x-msvideo"
            ),
            new MimeType(
                    "",
                    "video/mp2t"
            ),
            new MimeType(
                    "",
                    "audio/mpeg"
            ),
            new MimeType(
                    "opus",
                    "audio/opus"
            ),
            new MimeType(
                    "",
                    "audio/aac"
            ),
            new MimeType(
                    "",
                    "audio/mp4"
            ),
            new MimeType(
                    "png",
                    "image/png"
            ),
            new MimeType(
                    "jpg",
                    "image/jpeg"
            ),
            new MimeType(
                    "jpeg",
                    "image/jpeg"
            ),
            new MimeType(
                    "",
                    ""
            ),
            new MimeType(
                    "svg",
                    "image/svg+xml"
            ),
            new MimeType(
                    "",
                    "application/octet-stream"
            ),
            new MimeType(
                    "",
                    "audio/x-mpegurl"
            ),
            new MimeType(
                    "",
                    "application/vnd.apple.mpegurl"
            )
    });


    /**
     * Walks the path one segment at a time through cached children, using case-insensitive
     * matches. Any segment that comes before the last must be a directory. If the split yields no
     * segments, the loop does not run and the result is false.
     */
    public final boolean exists(String path) {
        List<String> segments = TextOps.split(
                path,
                new char[]{'/'}
        );
        DirectoryNode current = rootDirectory;
        int index = 0;

        for (String name : segments) {
            // A missing child at any depth ends the walk with false, without asking the provider.
            DocumentRef ref = current.children.get(name.toLowerCase(ROOT));
            if (ref == null) {
                return false;
            }

            // The last segment only needs to exist; it may be a file or a directory.
            if (index == segments.size() - 1) {
                return true;
            }

            // An intermediate match that is a file rather than a folder means the path cannot
            // continue.
            if (!DIRECTORY.equals(Closer.getDisplayName(
                    ref.context,
                    ref.documentUri,
                    MIME_TYPE
            ))) {
                return false;
            }

            String refName = ref.getName();
            String childPath = PathNames.join(
                    current.path,
                    refName
            );
            // Reuses the node that createPendingFile may already have cached for this actual path;
            // otherwise it builds one and keeps it.
            current = directoryCache.computeIfAbsent(
                    childPath.toLowerCase(ROOT),
                    key -> new DirectoryNode(
                            (ref),
                            childPath
                    )
            );

            index++;
        }

        // Reached only when there are no segments, since every iteration either returns or
        // advances to a deeper directory.
        return false;
    }


    /**
     * Expects the temporary name returned by createPendingFile, not the requested path. Any name
     * that is not a current pending temporary file is refused.
     */
    public final FailSafeOutputStream openWriter(String path) {
        PendingFile file = null;
        // A linear scan over pending files, because pendingFiles is keyed by requested path rather
        // than by temporary name.
        for (PendingFile candidate : pendingFiles.values()) {
            if (candidate.getName().equals(path)) {
                file = candidate;
                break;
            }
        }
        if (file == null) {
            Errors.fail("Only session temporary files may be opened for writing");
            return null;
        }

        // The PendingOutputStream wrapper is handed the PendingFile, whose size commit later
        // checks against the stored size.
        OutputStream stream = (OutputStream) writeOpener.open(
                file.ref
        );
        PendingOutputStream output = new PendingOutputStream(
                stream,
                file
        );
        // buffer of 1/128 of the heap limit (taken as at least 32 MiB), clamped to 32 KiB..512 KiB
        long maxMemory = Runtime.getRuntime().maxMemory();
        // With the 32 MiB floor, the scaled value is at least 262144 bytes. For a 256 MiB heap it
        // is 2097152, which the upper bound reduces to 524288.
        long scaled = (long) ((maxMemory < 33554432L ? 33554432L : maxMemory) * 0.0078125);
        return new FailSafeOutputStream(
                output,
                NumberRanges.coerceIn(
                        (int) (scaled > 2147483647L ? 2147483647L : scaled),
                        32768,
                        524288
                )
        );
    }

    /**
     * Returns the name of a new hidden temporary file in the requested directory. The caller must
     * pass that name to openWriter and the original path to commit.
     */
    public final String createPendingFile(String path) {
        List<String> segments = TextOps.split(
                path,
                new char[]{'/'}
        );
        DirectoryNode current = rootDirectory;
        String currentPath = "";
        int lastIndex = segments.size() - 1;
        // Every segment except the last is a directory to find or create; the last segment is used
        // only later, by commit, as the published name.
        for (String segment : KeyUtils.take(segments, lastIndex >= 0 ? lastIndex : 0)) {
            // Empty, "." and ".." segments are rejected, so a request cannot climb out of or skip
            // levels in the output tree.
            if (segment.length() <= 0 || segment.equals(".") || segment.equals("..")) {
                Errors.failRequirement("Failed requirement.");
                return null;
            }

            currentPath = PathNames.join(
                    currentPath,
                    segment
            );
            String cacheKey = currentPath.toLowerCase(ROOT);
            // A hit skips both the provider query and the directory creation for a prefix already
            // resolved in this session.
            DirectoryNode cached = pathDirectoryCache.get(cacheKey);
            if (cached != null) {
                current = cached;
                continue;
            }

            DocumentRef dir = current.children.get(segment.toLowerCase(ROOT));
            // A missing child, or a file occupying the name, leads to creating a new folder rather
            // than reusing the existing entry.
            if (dir == null || !DIRECTORY.equals(Closer.getDisplayName(
                    dir.context,
                    dir.documentUri,
                    MIME_TYPE
            ))) {
                // If a file already holds the segment's name, the folder gets a unique variant
                // instead. That is why pathDirectoryCache maps the requested path separately.
                String directoryName = uniqueName(
                        current,
                        segment
                );
                DocumentRef parentRef = current.node;
                Uri createdUri = null;
                try {
                    createdUri = DocumentsContract.createDocument(
                            parentRef.context.getContentResolver(),
                            parentRef.documentUri,
                            DIRECTORY,
                            directoryName
                    );
                } catch (Exception ignored) {
                    // treated as a rejected directory below
                }
                // A thrown exception and a null result from createDocument both end up as a null
                // reference and the same failure.
                dir = createdUri != null ? new DocumentRef(parentRef.context, createdUri) : null;

                if (dir == null) {
                    Errors.fail("Cannot create output directory");
                    return null;
                }

                // Registers the folder under the name the provider reports, which may differ from
                // the one requested.
                current.children.put(
                        dir.getName().toLowerCase(ROOT),
                        dir
                );
            }

            // The node path is built from actual names, so directoryCache and exists agree on keys
            // even when a requested segment was renamed.
            String childPath = PathNames.join(
                    current.path,
                    dir.getName()
            );
            String childKey = childPath.toLowerCase(ROOT);
            DirectoryNode child = directoryCache.get(childKey);
            if (child == null) {
                child = new DirectoryNode(
                        dir,
                        childPath
                );
                directoryCache.put(childKey, child);
            }
            current = child;

            // The requested path is cached only after the directory is resolved, so a failed
            // creation leaves no entry behind.
            pathDirectoryCache.put(
                    cacheKey,
                    current
            );
        }

        // For example, the third temporary file of a session is named .rostam-part-<id>-3, made
        // unique within the directory.
        String tempName = uniqueName(
                current,
                ".rostam-part-" + sessionId + "-" + ++tempCounter
        );
        PendingFile file = createFile(
                current,
                tempName
        );

        // The key is the caller's full path, which commit uses to find the file and from which it
        // takes the final name.
        pendingFiles.put(
                path,
                file
        );

        // Returns the name the provider actually stored, which openWriter matches against.
        return file.getName();
    }

    /**
     * Publishes the temporary file for path. Failure results carry true where a success passes
     * declaredComplete. A non-null error skips publishing and keeps the file pending.
     */
    public final WriteResult commit(String path,
                                    String error,
                                    boolean declaredComplete) {
        String temporaryPath = path;
        PendingFile temporary = pendingFiles.get(temporaryPath);
        PendingFile committed = committedFiles.get(temporaryPath);
        // Without a pending entry there is nothing to publish, so the result reports the requested
        // path with size 0.
        if (temporary == null) {
            return new WriteResult(
                    temporaryPath,
                    0L,
                    true,
                    error != null ? error : "Temporary file was not created",
                    null, 16
            );
        }

        DocumentRef temporaryRef = temporary.ref;
        // A caller-reported error keeps the temporary file and its pendingFiles entry in place.
        if (error != null) {
            return buildResult(
                    temporary,
                    committed,
                    error,
                    EmptyLists.EMPTY
            );
        }

        ArrayList<String> orphanedArtifacts = new ArrayList<>();
        DirectoryNode parent;
        String desiredName;
        // name of the previous output, used to restore it if publishing fails
        String originalName;
        try {
            // Checks the provider's stored size against temporary.size before touching any earlier
            // output.
            if (!(temporaryRef.getSize() == temporary.size)) {
                throw new IllegalStateException("Stored size differs from bytes written");
            }

            parent = temporary.parent;
            // The final name is the text after the last slash, or the whole path when it has no
            // slash. For a/b/report.pdf it is report.pdf.
            desiredName = TextOps.substringAfterLast(
                    temporaryPath,
                    '/',
                    temporaryPath
            );
            // A name held by the previous output is acceptable, because that output is moved aside
            // next. Only another document forces a unique name.
            DocumentRef conflict = parent.children.get(desiredName.toLowerCase(ROOT));
            if (!(conflict == null || conflict == (committed != null ? committed.ref : null))) {
                desiredName = uniqueName(
                        parent,
                        desiredName
                );
            }

            // Remembered so that a failed publish can put the previous output back under its old
            // name.
            originalName = committed != null ? committed.name : null;
            // If the previous output was deleted outside this class, no backup is made.
            if (committed != null && committed.ref.exists()) {
                String backupName = uniqueName(
                        committed.parent,
                        ".rostam-old-" + sessionId + "-" + ++tempCounter
                );

                // A successful rename keeps the same PendingFile, while a copy returns a new one
                // and leaves the original still in place.
                PendingFile backup = renameOrCopy(
                        committed,
                        backupName,
                        orphanedArtifacts
                );
                if (backup == null) {
                    return buildResult(
                            temporary,
                            committed,
                            "Cannot preserve previous output before replacement",
                            orphanedArtifacts
                    );
                }

                // After a copy, the original must be removed so that its name is free for the new
                // file.
                if (backup != committed && !deleteFile(committed)) {
                    return buildResult(
                            temporary,
                            committed,
                            "Cannot retire previous output after backup",
                            KeyUtils.plus(orphanedArtifacts, backup.getName())
                    );
                }

                // From here on, the backup stands for the previous output under this path.
                committedFiles.put(
                        temporaryPath,
                        backup
                );

                committed = backup;
            }
        } catch (Exception failure) {
            String message = failure.getMessage();
            return buildResult(
                    temporary,
                    committed,
                    message != null ? message : "Promotion failed",
                    orphanedArtifacts
            );
        }

        // Held outside the try so that the failure handler can remove a published copy.
        PendingFile published = null;
        try {
            published = renameOrCopy(
                    temporary,
                    desiredName,
                    orphanedArtifacts
            );

            // Retries with a shortened name only when the first attempt returned null and the name
            // exceeds 200 UTF-8 bytes. Exceptions go straight to the failure handler instead.
            if (published == null && desiredName.getBytes(TextEncodings.UTF_8).length > 200) {
                String shortName = FileNames.shorten(desiredName);
                String uniqueShortName = uniqueName(
                        parent,
                        shortName
                );
                published = renameOrCopy(
                        temporary,
                        uniqueShortName,
                        orphanedArtifacts
                );
            }

            if (published == null) {
                throw new IllegalStateException("Provider rejected the final filename");
            }

            // Checks the published file's stored size again, which matters when it was produced by
            // copying.
            long publishedSize = published.ref.getSize();
            if (!(publishedSize == temporary.size)) {
                throw new IllegalStateException("Stored size differs from temporary file");
            }

            // Keyed both by requested path and by published name, so either can be used to look it
            // up later.
            committedFiles.put(
                    temporaryPath,
                    published
            );

            committedFiles.put(
                    published.getName(),
                    published
            );

            List<String> cleanupFailures = new ArrayList<>(orphanedArtifacts);
            // The same reference means the temporary file was renamed in place; otherwise the
            // copy's source is still there and must be deleted.
            if (!(published.ref == temporaryRef)) {
                if (!deleteFile(temporary)) {
                    cleanupFailures.add(temporary.getName());
                }
            }

            // Here committed is the backup, so a successful publish deletes the previous output.
            if (committed != null) {
                if (!deleteFile(committed)) {
                    cleanupFailures.add(committed.getName());
                }
            }

            // Only a successful publish removes the pending entry. Every failure path leaves the
            // temporary file registered, so commit can be called again.
            pendingFiles.remove(temporaryPath);
            // Cleanup failures list leftover files that could not be deleted; they do not make the
            // publish fail.
            return new WriteResult(
                    published.getName(),
                    publishedSize,
                    declaredComplete,
                    null,
                    cleanupFailures,
                    8
            );
        } catch (Exception failure) {
            // Rolls back on a best-effort basis, and collects names of anything it could not
            // remove.
            try {
                ArrayList<String> cleanupFailures = new ArrayList<>(orphanedArtifacts);
                if (published != null) {
                    // A published file that is the renamed temporary file is not deleted, so the
                    // written data stays in the tree.
                    PendingFile unpublished = published.ref == temporaryRef ? null : published;
                    if (unpublished != null && !deleteFile(unpublished)) {
                        cleanupFailures.add(unpublished.getName());
                    }
                }
                // Restoring happens only when a previous output existed and was moved to a backup
                // in this call.
                if (!(committed == null || originalName == null)) {
                    try {
                        PendingFile restored = renameOrCopy(
                                committed,
                                originalName,
                                cleanupFailures
                        );
                        if (restored != null) {
                            // As with the backup, a restore done by copying must delete the backup
                            // copy.
                            if (restored != committed && !deleteFile(committed)) {
                                cleanupFailures.add(committed.getName());
                            }
                            committedFiles.put(
                                    temporaryPath,
                                    restored
                            );

                            committed = restored;
                        }
                    } catch (Throwable ignored) {
                        // the previous output stays where it is
                    }
                }
                String message = failure.getMessage();
                // Reports the original failure message, not a rollback problem.
                return buildResult(
                        temporary,
                        committed,
                        message != null ? message : "Promotion failed",
                        cleanupFailures
                );
            } catch (Exception cleanupFailure) {
                // Reached only if rollback itself throws outside the guarded restore; the entries
                // collected during rollback are then dropped.
                String message = cleanupFailure.getMessage();
                return buildResult(
                        temporary,
                        committed,
                        message != null ? message : "Promotion failed",
                        orphanedArtifacts
                );
            }
        }
    }

    /**
     * Builds a failed WriteResult naming the temporary file and its current stored size, reported
     * as 0 if the size cannot be read.
     */
    public static WriteResult buildResult(PendingFile temporary,
                                          PendingFile committed,
                                          String error,
                                          List<String> cleanupFailureEntries) {
        PendingFile file = temporary;
        String written = file.getName();
        long size;
        try {
            size = file.ref.getSize();
        } catch (Throwable ignored) {
            size = 0L;
        }
        PendingFile committedState = committed;
        String committedName = committedState != null ? committedState.getName() : null;
        // Appends the committed file's name, when there is one, to the given entries.
        List<String> cleanupFailures = KeyUtils.plusAll(
                cleanupFailureEntries,
                committedName != null ? ListUtils.listOf(committedName) : EmptyLists.EMPTY
        );
        // A LinkedHashSet removes duplicates while keeping first-seen order.
        Set<String> committeedFilesNames = new LinkedHashSet<>(
                cleanupFailures
        );

        Iterable<String> filteredStringList = KeyUtils.toList(committeedFilesNames);

        // Drops the temporary file's own name. For example, entries [a, b, a] with committed b and
        // temporary a become [b].
        cleanupFailures = new ArrayList<>();
        for (String e : filteredStringList) {
            String fileName = file.getName();
            if (!Closer.equal(
                    e,
                    fileName
            )) {
                cleanupFailures.add(e);
            }
        }

        return new WriteResult(
                written,
                size,
                true,
                error,
                cleanupFailures
        );
    }

    /**
     * Creates an empty document named name in parent and registers it in the children cache. Taken
     * names, and names the provider refuses, are reported through Errors.fail.
     */
    public static PendingFile createFile(DirectoryNode parent,
                                         String name) {
        String key = name.toLowerCase(ROOT);

        // Only the cache is checked, case-insensitively, before asking the provider.
        if (parent.children.containsKey(key)) {
            Errors.fail("Destination already exists");
            return null;
        }

        // Takes the text after the last dot, lowercased, so Report.PDF gives pdf and
        // application/pdf.
        String extension = TextOps.substringAfterLast(
                name,
                '.',
                ""
        ).toLowerCase(ROOT);

        // Temporary names such as .rostam-part-<id>-1 give the extension rostam-part-<id>-1, which
        // is not a key here, so they are created as application/octet-stream.
        String mimeType = MIME_TYPES.get(extension);
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }

        DocumentRef parentRef = parent.node;
        Context context = parentRef.context;
        Uri createdUri = null;
        try {
            createdUri = DocumentsContract.createDocument(
                    context.getContentResolver(),
                    parentRef.documentUri,
                    mimeType,
                    name
            );
        } catch (Exception ignored) {
            // treated as a rejected filename below
        }

        // A thrown exception and a null result from createDocument are handled the same way.
        DocumentRef d = createdUri != null ? new DocumentRef(context, createdUri) : null;

        if (d == null) {
            Errors.fail("Provider rejected filename");
            return null;
        }

        // Uses the name the provider reports, since it may change the requested name. It falls
        // back to the requested name if reading fails.
        String resolved;
        try {
            resolved = d.getName();
        } catch (Throwable ignored) {
            resolved = null;
        }
        String actualName;
        actualName = resolved != null
                ? resolved
                : name;

        // The cache key must match the stored name, or later lookups and uniqueName would not find
        // it.
        parent.children.put(
                actualName.toLowerCase(Locale.ROOT),
                d
        );


        return new PendingFile(parent,
                d,
                actualName
        );
    }

    /**
     * Uniqueness is checked case-insensitively against the cached children only; the provider is
     * not queried.
     */
    public static String uniqueName(DirectoryNode parent,
                                    String desiredName) {
        return FileNames.makeUnique(
                desiredName,
                candidate -> parent.children.containsKey(candidate.toLowerCase(ROOT))
        );
    }

    /**
     * Returns true only when the reference is a file and the provider confirms the deletion. All
     * errors become false.
     */
    public static boolean deleteFile(PendingFile file) {
        DocumentRef ref = file.ref;
        boolean deleted;
        try {
            deleted = false;
            // Directories and documents that no longer exist are never deleted here.
            if (ref.isFile()) {
                boolean removed;
                try {
                    removed = DocumentsContract.deleteDocument(
                            ref.context.getContentResolver(),
                            ref.documentUri
                    );
                } catch (Exception ignored) {
                    removed = false;
                }
                if (removed) {
                    deleted = true;
                }
            }
        } catch (Throwable ignored) {
            deleted = false;
        }
        // The cache entry is removed only after a confirmed delete, keyed by the file's current
        // name.
        if (deleted) {
            file.parent.children.remove(file.name.toLowerCase(ROOT));
        }
        return deleted;
    }

    /**
     * Gives file the name targetName, by rename where possible or else by copy. Returns the same
     * object when renamed, a new PendingFile when copied, and null when no target could be
     * created. A failed copy deletes the target and rethrows the failure.
     */
    public final PendingFile renameOrCopy(PendingFile file,
                                          String targetName,
                                          ArrayList<String> cleanupFailures) throws IOException {
        String currentPendingName = file.name;
        DocumentRef ref = file.ref;
        DirectoryNode parent = file.parent;
        // A file that already has the target name counts as done, and is returned unchanged.
        boolean renamed = currentPendingName.equals(targetName);

        if (!renamed) {
            // An occupied target name skips the rename. The copy path then fails in createFile, so
            // null is returned.
            if (!parent.children.containsKey(targetName.toLowerCase(ROOT))) {
                try {
                    Uri renamedUri = DocumentsContract.renameDocument(
                            ref.context.getContentResolver(),
                            ref.documentUri,
                            targetName
                    );
                    // The provider may return a new URI. Writing it into the shared reference
                    // updates every holder of this file.
                    if (renamedUri != null) {
                        ref.documentUri = renamedUri;
                        renamed = true;
                    }
                } catch (Throwable ignored) {
                    // the provider refused the rename; fall back to copying
                }

                if (renamed) {
                    // The cache is re-keyed from the old name to the stored name.
                    parent.children.remove(currentPendingName.toLowerCase(ROOT));
                    String resolvedName;
                    try {
                        resolvedName = ref.getName();
                    } catch (Throwable ignored) {
                        resolvedName = null;
                    }

                    String actualName;
                    actualName = resolvedName != null ? resolvedName : targetName;
                    file.name = actualName;

                    parent.children.put(
                            actualName.toLowerCase(ROOT),
                            ref
                    );
                }
            }
        }
        // A null renamedUri or a refused rename leaves renamed false, and the code falls through
        // to copying.
        if (renamed) {
            return file;
        }

        PendingFile target;
        try {
            // Any exception from creating the target, including an existing name, becomes null for
            // the caller.
            target = createFile(parent, targetName);
        } catch (Exception ignored) {
            return null;
        }

        Exception failure;
        try {
            // Resources are opened in nesting order and closed in reverse order, on both the
            // success path and the failure path.
            Closeable input = (Closeable) readOpener.open(ref);
            long copied;
            try {
                Closeable output = (Closeable) writeOpener.open(target.ref);
                try {
                    // buffer of 1/128 of the heap limit (taken as at least 32 MiB), clamped to 32 KiB..512 KiB
                    long maxMemory = Runtime.getRuntime().maxMemory();
                    long scaled = (long) ((maxMemory < 33554432L ? 33554432L : maxMemory) * 0.0078125);
                    byte[] buffer = new byte[NumberRanges.coerceIn(
                            (int) (scaled > 2147483647L ? 2147483647L : scaled),
                            32768,
                            524288
                    )];
                    copied = 0L;

                    // Reads until read returns a negative value. Each count is added to copied,
                    // which is checked later.
                    for (int read = ((InputStream) input).read(buffer); read >= 0; read = ((InputStream) input).read(buffer)) {
                        ((OutputStream) output).write(buffer, 0, read);
                        copied += (long) read;
                    }
                } catch (Throwable copyError) {
                    // Closes the output while the copy error is still being thrown, so that error
                    // stays the one propagated.
                    Closer.closeFinally(output, copyError);
                    throw copyError;
                }
                output.close();
            } catch (Throwable outputError) {
                Closer.closeFinally(input, outputError);
                throw outputError;
            }
            input.close();

            // The copy must match both the size recorded for the source file and the size the
            // provider reports for the target.
            if (!(copied == file.size) || !(target.ref.getSize() == copied)) {
                throw new IllegalStateException("Incomplete promotion copy");
            }

            target.size = copied;
            return target;
        } catch (Exception copyFailure) {
            failure = copyFailure;
        }

        // A target that cannot be deleted is reported through cleanupFailures instead of hiding
        // the copy failure.
        if (!deleteFile(target)) {
            cleanupFailures.add(target.getName());
        }

        // The copy failure is rethrown as it is, even if it is a checked exception.
        throw rethrowUnchecked(failure);
    }

    /**
     * The generic cast is erased at runtime, so any Throwable is thrown without being wrapped. The
     * return type lets callers write throw, although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
