/*
 * A category holds only a public id and name, which are read directly.
 */
package com.melrotor.renlebex.app.network.result;

public class UserQuestionCategory {
    public long id;
    public String name;


}
