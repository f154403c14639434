/*
 * Company id, name, count and a raw Class reference; no constructor here sets localType.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyPageMoreBean extends BaseCompanyData {
    public long companyId;
    public String companyName;
    public long count;
    public Class clazz;  //点击的class
}
