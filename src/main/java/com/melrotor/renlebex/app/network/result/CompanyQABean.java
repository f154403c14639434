/*
 * A ListData of QAData entries that adds one long count, oldBirdCount, with a getter and setter.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyQABean extends ListData<QAData> {

    private long oldBirdCount;

    public long getOldBirdCount() {
        return oldBirdCount;
    }

    public void setOldBirdCount(long oldBirdCount) {
        this.oldBirdCount = oldBirdCount;
    }

}
