package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;

import media.rostam.extractor.WifiShareService;

/**
 * Shares a finished run's files over HTTP on the local network. One per application; the start
 * sequence (ExtractionTask's default kind) and the changes here hold its lock.
 */
public final class WifiShareManager extends ExtractionConfig {
    /**
     * System property naming the address to share on instead of the device's Wi-Fi or Ethernet
     * address, for runs and tests on a machine without one.
     */
    public static final String ADDRESS_PROPERTY = "rostam.share.address";

    public final Context context;
    public final MutableStateHolder uiState;
    public ShareItem sharedItem;
    public HttpShareServer server;
    public String token;
    public ShareNetworkCallback networkCallback;

    public WifiShareManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.uiState = this.state;
    }

    /**
     * Stops the server and the network callback, forgets the share and returns to Idle (a start in
     * progress keeps showing Starting), then stops the notification service.
     */
    public final synchronized void stopSharing() {
        HttpShareServer running = this.server;
        ShareNetworkCallback callback = this.networkCallback;
        this.server = null;
        this.sharedItem = null;
        this.token = null;
        this.networkCallback = null;
        if (running != null) {
            running.stop();
        }
        if (callback != null) {
            try {
                ((ConnectivityManager) context.getSystemService("connectivity")).unregisterNetworkCallback(callback);
            } catch (Throwable ignored) {
                // Never registered, or already gone.
            }
        }
        if (uiState.getValue() != UiState.Starting) {
            uiState.update(null, UiState.Idle);
        }
        applyState(((ShareState) uiState.getValue()).status);
    }

    /** The IPv4 address to share on, or null when neither Wi-Fi nor Ethernet is connected. */
    public final String wifiAddress() {
        String configured = System.getProperty(ADDRESS_PROPERTY);
        if (configured != null && configured.length() > 0) {
            return configured;
        }
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
            for (Network network : connectivity.getAllNetworks()) {
                NetworkCapabilities caps = connectivity.getNetworkCapabilities(network);
                if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    continue;
                }
                LinkProperties link = connectivity.getLinkProperties(network);
                if (link == null) {
                    continue;
                }
                for (LinkAddress linkAddress : link.getLinkAddresses()) {
                    InetAddress address = linkAddress.getAddress();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable ignored) {
            // No connectivity service or no permission: not connected.
        }
        return null;
    }

    /** Starts a server on address for item; the pair is (server, port), null when it cannot. */
    public final ValuePair startServer(String address, ShareItem item, String token) {
        try {
            HttpShareServer started = new HttpShareServer(context, InetAddress.getByName(address), item, token);
            return new ValuePair(started, Integer.valueOf(started.getPort()));
        } catch (Exception e) {
            return null;
        }
    }

    /** Publishes the share's URL as the active state. */
    public final void publishShare(ShareItem item, String address, int port, String token) {
        uiState.update(null, new SharingActive("http://" + address + ":" + port + "/" + token + "/"));
    }

    /**
     * Keeps the share service in the foreground while status is an active share and stops it
     * otherwise. The state is set before the service reads it.
     */
    public final void applyState(Object status) {
        Intent intent = new Intent(context, WifiShareService.class);
        try {
            if (status instanceof SharingActive) {
                intent.putExtra("url", ((SharingActive) status).url);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } else {
                context.stopService(intent);
            }
        } catch (Throwable ignored) {
            // The service may not be allowed to start now; sharing goes on without it.
        }
    }
}
