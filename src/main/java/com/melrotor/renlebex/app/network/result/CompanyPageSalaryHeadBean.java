/*
 * Salary summary item for a company page: average salary, job count, salary count and an industry
 * comparison status. Its only constructor takes all four and sets the inherited localType to 11,
 * next to the 8 and 5 used by the interview head and link items.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyPageSalaryHeadBean extends BaseCompanyData {
    private int avgSalary;
    private int jobCount;
    private int salaryCount;
    /**
     * An int code whose meanings aren't defined here; it is stored and printed unchanged.
     */
    private int compareIndustryStatus;

    public CompanyPageSalaryHeadBean(int avgSalary, int jobCount, int salaryCount, int compareIndustryStatus) {
        this.localType = 11;
        this.avgSalary = avgSalary;
        this.jobCount = jobCount;
        this.salaryCount = salaryCount;
        this.compareIndustryStatus = compareIndustryStatus;
    }

    public int getAvgSalary() {
        return avgSalary;
    }

    public void setAvgSalary(int avgSalary) {
        this.avgSalary = avgSalary;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public int getSalaryCount() {
        return salaryCount;
    }

    public void setSalaryCount(int salaryCount) {
        this.salaryCount = salaryCount;
    }

    public int getCompareIndustryStatus() {
        return compareIndustryStatus;
    }

    public void setCompareIndustryStatus(int compareIndustryStatus) {
        this.compareIndustryStatus = compareIndustryStatus;
    }

    /**
     * Prints the four own fields but not localType.
     */
    @Override
    public String toString() {
        return "CompanyPageSalaryHeadBean{" +
                "avgSalary=" + avgSalary +
                ", jobCount=" + jobCount +
                ", salaryCount=" + salaryCount +
                ", compareIndustryStatus=" + compareIndustryStatus +
                '}';
    }
}
