package mqtt.bussiness.model;

import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.enums.AssignType;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

/**
 * Stored in PresenceTable. The database assigns id on insert.
 */
@Table("PresenceTable")
public class MessagePresence extends BaseEntity {
    private static final long serialVersionUID = -1L;

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    public long uid;//用户id
    public int type;//终端类型
    public MessageClientInfo clientInfo;
    public long startTime;//开始时间
    public long resumeTime;//恢复时间
    public long maxMessageId;

    @Override
    public String toString() {
        // uid is left out of this output.
        return "MessagePresence{" +
                "id=" + id +
                ", type=" + type +
                ", clientInfo=" + clientInfo +
                ", startTime=" + startTime +
                ", resumeTime=" + resumeTime +
                ", maxMessageId=" + maxMessageId +
                '}';
    }
}
