/*
 * Maps one company browse record to the CompanyBrowseHistory table through the ORM annotations.
 */
package com.melrotor.renlebex.app.network.result;

import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.enums.AssignType;

import java.io.Serializable;

@Table("CompanyBrowseHistory")
public class CompanyBrowseHistoryBean implements Serializable{
    private static final long serialVersionUID = 1233531524905763122L;
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id; // 自增 long int
    public String companyName;
    public String companyUrl;
    public long companyId;
    /**
     * userId is not set by the constructor and stays 0 until assigned.
     */
    public long userId;
    public long date;

    public CompanyBrowseHistoryBean(String companyName, String companyUrl, long companyId) {
        this.companyName = companyName;
        this.companyUrl = companyUrl;
        this.companyId = companyId;
        // Stamps the creation time in epoch milliseconds, so two records built about a second
        // apart differ by about 1000.
        this.date = System.currentTimeMillis();
    }
}
