/*
 * Salary entry extending BaseCompanyData that holds a job title, average salary, salary count,
 * salary id and an lid string. The constructor sets the inherited localType to 12.
 */
package com.melrotor.renlebex.app.network.result;

public class SalaryVOV2 extends BaseCompanyData {

    private int avgSalary;
    private String jobTitle;
    private String lid;
    private int salaryCount;
    private long salaryId;

    public SalaryVOV2() {
        // This runs on every construction, so each new instance starts with localType 12 until a
        // caller changes it.
        localType = 12;
    }

    public int getAvgSalary() {
        return avgSalary;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLid() {
        return lid;
    }

    public int getSalaryCount() {
        return salaryCount;
    }

    public long getSalaryId() {
        return salaryId;
    }


    public void setAvgSalary(int avgSalary) {
        this.avgSalary = avgSalary;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setSalaryCount(int salaryCount) {
        this.salaryCount = salaryCount;
    }

    public void setSalaryId(long salaryId) {
        this.salaryId = salaryId;
    }

    @Override
    public String toString() {
        // The printed label is SalaryVO, and only four fields appear; lid is left out.
        return "SalaryVO{" +
                "jobTitle='" + jobTitle + '\'' +
                ", salaryCount=" + salaryCount +
                ", avgSalary=" + avgSalary +
                ", salaryId=" + salaryId +
                '}';
    }
}
