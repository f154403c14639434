/*
 * Link item for a company page: the constructor fixes localType to 5 and stores the data argument
 * in the inherited extraData field rather than a field of its own.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyPageLinkData extends BaseCompanyData {

    public long companyId;

    public String blackText;

    public String greenText;

    public int ugcType;

    public String url;


    public CompanyPageLinkData(long companyId, String blackText, String greenText, String data, String url, int ugcType) {
        this.localType = 5;
        this.url = url;
        this.extraData = data;
        this.blackText = blackText;
        this.greenText = greenText;
        this.ugcType = ugcType;
        this.companyId = companyId;
    }
}
