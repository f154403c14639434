/*
 * Registration contract that the four Transfer classes implement for their observer types.
 */
package mqtt.bussiness.observer;

public interface ITransfer<T> {

	void register(T observer);

	void unregister(T observer);

}
