/*
 * Interview summary item for a company page: the average difficulty, three difficulty percentages
 * and a count of interview users. It is a BaseCompanyData whose constructor fixes the inherited
 * localType to 8, apart from the link item (5) and the salary head item (11), which are built the
 * same way.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyPageInterviewHeadBean extends BaseCompanyData {
    /**
     * The three percentages are stored as given; nothing here checks that they fall between 0 and
     * 100 or add up to 100.
     */
    private double difficultySumAverage;
    private int difficultyEasyPercent;
    private int difficultyNormalPercent;
    private int difficultyHardPercent;
    private long interviewUserCount;

    /**
     * The only constructor, so every instance is created with all five values; there is no no-arg
     * constructor.
     */
    public CompanyPageInterviewHeadBean(double difficultySumAverage, int difficultyEasyPercent, int difficultyNormalPercent, int difficultyHardPercent, long interviewUserCount) {
        // Only this constructor assigns localType, so an instance always starts with 8.
        this.localType = 8;
        this.difficultySumAverage = difficultySumAverage;
        this.difficultyEasyPercent = difficultyEasyPercent;
        this.difficultyNormalPercent = difficultyNormalPercent;
        this.difficultyHardPercent = difficultyHardPercent;
        this.interviewUserCount = interviewUserCount;
    }

    public double getDifficultySumAverage() {
        return difficultySumAverage;
    }

    public void setDifficultySumAverage(double difficultySumAverage) {
        this.difficultySumAverage = difficultySumAverage;
    }

    public int getDifficultyEasyPercent() {
        return difficultyEasyPercent;
    }

    public void setDifficultyEasyPercent(int difficultyEasyPercent) {
        this.difficultyEasyPercent = difficultyEasyPercent;
    }

    public int getDifficultyNormalPercent() {
        return difficultyNormalPercent;
    }

    public void setDifficultyNormalPercent(int difficultyNormalPercent) {
        this.difficultyNormalPercent = difficultyNormalPercent;
    }

    public int getDifficultyHardPercent() {
        return difficultyHardPercent;
    }

    public void setDifficultyHardPercent(int difficultyHardPercent) {
        this.difficultyHardPercent = difficultyHardPercent;
    }

    public long getInterviewUserCount() {
        return interviewUserCount;
    }

    public void setInterviewUserCount(long interviewUserCount) {
        this.interviewUserCount = interviewUserCount;
    }

    /**
     * Omits the inherited localType.
     */
    @Override
    public String toString() {
        return "CompanyPageInterviewHeadBean{" +
                "difficultySumAverage=" + difficultySumAverage +
                ", difficultyEasyPercent=" + difficultyEasyPercent +
                ", difficultyNormalPercent=" + difficultyNormalPercent +
                ", difficultyHardPercent=" + difficultyHardPercent +
                ", interviewUserCount=" + interviewUserCount +
                '}';
    }
}
