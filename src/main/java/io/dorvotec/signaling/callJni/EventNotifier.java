/*
 * Turns each signaling event, delivered as four strings, into a parsed SipMessage and routes it by
 * its numeric event code to a private handler. Handlers for registration, call and text-message
 * events forward to the shared SignalingAction, wrapping the message in a SignalingCallInfo or
 * SignalingMessageInfo where the observer takes one. The other handlers only call Log.d. One
 * instance is created lazily by getInstance, and its constructor fetches the SignalingAction once,
 * so every dispatch reaches the same observer target.
 */
package io.dorvotec.signaling.callJni;

import io.dorvotec.Log;
import io.dorvotec.signaling.observer.SignalingAction;
import io.dorvotec.signaling.observer.SignalingCallInfo;
import io.dorvotec.signaling.observer.SignalingMessageInfo;

public class EventNotifier {
	/**
	 * Stays null until the first getInstance call sets it, and the same object is then returned on
	 * every later call.
	 */
	private static EventNotifier instance;
	/**
	 * Set once in the constructor, and every forwarding handler calls through it.
	 */
	private SignalingAction signalingAction;

	/**
	 * Handlers named only by their code, like this one, just call Log.d and pass nothing on to the
	 * observer.
	 */
	private void onEvent1008() {
		Log.d();
	}

