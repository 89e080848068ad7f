package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

/**
 * Ends the share when the network that carries it is lost. The network is known once the system
 * reports link properties holding the share's address; before that any loss ends it.
 */
public final class ShareNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final WifiShareManager manager;
    public Network shareNetwork;

    public ShareNetworkCallback(WifiShareManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties link) {
        synchronized (manager) {
            Object value = manager.uiState.getValue();
            if (manager.networkCallback != this || !(value instanceof ActiveState)) {
                return;
            }
            String url = ((ActiveState) value).url;
            for (LinkAddress address : link.getLinkAddresses()) {
                if (url.startsWith("http://" + address.getAddress().getHostAddress() + ":")) {
                    shareNetwork = network;
                }
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (manager) {
            if (manager.networkCallback == this && (shareNetwork == null || shareNetwork.equals(network))) {
                manager.stopSharing();
            }
        }
    }
}
