/*
 * Forwards an integer connection status to each live registered MqttStatusObserver in registration
 * order, itself implementing that interface. Weak references let observers be collected, and
 * cleared entries are skipped. The same lock covers notify, register and unregister, and callbacks
 * run inside it.
 */
package mqtt.bussiness.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MqttStatusTransfer implements MqttStatusObserver,
		ITransfer<MqttStatusObserver> {

	private List<WeakReference<MqttStatusObserver>> list = new ArrayList<>();

	private Object lock = new Object();

	@Override
	public void notifyMqttConnectionStatus(int mqttConnectionStatus) {
		synchronized (lock) {
			for (WeakReference<MqttStatusObserver> ref : list) {
				MqttStatusObserver observer = ref.get();
				if (observer != null) {
					observer.notifyMqttConnectionStatus(mqttConnectionStatus);
				}
			}
		}
	}

	@Override
	public void register(MqttStatusObserver observer) {
		if (observer == null) {
			return;
		}
		synchronized (lock) {
			for (WeakReference<MqttStatusObserver> ref : list) {
				MqttStatusObserver obs = ref.get();
				// The identity check keeps one entry per live observer; null was already rejected
				// above.
				if (obs != null && obs == observer) {
					return;
				}
			}
			list.add(new WeakReference<>(observer));
		}
	}

	@Override
	public void unregister(MqttStatusObserver observer) {
		if (observer == null) {
			return;
		}
		synchronized (lock) {
			Iterator<WeakReference<MqttStatusObserver>> iterator = list
					.iterator();
			while (iterator.hasNext()) {
				MqttStatusObserver obs = iterator.next().get();
				// Removes all entries pointing to this observer.
				if (obs != null && obs == observer) {
					iterator.remove();
				}
			}
		}
	}
}
