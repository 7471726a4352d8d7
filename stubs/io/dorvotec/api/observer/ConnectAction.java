// Stand-in for the video-call SDK core: holds the app's observers and calls them on the main thread.
package io.dorvotec.api.observer;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Each notification is posted to the main looper and reaches the observers registered when it
 * runs, so one deleted in the meantime is not called.
 */
public class ConnectAction {
    private static ConnectAction instance;

    private final List<ConnectObserver.RegistrationObserver> registrationObservers = new CopyOnWriteArrayList<>();
    private final List<ConnectObserver.CallObserver> callObservers = new CopyOnWriteArrayList<>();
    private final List<ConnectObserver.PeerConnectionObserver> peerObservers = new CopyOnWriteArrayList<>();
    private final List<ConnectObserver.InfoObserver> infoObservers = new CopyOnWriteArrayList<>();
    private final List<ConnectObserver.MessageObserver> messageObservers = new CopyOnWriteArrayList<>();

    public static synchronized ConnectAction getInstance() {
        if (instance == null) {
            instance = new ConnectAction();
        }
        return instance;
    }

    private ConnectAction() {
    }

    public void add(ConnectObserver.RegistrationObserver observer) {
        addOnce(registrationObservers, observer);
    }

    public void add(ConnectObserver.CallObserver observer) {
        addOnce(callObservers, observer);
    }

    public void add(ConnectObserver.PeerConnectionObserver observer) {
        addOnce(peerObservers, observer);
    }

    public void add(ConnectObserver.InfoObserver observer) {
        addOnce(infoObservers, observer);
    }

    public void add(ConnectObserver.MessageObserver observer) {
        addOnce(messageObservers, observer);
    }

    public void delete(ConnectObserver.RegistrationObserver observer) {
        registrationObservers.remove(observer);
    }

    public void delete(ConnectObserver.CallObserver observer) {
        callObservers.remove(observer);
    }

    public void delete(ConnectObserver.PeerConnectionObserver observer) {
        peerObservers.remove(observer);
    }

    public void delete(ConnectObserver.InfoObserver observer) {
        infoObservers.remove(observer);
    }

    public void delete(ConnectObserver.MessageObserver observer) {
        messageObservers.remove(observer);
    }

    public void notifyRegistration(Consumer<ConnectObserver.RegistrationObserver> event) {
        post(registrationObservers, event);
    }

    public void notifyCall(Consumer<ConnectObserver.CallObserver> event) {
        post(callObservers, event);
    }

    public void notifyPeer(Consumer<ConnectObserver.PeerConnectionObserver> event) {
        post(peerObservers, event);
    }

    public void notifyInfo(Consumer<ConnectObserver.InfoObserver> event) {
        post(infoObservers, event);
    }

    /**
     * For the methods InfoObserver and MessageObserver share: an object registered as both is
     * called once, as InfoObserver.
     */
    public void notifyMessage(Consumer<ConnectObserver.InfoObserver> toInfo,
                              Consumer<ConnectObserver.MessageObserver> toMessage) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectObserver.InfoObserver observer : infoObservers) {
                toInfo.accept(observer);
            }
            for (ConnectObserver.MessageObserver observer : messageObservers) {
                if (!infoObservers.contains(observer)) {
                    toMessage.accept(observer);
                }
            }
        });
    }

    private static <T> void addOnce(List<T> observers, T observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private static <T> void post(List<T> observers, Consumer<T> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (T observer : observers) {
                event.accept(observer);
            }
        });
    }
}
