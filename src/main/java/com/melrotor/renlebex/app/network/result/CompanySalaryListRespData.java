/*
 * Holds one page of a company's salary list together with summary figures. The figures are the
 * average salary, an industry comparison code, job and salary counts, and statistic items. It also
 * holds the salary entries, recommended companies, two update time strings, a hasNext flag and a
 * publish URL. Every member is a private field with an unchecked getter and setter, and fields and
 * accessors are declared in mixed order.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanySalaryListRespData
{
    /**
     * A free int with no allowed set of values enforced. It reads 0 when the response leaves it
     * out.
     */
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * This field is separate from lastUpdateTime. Setting one never changes the other, so a caller
     * must pick which one it reads.
     */
    private String lastUpdateTimeV2;

    public String getLastUpdateTimeV2()
    {
        return lastUpdateTimeV2;
    }

    public void setLastUpdateTimeV2(String lastUpdateTimeV2)
    {
        this.lastUpdateTimeV2 = lastUpdateTimeV2;
    }

    /**
     * These are primitive ints, so a missing value and a real 0 both read as 0 and cannot be told
     * apart here.
     */
    private int avgSalary;

    private int compareIndustryStatus;

    private int jobCount;

    private int salaryCount;

    /**
     * These lists are null until set, and their getters hand back the stored reference rather than
     * a copy.
     */
    private List<SalaryStatItemVO> salaryStatItems;

    private List<SalaryVO> salaryList;

    private List<RecommendCompanyVO> recommendList;

    private String lastUpdateTime;

    /**
     * Defaults to false when never set, so an item with this field absent reads as having no
     * further items.
     */
    private boolean hasNext;

    private String publishSalaryUrl;

    public int getAvgSalary()
    {
        return avgSalary;
    }

    public void setAvgSalary(int avgSalary)
    {
        this.avgSalary = avgSalary;
    }

    public int getCompareIndustryStatus()
    {
        return compareIndustryStatus;
    }

    public void setCompareIndustryStatus(int compareIndustryStatus)
    {
        this.compareIndustryStatus = compareIndustryStatus;
    }

    public int getJobCount()
    {
        return jobCount;
    }

    public void setJobCount(int jobCount)
    {
        this.jobCount = jobCount;
    }

    public int getSalaryCount()
    {
        return salaryCount;
    }

    public void setSalaryCount(int salaryCount)
    {
        this.salaryCount = salaryCount;
    }

    public List<SalaryStatItemVO> getSalaryStatItems()
    {
        return salaryStatItems;
    }

    public void setSalaryStatItems(List<SalaryStatItemVO> salaryStatItems)
    {
        this.salaryStatItems = salaryStatItems;
    }

    public List<SalaryVO> getSalaryList()
    {
        return salaryList;
    }

    public void setSalaryList(List<SalaryVO> salaryList)
    {
        this.salaryList = salaryList;
    }

    public List<RecommendCompanyVO> getRecommendList()
    {
        return recommendList;
    }

    public void setRecommendList(List<RecommendCompanyVO> recommendList)
    {
        this.recommendList = recommendList;
    }

    public String getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isHasNext()
    {
        return hasNext;
    }

    public void setHasNext(boolean hasNext)
    {
        this.hasNext = hasNext;
    }

    public String getPublishSalaryUrl()
    {
        return publishSalaryUrl;
    }

    public void setPublishSalaryUrl(String publishSalaryUrl)
    {
        this.publishSalaryUrl = publishSalaryUrl;
    }
}