	private void onEvent1032(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1014(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1024(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1025(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1027(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1026(SipMessage sipMessage) {
		Log.d();
	}

	/**
	 * The registration handlers take no message, and their observer methods are called with no
	 * arguments, so no field of the parsed SipMessage reaches the observer on these paths.
	 */
	private void onRegistrationFailure() {
		Log.d();
		signalingAction.onRegistrationFailureObserver();
	}

	private void onRegistrationSuccess() {
		Log.d();
		signalingAction.onRegistrationSuccessObserver();
	}

	private void onEvent1020(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1037() {
		Log.d();
	}

	private void onEvent1012() {
		Log.d();
	}

	/**
	 * A new SignalingCallInfo is built on each call, copying the message's fields into its own
	 * when it is constructed.
	 */
	private void onTerminated(SipMessage sipMessage) {
		Log.d();
		signalingAction.onTerminatedObserver(new SignalingCallInfo(sipMessage));
	}

	private void onEvent2001(SipMessage sipMessage) {
		Log.d();
	}

	private void onUnRegistrationSuccess() {
		Log.d();
		signalingAction.onUnRegistrationSuccessObserver();
	}

	private void onEvent1005(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1015(SipMessage sipMessage) {
		Log.d();
	}

	private void onBusyOnIncomingCall(SipMessage sipMessage) {
		Log.d();
		signalingAction.onBusyOnIncomingCallObserver(new SignalingCallInfo(sipMessage));
	}

	private void onCancelCallBefore180(SipMessage sipMessage) {
		Log.d();
		signalingAction.onCancelCallBefore180Observer(new SignalingCallInfo(sipMessage));
	}

	private void onEvent1007(SipMessage sipMessage) {
		Log.d();
	}

	private void onFailure(SipMessage sipMessage) {
		Log.d();
		signalingAction.onFailureObserver(new SignalingCallInfo(sipMessage));
	}

	private void onEvent1033() {
		Log.d();
	}

	private void onEvent1031() {
		Log.d();
	}

	/**
	 * Creates the instance on the first call and returns that same one afterwards. The constructor
	 * is private, so this is the only way to get an instance from outside the class.
	 */
	public static EventNotifier getInstance() {
		if(instance == null) {
			instance = new EventNotifier();
		}
		return instance;
	}

	private void onIncomingCall(SipMessage sipMessage) {
		Log.d();
		signalingAction.onIncomingCallObserver(new SignalingCallInfo(sipMessage));
	}

	private void onCallConnected(SipMessage sipMessage) {
		Log.d();
		signalingAction.onCallConnectedObserver(new SignalingCallInfo(sipMessage));
	}

	private void onInfo(SipMessage sipMessage) {
		Log.d();
		signalingAction.onInfoObserver(new SignalingCallInfo(sipMessage));
	}

	private void onEvent1023(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1022(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1028(SipMessage sipMessage) {
		Log.d();
	}

	/**
	 * Text-message events, codes 3001 to 3003, use SignalingMessageInfo rather than
	 * SignalingCallInfo, so the observer gets the sender, message id, type and detail.
	 */
	private void onMessageArrival(SipMessage sipMessage) {
		Log.d();
		signalingAction.onMessageArrivalObserver(new SignalingMessageInfo(sipMessage));
	}

	private void onEvent1030(SipMessage sipMessage) {
		Log.d();
	}

	private void onMessageSendFailure(SipMessage sipMessage) {
		Log.d();
		signalingAction.onMessageSendFailureObserver(new SignalingMessageInfo(sipMessage));
	}

	private void onMessageSendSuccess(SipMessage sipMessage) {
		Log.d();
		signalingAction.onMessageSendSuccessObserver(new SignalingMessageInfo(sipMessage));
	}

	private void onEvent1029(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent2002(SipMessage sipMessage) {
		Log.d();
	}

	private void onOffer(SipMessage sipMessage) {
		Log.d();
		signalingAction.onOfferObserver(new SignalingCallInfo(sipMessage));
	}

	private void onEvent1018(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1019(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1017(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1003(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1010(SipMessage sipMessage) {
		Log.d();
	}

	private void onEvent1009() {
		Log.d();
	}

	/**
	 * Fetches the SignalingAction singleton once, and every handler then forwards through this
	 * stored reference.
	 */
	private EventNotifier() {
		signalingAction = SignalingAction.getInstance();
	}

	/**
	 * The four strings go to SipMessage, which yields the event code used for routing. For
	 * example, code 1013 goes to onTerminated, which builds a SignalingCallInfo and calls
	 * onTerminatedObserver.
	 */
	public void eventDispatcher(String from, String to, String body, String msg) {
		SipMessage sipMessage = new SipMessage(from, to, body, msg);
		int eventCode = sipMessage.getEventCode();
		switch (eventCode) {
			case 1001:
				onRegistrationSuccess();
				break;
			case 1002:
				onRegistrationFailure();
				break;
			case 1003:
				onEvent1003(sipMessage);
				break;
			case 1004:
				onIncomingCall(sipMessage);
				break;
			case 1005:
				onEvent1005(sipMessage);
				break;
			case 1006:
				onFailure(sipMessage);
				break;
			case 1007:
				onEvent1007(sipMessage);
				break;
			case 1008:
				onEvent1008();
				break;
			case 1009:
				onEvent1009();
				break;
			case 1010:
				onEvent1010(sipMessage);
				break;
			case 1011:
				onCallConnected(sipMessage);
				break;
			case 1012:
				onEvent1012();
				break;
			case 1013:
				onTerminated(sipMessage);
				break;
			case 1014:
				// Several code-named handlers, starting here, receive null instead of the parsed
				// message. They only log, so the message is not used on these paths.
				onEvent1014(null);
				break;
			case 1015:
				onEvent1015(sipMessage);
				break;
			case 1016:
				onOffer(sipMessage);
				break;
			case 1017:
				onEvent1017(null);
				break;
			case 1018:
				onEvent1018(sipMessage);
				break;
			case 1019:
				onEvent1019(null);
				break;
			case 1020:
				onEvent1020(null);
				break;
			case 1021:
				onInfo(sipMessage);
				break;
			case 1022:
				onEvent1022(null);
				break;
			case 1023:
				onEvent1023(null);
				break;
			case 1024:
				onEvent1024(null);
				break;
			case 1025:
				onEvent1025(null);
				break;
			case 1026:
				onEvent1026(null);
				break;
			case 1027:
				onEvent1027(null);
				break;
			case 1028:
				onEvent1028(null);
				break;
			case 1029:
				onEvent1029(null);
				break;
			case 1030:
				onEvent1030(null);
				break;
			case 1031:
				onEvent1031();
				break;
			case 1032:
				onEvent1032(null);
				break;
			case 1033:
				onEvent1033();
				break;
			case 1034:
				onBusyOnIncomingCall(sipMessage);
				break;
			case 1035:
				onCancelCallBefore180(sipMessage);
				break;
			case 1036:
				onUnRegistrationSuccess();
				break;
			case 1037:
				onEvent1037();
				break;
			case 2001:
				onEvent2001(null);
				break;
			case 2002:
				onEvent2002(null);
				break;
			case 3001:
				onMessageSendSuccess(sipMessage);
				break;
			case 3002:
				onMessageSendFailure(sipMessage);
				break;
			case 3003:
				onMessageArrival(sipMessage);
				break;
			// Codes not listed, such as 9999, land here and are ignored: no handler runs and
			// nothing is logged by this method.
			default:
		}
	}
}
