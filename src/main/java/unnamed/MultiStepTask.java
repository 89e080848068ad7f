/*
 * Coroutine body whose branch is picked by variant. Variant 0 tests whether a stage is a terminal
 * stage ordered no later than a given stage. Variant 1 reads a recording's display name and size
 * from the content resolver. Variant 2 recreates the activity when the language value differs from
 * the one it was created with. Variant 3 posts a deferred action for a pending job while the UI
 * state is active. invoke builds a fresh task through create and runs doResume on it, and every
 * branch of doResume first rethrows a failed result.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import media.rostam.extractor.MainActivity;

import kotlin.Unit;

public class MultiStepTask extends SuspendLambdaBase implements Invokable2 {
    /**
     * Selects the branch in invoke, create and doResume; any value other than 0, 1 or 2 takes the
     * default branch, which is the one variant 3 uses.
     */
    public final int variant;
    public final Object argument;
    public Object receiver;

    public MultiStepTask(Object receiver, Object argument, ResumeHandle completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Variant 0 constructor: receiver stays unset here and is filled by create with the value
     * passed to invoke.
     */
    public MultiStepTask(Stage stage, ResumeHandle completion) {
        super(2, completion);
        this.variant = 0;
        this.argument = stage;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Stage stage = (Stage) value;
                // Variants 0 and 1 return doResume's result, a Boolean or a ValuePair
                // respectively.
                return ((MultiStepTask) create((ResumeHandle) completion, stage)).doResume(unit);
            }
            case 1: {
                ElementSource scope = (ElementSource) value;
                return ((MultiStepTask) create((ResumeHandle) completion, scope)).doResume(unit);
            }
            // Variants 2 and 3 discard doResume's result and return Unit.
            case 2: {
                ElementSource scope = (ElementSource) value;
                ((MultiStepTask) create((ResumeHandle) completion, scope)).doResume(unit);
                return unit;
            }
            default: {
                ElementSource scope = (ElementSource) value;
                ((MultiStepTask) create((ResumeHandle) completion, scope)).doResume(unit);
                return unit;
            }
        }
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object value) {
        int kind = this.variant;
        Object arg = this.argument;
        switch (kind) {
            case 0: {
                MultiStepTask task = new MultiStepTask((Stage) arg, completion);
                task.receiver = value;
                return task;
            }
            // Variants 1 to 3 ignore the invoke value and copy this task's receiver and argument,
            // so the receiver must already be set on the task that invoke runs on.
            case 1:
                return new MultiStepTask((ExtractionController) this.receiver, (RecordingSource) arg, completion, 1);
            case 2:
                return new MultiStepTask((MainActivity) this.receiver, (MutableValue) arg, completion, 2);
            default:
                return new MultiStepTask((PlaybackModel) this.receiver, (ValueSource) arg, completion, 3);
        }
    }

    @Override
    public final Object doResume(Object result) {
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object arg = this.argument;
        switch (kind) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                Stage stage = (Stage) this.receiver;
                // True only for a TerminalStage whose order is at most the argument stage's order.
                // For example, order 2 against 3 gives true and 4 against 3 gives false.
                return stage instanceof TerminalStage && stage.order <= ((Stage) arg).order;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                ExtractionController controller = (ExtractionController) this.receiver;
                Uri uri = ((RecordingSource) arg).uri;
                ContentResolver contentResolver = controller.app.getContentResolver();
                // The name defaults to the last path segment, or recording.ts if there is none,
                // and the size defaults to -1. Query results replace these only when the column
                // exists and holds a non-null value.
                String displayName = uri.getLastPathSegment();
                if (displayName == null) {
                    displayName = "recording.ts";
                }
                long size = -1L;
                // Metadata lookup failures fall back to the defaults above
                try {
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        // On an error while reading, the cursor is closed with the error attached
                        // and the error is rethrown, after which the outer catch swallows it.
                        try {
                            int nameIndex = cursor.getColumnIndex("_display_name");
                            int sizeIndex = cursor.getColumnIndex("_size");
                            // Only the first row is read; an empty cursor keeps the defaults.
                            if (cursor.moveToFirst()) {
                                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                                    String name = cursor.getString(nameIndex);
                                    if (name != null) {
                                        displayName = name;
                                    }
                                }
                                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                    size = cursor.getLong(sizeIndex);
                                }
                            }
                        } catch (Throwable t) {
                            LangUtils.closeAfterError(cursor, t);
                            throw t;
                        }
                        cursor.close();
                    }
                } catch (Throwable ignored) {
                }
                return new ValuePair(displayName, Long.valueOf(size));
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                ValueSource language = (MutableValue) arg;
                int stateVersion = MainActivity.$stable;
                String value = (String) language.getValue();
                MainActivity activity = (MainActivity) this.receiver;
                String createdWithLang = activity.globalLanguage;
                // An unset globalLanguage throws rather than being compared as null.
                if (createdWithLang == null) {
                    LangUtils.throwUninitialized("createdWithLang");
                    throw null;
                }
                // Only a differing language value recreates the activity; an equal value leaves it
                // running.
                if (!LangUtils.areEqual(value, createdWithLang)) {
                    activity.recreate();
                }
                return unit;
            }
            default:
                ResultChecks.throwOnFailure(result);
                // Work happens only for an ActiveState and only while a pending job exists. The
                // job is handed to a DeferredAction posted on the model rather than acted on here.
                if (((UiState) ((ValueSource) arg).getValue()) instanceof ActiveState) {
                    PlaybackModel model = (PlaybackModel) this.receiver;
                    JobHandle job = model.pendingJob;
                    if (job != null) {
                        model.post(new DeferredAction(11, model, job));
                    }
                }
                return unit;
        }
    }
}
