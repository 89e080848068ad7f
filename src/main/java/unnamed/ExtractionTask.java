/*
 * Runs one of several actions through a single call() method, chosen by kind and fed by the
 * untyped first and second inputs. The actions open a content stream for a picked file or a file
 * node, read cancellation flags after an ensureActive check, pass a value to a Predicate, clear a
 * flag before running a nested task, open a URL with a VIEW intent, keep a share service in the
 * foreground, or start a Wi-Fi HTTP share protected by a random token. Any Throwable raised by an
 * action leaves call() as the same object through sneakyThrow, so checked exceptions are not
 * wrapped.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import media.rostam.extractor.MainActivity;
import media.rostam.extractor.R;
import media.rostam.extractor.WifiShareService;

import kotlin.Unit;

public class ExtractionTask implements InputSource {
    /**
     * first and second carry no type of their own: each kind casts them, so pairing a kind with
     * the wrong arguments fails with ClassCastException inside call().
     */
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object call() {
        try {
            // Scratch integer used in two ways: kind 7 treats it as a 0/1 flag, and the default
            // branch uses it as the loop index over the token bytes.
            int i = 0;
            switch (kind) {
                case 0: {
                    ExtractionController controller = (ExtractionController) first;
                    PickedFile file = (PickedFile) second;
                    // Opens the picked file's uri through the application's content resolver.
                    InputStream stream = controller.app.getContentResolver().openInputStream(file.uri);

                    // A null stream becomes an IllegalStateException that names the file, so this
                    // kind returns either a stream or an exception.
                    if (stream == null) {
                        throw new IllegalStateException("cannot open " + file.name);
                    }
                    return stream;
                }
                case 1: {
                    ElementSource source = (ElementSource) second;
                    ExtractionController controller = (ExtractionController) first;
                    // ensureActive runs on the source's context before the controller's
                    // cancelRequested flag is read and returned as a boxed Boolean.
                    SharedFunctions.ensureActive(source.getContext());
                    return controller.cancelRequested.get();
                }
                case 2:
                    ((Predicate) first).invoke(((MutableValue) this.second).getValue());
                    return Unit.INSTANCE;
                case 3:
                    ((Predicate) first).invoke(((CacheEntry) this.second).value);
                    return Unit.INSTANCE;
                case 4: {
                    // The flag is set to false before the nested task runs, so it is already false
                    // if that task throws; a null task only clears the flag.
                    InputSource disposable = (InputSource) first;
                    ((MutableValue) second).setValue(Boolean.FALSE);
                    if (disposable != null) {
                        disposable.call();
                    }
                    return Unit.INSTANCE;
                }
                case 5:
                    ((Predicate) first).invoke((ShareItem) second);
                    return Unit.INSTANCE;
                case 6: {
                    MainActivity mainActivity = (MainActivity) first;
                    Action fn = (Action) second;
                    int requestCode = MainActivity.$stable;
                    // The view model is taken from the activity's delegate, and fn runs only after
                    // dispatch has returned.
                    WifiShareViewModel viewModel = (WifiShareViewModel) mainActivity.wifiViewModel$delegate.getValue();
                    viewModel.dispatch(new ViewModelAction(viewModel, 1));
                    fn.run();
                    return Unit.INSTANCE;
                }
                case 7: {
                    ParseEventListener listener = (ParseEventListener) first;
                    TaskState state = (TaskState) second;
                    SharedFunctions.ensureActive(listener.context);
                    AtomicBoolean atomicBoolean = (AtomicBoolean) state.cancelled;
                    // A null cancelled flag counts as not cancelled; only a flag that is present
                    // and set yields true.
                    if (atomicBoolean != null && atomicBoolean.get()) {
                        i = 1;
                    }
                    return i != 0;
                }
                case 8: {
                    String url = (String) first;
                    Context context = (Context) second;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK in order to start an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If the activity cannot start, for example when no app handles the URL, the
                    // failure is swallowed and the task still returns Unit.
                    try {
                        context.startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    // Unlike kind 0, a null stream from the resolver is returned unchanged.
                    return ((Context) first).getContentResolver().openInputStream(((FileNode) second).uri);
                case 10: {
                    WifiShareService service = (WifiShareService) first;
                    String text = (String) second;
                    try {
                        // Both attempts use NOTIFICATION_ID, so the fallback fills the same foreground
                        // notification.
                        service.startForeground(WifiShareService.NOTIFICATION_ID, service.buildNotification(text));
                    } catch (Exception primaryFailure) {
                        // Fall back to a minimal notification
                        try {
                            // The fallback notification is built only from the app name and a
                            // fixed text string, so it does not depend on buildNotification
                            // succeeding.
                            NotificationBuilder builder = new NotificationBuilder(service, "rostam_wifi_share");
                            builder.notification.icon = android.R.drawable.stat_sys_upload;
                            builder.contentTitle = NotificationBuilder.limitLength(service.getString(R.string.app_name));
                            builder.contentText = NotificationBuilder.limitLength(service.getString(R.string.notif_wifi_share_text));
                            builder.addFlag(Notification.FLAG_ONGOING_EVENT);
                            builder.silent = true;
                            Notification notification = builder.build();
                            notification.getClass();
                            service.startForeground(WifiShareService.NOTIFICATION_ID, notification);
                        } catch (Exception fallbackFailure) {
                            // If the minimal notification also fails, the service stops itself so
                            // that it does not keep running without a foreground notification.
                            service.stopSelf();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Starts sharing the item over HTTP. Every read and change of busy,
                    // extractedItem, server and uiState happens under the manager's lock.
                    WifiShareViewModel viewModel = (WifiShareViewModel) first;
                    ShareItem item = (ShareItem) second;
                    WifiShareManager manager = viewModel.manager;
                    synchronized (manager) {
                        item.getClass();
                        // The share proceeds only when the manager is not busy and item is the
                        // very instance last extracted, compared by reference. Otherwise an error
                        // is posted only when no server exists, so a share already running is left
                        // untouched.
                        if (!(Boolean) manager.busy.getValue() && manager.extractedItem == item) {
                            // Any previous share is stopped before the address is read and a new
                            // token is made.
                            manager.stopSharing();
                            String address = manager.wifiAddress();
                            // A missing address starts no server; the error is written into
                            // uiState instead.
                            if (address == null) {
                                MutableStateHolder state = manager.uiState;
                                ShareError error = new ShareError("Device is not connected to a Wi-Fi network");
                                state.getClass();
                                state.update(null, error);
                            } else {
                                // Random access token, hex encoded
                                byte[] bytes = new byte[16];
                                // 16 random bytes become a 32-character lowercase hex token, high
                                // nibble first. For example, byte 0x3F gives "3f" and byte -1
                                // gives "ff"; masking with 0xff before the shift keeps the sign
                                // bit out of the index.
                                new SecureRandom().nextBytes(bytes);
                                StringBuilder builder = new StringBuilder(32);
                                for (; i < 16; i++) {
                                    byte b = bytes[i];
                                    builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                                    builder.append("0123456789abcdef".charAt(b & 0xf));
                                }
                                String token = builder.toString();
                                ValuePair started = manager.startServer(address, item, token);
                                // A null pair means the server did not start. Otherwise first
                                // holds the server and second an int that is passed on to
                                // publishShare.
                                if (started == null) {
                                    MutableStateHolder state = manager.uiState;
                                    ShareError error = new ShareError("Could not start HTTP server");
                                    state.getClass();
                                    state.update(null, error);
                                } else {
                                    // The item, server and token are stored on the manager before
                                    // the network callback is registered and the share is
                                    // published.
                                    manager.sharedItem = item;
                                    manager.server = (HttpShareServer) started.first;
                                    manager.token = token;
                                    Object systemService = manager.context.getSystemService("connectivity");
                                    systemService.getClass();
                                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                    ShareNetworkCallback callback = new ShareNetworkCallback(manager);
                                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(1)
                                            .addTransportType(3).build();
                                    // A failed registration is ignored: the callback is still
                                    // stored on the manager and the share is still published.
                                    try {
                                        connectivityManager.registerNetworkCallback(request, callback);
                                    } catch (Throwable ignored) {
                                    }
                                    manager.networkCallback = callback;
                                    manager.publishShare(item, address, ((Number) started.second).intValue(), token);
                                    Object value = manager.uiState.getValue();
                                    value.getClass();
                                    // Applies the status of the current uiState value, which must
                                    // be a non-null ShareState.
                                    manager.applyState(((ShareState) value).status);
                                }
                            }
                        } else if (manager.server == null) {
                            MutableStateHolder state = manager.uiState;
                            ShareError error = new ShareError("Finish an extraction before starting this share");
                            state.getClass();
                            state.update(null, error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves call() as itself, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor for kind 1. Its argument order is reversed relative to the fields: taskStore
     * becomes first and fileSource becomes second.
     */
    public ExtractionTask(ElementSource fileSource, ExtractionController taskStore) {
        this.kind = 1;
        this.second = fileSource;
        this.first = taskStore;
    }

    public ExtractionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...),
        // although the method never returns.
        throw (T) thrown;
    }
}
