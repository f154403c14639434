/*
 * Holds one company's salary detail for a job title as a mutable bean. It carries the company and
 * industry names, a sample count, an average salary, an industry comparison code, a ready-made
 * update date string, and two lists of salary parts and recommended salaries. Each field is
 * private with a plain getter and setter and no checks, so nulls and any int values pass through
 * unchanged.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanySalaryDetailRespData
{
    private String companyName;

    private String companyIndustryName;

    private String jobTitle;

    private int salaryCount;

    /**
     * The code gives this int no meaning or range. It is stored and returned exactly as set, and
     * it reads 0 if never set.
     */
    private int compareIndustryStatus;

    private int avgSalary;

    /**
     * Kept as text and never parsed, so no date format is checked here.
     */
    private String updateDateStr;

    /**
     * Both lists stay null until set. The getters return the same list object that was passed in,
     * so edits made through either reference show up in this bean.
     */
    private List<SalaryIncludeVO> salaryIncludes;

    private List<RecommendSalaryVO> recommendList;

    public String getUpdateDateStr()
    {
        return updateDateStr;
    }

    public void setUpdateDateStr(String updateDateStr)
    {
        this.updateDateStr = updateDateStr;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public String getCompanyIndustryName()
    {
        return companyIndustryName;
    }

    public void setCompanyIndustryName(String companyIndustryName)
    {
        this.companyIndustryName = companyIndustryName;
    }

    public String getJobTitle()
    {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle)
    {
        this.jobTitle = jobTitle;
    }

    public int getSalaryCount()
    {
        return salaryCount;
    }

    public void setSalaryCount(int salaryCount)
    {
        this.salaryCount = salaryCount;
    }

    public int getCompareIndustryStatus()
    {
        return compareIndustryStatus;
    }

    public void setCompareIndustryStatus(int compareIndustryStatus)
    {
        this.compareIndustryStatus = compareIndustryStatus;
    }

    public int getAvgSalary()
    {
        return avgSalary;
    }

    public void setAvgSalary(int avgSalary)
    {
        this.avgSalary = avgSalary;
    }

    public List<SalaryIncludeVO> getSalaryIncludes()
    {
        return salaryIncludes;
    }

    public void setSalaryIncludes(List<SalaryIncludeVO> salaryIncludes)
    {
        this.salaryIncludes = salaryIncludes;
    }

    public List<RecommendSalaryVO> getRecommendList()
    {
        return recommendList;
    }

    public void setRecommendList(List<RecommendSalaryVO> recommendList)
    {
        this.recommendList = recommendList;
    }
}
