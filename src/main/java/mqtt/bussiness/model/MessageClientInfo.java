package mqtt.bussiness.model;

import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.enums.AssignType;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

/**
 * Stored by the ORM in ClientInfoTable. The database assigns id on insert, so a new row is saved
 * with id left at 0.
 */
@Table("ClientInfoTable")
public class MessageClientInfo extends BaseEntity {
    /**
     * Shared value with the other BaseEntity models here. Changing it breaks
     * deserialization of previously serialized copies.
     */
    private static final long serialVersionUID = -1L;
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    public String version;//应用版本
    public String system;//系统名称
    public String systemVersion;//系统版本
    public String model;//设备机型
    public String deviceId;
    public String network;//网络状态
    public int appId;//应用id
    /**
     * The only field with a default. The other strings stay null until set, and appId stays 0.
     */
    public String platform = "Android";//来源平台
    public String channel;//应用渠道

    @Override
    public String toString() {
        return "MessageClientInfo{" +
                "id=" + id +
                ", version='" + version + '\'' +
                ", system='" + system + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", model='" + model + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", network='" + network + '\'' +
                ", appId=" + appId +
                ", platform='" + platform + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
