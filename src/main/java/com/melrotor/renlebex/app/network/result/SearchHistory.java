/*
 * Search history row stored in the SearchHistory table, keyed by an id that the ORM annotation
 * marks for auto-increment assignment.
 */
package com.melrotor.renlebex.app.network.result;

import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.enums.AssignType;

import java.io.Serializable;

@Table("SearchHistory")
public class SearchHistory implements Serializable {
    /**
     * Because the serial id is fixed at -1, serialized forms stay readable across compatible field
     * changes.
     */
    private static final long serialVersionUID = -1;

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;


    public long userId;// 用户id
    public long searchId ;
    public String searchWord;// 搜索内容
    public String lid;
    public long queryTime;// 查询时间
    public int searchType;// 搜索类型
    /**
     * Only the word and the type are filled here; userId, searchId, lid and queryTime stay 0 or
     * null until assigned directly.
     */
    public SearchHistory(String hint, int type) {
        this.searchWord = hint;
        this.searchType = type;
    }
}
