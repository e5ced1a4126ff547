/*
 * Runs one exchange at a time with fitness equipment over a control point: sending user data,
 * asking for supported workouts, fetching the list of upload issues, or uploading an item in
 * chunks. Public request and cancel calls, incoming packets, a one-second poller tick and device
 * disconnect all become Event values handed to the current State while holding the mustLock
 * monitor. Each state sends writes, answers BUSY, ignore or unexpected, and on completion notifies
 * listeners and swaps in a new State_Ready. Entering any non-ready state restarts the poller,
 * whose elapsed-second count drives that state's timeout, and returning to Ready stops it.
 * Listener callbacks are posted to mCallbackHandler rather than run on the calling thread.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.datatypes.Weight;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPE_ItemUploadPacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPE_UploadIssuesPacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPR_ItemUploadPacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPR_Packet;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPR_RequestSupportedWorkoutPacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPR_UploadIssuesPacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCPR_UserDataInputPacket;
import com.ralrevio.connector.util.gymconn.GymConnUserData;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class FEUserDataControlPointHelper extends ControlPointHelper implements FEUserDataControlPoint {
	
	private final Logger L = new Logger("FEUserDataControlPointHelper");
		
	/**
	 * Monitor for the current state and the packet id counter; every handleEvent call in this
	 * class is made while holding it, so events from the poller, packet processing and API callers
	 * are handled one at a time.
	 */
	private final MustLock mustLock = new MustLock();
	
	/**
	 * In the shown code both fields are read and written only inside synchronized (mustLock)
	 * blocks.
	 */
	public class MustLock {
		State state = new State_Ready();
		int packetId = 0;
	}
	
	/**
	 * Posted runnables iterate this set, so adding or removing a listener during a callback cannot
	 * throw ConcurrentModificationException, and adding the same listener twice keeps one entry.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

	/**
	 * Returned for events raised by the device, the poller or disconnect; the callers of those
	 * events in this class discard the returned value.
	 */
	private static final FEResult DONTCARE = FEResult.SUCCESS;

	/**
	 * Request events end in _req, user cancels in _cancel, and device replies are the _rsp events
	 * plus send_item_event; poll and on_app_disconnect come from the poller and the connection.
	 */
	public enum Event {
		poll,
		send_user_data_cancel,
		send_user_data_rsp,
		get_supported_workouts_req,
		get_supported_workouts_rsp,
		get_issues_req,
		get_issues_cancel,
		get_issues_rsp,
		send_item_req,
		send_item_cancel,
		send_item_event,
		send_item_rsp,
		send_user_data_req,
		on_app_disconnect,
	}
	
	public abstract class State {
		/**
		 * The contents of args depend on the event: poll carries the elapsed seconds as a Long,
		 * reply events carry the received Packet, send_user_data_req carries weight, rawFtp,
		 * gender and email in that order, and send_item_req carries the FEUploadItem.
		 */
		public abstract FEResult handleEvent(Event event, Object...args);
		/**
		 * setState uses this to decide whether to stop the poller (ready) or restart it (any other
		 * state).
		 */
		public boolean isReady() {
			return false;
		}
		@Override
		public abstract String toString();

		/**
		 * The three helpers log at different levels and map an event to SUCCESS, BUSY or FAILED
		 * respectively.
		 */
		public FEResult ignore(Event event) {
			L.v("handleEvent", event, "ignored");
			return FEResult.SUCCESS;
		}
		
		public FEResult busy(Event event) {
			L.w("handleEvent", event, "busy");
			return FEResult.BUSY;
		}
		
		public FEResult unexpected(Event event) {
			L.e("handleEvent", event, "unexpected");
			return FEResult.FAILED;
		}
	}
	
	public class State_Ready extends State {
		@Override
		public boolean isReady() {
			return true;
		}
		@Override
		public String toString() {
			return "Ready";
		}		
		@Override
		public FEResult handleEvent(Event event, Object...args) {
			// Only the four request events do work here. Each one writes first and changes state
			// only when the write succeeded, so a failed send leaves the machine in Ready and
			// returns UNABLE_TO_SEND.
			switch (event) {
			case on_app_disconnect:
				return ignore(event);
				
			case poll:
			case get_issues_rsp:
			case send_item_rsp:
			case send_item_event:
			case get_supported_workouts_rsp:
			case send_user_data_rsp:
				return unexpected(event);
				
			case get_issues_cancel:
			case send_user_data_cancel:
			case send_item_cancel:
				return ignore(event);
				
			case get_supported_workouts_req:
				if (sendGetSupportedWorkoutsReq()) {
					L.i("handleEvent", event, "sendGetSupportedWorkoutsReq OK");
					setState(new State_GettingSupportedWorkouts());
					return FEResult.SUCCESS;
				} else {
					L.e("handleEvent", event, "sendGetSupportedWorkoutsReq FAILED");
					return FEResult.UNABLE_TO_SEND;
				}
				
			case get_issues_req: {
				if (sendGetAllIssuesReq()) {
					L.i("handleEvent", event, "sendGetAllIssuesReq OK");
					setState(new State_GettingIssues());
					return FEResult.SUCCESS;
				} else {
					L.e("handleEvent", event, "sendGetAllIssuesReq FAILED");
					return FEResult.UNABLE_TO_SEND;
				}
			}
			case send_user_data_req: {
				// Indices follow the argument order used by sendUserData.
				Weight weight = (Weight) args[0];
				Integer rawFtp = (Integer) args[1];
				GymConnUserData.FEGender gender = (GymConnUserData.FEGender) args[2];
				String email = (String) args[3];
				
				if (sendUserDataReq(weight, rawFtp, gender, email)) {
					setState(new State_SendingUserData());
					return FEResult.SUCCESS;
				} else {
					return FEResult.UNABLE_TO_SEND;
				}
			}
			case send_item_req: {
				FEUploadItem uploadItem = (FEUploadItem) args[0];
				if (sendBeginUploadReq(uploadItem)) {
					L.i("sendUploadItem sendItemUploadPacket OK");
					setState(new State_UploadingItem(uploadItem));
					return FEResult.SUCCESS;
				} else {
					L.e("sendUploadItem sendItemUploadPacket FAILED");
					return FEResult.UNABLE_TO_SEND;
				}
			}
				
			// Every Event constant has a case above, so this is reached only if a new constant is
			// added without handling it here.
			default:
				Logger.assert_(event.name());
				return unexpected(event);
			}
		}
	}
	
	public class State_GettingSupportedWorkouts extends State {
		@Override
		public String toString() {
			return "GettingSupportedWorkouts";
		}		
		@Override
		public FEResult handleEvent(Event event, Object...args) {
			switch (event) {
			case poll: {
				long elapsedSeconds = (Long) args[0];
				// Times out on the first tick whose count exceeds 12 seconds. Listeners get
				// TIMEOUT with null vendor and formats.
				if (elapsedSeconds > 12) {
					L.e("handleEvent", event, "TIMEOUT");
					notifyGetSupportedWorkouts(FEResult.TIMEOUT, null, null);
					setState(new State_Ready());
				}
				return DONTCARE;
			}
				
			case on_app_disconnect:
				notifyGetSupportedWorkouts(FEResult.DEVICE_CONNECTION_LOST, null, null);
				setState(new State_Ready());
				break;
				
			case send_item_event:
			case get_issues_rsp:
			case send_item_rsp:
			case send_user_data_rsp:
				return unexpected(event);
				
			case get_issues_cancel:
			case send_user_data_cancel:
			case send_item_cancel:
				return ignore(event);

			case get_issues_req:
			case send_item_req:
			case send_user_data_req:
			case get_supported_workouts_req:
				return busy(event);

			case get_supported_workouts_rsp:
				GCUDCPR_RequestSupportedWorkoutPacket packet = (GCUDCPR_RequestSupportedWorkoutPacket) args[0];
				// On a successful response code the vendor and workout list from the packet are
				// passed on; otherwise listeners get FAILED with nulls.
				if (GCUDCPR_Packet.GCUDCP_RspCode.success(packet.getRspCode())) {
					notifyGetSupportedWorkouts(FEResult.SUCCESS, packet.getVendor(), packet.getSupportedWorkouts());
				} else {
					notifyGetSupportedWorkouts(FEResult.FAILED, null, null);
				}
				setState(new State_Ready());
				return DONTCARE;
				
			}
			Logger.assert_(event.name());
			return unexpected(event);
		}
	}
	
	
	public class State_GettingIssues extends State {
		@Override
		public String toString() {
			return "GettingIssues";
		}
		
		/**
		 * Collects issues across repeated type 2 packets. Each new State_GettingIssues starts with
		 * an empty list, and the same list is passed to listeners at the end, including after a
		 * timeout, cancel or disconnect.
		 */
		final Array<FEUploadItemIssue> issues = new Array<FEUploadItemIssue>();
		
		@Override
		public FEResult handleEvent(Event event, Object...args) {
			switch (event) {
			
			case poll: {
				long elapsedSeconds = (Long) args[0];
				// 16-second limit. Issues already received are still delivered, along with
				// TIMEOUT.
				if (elapsedSeconds > 16) {
					L.e("handleEvent", event, "TIMEOUT");
					notifyGetIssuesResult(FEResult.TIMEOUT, issues);
					setState(new State_Ready());
				}
				return DONTCARE;
			}

			case on_app_disconnect:
				notifyGetIssuesResult(FEResult.DEVICE_CONNECTION_LOST, issues);
				setState(new State_Ready());
				break;
				
			case get_supported_workouts_rsp:
			case send_user_data_rsp:
				return unexpected(event);
				
			case send_user_data_req:
			case get_issues_req:
			case send_item_req:
			case get_supported_workouts_req:
				return busy(event);

			case send_user_data_cancel:
			case send_item_cancel:
				return ignore(event);

			case get_issues_cancel:{
				// Listeners get USER_CANCELED and the state returns to Ready whether or not the
				// cancel write succeeded; ok only selects the log level.
				boolean ok = sendCancelGetAllIssuesReq();
				L.ie(ok, "handleEvent", event, "sendCancelGetAllIssuesReq", ToString.ok(ok));
				notifyGetIssuesResult(FEResult.USER_CANCELED, issues);
				setState(new State_Ready());
				return FEResult.SUCCESS;
			}
			
			case get_issues_rsp: {
				GCUDCPE_UploadIssuesPacket packet = (GCUDCPE_UploadIssuesPacket) args[0];
				int type = packet.getUploadIssuesPacketType();
				// Type 0 ends with SUCCESS and type 1 ends with FAILED, both returning to Ready.
				// Type 2 adds one issue and stays in this state. Any other type is dropped with no
				// state change.
				switch (type) {
				case 0: {
					L.i("handleEvent", event, type);
					notifyGetIssuesResult(FEResult.SUCCESS, issues);
					setState(new State_Ready());
					break;
				}
				case 1: {
					L.e("handleEvent", event, type);
					notifyGetIssuesResult(FEResult.FAILED, issues);
					setState(new State_Ready());
					break;
				}
				case 2: {
					FEUploadItemIssue issue = packet.getUploadItemIssue();
					// A type 2 packet without an issue adds nothing, so the progress count does
					// not advance.
					if (issue != null) {
						issues.add(issue);
						notifyGetIssuesProgress(issues.size());
					} else {
						Logger.assert_("UploadIssuesPacketType type ISSUE had null issue");
					}
					break;
				}					
				}
				return DONTCARE;
			}

			}
			Logger.assert_(event.name());
			return unexpected(event);
		}
	}
	
	public class State_UploadingItem extends State {
		@Override
		public String toString() {
			return "UploadingItem";
		}
		
		private final FEUploadItem uploadItem;
		
		/**
		 * chunkSequenceNumber is the sequence number of the chunk in flight. bytesSentInLastChunk
		 * is the size of that chunk until it is acknowledged. bytesSent counts only acknowledged
		 * bytes.
		 */
		private int chunkSequenceNumber = 0;
		private int bytesSentInLastChunk = 0;
		private int bytesSent = 0;
		
		
		public State_UploadingItem(FEUploadItem uploadItem) {
			super();
			this.uploadItem = uploadItem;
		}
		
		@Override
		public FEResult handleEvent(Event event, Object...args) {
			switch (event) {
			
			case poll: {
				long elapsedSeconds = (Long) args[0];
				// The 16-second limit counts from the last resetPollCount call, which follows each
				// acknowledged step, so it bounds silence between steps rather than the whole
				// upload. Between timeouts, ticks whose count is a multiple of 3 (3, 6, 9, 12, 15)
				// send a processing-status request, and its write result is not checked.
				if (elapsedSeconds > 16) {
					L.e("handleEvent", event, "TIMEOUT");
					notifySendUploadItemResult(FEResult.TIMEOUT, uploadItem);
					setState(new State_Ready());
				} else if (elapsedSeconds % 3 == 0) {
					sendGetUploadProcessingStatus();
				}
				return DONTCARE;
			}

			case get_issues_cancel:
			case send_user_data_cancel:
				return ignore(event);
				
			case get_issues_req:
			case send_item_req:
			case send_user_data_req:
			case get_supported_workouts_req:
				return busy(event);
				
			case on_app_disconnect:
				notifySendUploadItemResult(FEResult.DEVICE_CONNECTION_LOST, uploadItem);
				setState(new State_Ready());
				return DONTCARE;
				
			case get_issues_rsp:
			case send_user_data_rsp:
			case get_supported_workouts_rsp:
				return unexpected(event);
				
			// As with issues, USER_CANCELED is reported and Ready entered even if the cancel write
			// fails.
			case send_item_cancel: {
				boolean ok = sendCancelUploadItemReq();
				L.ie(ok, "handleEvent", event, "sendCancelUploadItemReq", ToString.ok(ok));
				notifySendUploadItemResult(FEResult.USER_CANCELED, uploadItem);
				setState(new State_Ready());
				return FEResult.SUCCESS;
			}
				
				
			case send_item_rsp: {
				GCUDCPR_ItemUploadPacket packet = (GCUDCPR_ItemUploadPacket) args[0];
				
				int rspCode = packet.getRspCode();
				int opCode = packet.getOpCode();
				
				// Opcodes 31 and 33 check the response code, the error and the item type. Opcode
				// 32 checks the response code, the error and the sequence number. Any failed check
				// reports FAILED and returns to Ready. Opcode 36 forwards progress, and every
				// other opcode is dropped.
				switch (opCode) {
				
				case 0:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
				case 1:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
				case 11:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
				case 35:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
				case 51:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
				case 52:
					L.v("handleEvent", event, "ignoring", opCode);
					break;
					
				case 31: {
					if (!GCUDCPR_Packet.GCUDCP_RspCode.success(rspCode)) {
						L.e("handleEvent", event, "rspCode", rspCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					int errorCode = packet.getError();
					if (errorCode != 0) {
						L.e("handleEvent", event, "errorCode", errorCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					FEItemType itemType = packet.getItemType();
					FEItemType requiredItemType = uploadItem.getItemType();
					if (itemType != requiredItemType) {
						L.e("handleEvent", errorCode, "itemType mismatch actual=" + itemType, "expected=" + requiredItemType);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					
					// At this point bytesSent is 0, so this sends chunk 0, or the finish message
					// right away if the item's data is empty. The poll count is then reset so the
					// timeout restarts.
					if (sendNextUploadChunk()) {
						L.i("handleEvent", event, "OK");
						mPoller.resetPollCount();
					} else {
						L.e("handleEvent", event, "sendNextUploadChunk FAILED");
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
					}
					
					break;
				}
				
				case 32: {
					if (!GCUDCPR_Packet.GCUDCP_RspCode.success(rspCode)) {
						L.e("handleEvent", event, "rspCode", rspCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					int errorCode = packet.getError();
					if (errorCode != 0) {
						L.e("handleEvent", event, "errorCode", errorCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					int seqNumber = packet.getSeqNumber();
					// Only an acknowledgement for the chunk in flight counts. Example: 40 bytes go
					// out as chunks of 18, 18 and 4 with sequence numbers 0, 1 and 2. After the
					// ack for 2, bytesSent is 40 and the next call sends the finish message.
					if (seqNumber != chunkSequenceNumber) {
						L.e("handleEvent", errorCode, 
								"sequence number mismatch actual=" + seqNumber, 
								"expected=" + chunkSequenceNumber);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					
					// Committing the in-flight bytes before sendNextUploadChunk makes that call
					// start at the right offset and use the next sequence number.
					chunkSequenceNumber++;
					bytesSent += bytesSentInLastChunk;
					bytesSentInLastChunk = 0;
					
					if (sendNextUploadChunk()) {
						L.i("handleEvent", event, "OK");
						mPoller.resetPollCount();
						
						// Computed in double from acknowledged bytes and truncated. With 40 bytes,
						// the first ack gives 100 * 18 / 40 = 45 and the second gives 90.
						int percent = (int) (100.0 * bytesSent / uploadItem.getUploadData().length);
						notifySendUploadItemProgress(percent);
					} else {
						L.e("handleEvent", event, "sendNextUploadChunk FAILED");
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
					}
					break;
				}

				case 33: {
					if (!GCUDCPR_Packet.GCUDCP_RspCode.success(rspCode)) {
						L.e("handleEvent", event, "rspCode", rspCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					
					int errorCode = packet.getError();
					if (errorCode != 0) {
						L.e("handleEvent", event, "errorCode", errorCode);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					
					FEItemType itemType = packet.getItemType();
					FEItemType requiredItemType = uploadItem.getItemType();
					if (itemType != requiredItemType) {
						L.e("handleEvent", errorCode, "itemType mismatch actual=" + itemType, "expected=" + requiredItemType);
						notifySendUploadItemResult(FEResult.FAILED, uploadItem);
						setState(new State_Ready());
						break;
					}
					
					// The item type is checked again on the final response before SUCCESS is
					// reported.
					notifySendUploadItemResult(FEResult.SUCCESS, uploadItem);
					
					L.i("handleEvent", event, "SUCCESS");
					setState(new State_Ready());
					break;
				}
				
				case 36: {
					// notifySendUploadItemProgress drops any value outside 0 to 100.
					int progress = packet.getProcessingProgress();
					notifySendUploadItemProgress(progress);
					break;
				}
				
				default:
					break;
				}
				
				return DONTCARE;
			}
			
			case send_item_event: {
				GCUDCPE_ItemUploadPacket packet = (GCUDCPE_ItemUploadPacket) args[0];
				
				// Code 12 reports SUCCESS, code 11 reports FAILED and code 13 forwards progress.
				// None of these changes state, so the machine stays in UploadingItem until an
				// opcode 33 response, a cancel, a disconnect or a timeout.
				int eventCode = packet.getEventCode();
				
				switch (eventCode) {
				case 12:  {
					notifySendUploadItemResult(FEResult.SUCCESS, uploadItem);
					break;
				}
				case 11:  {
					notifySendUploadItemResult(FEResult.FAILED, uploadItem);
					break;
				}
				case 13: {
					int percent = packet.getUploadProgress();
					notifySendUploadItemProgress(percent);
					break;
				}
				default:
					L.e("handleEvent", event, "unexpected eventCode", eventCode);
					break;
				}
				return DONTCARE;
			}

			
			}
			Logger.assert_(event.name());
			return unexpected(event);
		}
		
		// Sends the next chunk of at most 18 bytes, or the finish message once all data is sent
		private boolean sendNextUploadChunk() {
			// Uses the same data array that the percent calculation divides by.
			final int length = uploadItem.getUploadData().length;
			final int bytesRemaining = length - bytesSent;
			if (bytesRemaining < 0) {
				L.e("sendNextUploadChunk invalid bytesRemaining", bytesRemaining);
				return false;
			}
			
			if (bytesRemaining == 0) {
				if (sendFinishMessage(uploadItem)) {
					L.i("sendNextUploadChunk sendFinishMessage OK");
					return true;
				} else {
					L.e("sendNextUploadChunk sendFinishMessage FAILED");
					return false;
				}
			}
			
			// The chained assignment records the chunk size so that the opcode 32 handler can add
			// it to bytesSent. Example: with 40 bytes and bytesSent 36, the remainder is 4, so 4
			// bytes are sent, copied from offsets 36 up to 40.
			final int bytesToSend = bytesSentInLastChunk = Math.min(bytesRemaining, 18);
			byte[] raw = Arrays.copyOfRange(uploadItem.getUploadData(), bytesSent, bytesSent + bytesToSend);
			// The chunk carries the current sequence number, which is advanced only when its
			// acknowledgement arrives.
			return executeWriteCommand(GCUDCPR_ItemUploadPacket.encodeSendChunkReq(chunkSequenceNumber, raw), 
					Packet.Type.GCUDCPR_ItemUploadPacket, nextPacketId()).success();
		}
	}	
	
	public class State_SendingUserData extends State {
		@Override
		public String toString() {
			return "SendingUserData";
		}		
		@Override
		public FEResult handleEvent(Event event, Object...args) {
			switch (event) {
			// Unlike the other cancels, this one writes nothing to the device and notifies no
			// listener; it only returns to Ready.
			case send_user_data_cancel:
				L.w("handleEvent", event, "go to ready");
				setState(new State_Ready());
				return FEResult.SUCCESS;

			case poll: {
				long elapsedSeconds = (Long) args[0];
				// The shortest limit of the states: the first tick over 3 seconds reports TIMEOUT.
				if (elapsedSeconds > 3) {
					L.e("handleEvent", event, "TIMEOUT");
					notifySendUserDataResult(FEResult.TIMEOUT);
					setState(new State_Ready());
				}
				return DONTCARE;
			}

			case on_app_disconnect:
				notifySendUserDataResult(FEResult.DEVICE_CONNECTION_LOST);
				setState(new State_Ready());
				break;
				
			case get_supported_workouts_rsp:
			case get_issues_rsp:
			case send_item_event:
			case send_item_rsp:
				return unexpected(event);				
			
			case send_user_data_req:
			case get_supported_workouts_req:			
			case get_issues_req:
			case send_item_req:
				return busy(event);
				
			case get_issues_cancel:
			case send_item_cancel:
				return ignore(event);

			case send_user_data_rsp: {
				GCUDCPR_UserDataInputPacket packet = (GCUDCPR_UserDataInputPacket) args[0];
				// Finish code 1 gives SUCCESS, codes 0 and 2 give FAILED, and code 3 gives
				// REJECTED. Any other code notifies nothing but still returns to Ready.
				switch (packet.getFinishCode()) {
				case 0:
					notifySendUserDataResult(FEResult.FAILED);
					break;
				case 1:
					notifySendUserDataResult(FEResult.SUCCESS);
					break;
				case 2:
					notifySendUserDataResult(FEResult.FAILED);
					break;
				case 3:
					notifySendUserDataResult(FEResult.REJECTED);
					break;	
				}
				
				setState(new State_Ready());
				
				return DONTCARE;
			}
			
			}
			Logger.assert_(event.name());
			return unexpected(event);
		}
	}

	
	private static final int POLL_INTERVAL_S = 1;
	
	/**
	 * Each tick runs under mustLock and passes the elapsed-second count as a boxed Long, which the
	 * states cast back from args[0]. The verbose log is written only on ticks that are a multiple
	 * of 5.
	 */
	private final Poller mPoller = new Poller(POLL_INTERVAL_S * 1000, "FEUserDataControlPointHelper") {
		@Override
		public void onPoll() {
			synchronized (mustLock) {
				long pollCountSec = mPoller.getPollCountSec();
				if (pollCountSec % 5 == 0) {
					L.v("onPoll");
				}
				mustLock.state.handleEvent(Event.poll, pollCountSec);
			}
		}
	};
		
	/**
	 * Set our initial state to ready.
	 */
	public FEUserDataControlPointHelper(Observer observer, BTLECharacteristic.Type type) {
		super(observer, type);
		// Because Ready reports isReady, this also stops the poller.
		setState(new State_Ready());
	}
		
	/**
	 * Called from inside handleEvent while mustLock is already held; Java monitors are reentrant,
	 * so taking it again here does not block. The logger prefix is set to the new state's name.
	 */
	public void setState(State state) {
		synchronized (mustLock) {
			L.i("setState", mustLock.state, "to", state);
			mustLock.state = state;
			L.setPrefix(state.toString());
			if (state.isReady()) {
				mPoller.stop();
			} else {
				mPoller.restart();
			}
		}
	}
	
	/**
	 * Returns ids from 0 to 1000 inclusive and then wraps. When 1000 is returned the counter
	 * becomes 1001, so the next call resets it and returns 0.
	 */
	public int nextPacketId() {
		int nextPacketId;
		synchronized (mustLock) {
			if (mustLock.packetId > 1000) {
				mustLock.packetId = 0;
			}
			nextPacketId = mustLock.packetId++;
		}
		return nextPacketId;
	}
	
	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		registerCapability(Capability.CapabilityType.FEUserDataControlPoint);		
	}
	
	@Override
	public void onDeviceNotConnected() {
		super.onDeviceNotConnected();
		synchronized (mustLock) {
			// Ready ignores this event, and every other state reports DEVICE_CONNECTION_LOST for
			// its operation and returns to Ready.
			mustLock.state.handleEvent(Event.on_app_disconnect);
		}
	}
	
	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);		
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}
	
	@Override
	public void clearListeners() {
		mListeners.clear();
	}
	
	@Override
	public void cancelGetIssues() {
		L.i("cancelGetAllIssues");
		synchronized (mustLock) {
			// The cancel methods discard the result; a cancel with nothing matching in progress is
			// logged and ignored.
			mustLock.state.handleEvent(Event.get_issues_cancel);
		}
	}
	
	@Override
	public void cancelSendUploadItem() {
		L.i("cancelUploadItem");
		synchronized (mustLock) {
			mustLock.state.handleEvent(Event.send_item_cancel);
		}
	}
	
	@Override
	public void cancelSendUserData() {
		L.i("cancelUserDataUpload");
		synchronized (mustLock) {
			mustLock.state.handleEvent(Event.send_user_data_cancel);
		}
	}
	
	@Override
	public void processPacket(Packet packet) {
		// Maps each received packet type to a state event. A user-info-in-effect packet skips the
		// state machine and notifies listeners in any state. Other packet types are dropped.
		Packet.Type type = packet.getType();
		
		switch (type) {
		
		case GCUDCPR_UserDataInputPacket:
			synchronized (mustLock) {
				mustLock.state.handleEvent(Event.send_user_data_rsp, packet);
			}
			break;
			
		case GCUDCPR_RequestSupportedWorkoutPacket:
			synchronized (mustLock) {
				mustLock.state.handleEvent(Event.get_supported_workouts_rsp, packet);
			}
			break;
									
		case GCUDCPE_UserInfoInEffectPacket:
			notifyUserDataInEffect();
			break;
			
		case GCUDCPE_UploadIssuesPacket:
			synchronized (mustLock) {
				mustLock.state.handleEvent(Event.get_issues_rsp, packet);
			}
			break;
			
		case GCUDCPR_ItemUploadPacket:
			synchronized (mustLock) {
				mustLock.state.handleEvent(Event.send_item_rsp, packet);
			}
			break;
			
		case GCUDCPE_ItemUploadPacket:
			synchronized (mustLock) {
				mustLock.state.handleEvent(Event.send_item_event, packet);
			}
			break;
			
		default:
			break;
		}
	}
	
	//	--------------------------------------------------------------------------------------------
	// Send Methods
	//	--------------------------------------------------------------------------------------------
	@Override
	public FEResult sendUserData(final Weight weight, final Integer rawFtp, final GymConnUserData.FEGender gender, final String email) {
		L.i("sendUserData", weight, rawFtp, gender, email);
		synchronized (mustLock) {
			// The argument order here must match the indices read in State_Ready.
			return mustLock.state.handleEvent(Event.send_user_data_req, weight, rawFtp, gender, email);
		}
	}

	@Override
	public FEResult sendGetSupportedWorkouts() {
		L.i("sendGetSupportedWorkouts");
		synchronized (mustLock) {
			return mustLock.state.handleEvent(Event.get_supported_workouts_req);
		}
	}

	@Override
	public FEResult sendGetIssues() {
		L.i("sendGetIssues");
		synchronized (mustLock) {
			return mustLock.state.handleEvent(Event.get_issues_req);
		}
	}

	@Override
	public FEResult sendUploadItem(FEUploadItem uploadItem) {
		L.i("sendUploadItem", uploadItem);
		synchronized (mustLock) {
			return mustLock.state.handleEvent(Event.send_item_req, uploadItem);
		}
	}
	
	//	--------------------------------------------------------------------------------------------
	// UserData Send
	//	--------------------------------------------------------------------------------------------
	
	public boolean sendUserDataReq(Weight weight, Integer rawFtp, GymConnUserData.FEGender gender, String email) {
		// The request may be encoded into several packets, which are written in order. The first
		// failed write stops the loop with false, leaving earlier packets already written. An
		// empty encoding also returns false.
		AbstractCollection<byte[]> packets = GCUDCPR_UserDataInputPacket.encodeRequest(weight, rawFtp, gender, email);
		if (packets.isEmpty()) {
			L.e("sendUserDataReq no packets");
			return false;
		}
		for (byte[] packet : packets) {
			if (!executeWriteCommand(packet, Packet.Type.GCUDCPR_UserDataInputPacket).success()) {
				return false;
			}
		}
		return true;
	}
	
	//	--------------------------------------------------------------------------------------------
	// GetSupportedWorkouts Send
	//	--------------------------------------------------------------------------------------------
	
	public boolean sendGetSupportedWorkoutsReq() {
		L.i("sendGetSupportedWorkoutsReq");
		return executeWriteCommand(GCUDCPR_RequestSupportedWorkoutPacket.encodeReq(), 
				Packet.Type.GCUDCPR_RequestSupportedWorkoutPacket).success();
	}
	
	
	//	--------------------------------------------------------------------------------------------
	// GetIssues Send
	//	--------------------------------------------------------------------------------------------
	
	public boolean sendGetAllIssuesReq() {
		L.i("sendGetAllIssuesReq");
		// Issue requests, item upload writes and their cancels each take a fresh id from
		// nextPacketId, while the user data and supported-workouts writes pass none.
		return executeWriteCommand(GCUDCPR_UploadIssuesPacket.encodeGetAllIssuesReq(), 
				Packet.Type.GCUDCPR_UploadIssuesPacket, nextPacketId()).success();
	}
	
	public boolean sendCancelGetAllIssuesReq() {
		L.i("sendCancelGetAllIssuesReq");
		return executeWriteCommand(GCUDCPR_UploadIssuesPacket.encodeCancelReq(), 
				Packet.Type.GCUDCPR_UploadIssuesPacket, nextPacketId()).success();
	}
	
	
	//	--------------------------------------------------------------------------------------------
	// SendUploadItem Send
	//	--------------------------------------------------------------------------------------------
	
	public boolean sendBeginUploadReq(final FEUploadItem uploadItem) {
		L.i("sendBeginUploadReq", uploadItem);
		return executeWriteCommand(GCUDCPR_ItemUploadPacket.encodeBeginUploadReq(uploadItem), 
				Packet.Type.GCUDCPR_ItemUploadPacket, nextPacketId()).success();
	}
	
	public boolean sendCancelUploadItemReq() {
		L.i("sendCancelUploadItemReq");
		return executeWriteCommand(GCUDCPR_ItemUploadPacket.encodeCancelReq(), 
				Packet.Type.GCUDCPR_ItemUploadPacket, nextPacketId()).success();
	}
	
	public boolean sendFinishMessage(final FEUploadItem uploadItem) {
		L.i("sendFinishMessage");
		return executeWriteCommand(GCUDCPR_ItemUploadPacket.encodeFinishUploadReq(uploadItem), 
				Packet.Type.GCUDCPR_ItemUploadPacket, nextPacketId()).success();
	}
	
	public boolean sendGetUploadProcessingStatus() {
		L.i("sendGetUploadProcessingStatus");
		return executeWriteCommand(GCUDCPR_ItemUploadPacket.encodeGetUploadProcessingStatusReq(), 
				Packet.Type.GCUDCPR_ItemUploadPacket, nextPacketId()).success();
	}
	
	//	--------------------------------------------------------------------------------------------
	// User Data Send Operation Notify Methods
	//	--------------------------------------------------------------------------------------------
	
	/**
	 * Notifies listeners that the user data is in effect.
	 */
	private void notifyUserDataInEffect() {
		L.i("notifyUserDataInEffect");
		
		// Each notify method skips posting when there are no listeners. The final parameters are
		// captured by the runnable, which iterates whatever listeners are registered when it runs
		// on mCallbackHandler.
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onUserDataInEffect();
				}
			}
		});
	}
	
	/**
	 * Notifies listeners of the result of sending user data.
	 */
	public void notifySendUserDataResult(final FEResult result) {
		L.i("notifySendUserDataResult", result);
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSendUserDataResult(result);
				}
			}
		});
	}
	
	/**
	 * Notifies listeners of the result of the supported workouts request.
	 */
	public void notifyGetSupportedWorkouts(final FEResult result, final FEVendor vendor, final List<Integer> formats) {
		L.i("notifyGetSupportedWorkouts", result, vendor);
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onGetSupportedWorkoutsResult(result, vendor, formats);
				}
			}
		});
	}
	
	//	--------------------------------------------------------------------------------------------
	// Get Issues Progress/Result Notify Methods
	//	--------------------------------------------------------------------------------------------
	
	/**
	 * Notifies listeners of the number of issues received so far.
	 */
	public void notifyGetIssuesProgress(final int count) {
		L.i("notifyGetIssuesProgress", count);
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onGetIssuesProgress(count);
				}
			}
		});
	}
	
	/**
	 * Notifies listeners of the result of the get issues request.
	 */
	public void notifyGetIssuesResult(final FEResult result, final Collection<FEUploadItemIssue> issues) {
		// The count is taken when the call is made; listeners receive the same collection instance
		// that the state filled.
		L.i("notifyGetIssuesResult", result, issues.size());
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onGetIssuesResult(result, issues);
				}
			}
		});
	}
	
	//	--------------------------------------------------------------------------------------------
	// Item uploading Progress/Result Notify Methods
	//	--------------------------------------------------------------------------------------------
	
	/**
	 * Notifies listeners of the upload progress in percent (0 to 100).
	 */
	public void notifySendUploadItemProgress(final int percent) {
		// Values outside 0 to 100 are logged and dropped without notifying anyone.
		if (percent < 0 || percent > 100) {
			L.e("notifySendUploadItemProgress invalid progressPercent", percent);
			return;
		}
		
		L.v("notifySendUploadItemProgress", percent);
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSendUploadItemProgress(percent);
				}
			}
		});
	}
	
	/**
	 * Notifies listeners of the result of uploading an item.
	 */
	public void notifySendUploadItemResult(final FEResult result, final FEUploadItem uploadItem) {
		L.i("notifySendUploadItemResult", result, uploadItem);
		
		if (mListeners.isEmpty()) return;
				
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSendUploadItemResult(result, uploadItem);
				}
			}
		});
	}
	
}
