/*
 * Stored chat record in the ChatMessage table, with sender, receiver and owner ids, send and read
 * state, and payload fields. messageType chooses which payload is filled: ChatMessageFactory sets
 * message for type 1 and presence for type 2.
 */
package mqtt.bussiness.model;

import com.mitera.orm.library.db.annotation.Ignore;
import com.mitera.orm.library.db.annotation.Table;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

@Table("ChatMessage")
public class ChatMessageBean extends BaseEntity {
	/**
	 *NO_READ 未读
	 *READ 已读
	 */
	public static final int NO_READ = 1;
	public static final int READ = 0;

	private static final long serialVersionUID = -1L;
	public static final int STATUS_SEND_SUCCESS = 0;
	public static final int STATUS_SENDING = 1;
	public static final int STATUS_SEND_FAIL = 2;
	public long messageId;
	public long clientMsgId;

	public long fromUserId;
	public long toUserId;

	public String protocolVersion;
	//1 message  2 presence
	public int messageType;
	public Message message;
	public MessageSyncBean syncMessage;
	public MessagePresence presence;

	public long myUserId;

	@Ignore
	public boolean needShowTime = false;
	//未读状态
	public int readStatus;
	//发送状态
	public int status;

	/**
	 * clientMsgId starts as the creation time in milliseconds, so two beans created in the same
	 * millisecond get the same value.
	 */
	public ChatMessageBean() {
		clientMsgId = System.currentTimeMillis();
	}


	@Override
	public String toString() {
		return "Chat{" +
				"id=" + id +
				", messageId=" + messageId +
				", clientMsgId=" + clientMsgId +
				", fromUserId=" + fromUserId +
				", toUserId=" + toUserId +
				", protocolVersion='" + protocolVersion + '\'' +
				", messageType=" + messageType +
				", message=" + message +
				", syncMessage=" + syncMessage +
				", presence=" + presence +
				", readStatus=" + readStatus +
				", status=" + status +
				'}';
	}

}
