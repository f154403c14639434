/*
 * Holds a public list of SalaryVO entries and a public hasNext flag.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanyListRespData {
    public boolean hasNext;
    public List<SalaryVO> salaryList;

}
