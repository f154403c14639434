/*
 * A stored chat phrase: one database entity holding its text.
 */
package mqtt.bussiness.chat.phrase;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

public class PhraseInfo extends BaseEntity {
    public String content;
}
