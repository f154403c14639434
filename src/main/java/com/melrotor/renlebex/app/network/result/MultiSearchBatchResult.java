/*
 * Holds three public ListData fields, one each for company, interview and salary searches.
 */
package com.melrotor.renlebex.app.network.result;

public class MultiSearchBatchResult {
    public ListData<CompanySearchResult> companySearchV2;
    public ListData<InterviewSearchModel> interviewSearch;
    public ListData<SalarySearchModel> salarySearch;
}
