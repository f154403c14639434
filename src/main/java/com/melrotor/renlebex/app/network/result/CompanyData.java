/*
 * Deprecated holder of a company's detail, a mixed list of BaseCompanyData items and int positions
 * for several sections; each unset position stays 0.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

@Deprecated
public class CompanyData {

    public CompanyDetail companyDetail;

    public List<BaseCompanyData> companyDataList;

    public int guruPosition;  //记录新鲜大神的位置

    public int reviewPosition;  //记录点评的位置

    public int qaPosition;  //记录问答的位置

    public int salaryPosition;  //记录薪酬福利的位置

    public int recruitPosition;  //记录招聘的位置

    public int interviewPosition;  //记录面试的位置

    public int companyPosition;  //记录所在公司的位置
}
