/*
 * Adds a daysignInfo object to the inherited category list payload.
 */
package com.melrotor.renlebex.app.network.result;

public class QaHeadResult extends ListData<UserQuestionCategory>{


    public DaysignInfo daysignInfo ;

}
